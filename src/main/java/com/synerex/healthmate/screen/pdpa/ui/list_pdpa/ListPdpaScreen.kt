/*
 * Shows the PDPA versions returned by the presenter: the newest one in a header card and the rest
 * in a RecyclerView, and tapping either opens the accept screen for that entry. onViewCreated
 * binds the view model first, then reads the flag argument, builds the list and wires the back
 * button. initAdapter creates a fresh empty adapter, stores it in the presenter's view model and
 * fetches the list again. It runs on every onScreenActive as well, so returning to the screen
 * reloads the data.
 */
package com.synerex.healthmate.screen.pdpa.ui.list_pdpa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.ListPdpaScreenBinding
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingContract
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaScreen
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.screen.pdpa.ui.list_pdpa.adapter.PdpaListAdapter
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import org.koin.android.ext.android.inject

class ListPdpaScreen : ScreenUnit(), TrackingContract.View {
    val TAG = ListPdpaScreen::class.java.simpleName

    private val presenter: ListPdpaPresenter by inject<ListPdpaPresenter>()

    private lateinit var binding: ListPdpaScreenBinding


    /**
     * Set from the FLAG argument in initData: "true" in any letter case gives true, and any other
     * text or a missing argument gives false.
     */
    private var checkPdpa = false

    companion object {
        /**
         * The flag travels as a String, so a caller passes for example "true", and initData turns
         * it back into a Boolean.
         */
        fun newInstance(isFlag : String) =
                ListPdpaScreen().apply {
                    arguments = Bundle().apply {
                        putString(MsgProperties.FLAG, isFlag)

                    }
                }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_pdpa_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, view)

        onBindObserve()
        onBindView()
        initData()

    }

    override fun onScreenActive() {
        super.onScreenActive()
        initAdapter()


    }

    private fun onBindView() {
        // With a lifecycle owner set, observable values bound in the layout update only while this
        // fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }

    private fun initData() {
        checkPdpa =  arguments?.getString(MsgProperties.FLAG)?.toBoolean() ?: false

        requireView().findViewById<TextView>(R.id.toolbar_title).text =   getString(R.string.privacy_pdpa)

        initAdapter()

        setOnClickView()

    }


    private fun initAdapter( ) {

        // Each call replaces the previous adapter with an empty one, so a refetch starts from an
        // empty list instead of appending to the old rows.
        presenter.viewModel.pdpaListAdapter =
                PdpaListAdapter(
                        requireContext(), arrayListOf()
                )

        requireView().findViewById<RecyclerView>(R.id.rv_pdpa).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter =   presenter.viewModel.pdpaListAdapter
        }

        // Tapping a list row opens the accept screen for that item, passing false as the second
        // argument.
        presenter.viewModel.pdpaListAdapter?.callBack = { item->
            IntentFragment(
                    AcceptPdpaScreen.newInstance(item,false))
        }



       showProgressbar()
        presenter.getListVersionPdpa  {modelResp->
        hideProgressbar()
            // The reply can arrive after the view has been destroyed. The progress bar is hidden
            // first, and this check then stops requireView below from throwing.
            if (view == null) return@getListVersionPdpa
            //success
            if (modelResp.status == Status.SUCCESS) {

                // Only a non-empty list fills the header. The newest entry is the one with the
                // largest version, with null counting as 0; for versions 1, 3 and 2 it picks 3.
                if(modelResp.data != null && modelResp.data?.size!! > 0)
                { var itemLast = modelResp.data?.maxByOrNull { it.version ?: 0 }




                    requireView().findViewById<RelativeLayout>(R.id.view_first_last).setOnClickListener { IntentFragment(itemLast?.let { it1 ->
                        AcceptPdpaScreen.newInstance(it1,false) }) }
                    // The title is the file name with ".pdf" removed, so "policy.pdf" becomes
                    // "policy".
                    requireView().findViewById<TextView>(R.id.tv_title_lastest).text=itemLast?.files?.replace(".pdf","")
                   requireView().findViewById<TextView>(R.id.tv_vers_lastest).text="v.${itemLast?.versionPdpa}"
                    // The UTC timestamp is shown as dd/MM/yyyy HH:mm, and when the conversion
                    // yields null the current date and time appear instead.
                    requireView().findViewById<TextView>(R.id.tv_date_accept).text=  DateUtil.convertDateFormat(itemLast?.dateApprove,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd/MM/yyyy HH:mm") ?: DateUtil.currentDate( "dd/MM/yyyy HH:mm")


                    // Removes the newest entry from the response list so it is not shown a second
                    // time in the RecyclerView below the header.
                    modelResp.data?.let { it1 -> itemLast?.let { it2 -> it1.remove(it2) } }

                  var list    = arrayListOf<ListPdpaModelbody>()
                    list.addAll(modelResp.data!!)
                    // When the response held only one entry, nothing remains after the removal, so
                    // the "all" label is hidden.
                    if(list.size>0)
                    presenter.viewModel.pdpaListAdapter?.add(list)
                    else requireView().findViewById<TextView>(R.id.tv_pdpa_all).visibility = View.GONE

                } else{
                    // A null or empty response shows the empty state instead of the header card.
                    showDataEmpty(0)
                }



            }
            //error or exception
            else {
                // Error and exception results are only logged, so the freshly replaced adapter
                // stays empty.
                Logging.e("requestCheckPdpa", "api error")
            }

        }
    }

    private fun setOnClickView() {
        // The back icon leaves this screen, passing false to goback.
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener { goback(false)

        }
    }

    private fun onBindObserve() {

    }

}
