/*
 * Shows every telemedicine consultant entry in a three-column grid and opens a doctor list when
 * one is tapped. After the layout is inflated, onViewCreated sets up the toolbar, back button,
 * grid and adapter, asks the shared view model for data, and observes its result and error
 * LiveData. Each result replaces the adapter's list and redraws it. Each error hides the progress
 * bar and shows an alert dialog.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AllConsultantList
import com.synerex.healthmate.model.AllConsultantListModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.TeleConsultantListtAllAdapter
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleConsultantListViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TeleConsultantListAllScreen : ScreenUnit() {
    companion object {
        val TAG = TeleConsultantListAllScreen::class.java.simpleName
        /**
         * The caller's string is stored in the arguments under MsgProperties.NOTIFY_HEALTH, so it
         * survives fragment re-creation with the arguments bundle.
         */
        fun newInstance(model: String): TeleConsultantListAllScreen {
            val screen = TeleConsultantListAllScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.NOTIFY_HEALTH, model)
            screen.arguments = bundle
            return screen
        }
    }

    lateinit var rootView: View
    lateinit var teleConsultantListtAllAdapter: TeleConsultantListtAllAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments of
     * that activity get the same instance and its LiveData.
     */
    private val viewModel: TeleConsultantListViewModel by sharedViewModel()
    lateinit var dialog: DialogBase
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.sc_list_all_catagory, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on rootView, so it must run after onCreateView has assigned it.
        setFrangment(TAG, rootView)
        setValue()
    }

    fun setValue() {
        setComponent()
    }

    private fun setComponent() {
        // Three columns: seven entries fill two full rows and one cell of a third.
        viewManager = GridLayoutManager(context, 3)
        dialog = DialogBase(requireContext())

        //set toolbar title
        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.consultant_telemdicine)


        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        // This runs before the adapter is created below. That ordering works because LiveData
        // delivers to an observer only once viewLifecycleOwner is started, which happens after
        // onViewCreated returns.
        initArrayFunction()
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity)?.setHasFixedSize(true)
        teleConsultantListtAllAdapter =
            TeleConsultantListtAllAdapter(requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity)?.layoutManager = viewManager
        // The adapter's callBack, set next, receives the tapped item. IntentFragment gets a doctor
        // screen built from its id_career, or null when id_career is null.
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity).adapter =
            teleConsultantListtAllAdapter
        // open the doctor list for the selected career
        (requireView().findViewById<RecyclerView>(R.id.recycle_nofity)?.adapter as TeleConsultantListtAllAdapter).callBack = { it ->
            IntentFragment(
                it.id_career?.let { id -> TeleConsultingListDoctorScreen.newInstance(id) }
            )
        }
    }


    fun initArrayFunction() {
        showProgressbar()
        // The request only triggers loading. Results reach this screen through the two observers
        // registered below.
        viewModel.requesListAllTeleMedicienViewmodel()
        viewModel.teleMedicienData.observe(viewLifecycleOwner, Observer<AllConsultantListModel> {
            hideProgressbar()
            Logging.e("nurseTypeDataModel", it.toString())
            requireView().findViewById<RecyclerView>(R.id.recycle_nofity)?.adapter?.notifyDataSetChanged()
            // The whole list is swapped for the response body, then the full data set is redrawn
            // rather than individual items.
            teleConsultantListtAllAdapter?.list = it.body as ArrayList<AllConsultantList>
            teleConsultantListtAllAdapter?.notifyDataSetChanged()
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { its ->
            hideProgressbar()
            // The alert always shows the same fixed title and message strings, whatever error was
            // emitted.
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.error_api91), null
            )
        })
    }


}
