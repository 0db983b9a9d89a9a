/*
 * Shows the delivery status of one order from a tracking number and a goods model passed as
 * fragment arguments. After reading them it fills in the order number, image and tracking number,
 * and asks the injected presenter for the tracking route. The presenter posts the response into
 * its view model's respTrackingRoute, which this fragment observes to build the route list or show
 * the empty view. A copy action puts the tracking number on the clipboard.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.StatusTrackingScreenBinding
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.model.ModelAllGoods
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.adapter.StatusTrackingAdapter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutesBody
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RoutesItem
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import org.koin.android.ext.android.inject

class StatusTrackingScreen : ScreenUnit(), StatusTrackingContract.View {
    companion object {
        /**
         * Packs the tracking number and goods model into the fragment arguments, which getArgument
         * reads back once the view exists; either may be null.
         */
        fun newInstance(data: ModelAllGoods?, trackingNo: String?): StatusTrackingScreen {
            val frag = StatusTrackingScreen()
            val btn = Bundle()
            btn.putString(MsgProperties.TRACKING_NO, trackingNo)
            btn.putParcelable(MsgProperties.MODEL, data)
            frag.arguments = btn
            return frag
        }
    }

    private lateinit var binding: StatusTrackingScreenBinding
    var dataGood: ModelAllGoods? = null
    var trackingNo: String? = null
    val TAG = StatusTrackingScreen::class.java.simpleName
    /**
     * Its viewModel is the object the presenter posts into, which is why the screen binds and
     * observes presenter.viewModel.
     */
    private val presenter by inject<StatusTrackingPresenter>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.status_tracking_screen, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, view)
        onBindObserve()
        onBindView()
        initData()
    }

    private fun onBindView() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = presenter.viewModel
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onBindObserve() {
        // Each emission replaces the layout manager and adapter with a fresh list built from
        // data.routes; missing data or routes shows the empty view.
        presenter.viewModel.respTrackingRoute.observe(
            viewLifecycleOwner,
            Observer<RespTrackingRoutesBody> { tracking ->
                setAdapter(tracking.data?.routes)
            })

    }

    private fun setAdapter(routes: ArrayList<RoutesItem>?) {
        // Only null brings up the empty view; an empty list still installs an adapter with no
        // rows, and nothing here hides the empty view again.
        if (routes == null) {
            requireView().findViewById<RelativeLayout>(R.id.viewEmpty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recStatus).layoutManager =
                LinearLayoutManager(requireContext())
            val adapter = StatusTrackingAdapter(requireContext(), routes)
            requireView().findViewById<RecyclerView>(R.id.recStatus).adapter = adapter
        }
    }

    private fun initData() {
        setOnClickView()
        // Must run before setDataOnView, because it fills dataGood and trackingNo, and it stores
        // paramTrackingNo before the request starts.
        getArgument()
        setDataOnView()
    }

    private fun setDataOnView() {
        // Product orders use the product id; otherwise the last five characters of the prescription id
        val orderNo = if (dataGood?.product != null) {
            if (dataGood?.product?.listProduct != null) {
                if (dataGood?.product?.listProduct?.get(0) != null) {
                    // The image URL is the product path from shared config followed by the first
                    // product's picture name.
                    Glide.with(requireContext())
                        .load(ConfigShare.getShareConfig(ConfigShare.productPath) as String
                                + dataGood?.product?.listProduct?.get(0)?.picture)
                        .apply(ImageUtil.getImageDefualtCorner())
                        .into(binding.imgOrder)
                }
            }
            // A missing id becomes 0.0 and its string form is what gets padded; a null from
            // PaddingLeft falls back to the literal default.
            val idProduct =
                dataGood?.product?.listProduct?.get(0)?.idProduct ?: 0.0
            NumberUtil.PaddingLeft(idProduct.toString(), 5)
                ?: "TK00000"
        } else {
            // Orders without a product show a fixed carrier label and a pill icon instead of a
            // product image.
            requireView().findViewById<TextView>(R.id.tvFlash).text =
                getString(R.string.shipping_name) + " Flash Express"
            binding.imgOrder.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_pill)
            )

            // Example: an id of length 9 gives substring(4, 9), its last five characters; an id of
            // length 3 gives maxOf(-2, 0) = 0, so the whole id is padded to five; a null id yields
            // "00000".
            val idLength =
                dataGood?.prescription?.prescription?.pharmacyPrescriptionId?.length ?: 0
           dataGood?.prescription?.prescription?.pharmacyPrescriptionId?.substring(
                    maxOf(idLength - 5, 0),
                    idLength
                )?.let { NumberUtil.PaddingLeft(it, 5) } ?: "00000"
        }
        // The label is the order_num string, then " TK", then the order number chosen above.
        requireView().findViewById<TextView>(R.id.tvOrderNO).text =
            getString(R.string.order_num).plus(" TK").plus(orderNo)
        requireView().findViewById<TextView>(R.id.tvNumberTracking).text =
            trackingNo
    }

    private fun getArgument() {
        requireView().findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.status_order_tracking)
        trackingNo = arguments?.getString(MsgProperties.TRACKING_NO)
        dataGood = arguments?.getParcelable(MsgProperties.MODEL)
        // The presenter skips the request when this field is null, so it must be set before
        // initApi.
        presenter.viewModel.paramTrackingNo = trackingNo
        initApi()
    }

    private fun initApi() {
        // The presenter sets the onProgress view to GONE once any result arrives, and no listener
        // is passed to its error dialog from here.
        showProgressbar()
        presenter.requestTrackingRoute(
            requireView().findViewById<RelativeLayout>(R.id.onProgress),
            requireContext(), null
        )
    }

    private fun setOnClickView() {
        // Copies the current trackingNo to the clipboard as plain text labelled "text" and
        // confirms it with a long toast.
        requireView().findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", trackingNo)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Copy : ".plus(trackingNo), Toast.LENGTH_LONG).show()
        }
        requireView().findViewById<ImageView>(R.id.icBack).setOnClickListener {
            goback(false)
        }
    }
}
