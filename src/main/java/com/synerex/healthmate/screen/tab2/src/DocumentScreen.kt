/*
 * Shows a three-tab document viewer for one TimeStampServiceModel, with one AttachFileScreen page
 * each for the prescription, medical certificate and bill files. newInstance stores the model in
 * the arguments. onCreateView inflates the layout and calls setValue, which reads the model back
 * and binds every lateinit view. setComponent then builds the pager and colours the tab markers.
 * The white header highlight follows both swipes, through the page listener, and header taps,
 * through the click listeners, so the page indices and the clickX methods must stay matched.
 */
package com.synerex.healthmate.screen.tab2.src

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

class DocumentScreen : ScreenUnit() {

    var rootView: View? = null
    lateinit var viewTabMedicalCer : View
    lateinit var toolbarTitle : TextView
    lateinit var icBack : ImageView
    lateinit var viewTabPrescription : View
    lateinit var viewTabBill : View
    lateinit var containTab : ViewPager
    lateinit var viewTabMedicalCerColor : View
    lateinit var viewTabPrescriptionColor : View
    lateinit var viewTabBillColor : View
    lateinit var model: TimeStampServiceModel

    companion object {
        /**
         * The model is stored as a Serializable under MsgProperties.MODEL. setValue requires it,
         * so the screen must be created through this method.
         */
        fun newInstance(model: TimeStampServiceModel): DocumentScreen {
            val screen = DocumentScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL, model)
            screen.arguments = bundle
            return screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_document, container, false)
        setFrangment(DocumentScreen::class.simpleName.toString(), rootView)

        // Runs before the view is returned, so every lateinit field is assigned before any
        // listener can fire.
        setValue()
        return rootView
    }

    private fun setValue() {
        // Throws if the argument is missing, since the cast result is forced non-null.
        model = (arguments?.getSerializable(MsgProperties.MODEL) as TimeStampServiceModel?)!!

        toolbarTitle = rootView!!.findViewById(R.id.toolbar_title)
        icBack = rootView!!.findViewById(R.id.ic_back)

        toolbarTitle.text = getString(R.string.doc)


        icBack.setOnClickListener {
            goback(false)
        }

        viewTabMedicalCer = rootView!!.findViewById(R.id.view_tab_medical_cer)
        viewTabPrescription = rootView!!.findViewById(R.id.view_tab_prescription)
        viewTabBill = rootView!!.findViewById(R.id.view_tab_bill)
        containTab = rootView!!.findViewById(R.id.contain_tab)
        viewTabMedicalCerColor = rootView!!.findViewById(R.id.view_tab_medical_cer_color)
        viewTabPrescriptionColor = rootView!!.findViewById(R.id.view_tab_prescription_color)
        viewTabBillColor = rootView!!.findViewById(R.id.view_tab_bill_color)
        // Called last because setupViewPager and setTabColor read the view fields bound just
        // above.
        setComponent()
    }

    private fun setComponent() {
        setupViewPager()
        setTabColor()
    }

    private fun setupViewPager() {

        // Pages are hosted by childFragmentManager. When fragmentManager is null the adapter is
        // null, each addFragment below is skipped, and the pager gets no pages.
        val adapter = fragmentManager?.let { MainViewPagerAdapter(childFragmentManager) }

        // Builds the file path, or an empty string when the field is null or empty. For example, a
        // caseInfoPath of "p/" and a prescription of "a.pdf" give "p/a.pdf".
        val prescription  = if(model.data?.prescription.isNullOrEmpty()){""}else{ConfigShare.getShareConfig(ConfigShare.caseInfoPath) as String+model.data?.prescription}
        val prescriptionScreen = AttachFileScreen.newInstance(model,prescription)
        // Adding pages in this order fixes their indices at prescription 0, medical 1 and bill 2.
        // The page listener and the header clicks below rely on these indices.
        adapter?.addFragment(prescriptionScreen, "TAB 1")

        val medical  = if(model.data?.medicalCer.isNullOrEmpty()){""}else{ConfigShare.getShareConfig(ConfigShare.caseInfoPath) as String+model.data?.medicalCer}
        val medicalScreen = AttachFileScreen.newInstance(model,medical)
        adapter?.addFragment(medicalScreen, "TAB 2")

        val bill  = if(model.data?.bill.isNullOrEmpty()){""}else{ConfigShare.getShareConfig(ConfigShare.caseInfoPath) as String+model.data?.bill}
        val billScreen = AttachFileScreen.newInstance(model,bill)
        adapter?.addFragment(billScreen, "TAB 3")
        prescriptionScreen.callBack = {_, _ ->

        }
        medicalScreen.callBack = {_, _ ->

        }
        billScreen.callBack = {_, _ ->

        }

        containTab.adapter = adapter
        containTab.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps the header highlight in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> clickPrescription()
                    1 -> clickMedical()
                    2 -> clickBill()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })
        viewTabPrescription.setOnClickListener {
            // Changing currentItem also fires onPageSelected when the page actually changes. The
            // direct call still updates the highlight when the current tab is tapped again.
            containTab.currentItem = 0
            clickPrescription()
        }

        viewTabMedicalCer.setOnClickListener {
            containTab.currentItem = 1
            clickMedical()
        }

        viewTabBill.setOnClickListener {
            containTab.currentItem = 2
            clickBill()
        }
    }


    /**
     * Each clickX method paints exactly one header White and the other two line_tap, so only one
     * tab looks selected.
     */
    private fun clickPrescription() {
        viewTabPrescription.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.White))
        viewTabMedicalCer.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.line_tap))
        viewTabBill.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.line_tap))
    }

    private fun clickMedical() {
        viewTabPrescription.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.line_tap))
        viewTabMedicalCer.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.White))
        viewTabBill.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.line_tap))
    }

    private fun clickBill() {
        viewTabMedicalCer.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.line_tap))
        viewTabPrescription.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.line_tap))
        viewTabBill.setBackgroundColor( ContextCompat.getColor(requireContext(), R.color.White))
    }

    /**
     * Marks each tab whose file name is non-empty with font_color_register. Tabs without a file
     * keep the colour from the layout. This runs once and does not depend on which page is
     * selected.
     */
    private fun setTabColor() {
        if (!model.data?.medicalCer.isNullOrEmpty()) {
            viewTabMedicalCerColor.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
        }

        if (!model.data?.prescription.isNullOrEmpty()) {
            viewTabPrescriptionColor.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
        }

        if (!model.data?.bill.isNullOrEmpty()) {
            viewTabBillColor.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
        }
    }
}
