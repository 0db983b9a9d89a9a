/*
 * Shows the first intro page as a fragment. The factory attaches an empty argument bundle, and
 * onCreateView inflates the shared intro layout. onViewCreated then fills that layout with a bold
 * font, colors, a logo image, and title and detail text from resources. setValue must run only
 * after the view exists, because every lookup goes through requireView.
 */
package com.synerex.healthmate.screen.intro

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.synerex.healthmate.R
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.ScreenUnit

class introOneScreen : ScreenUnit() {

    var rootView: View? = null
    val TAG = introOneScreen::class.java.simpleName

    companion object {

        /**
         * Builds the page with an empty arguments Bundle, so arguments is not null when onCreate
         * reads it.
         */
        fun newInstance(): introOneScreen {
            val args = Bundle()

            val fragment = introOneScreen()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setValue()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sc_intro_one, container, false)
    }

    private fun setValue(){

        val application =Contextor.instance.getContextApp()
        // The font is loaded from the application context's assets, which are fetched through
        // Contextor rather than from this fragment's context.
        val tf = Typeface.createFromAsset(application?.assets, "fonts/prompt_bold.ttf")

        requireView().findViewById<TextView>(R.id.tv_intro_detail).setTypeface(tf)
        requireView().findViewById<TextView>(R.id.tv_intro_detail).setTextColor(ContextCompat.getColor(requireContext(),R.color.greenTheme))
        requireView().findViewById<ImageView>(R.id.img_intro).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.logo_brand_otp))
        requireView().findViewById<TextView>(R.id.tv_intro_title).setTextColor(ContextCompat.getColor(requireContext(),R.color.txt_descrip))
        requireView().findViewById<TextView>(R.id.tv_intro_title).setText(getString(R.string.intro_title_tk))
        requireView().findViewById<TextView>(R.id.tv_intro_detail).setText(getString(R.string.tan_koon_name))
        // With no unit given, setTextSize takes scaled pixels, so the detail text is 36sp.
        requireView().findViewById<TextView>(R.id.tv_intro_detail).setTextSize(36F)

    }

}
