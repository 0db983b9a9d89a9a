package com.synerex.healthmate.util

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A dialog that slides up from the bottom of the screen with the content view it is given. */
class BottomDialog(context: Context, theme: Int, cancelable: Boolean) : BottomSheetDialog(context, theme) {
    init {
        setCancelable(cancelable)
    }
}
