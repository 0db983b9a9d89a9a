/*
 * Shows a two-page intro pager with a dot indicator and one button that steps forward through the
 * pages and, on the last page, opens OTPActivity and closes this screen. onCreate sets the layout,
 * registers the container view, then setValue builds the adapter, binds the pager and indicator,
 * and attaches the button and page listeners. What a tap does depends on the most recent
 * onPageSelected call, which swaps the button's text and click handler.
 */
package com.synerex.healthmate.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import com.synerex.healthmate.adapter.MainViewPagerAdapter as IntroAdapter
import com.synerex.healthmate.screen.intro.introOneScreen
import com.synerex.healthmate.screen.intro.introThreeScreen as introTwoScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ScreenUnit
import me.relex.circleindicator.CircleIndicator

class IntroActivity : ActivityUnit() {

    lateinit var pager: ViewPager
    val TAG = IntroActivity::class.java.simpleName
    var sc: ScreenUnit? = null
    var adapter: IntroAdapter? = null

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        setContainView(R.id.contian_view)
        setValue()
    }

    private fun setValue() {

        pager = findViewById<ViewPager>(R.id.vpIntro) as ViewPager
        runOnUiThread {
            adapter = IntroAdapter(supportFragmentManager)
            adapter?.addFragment(introOneScreen.newInstance(), "1")
            adapter?.addFragment(introTwoScreen.newInstance(), "2")
            findViewById<ViewPager>(R.id.vpIntro)?.adapter = adapter
            findViewById<CircleIndicator>(R.id.indicator)?.setViewPager(findViewById<ViewPager>(R.id.vpIntro))
            pager?.adapter = adapter
        }

        findViewById<Button>(R.id.btnIntroNext).visibility = View.VISIBLE
        // This first listener only advances; onPageSelected replaces it once any page is selected.
        findViewById<Button>(R.id.btnIntroNext).setOnClickListener {
            // Advance unless already on the last page
            if (adapter?.count?.minus(1) != pager.currentItem) {
                // If adapter were null, the check above compares null with currentItem, which is
                // not equal, so the tap still advances.
                pager.setCurrentItem(pager.currentItem + 1)
            }
        }
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Every selected page, page 0 included, sets the button text and click listener
                // for itself.
                if (position >= 0) {
                    // With the two pages added above, count - 1 is 1, so only position 1 gets the
                    // get-started label.
                    if (position == adapter!!.count - 1) {
                        findViewById<Button>(R.id.btnIntroNext).setText(getString(R.string.getstart))
                        findViewById<Button>(R.id.btnIntroNext).setOnClickListener {
                            run {
                                if (position == adapter!!.count - 1) {
                                    // finish() removes this screen from the back stack, so
                                    // pressing Back in OTPActivity does not return to the intro.
                                    startActivity(Intent(baseContext, OTPActivity::class.java))
                                    finish()
                                }
                            }
                        }
                    } else {
                        findViewById<Button>(R.id.btnIntroNext).setText(getString(R.string.next))
                        findViewById<Button>(R.id.btnIntroNext).setOnClickListener {
                            // On the last page this branch does nothing; from page 0 it moves to
                            // page 1.
                            if (adapter!!.count - 1 == pager.currentItem) {

                            } else {
                                pager.setCurrentItem(pager.getCurrentItem() + 1)
                            }
                        }
                    }
                }
            }

        })
    }
}
