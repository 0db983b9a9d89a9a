package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request

import android.text.TextUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

data class Media(
    val urlVidel: String,
    val file: File?,
    val mediaType: MediaType?
){
    companion object {

        /**
         * send media list to multi part , if media item is media url text will send
         * @param mediaList mediaList
         * @return mutable list of multipart for send media and url video
         */
        fun mediaListToMultipart(mediaList: List<Media>): List<MultipartBody.Part> {
            val multiPart = mutableListOf<MultipartBody.Part>()
            var tmpRequestBody: RequestBody
            // Both parts of an item share its list index. For example, the third item sends
            // medias[2][urlVideo] and medias[2][file]. An item with an empty url and no file adds
            // nothing, so indices can skip.
            mediaList.forEachIndexed { index, media ->
                if (!TextUtils.isEmpty(media.urlVidel))
                    multiPart.add(
                        MultipartBody.Part.createFormData(
                            "medias[$index][urlVideo]",
                            media.urlVidel
                        )
                    )
                if (media.file != null) {
                    // mediaType is passed through even when null.
                    tmpRequestBody = RequestBody.create(media.mediaType, media.file)
                    multiPart.add(
                        MultipartBody.Part
                            .createFormData("medias[$index][file]", media.file.name, tmpRequestBody)
                    )
                }
            }
            return multiPart
        }
    }
}
