/*
 * Shows the user's shipping addresses in a list, fetched through ListAddressViewmodel and sorted
 * by defaultVal, and lets the user pick, edit or add one. onViewCreated wires the toolbar, the add
 * button and pull-to-refresh, then builds the adapter, which triggers the first fetch.
 * onScreenActive and pull-to-refresh fetch again. When a row is picked, the address is requested
 * by its invoice id. The result is then passed either to callbackFragment (with
 * childFragmentManager) or the screen goes back, and after that it is handed to callbackAddress,
 * which callers set on the instance.
 */
package com.synerex.healthmate.screen.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.ListAddressAdapter
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.ListAddressViewmodel
import com.synerex.healthmate.screen.phase4.add_address.AddAddressScreen
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

class ListAddressScreen : ScreenUnit() {
    private var TAG = ListAddressScreen::class.java.simpleName
    var adapter: ListAddressAdapter? = null
    var rootView: View? = null

    /**
     * Taken from the arguments in onViewCreated. It is only read when a picked address arrives, to
     * choose between callbackFragment and goback.
     */
    var isCheckBackStack = false
    var callbackAddress: ((BodyListAddressShipping) -> Unit)? = null
    var callbackFragment: ((FragmentManager) -> Unit)? = null

    companion object {
        fun newInstance(
            type: String?,
            isCheckBackStack: Boolean
        ): ListAddressScreen {
            val fragment = ListAddressScreen()
            val args = Bundle()
            args.putString(MsgProperties.PERSON_TYPE, type)
            // This key must match the one read back in onViewCreated, or isCheckBackStack stays
            // false.
            args.putBoolean("isCheckBackStack", isCheckBackStack)
            fragment.arguments = args

            return fragment

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_list_address, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setCompronent()

        // The null check keeps the flag false when the fragment was created without this argument.
        if (arguments?.getSerializable("isCheckBackStack") != null)
            isCheckBackStack = arguments?.getSerializable("isCheckBackStack") as Boolean

    }

    override fun onScreenActive() {
        super.onScreenActive()
        // Skips the fetch until onCreateView has inflated the layout.
        if (rootView != null)
            getAPI()
    }

    private fun setCompronent() {

        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener { goback(false) }
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.address)

        innitAdapter()


        requireView().findViewById<RelativeLayout>(R.id.view_add_address).setOnClickListener {
            // Passing null opens the add form empty, while the edit callback below passes the
            // tapped item.
            IntentFragment(AddAddressScreen.newInstance(null))
        }
        SwipePullRefeshnotThread(
            requireView().findViewById<RelativeLayout>(R.id.onProgress),
            requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh)
        ) {
            getAPI()
        }

    }

    private fun innitAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rec_list_address).layoutManager = LinearLayoutManager(context)
        adapter = ListAddressAdapter(
            requireContext(),
            arrayListOf()
        )
        requireView().findViewById<RecyclerView>(R.id.rec_list_address).adapter = adapter
        // The list is fetched here once during setup, in addition to the fetches from
        // onScreenActive and pull-to-refresh.
        getAPI()

    }

    private fun getAPI() {
        // ViewModelProvider scoped to this fragment returns the same view model on every call, so
        // the observers and callbacks below are attached to one shared instance.
        var viewModel: ListAddressViewmodel = this.let {
            ViewModelProvider(it).get(ListAddressViewmodel::class.java)
        }
        viewModel.requesListAddressShpping()
        showProgressbar()

        // getAPI runs on every refresh, so old observers are removed first; otherwise each fetch
        // would fire the handlers once per earlier call.
        viewModel.newsData.removeObservers(this)
        viewModel.error.removeObservers(this)
        viewModel.newsData.observe(this, {
            hideProgressbar()

            try {
                val lstWatch = ArrayList<BodyListAddressShipping>()
                // A null body leaves lstWatch empty, which clears the shown list.
                val data = viewModel.newsData.value?.body
                // highest defaultVal first
                val sorted = data?.sortedWith(compareByDescending {
                    it.defaultVal
                })
                sorted?.let { lstWatch.addAll(it) }

                // The adapter gets a new list each time instead of being appended to, and
                // notifyDataSetChanged redraws every row.
                adapter?.list = lstWatch
                adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel.error.observe(this, {
            hideProgressbar()
            DialogBase(requireContext()).DialogRefesh(
                requireContext().getString(R.string.noti_alert),
                requireContext().getString(R.string.error_api75),
                null
            )
        })

        // Each tap replaces the view model's result and error handlers, so only the handlers from
        // the latest tap run.
        adapter?.callBackOnclick = {
            Logging.e("callbackAddress2", "name " + it.accountInvoiceID)
            viewModel.requesAddressbyAddressInvoiceId(it.accountInvoiceID.toInt())
            showProgressbar()

            viewModel.resAddressbyAddressInvoiceId = {
                hideProgressbar()
                if (isCheckBackStack) {
                    // Navigation is done first, and callbackAddress is invoked with the fetched
                    // address only after callbackFragment or goback.
                    callbackFragment?.invoke(childFragmentManager)
                } else {
                    goback(false)
                }
                callbackAddress?.invoke(it)
            }

            viewModel.errorAddressbyAddressInvoiceId = {
                hideProgressbar()
                DialogBase(requireContext()).DialogRefesh(
                    requireContext().getString(R.string.noti_alert),
                    requireContext().getString(R.string.error_api79),
                    null
                )
            }
        }

        // Edit opens the same form as adding a new address, but prefilled with the tapped address.
        adapter?.callBackOnclickEdit = {
            IntentFragment(AddAddressScreen.newInstance(it))
        }

    }

}
