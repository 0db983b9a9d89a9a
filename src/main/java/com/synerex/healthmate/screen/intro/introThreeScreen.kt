/*
 * Shows the third intro page by reusing the sc_intro_one layout from the first page. onViewCreated
 * fills that layout with a different image and fixed title and detail text.
 */
package com.synerex.healthmate.screen.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.synerex.healthmate.R
import com.synerex.healthmate.util.ScreenUnit

class introThreeScreen : ScreenUnit() {

    var rootView: View? = null
    val TAG = introThreeScreen::class.java.simpleName

    companion object {

        fun newInstance(): introThreeScreen {
            val args = Bundle()

            val fragment = introThreeScreen()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * setValue is called here rather than in onCreateView because it looks up children through
     * requireView, which throws until onCreateView has returned the view.
     */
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
        requireView().findViewById<ImageView>(R.id.img_intro).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.start_page_1))
        requireView().findViewById<TextView>(R.id.tv_intro_title).setText("รถรับ-ส่งผู้ป่วยและผู้สูงวัย")
        // The detail text is written inline rather than taken from string resources, and its
        // embedded newline splits it onto two lines.
        requireView().findViewById<TextView>(R.id.tv_intro_detail).setText("สะดวก ปลอดภัย ไว้ใจได้ \nติดตามได้ทุกขั้นตอน อยู่ที่ไหน รู้หมด")
    }

}
