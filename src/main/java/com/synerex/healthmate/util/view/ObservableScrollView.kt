package com.synerex.healthmate.util.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The scroll view of the detail and payment screens. */
class ObservableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs)
