/*
 * Hides the viewBg layout when an animation ends; the start and repeat events are ignored.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout

import com.synerex.healthmate.R

internal class AnimateCameraAnimationListener(private val detailMedicineScreen: DetailMedicineScreen) :
    Animation.AnimationListener {
    override fun onAnimationStart(arg0: Animation) {
    }

    override fun onAnimationRepeat(arg0: Animation) {
    }

    override fun onAnimationEnd(arg0: Animation) {
        // The cast throws if viewBg is not a RelativeLayout in the screen's view.
        val viewCam = detailMedicineScreen.requireView().findViewById<View>(R.id.viewBg) as RelativeLayout
        viewCam.visibility = View.GONE
    }

}
