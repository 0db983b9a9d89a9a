/*
 * Hosts a cart screen with two tabs in a pager: a service list at index 0 and a product list at
 * index 1, each with a count badge in its header. The two factories put into the arguments either
 * the starting badge counts or a flag that picks the starting tab. setCompronent reads those
 * arguments once the view exists. Later size changes arrive from the child screens through
 * callbacks that rewrite the same badges. Header clicks move the pager and restyle both headers
 * through clickActive and clickinActive.
 */
package com.synerex.healthmate.screen.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.CartPager
import com.synerex.healthmate.screen.tab1.screen.ListPatientPaymentScreen
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.widgets.CustomViewPager

class MainCartPagerScreen : ScreenUnit() {
    private var TAG = MainCartPagerScreen::class.java.simpleName
    var productCount: Int = 0
    var serviceCount: Int  = 0
    var adapter: CartPager? = null
    lateinit var rootView: View
    companion object {
        /**
         * FLAG is not stored here, so getBoolean later returns false and the service header starts
         * styled as active, with the pager left on page 0.
         */
        fun newInstance(productCount:Int,serviceCount:Int): MainCartPagerScreen {
            val fragment = MainCartPagerScreen()
            val args = Bundle()
            args.putInt(MsgProperties.PRODUCT_COUNT, productCount)
            args.putInt(MsgProperties.SERVICE_COUNT, serviceCount)
            fragment.arguments = args
            return fragment
        }

        /**
         * No counts are stored here, so getInt later returns 0 for both and each badge starts
         * hidden until a child callback reports a size.
         */
        fun newInstance(buyProduct: Boolean): MainCartPagerScreen{
            val fragment = MainCartPagerScreen()
            val args = Bundle()
            args.putBoolean(MsgProperties.FLAG, buyProduct)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_cart_pager, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setCompronent()

    }
    /**
     * Runs from onViewCreated, so requireView is valid throughout; the back icon calls
     * goback(false).
     */
    private fun setCompronent(){
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)

        }
        requireView().findViewById<TextView>(R.id.toolbar_title).setText(getString(R.string.cart))
        val viewPager = requireView().findViewById<CustomViewPager>(R.id.pager)
        // Builds the pages and header click handlers first, so the adapter already holds both
        // pages when the flag branch below selects page 1.
        setupViewPager(viewPager)
        val productArgs = arguments
        if (productArgs != null){
            val count = productArgs.getInt(MsgProperties.PRODUCT_COUNT)
            // A count of zero or below hides the badge, and any positive count is shown as text,
            // e.g. 3 shows "3".
            if ( count > 0){
                requireView().findViewById<TextView>(R.id.numBadgeProduct)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.numBadgeProduct)?.text = count.toString()
            }else{
                requireView().findViewById<TextView>(R.id.numBadgeProduct)?.visibility = View.GONE
            }
        }
        val serviceArgs = arguments
        if (serviceArgs != null){
            val count = serviceArgs.getInt(MsgProperties.SERVICE_COUNT)
            if (count > 0){
                requireView().findViewById<TextView>(R.id.numBadgeService)?.text = count.toString()
                requireView().findViewById<TextView>(R.id.numBadgeService)?.visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.numBadgeService)?.visibility = View.GONE
            }
        }
        val flagArgs = arguments
        if (flagArgs != null){
            // Read on every start, so a screen made with the counts factory always takes the else
            // branch here.
            val buyProduct = flagArgs.getBoolean(MsgProperties.FLAG)
            // Open directly on the product tab
            if (buyProduct){
                // Index 1 is the product screen because it was added to the adapter second.
                viewPager?.currentItem = 1
                clickActive(requireView().findViewById(R.id.viewProduct), requireView().findViewById(R.id.tvScreen2))
                clickinActive(requireView().findViewById(R.id.viewService), requireView().findViewById(R.id.tvScreen1))
            } else {
                clickActive(requireView().findViewById(R.id.viewService), requireView().findViewById(R.id.tvScreen1))
                clickinActive(requireView().findViewById(R.id.viewProduct), requireView().findViewById(R.id.tvScreen2))
            }

        }
    }

    override fun onScreenActive() {
        super.onScreenActive()
        // adapter is only assigned in setupViewPager, so before the view is set up this call is
        // skipped.
        adapter?.setonResume()
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        // The adapter uses childFragmentManager, so the two tab screens belong to this fragment
        // rather than to the activity.
        adapter = CartPager(childFragmentManager)
        val fragment1 = ListPatientPaymentScreen.newInstance(false)
        // Invoked by the service list with its current size; it applies the same show or hide rule
        // as the initial service badge.
        fragment1.callBackSizeService = {
            if (it > 0){
                requireView().findViewById<TextView>(R.id.numBadgeService)?.text = it.toString()
                requireView().findViewById<TextView>(R.id.numBadgeService)?.visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.numBadgeService)?.visibility = View.GONE
            }
        }
        adapter?.addFragment(fragment1, getString(R.string.tab_title_1))
        val fragment2 = PatmentProductScreen.newInstance("")
        // Invoked by the product list with its size; a size of 0 hides the product badge, and a
        // positive size shows it with that number.
        fragment2.callBackSizeProduct = {
            if (rootView != null) {
                if (it > 0) {
                    requireView().findViewById<TextView>(R.id.numBadgeProduct)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.numBadgeProduct)?.text =
                        it.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.numBadgeProduct)?.visibility =
                        View.GONE
                }
            }
        }
        adapter?.addFragment(fragment2, getString(R.string.tab_title_2))
        viewPager?.adapter = adapter
        // Each header click sets the pager page and restyles both headers, so the selected page
        // and the highlighted header change together.
        requireView().findViewById<RelativeLayout>(R.id.viewService).setOnClickListener {
            viewPager?.currentItem = 0
            clickActive(requireView().findViewById(R.id.viewService), requireView().findViewById(R.id.tvScreen1))
            clickinActive(requireView().findViewById(R.id.viewProduct), requireView().findViewById(R.id.tvScreen2))
        }
        requireView().findViewById<RelativeLayout>(R.id.viewProduct).setOnClickListener {
            viewPager?.currentItem = 1
            clickActive(requireView().findViewById(R.id.viewProduct), requireView().findViewById(R.id.tvScreen2))
            clickinActive(requireView().findViewById(R.id.viewService), requireView().findViewById(R.id.tvScreen1))
        }
    }

    /**
     * Marks a header as selected by giving it a white background and the list_font_pakage text
     * color.
     */
    private fun clickActive(view: View, tv: TextView){
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.list_font_pakage))
    }

    /**
     * Marks a header as not selected by giving it the line_tap background and the font_button text
     * color; it is always paired with clickActive on the other header.
     */
    private fun clickinActive(view: View, tv: TextView){
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_button))
    }
}
