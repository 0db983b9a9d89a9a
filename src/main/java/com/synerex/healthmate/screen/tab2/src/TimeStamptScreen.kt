/*
 * Shows one time-stamp record handed in through fragment arguments: a toolbar title, the recorded
 * time, and a two-page pager holding a map page and an attachment page. onCreateView inflates the
 * layout and passes it to setFrangment, then setValue reads the model and binds every lateinit
 * view before setComponent fills them, so that order must hold. Tab headers and pager stay in step
 * both ways: swiping fires onPageSelected, and tapping a header sets currentItem and recolors. The
 * attachment page reports a picked image through a callback that fills imageUri and imageStr.
 */
package com.synerex.healthmate.screen.tab2.src

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import com.synerex.healthmate.adapter.MainViewPagerAdapter
import com.synerex.healthmate.model.TimeStampServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class TimeStamptScreen : ScreenUnit(), View.OnClickListener  {

    lateinit var model: TimeStampServiceModel

    var rootView: View? = null
    var imageUri: Uri? =null
    lateinit var containTab: ViewPager
    lateinit var viewTabMap: View
    var accountId: String = ""
    var imageStr: String = ""

    lateinit var tvTime: TextView
    lateinit var viewClock: View
    lateinit var toolbarTitle: TextView
    lateinit var titleTab: TextView
    lateinit var viewTabImg: View
    lateinit var viewTabImgColor: View
    lateinit var viewTabMapColor: View
    lateinit var icBack: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        rootView = inflater.inflate(R.layout.sc_timestamp,container, false)
        setFrangment(TimeStamptScreen::class.java.simpleName,rootView)
        setValue()
        return rootView
    }

    private fun setValue() {
        // When arguments are absent or hold no model under MsgProperties.MODEL, an empty
        // TimeStampServiceModel is used instead, so the lateinit model is always set before
        // setComponent reads it.
        model = arguments?.getSerializable(MsgProperties.MODEL) as TimeStampServiceModel? ?: TimeStampServiceModel()
        tvTime = rootView!!.findViewById(R.id.tv_time)
        viewClock = rootView!!.findViewById(R.id.view_clock)
        toolbarTitle = rootView!!.findViewById(R.id.toolbar_title)
        icBack = rootView!!.findViewById(R.id.ic_back)
        viewTabMap = rootView!!.findViewById(R.id.view_tab_map)
        viewTabImg = rootView!!.findViewById(R.id.view_tab_img)
        viewTabImgColor = rootView!!.findViewById(R.id.view_tab_img_color)
        viewTabMapColor = rootView!!.findViewById(R.id.view_tab_map_color)
        containTab = rootView!!.findViewById(R.id.contain_tab)

        setComponent()
    }

    private fun setComponent() {
        // Falls back to the time_screen string when listDynamic or its methodName is null.
        val methodName = if (model.listDynamic?.methodName != null) model.listDynamic?.methodName else getString(R.string.time_screen)
        toolbarTitle.text = methodName
        icBack.setOnClickListener { goback(false) }

        tvTime.text = model.data?.time
        viewClock.setOnClickListener(this)

        setupViewPager()
        setTabColor()
    }

    private fun setupViewPager() {
        // The pages live in the child fragment manager, so they follow this screen's view.
        val adapter = MainViewPagerAdapter(childFragmentManager)
        // Page order is fixed here: index 0 is the map and index 1 is the attachment page, which
        // is what onPageSelected and both header click handlers assume.
        var fragment = (MapScreen.newInstance(model))
        adapter?.addFragment(fragment, "TAB 1")
        var imgUrl = ""
        // A null or empty img leaves imgUrl empty; any other value is prefixed with the stored
        // caseInfoPath.
        if (!model.data?.img.isNullOrEmpty()) {
            // The stored path and img are joined with no separator, so for example "files/" plus
            // "a.jpg" gives "files/a.jpg". The cast assumes the caseInfoPath value is a String.
            imgUrl = "${ConfigShare.getShareConfig(ConfigShare.caseInfoPath) as String}${model.data?.img}"
        }
        val screen = AttachFileScreen.newInstance(model, imgUrl)
        // Each pick overwrites the previous uri and base64 string, so only the latest image is
        // kept.
        screen.callBack = { uri: Uri, image64: String ->
            imageUri = uri
            imageStr = image64
        }
        adapter?.addFragment(screen, "TAB 2")
        containTab.adapter = adapter

        containTab.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            // With exactly two pages, positions 0 and 1 cover every case.
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        clickMap()
                    }
                    1 -> {
                        clickAttach()
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        viewTabMap.setOnClickListener {
            // Changing currentItem can also fire onPageSelected, so clickMap may run twice. This
            // does no harm because both calls set the same colors.
            containTab.currentItem = 0
            clickMap()
        }

        viewTabImg.setOnClickListener {
            containTab.currentItem = 1
            clickAttach()
        }
    }

    /**
     * Marks the map header as selected with White and dims the attachment header with line_tap.
     * clickAttach does the reverse.
     */
    private fun clickMap() {
        viewTabMap.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.White))
        viewTabImg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
    }

    private fun clickAttach(){
        viewTabMap.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
        viewTabImg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.White))
    }


    /**
     * The indicator strips show which pages have data: a non-empty img lights the attachment strip
     * and a non-empty lat lights the map strip. A strip without data keeps its layout color.
     */
    private fun setTabColor() {
        if (!model.data?.img.isNullOrEmpty()) {
            viewTabImgColor.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
        }

        if (!model.data?.lat.isNullOrEmpty()) {
            viewTabMapColor.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
        }
    }



    companion object {
        /**
         * The model travels as a Serializable in the arguments Bundle, so it survives fragment
         * recreation and is read back in setValue under the same key.
         */
        fun newInstance(model: TimeStampServiceModel): TimeStamptScreen {
            val screen =
                TimeStamptScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL, model)
            screen.arguments = bundle
            return screen
        }
    }
    /**
     * Left-pads with one zero below 10, so 7 gives "07" and 12 gives "12".
     */
    private fun pad(input: Int): String {
        return if (input >= 10) input.toString() else "0$input"
    }

    /**
     * viewClock sends its taps here, as registered in setComponent.
     */
    override fun onClick(v: View?) {
    }




}
