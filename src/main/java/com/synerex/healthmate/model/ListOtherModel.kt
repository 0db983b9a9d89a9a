/*
 * Mutable item pairing a title and scName with an optional Drawable image.
 */
package com.synerex.healthmate.model

import android.graphics.drawable.Drawable

data class ListOtherModel(
    var title: String,
    var img: Drawable? = null,
    var scName: String )
