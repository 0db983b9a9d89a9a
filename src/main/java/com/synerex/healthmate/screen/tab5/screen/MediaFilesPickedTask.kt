/*
 * Loads the first picked media file as a bitmap and stores it on the screen as imgBaseProfile. It
 * then shows that bitmap, cropped to a circle, in imgAddMedicine on the main thread.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.util.ImageUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.MediaFile

class MediaFilesPickedTask(private val detailMedicineScreen: DetailMedicineScreen,
                           private val imageFiles: Array<MediaFile>) {
    /**
     * Glide's submit().get() blocks until the bitmap is ready and throws on the main thread, so
     * run must be called from a background thread.
     */
    fun run(){
        // imageFiles must not be empty, because only index 0 is read.
        val imgBitmap = Glide.with(detailMedicineScreen.requireContext()).asBitmap()
            .load(imageFiles[0].file).submit().get()
        detailMedicineScreen.imgBaseProfile = imgBitmap

        GlobalScope.launch(Dispatchers.Main){
            // The UI step returns early if the fragment has lost its activity or view by the time
            // it runs.
            val activity = detailMedicineScreen.activity ?: return@launch
            val view = detailMedicineScreen.view ?: return@launch
            Glide.with(activity).load(detailMedicineScreen.imgBaseProfile)
                .apply(ImageUtil.imageCirclePartientProfile)
                .into(view.findViewById<ImageView>(R.id.imgAddMedicine))
        }
    }
}
