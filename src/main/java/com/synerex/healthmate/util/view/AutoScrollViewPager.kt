/*
 * A ViewPager that moves on one page every four seconds on the main thread, wrapping from the last
 * page to the first, and reports single taps with the current page index. startAutoScroll arms a
 * runnable that reposts itself and sets a flag. Detaching cancels the runnable, and reattaching
 * re-arms it only if that flag was set. Every touch goes to the tap detector before the pager
 * handles it, so swipes still work.
 */
package com.synerex.healthmate.util.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A banner pager that turns its pages by itself, from the last back to the first, and reports a tapped page. */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var itemClickListener: OnItemClickListener? = null
    private var scrolling = false

    private val turnPage = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                // With three pages, page 2 goes to (2+1)%3 = 0. With one page or no adapter
                // nothing moves, but the runnable keeps rescheduling.
                setCurrentItem((currentItem + 1) % count, true)
            }
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            itemClickListener?.onItemClick(currentItem)
            return false
        }
    })

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun startAutoScroll() {
        // Removing the runnable first keeps repeated calls from stacking several runnables, which
        // would turn the pages faster.
        handler.removeCallbacks(turnPage)
        handler.postDelayed(turnPage, INTERVAL_MS)
        scrolling = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scrolling) startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL_MS = 4000L
    }
}
