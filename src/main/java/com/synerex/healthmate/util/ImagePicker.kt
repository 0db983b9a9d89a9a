/*
 * Opens the camera or gallery through EasyImage from a Fragment, once storage and camera
 * permissions are granted. The EasyImage instance is built once in init to offer both camera and
 * gallery, allow several picks and not copy images to the public gallery. mapPermissionCemara asks
 * Permission for the three permissions and, once they are granted, opens the source chosen by the
 * code passed in.
 */
package com.synerex.healthmate.util

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

const val CAMERA_CODE = 100
const val GELLARY_CODE = 200

class ImagePicker(
        val context: Context
        , val activity: ActivityUnit
        , val src: ScreenUnit){

        private var easyImage: EasyImage? = null
        init {
                easyImage = EasyImage.Builder(context)
                        .setChooserTitle("image")
                        .setCopyImagesToPublicGalleryFolder(false)
                        .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                        .setFolderName("Tankoon")
                        .allowMultiple(true)
                        .build()
        }

        fun getImagePicker(): EasyImage? {
                return if (easyImage == null)null else easyImage
        }

        /**
         * Codes other than CAMERA_CODE and GELLARY_CODE do nothing even when permission is
         * granted, and a denial only shows a short toast.
         */
        fun mapPermissionCemara(code : Int){
                Permission().requestPermission(activity, object : Permission.CallBackPermission {
                        override fun allowPermission() {
                              if(code == CAMERA_CODE){
                                      onTakePhoto()
                              }else if(code == GELLARY_CODE){
                                      onGellary()
                              }
                        }

                        override fun deninePermissiob() {
                                Toast.makeText(context, "Permission denied, can't enable ", Toast.LENGTH_SHORT).show()
                        }
                },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
        }

        internal fun onTakePhoto() {
                if (easyImage != null) {
                        // src must be a Fragment here, because any other ScreenUnit makes this
                        // cast throw a ClassCastException.
                        easyImage!!.openCameraForImage(this.src as Fragment)
                }
        }

        internal fun onGellary() {
                if (easyImage != null) {
                        // The same Fragment cast as in onTakePhoto applies to the gallery path.
                        easyImage!!.openGallery(this.src as Fragment)
                }
        }
}
