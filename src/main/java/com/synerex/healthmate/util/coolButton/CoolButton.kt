/*
 * A button drawn on a white rounded shape with a grey outline; setBorderColor recolours the
 * outline and the text together to mark it chosen.
 */
package com.synerex.healthmate.util.coolButton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button on a rounded outline whose colour marks it chosen (the sort buttons). */
class CoolButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private val density = resources.displayMetrics.density
    private val shape = GradientDrawable().apply {
        // Sizes are scaled by density: at density 2, the corners are 32 px and the outline is 2
        // px.
        cornerRadius = 16 * density
        setColor(Color.WHITE)
        setStroke((1 * density).toInt(), Color.GRAY)
    }

    init {
        background = shape
    }

    fun setBorderColor(color: Int) {
        shape.setStroke((1 * density).toInt(), color)
        setTextColor(color)
    }
}
