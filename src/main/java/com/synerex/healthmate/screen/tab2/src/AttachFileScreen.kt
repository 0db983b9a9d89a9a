/*
 * Shows a preview of an image whose URL arrives through the fragment arguments, or a placeholder
 * image when there is no URL. newInstance packs the model and the URL into a Bundle. onCreateView
 * inflates the layout and then calls setValue, which reads those arguments back and looks up the
 * two image views. setValue then hands off to setComponent, which picks either a Glide load or the
 * placeholder.
 */
package com.synerex.healthmate.screen.tab2.src

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.synerex.healthmate.R
import com.synerex.healthmate.model.TimeStampServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.ScreenUnit

class AttachFileScreen : ScreenUnit() {

    val REQUEST_CODE_IMG_PICKER = MsgProperties.REQ_CODE_ATTACH_IMAGE
    var rootView: View? = null
    lateinit var imvEmpty: ImageView
    lateinit var btnAdd: FloatingActionButton
    lateinit var icBack: ImageView
    lateinit var toolbarTitle: TextView
    var imageUrl: String? = ""
    lateinit var model: TimeStampServiceModel
    lateinit var imvPreview: ImageView
    var callBack: ((imageUri: Uri, filePath: String) -> Unit)? = null

    companion object {
        private val ARG_PARAM = "PARAM"
        /**
         * The keys used here, MsgProperties.MODEL and ARG_PARAM, are the same ones setValue reads,
         * so a fragment made any other way has no model and fails in setValue.
         */
        fun newInstance(model: TimeStampServiceModel, imageUrl: String): AttachFileScreen {
            val fragment = AttachFileScreen()
            val args = Bundle()
            args.putSerializable(MsgProperties.MODEL, model)
            args.putString(ARG_PARAM, imageUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_attach, container, false)
        setFrangment(AttachFileScreen::class.simpleName.toString(), rootView)

        // This has to run after rootView is assigned, because setValue dereferences rootView with
        // !! to find its views.
        setValue()

        return rootView
    }

    private fun setValue() {
        // The !! throws a NullPointerException when the arguments or the serialized model are
        // missing.
        model = (arguments?.getSerializable(MsgProperties.MODEL) as TimeStampServiceModel?)!!
        imageUrl = arguments?.getString(ARG_PARAM)
        imvPreview = rootView!!.findViewById(R.id.imgPreview)
        imvEmpty = rootView!!.findViewById(R.id.imgDefualt)

        setComponent()
    }

    private fun setComponent() {
        if (imageUrl != null && !imageUrl.equals("")) {
            // context!! relies on the fragment being attached, which holds while onCreateView is
            // running.
            Glide.with(context!!).load(imageUrl).into(imvPreview);
            imvEmpty.visibility = View.GONE
        } else {
            imvEmpty.visibility = View.VISIBLE
        }
    }

}
