package com.synerex.healthmate.util.complexView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A layout drawn on a rounded background whose fill colour the code sets (a contact button's state). */
class ComplexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val shape = GradientDrawable().apply {
        cornerRadius = 8 * resources.displayMetrics.density
    }

    init {
        background = shape
    }

    fun setColor(color: Int) {
        shape.setColor(color)
    }
}
