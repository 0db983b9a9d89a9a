/*
 * Acts only at the end of the animation: it looks up viewBg in the screen's view and hides it. It
 * does nothing when the screen has no view or the view lacks viewBg.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.presenter

import android.view.View
import android.view.animation.Animation
import com.synerex.healthmate.R

/** Hides the dimmed background once the attachment tab has slid away. */
internal class AnimationEndListener(private val screen: ChatlogTwilloScreen) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        screen.view?.findViewById<View>(R.id.viewBg)?.visibility = View.GONE
    }
}
