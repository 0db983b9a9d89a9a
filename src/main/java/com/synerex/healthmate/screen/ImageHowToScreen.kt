/*
 * Shows one how-to image in a screen built from a layout containing an ImageView. Callers create
 * it with one of two factory methods. One stores a DataHowTo model under MsgProperties.MODEL, and
 * the other stores an image URL string under MsgProperties.ARGUMENT. onCreateView inflates the
 * layout into rootView. onViewCreated then passes rootView to setFrangment and calls setValue.
 * setValue checks which argument is present and loads the matching image with Glide.
 */
package com.synerex.healthmate.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.DataHowTo
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class ImageHowToScreen : ScreenUnit() {
/**
 * Stays a default DataHowTo until setValue finds a MODEL argument.
 */
var model: DataHowTo = DataHowTo()
    lateinit var rootView: View

    /**
     * Stays -1 unless a DataHowTo argument is present. In that case it takes the model's
     * badge_count.
     */
    var position : Int = -1

    companion object {

        val TAG: String = ImageHowToScreen::class.java.simpleName
        fun newInstance(image: DataHowTo): ImageHowToScreen {
            val imageHowTo = ImageHowToScreen()
            val arguments = Bundle()
            arguments.putSerializable(MsgProperties.MODEL, image)
            imageHowTo.arguments = arguments
            return imageHowTo
        }
        fun newInstance(image: String): ImageHowToScreen {
            val imageHowTo = ImageHowToScreen()
            val arguments = Bundle()
            arguments.putSerializable(MsgProperties.ARGUMENT, image)
            imageHowTo.arguments = arguments
            return imageHowTo
        }
    }

    /**
     * Relies on onCreateView having run first, because rootView is lateinit and reading it earlier
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setValue()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.view_image_how_to, container, false)
        return rootView
    }

    /**
     * Runs from onViewCreated, so view is already the inflated layout and the !! on findViewById
     * holds once the layout contains imageHowTo. If neither argument is set, no image is loaded.
     */
    private fun setValue() {

        if (arguments?.getSerializable(MsgProperties.MODEL) is DataHowTo) {
            model = arguments?.getSerializable(MsgProperties.MODEL) as DataHowTo
            position = model.badge_count
            Glide.with(this)
                .load((ConfigShare.getShareConfig(ConfigShare.howtoPath) as String) + model.picture)
                .apply(ImageUtil.imageDefualt)
                .into(view?.findViewById<ImageView>(R.id.imageHowTo)!!)
        } else if (arguments?.getSerializable(MsgProperties.ARGUMENT) is String){
            // The string was stored with putSerializable but is read back with getString. Both
            // read the same Bundle entry.
            val image = arguments?.getString(MsgProperties.ARGUMENT) as String

            // A plain URL string is loaded as given, with the corner variant of the default
            // options, passed 10.
            Glide.with(this)
                .load(image)
                .apply(ImageUtil.getImageDefualtCorner(10))
                .into(view?.findViewById<ImageView>(R.id.imageHowTo)!!)
        }
    }
}
