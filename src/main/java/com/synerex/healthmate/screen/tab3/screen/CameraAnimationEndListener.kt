/*
 * Hides the screen's viewBg layout once an animation this listener is attached to finishes; start
 * and repeat callbacks do nothing.
 */
package com.synerex.healthmate.screen.tab3.screen

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.synerex.healthmate.R

class CameraAnimationEndListener(private val screen: PatienInfoScreen) : Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        // view!! needs the screen's view to still exist when the animation ends.
        screen.view!!.findViewById<RelativeLayout>(R.id.viewBg).visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation?) {

    }
}
