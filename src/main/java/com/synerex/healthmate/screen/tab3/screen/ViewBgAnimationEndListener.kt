/*
 * Hides the screen's view_Bg when an attached animation ends, using the screen's field rather than
 * a lookup by id.
 */
package com.synerex.healthmate.screen.tab3.screen

import android.view.View
import android.view.animation.Animation

class ViewBgAnimationEndListener(private val screen: PatienInfoScreen) : Animation.AnimationListener {
    override fun onAnimationEnd(p0: Animation?) {
        screen.view_Bg.visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation?) {

    }

    override fun onAnimationStart(p0: Animation?) {

    }
}
