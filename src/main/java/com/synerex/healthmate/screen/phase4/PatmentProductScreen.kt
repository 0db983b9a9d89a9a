/*
 * Shows the cart before payment, lets the user choose items and a delivery address, and confirms
 * the order. After the view is created, the adapter is built first and its callbacks are wired
 * next. Each initAPIScreen call then asks the shared view model for the cart, and the cart
 * observer fills the list, the totals, the address area and the pay button. Totals are recomputed
 * locally whenever the selection or an amount changes, while a fresh cart load shows the server's
 * summary. The flags pendingDelete and pendingConfirm make the reply observers act only on
 * requests this screen has just sent.
 */
package com.synerex.healthmate.screen.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.Address
import com.synerex.healthmate.model.Price
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.model.Summary
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.PaymenyProductCartAdapter
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.PaymentProductViewmodel
import com.synerex.healthmate.screen.phase4.add_address.AddAddressScreen
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PatmentProductScreen : ScreenUnit() {
    /**
     * Set in onCreateView; onResume skips reloading while it is still null.
     */
    var rootView: View? = null
    var adapter: PaymenyProductCartAdapter? = null
    /**
     * Receives the number of products across all cart groups after each successful load, or 0 when
     * there are none; it is not called when the load fails.
     */
    var callBackSizeProduct: ((Int) -> Unit)? = null
    /** The address picked in ListAddressScreen, which the order goes to in place of the cart's own. */
    private var pickedAddress: Address? = null
    /**
     * Set just before a delete request so the update-product observers ignore any other value,
     * including the last one LiveData replays when the observer is added.
     */
    private var pendingDelete = false
    /**
     * Same role as pendingDelete, for the confirm-order observers registered on each pay tap.
     */
    private var pendingConfirm = false
    /**
     * The view lifecycle owner the cart and error observers were added for. A recreated view has a
     * new owner, so they are added again for it.
     */
    private var cartObserverOwner: LifecycleOwner? = null

    /**
     * Koin's sharedViewModel scopes this to the host activity, so its LiveData values outlive this
     * fragment's view.
     */
    private val viewModel: PaymentProductViewmodel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_payment_product, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setCompronent()
    }

    private fun setCompronent() {
        // The adapter must exist before setSelectAll runs, because that method attaches callbacks
        // through adapter?. and would attach none while the adapter is null.
        setProductAdater()
        setSelectAll()
    }

    override fun onResume() {
        super.onResume()
        if (rootView == null) return
        // Requests the cart on every resume. On first display this follows the request already
        // made from onViewCreated, and the owner check in initAPIScreen keeps the observers from
        // being added twice.
        initAPIScreen()
    }

    private fun setSelectAll() {
        // Local state captured by the listeners below. clickAll tracks what the check-all icon
        // shows and starts as true to match the icon set next.
        var clickAll = true
        var sumClick = 0
        requireView().findViewById<View>(R.id.dataEmpty)
            .findViewById<View>(R.id.viewEmpty).visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.imgCheckAll)
            .setImageResource(R.drawable.ic_circle_true)

        requireView().findViewById<RelativeLayout>(R.id.viewSelecteAll).setOnClickListener {
            // A tap flips the state: if not everything is selected it selects every item,
            // otherwise it clears them all. In both cases the totals are recomputed from the list
            // the adapter returns.
            if (!clickAll) {
                // A null adapter gives an empty list, and setNewPrice then leaves the labels
                // unchanged.
                val list = adapter?.selectAll(true) ?: arrayListOf()
                clickAll = true

                requireView().findViewById<ImageView>(R.id.imgCheckAll)
                    .setImageResource(R.drawable.ic_circle_true)

                setNewPrice(list)
            } else {
                val list = adapter?.selectAll(false) ?: arrayListOf()
                clickAll = false

                requireView().findViewById<ImageView>(R.id.imgCheckAll)
                    .setImageResource(R.drawable.ic_circle_false)

                setNewPrice(list)
            }
        }

        // Called by the adapter when one item's selection changes. The icon shows checked only
        // when every entry in list is selected, so an empty list also counts as all selected (0 ==
        // 0).
        adapter?.callBackFormProduct = { model, list, listAll ->
            sumClick = 0
            for (item in list) {
                if (item.click) {
                    sumClick += 1
                }
            }
            Logging.d("callBackFormProduct", "sumClick $sumClick size ${list.size}")
            if (sumClick == list.size) {
                clickAll = true
                requireView().findViewById<ImageView>(R.id.imgCheckAll)
                    .setImageResource(R.drawable.ic_circle_true)
            } else {
                clickAll = false
                requireView().findViewById<ImageView>(R.id.imgCheckAll)
                    .setImageResource(R.drawable.ic_circle_false)
            }
            setNewPrice(listAll)
        }

        adapter?.callBackAddAmount = { _, listAll ->
            setNewPrice(listAll)
        }

        // Sends an update with 0 as the first argument for this product's id. The flag marks the
        // reply as belonging to this screen.
        adapter?.callBackDelete = {
            pendingDelete = true
            viewModel.requesUpdateProduct(0, it.idProduct.toInt())
        }

        viewModel.resUpdateProduct.observe(viewLifecycleOwner, Observer {
            if (!pendingDelete) return@Observer
            // Consumes the flag so that one reply shows exactly one dialog.
            pendingDelete = false
            DialogBase(requireContext()).DialogSimple(getString(R.string.finish_profile), getString(R.string.delete_product), null)
            // Reloads the cart so the list and totals reflect the deletion.
            initAPIScreen()
        })

        viewModel.errorUpdateProduct.observe(viewLifecycleOwner, Observer {
            if (!pendingDelete) return@Observer
            pendingDelete = false
            // Nothing is reloaded after a failure, so the cart on screen stays as it was.
            DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert), getString(R.string.error_api82), null)
        })
    }

    /**
     * Recomputes the three total labels from the selected products. Each selected product adds
     * amount × pricePerPiece to the item total and its group's costDelivery to shipping, so
     * delivery is counted once per selected product. For example, a group with costDelivery 50 and
     * selected items 2 × 100 and 1 × 30 gives a total of 230, shipping of 100 and a final amount
     * of 330.
     */
    internal fun setNewPrice(listAll: ArrayList<Price>) {
        if (listAll.size > 0) {
            var priceTotal = 0.toDouble()
            var priceShipping = 0.toDouble()
            for (price in listAll) {
                // Groups without a product list add nothing.
                if (price.product != null) {
                    for (product in price.product) {
                        if (product.click) {
                            priceTotal += (product.amount * product.pricePerPiece)
                            priceShipping += price.costDelivery
                        }
                    }
                }
            }

            requireView().findViewById<TextView>(R.id.tvAmountTotal).text = "฿${NumberUtil.comma(priceTotal)}"
            requireView().findViewById<TextView>(R.id.tvPriceShipping).text = "฿${NumberUtil.comma(priceShipping)}"
            requireView().findViewById<TextView>(R.id.tvAmount).text = "฿${NumberUtil.comma(priceTotal + priceShipping)}"
        }
    }

    private fun setProductAdater() {
        // Starts with an empty list; the cart observer sets the real data.
        adapter = PaymenyProductCartAdapter(requireContext(), arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recProduct).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recProduct).adapter = adapter

        initAPIScreen()
    }

    /**
     * Shows the progress bar and requests the cart on every call, but adds the cart and error
     * observers only once per view lifecycle owner. Those observers are what hide the progress
     * bar.
     */
    private fun initAPIScreen() {
        showProgressbar()
        viewModel.requestShowCart()
        // Without this identity check, repeated calls for the same view would each add another
        // observer pair, and every cart reply would then run once per pair.
        if (cartObserverOwner === viewLifecycleOwner) return
        cartObserverOwner = viewLifecycleOwner
        viewModel.newsData.observe(viewLifecycleOwner, Observer {
            // The number of price groups in the cart, passed directly to showDataEmpty.
            val size = it.body.prices.size
            showDataEmpty(size)

            if (size > 0) {
                // Shadows the group count with the total number of products over all groups; for
                // example, groups holding 2 and 3 products give 5.
                var size = 0
                for (item in it.body.prices) {
                    if (item.product.size > 0) {
                        size += (item.product.size)
                    }
                }
                if (size > 0) {
                    callBackSizeProduct?.invoke(size)
                    requireView().findViewById<RelativeLayout>(R.id.viewBody).visibility =
                        View.VISIBLE
                    adapter?.listPrice = it.body.prices
                    // Starts with every item selected, matching the checked icon set in
                    // setSelectAll.
                    adapter?.selectAll(true)
                    adapter?.notifyDataSetChanged()

                    // The listener is replaced on each cart reply, so a tap uses the cart from the
                    // latest reply, captured as it.
                    requireView().findViewById<TextView>(R.id.btnPay).setOnClickListener { view ->
                        val address = pickedAddress ?: it.body.address
                        if (address != null) {
                            // Drops observers left from earlier taps so one reply leads to one
                            // navigation. Clearing the flag before observing makes the value
                            // LiveData replays to a new observer be ignored.
                            viewModel.modelConfirmOrder.removeObservers(viewLifecycleOwner)
                            viewModel.errortConfirmOrder.removeObservers(viewLifecycleOwner)
                            pendingConfirm = false

                            viewModel.modelConfirmOrder.observe(viewLifecycleOwner, Observer { confirmOrder ->
                                if (!pendingConfirm) return@Observer
                                pendingConfirm = false
                                // Opens the bill with the cart's order id, the date and time at
                                // which the reply arrives, the server's final price and one
                                // product id per ordered unit.
                                IntentFragment(
                                    BillScreen.newInstance(
                                        ProductBody(
                                            it.body.orderID?.toString(),
                                            taxID = null,
                                            suffix = null,
                                            date = DateUtil.currentDate("yyyy-MM-dd").toString(),
                                            time = DateUtil.currentDate("HH:mm").toString(),
                                            price = it.body.summary?.priceFinished?.toDouble(),
                                            arrProductId = getProductID(it.body.prices)
                                        ), "PRODUST"
                                    )
                                )
                            })

                            viewModel.errortConfirmOrder.observe(viewLifecycleOwner, Observer { error ->
                                if (!pendingConfirm) return@Observer
                                pendingConfirm = false
                                // "2" is reported when an item is out of stock
                                if (error == "2") {
                                    DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert), getString(R.string.out_of_stock), null)
                                } else {
                                    DialogBase(requireContext()).DialogRefesh(getString(R.string.noti_alert), getString(R.string.error_api83), object : DialogBase.OnClickDialogSimple {
                                        override fun onClickOK() {
                                            // Retries by clicking pay again, which registers the
                                            // observers afresh and sends a new confirm request.
                                            requireView().findViewById<TextView>(R.id.btnPay).performClick()
                                        }
                                    })
                                }
                            })

                            // With no order id, no request is sent and the flag stays false, so
                            // the tap has no further effect.
                            it.body.orderID?.let { orderID ->
                                pendingConfirm = true
                                // Sends the invoice address id and the order id, both converted to
                                // Int.
                                viewModel.requesConfirmOrder(
                                    address.addressInvoiceID.toInt(),
                                    orderID.toInt()
                                )
                            }
                        } else {
                            // Neither a picked address nor a cart address exists, so the user is
                            // asked to add one before paying.
                            DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert), getString(R.string.alert_new_address), object : DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {
                                    IntentFragment(AddAddressScreen.newInstance())
                                }
                            })
                        }
                    }
                } else {
                    // Groups exist but hold no products, which is shown the same way as an empty
                    // cart.
                    requireView().findViewById<RelativeLayout>(R.id.viewBody).visibility =
                        View.GONE
                    showDataEmpty(0)
                    callBackSizeProduct?.invoke(0)
                }

                // The address area and the server summary are updated whenever the cart has
                // groups, even groups without products. The summary overwrites whatever totals
                // were shown before.
                checkAddress(it)
                it?.body?.summary?.let { it1 -> setSummary(it1) }

            } else {
                // The cart has no groups at all.
                requireView().findViewById<RelativeLayout>(R.id.viewBody).visibility = View.GONE
                showDataEmpty(it.body.prices.size)
                callBackSizeProduct?.invoke(0)
            }

            hideProgressbar()
        })

        // Any load error hides the cart body, shows the empty placeholder and an alert.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<RelativeLayout>(R.id.viewBody).visibility = View.GONE
            showDataEmpty(0)
            hideProgressbar()
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.error_api77),
                null
            )
        })
    }

    /**
     * Copies the server's price, delivery and final totals into the labels. A null field leaves
     * its label unchanged.
     */
    private fun setSummary(it: Summary) {
        it.price?.let { price -> requireView().findViewById<TextView>(R.id.tvAmountTotal).text = "฿${NumberUtil.comma(price.toDouble())}" }
        it.priceDelivery?.let { price -> requireView().findViewById<TextView>(R.id.tvPriceShipping).text = "฿${NumberUtil.comma(price.toDouble())}" }
        it.priceFinished?.let { price -> requireView().findViewById<TextView>(R.id.tvAmount).text = "฿${NumberUtil.comma(price.toDouble())}" }
    }

    /**
     * With a cart address, the address block is shown and tapping viewMain opens an address list
     * created for this reply. Without one, the add-address prompt is shown and the tap opens
     * AddAddressScreen instead.
     */
    private fun checkAddress(it: ShowCartModel) {
        if (it.body.address != null) {
            requireView().findViewById<RelativeLayout>(R.id.viewAddAddress).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.viewAddress).visibility = View.VISIBLE

            (pickedAddress ?: it.body.address)?.let {
                setAddress(it)
            }
            // A new list screen is made on each cart reply. Its callback converts the chosen entry
            // into an Address, turning null text fields into empty strings, and keeps it in
            // pickedAddress, which survives later cart reloads.
            val fg = ListAddressScreen.newInstance("", false)

            fg.callbackAddress = {
                var address = Address(
                    addressInvoiceID = it.accountInvoiceID,
                    accountID = it.accountID,
                    name = it.name ?: "",
                    phoneNo = it.phoneNo ?: "",
                    homeNo = it.homeNo ?: "",
                    province = it.province,
                    district = it.district,
                    city = it.city,
                    lat = it.lat ?: "",
                    lng = it.lng ?: "",
                    village = it.village ?: "",
                    provinceNameTh = it.provinceNameTh ?: "",
                    provinceNameEn = it.provinceNameEn ?: "",
                    districtNameTh = it.districtNameTh ?: "",
                    districtNameEn = it.districtNameEn ?: "",
                    cityNameTh = it.cityNameTh ?: "",
                    cityNameEn = it.cityNameEn ?: "",
                    zipcode = it.zipcode
                )
                pickedAddress = address
                setAddress(address)
                Logging.e("callbackAddress3", "name ${it.name}")
            }

            // A tap opens the address list, and the picked address is shown and kept for the order
            // through the callback above.
            requireView().findViewById<FrameLayout>(R.id.viewMain).setOnClickListener {
                IntentFragment(fg)
            }

        } else {
            // pickedAddress is neither shown nor cleared here, although the pay button still
            // prefers it when set.
            requireView().findViewById<RelativeLayout>(R.id.viewAddress).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.viewAddAddress).visibility = View.VISIBLE

            requireView().findViewById<FrameLayout>(R.id.viewMain).setOnClickListener {
                IntentFragment(AddAddressScreen.newInstance())
            }
        }
    }

    /**
     * Builds one line from the house number, the Thai district, city and province names and the
     * zipcode (empty when null), separated by spaces. The phone field is filled in and disabled so
     * it cannot be edited here.
     */
    fun setAddress(it: Address) {
        requireView().findViewById<TextView>(R.id.tvNameShipping).text = it.name
        requireView().findViewById<TextView>(R.id.tvAddressShipping).text =
            it.homeNo + " " + it.districtNameTh + " " + it.cityNameTh + " " + it.provinceNameTh + " " + (it.zipcode ?: "")

        requireView().findViewById<EditText>(R.id.tvTelShipping).setText(it.phoneNo)
        requireView().findViewById<EditText>(R.id.tvTelShipping).isEnabled = false
    }

    // One entry per unit ordered, so a product appears as often as its amount
    fun getProductID(arr: ArrayList<Price>): ArrayList<Int> {
        val list = arrayListOf<Int>()
        // An empty list gives an empty result.
        if (arr.size > 0) {
            for (price in arr) {
                if (price.product != null) {
                    for (product in price.product) {
                        // An amount of 3 for product 7 adds 7, 7, 7. An amount of 0 or less adds
                        // nothing, and a fractional amount is truncated by toInt.
                        for (i in 0 until product.amount.toInt()) {
                            list.add(product.idProduct.toInt())
                        }
                    }
                }
            }
        }
        return list
    }

    companion object {

        /**
         * Stores type in the fragment's arguments under MsgProperties.PERSON_TYPE.
         */
        fun newInstance(
            type: String
        ): PatmentProductScreen {
            val fragment = PatmentProductScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.PERSON_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        var orderId = 0
    }

    /**
     * The simple class name, passed to setFrangment in onViewCreated.
     */
    private var TAG = PatmentProductScreen::class.java.getSimpleName()
}
