/*
 * Decodes the first picked media file into the screen's imgBaseProfile bitmap, then shows it with
 * circle styling in img_add_profile on the main thread.
 */
package com.synerex.healthmate.screen.tab3.screen

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.util.ImageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.MediaFile

fun PatienInfoScreen.handleMediaFilesPicked(imageFiles: Array<MediaFile>){
        // submit().get() blocks the calling thread until the bitmap is decoded, so imgBaseProfile
        // is set before the display step; an empty array fails at index 0.
        imgBaseProfile = Glide.with(requireContext())
                .asBitmap()
                .load(imageFiles[0].file)
                .submit()
                .get()
        // The ImageView is updated on Dispatchers.Main because views must be changed from the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            Glide.with(requireActivity())
                    .load(imgBaseProfile)
                    .apply(ImageUtil.imageCirclePartientProfile)
                    .into(view!!.findViewById<ImageView>(R.id.img_add_profile))
        }
    }
