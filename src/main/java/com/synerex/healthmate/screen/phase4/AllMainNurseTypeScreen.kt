/*
 * Shows service types as a three-column grid, with a toolbar title and a back button. setComponent
 * sets up the dialog and toolbar, starts the request through initArrayFunction, and then attaches
 * an adapter that starts empty. The view model's nurse-type data later fills that adapter, or its
 * error stream shows an alert instead. Both paths hide the progress bar that was shown before the
 * request.
 */
package com.synerex.healthmate.screen.phase4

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
import com.synerex.healthmate.model.AllMainNurseType
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.AllMainNurseTypeAdapter
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.AllMainNurseTypeViewmodel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AllMainNurseTypeScreen : ScreenUnit() {

    companion object {
        private val TAG = AllCatagoryScreen::class.java.simpleName
        fun getTAG(): String {
            return TAG
        }

        fun newInstance(model: String): AllMainNurseTypeScreen {
            val homeScreen = AllMainNurseTypeScreen()
            val args = Bundle()
            args.putString(MsgProperties.NOTIFY_HEALTH, model)
            homeScreen.arguments = args
            return homeScreen
        }
    }

    /**
     * Shared through Koin with the hosting activity, so its LiveData can still hold values left by
     * an earlier screen.
     */
    private val viewModel:  AllMainNurseTypeViewmodel by sharedViewModel()
    lateinit var rootView: View
    lateinit var dialog :DialogBase
    lateinit var allMainNurseTypeAdapter: AllMainNurseTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_list_all_catagory, container, false)!!
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setValue()

    }


    fun setValue() {
        setComponent()

    }

    private fun setComponent() {
        dialog=DialogBase(requireContext()!!)
        requireView().findViewById<TextView>(R.id.toolbar_title).setText(getString(R.string.service_type))
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        initArrayFunction()
        // Rows arrive only through the nurseTypeData observer. Assigning the adapter after
        // initArrayFunction has registered that observer still works, because LiveData delivers to
        // the view lifecycle only once it has started, which is after onViewCreated returns.
        allMainNurseTypeAdapter =
            AllMainNurseTypeAdapter(requireContext(), kotlin.collections.ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity).layoutManager =
            GridLayoutManager(context, 3);
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity).adapter = allMainNurseTypeAdapter
        // Opens the list of services for the selected nurse type
        allMainNurseTypeAdapter?.setCallBackAllMainNurseTItem {
            IntentFragment(
                ServiceMainNurseTypeListScreen.newInstance(MsgProperties.SCEENMAN_NURSE_LIST,"",it)
            )
        }
    }

    fun initArrayFunction(){
        showProgressbar()
        // Captured before the new request so that the error observer can tell a replayed old error
        // from a fresh one.
        val staleError = viewModel.error.value
        viewModel.requesListAllNurseTypeViewmodel()
        viewModel.nurseTypeData.observe(viewLifecycleOwner, Observer {
            hideProgressbar()
            Logging.e("nurseTypeDataModel",it.toString())
            requireView().findViewById<RecyclerView>(R.id.recycle_nofity).adapter?.notifyDataSetChanged()
            // The response body must be an ArrayList of AllMainNurseType, or this cast throws.
            allMainNurseTypeAdapter?.setList(it.body as ArrayList<AllMainNurseType>)
            allMainNurseTypeAdapter?.notifyDataSetChanged()
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            // Observing replays the current value at once. If that value is the same object
            // captured earlier, it is ignored, so the progress bar stays up and no dialog opens.
            if (staleError != null && it === staleError) return@Observer
            hideProgressbar()
            // Any fresh error value, whatever its content, shows the same generic alert text.
            DialogBase(requireContext()!!).DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api147),null,)
        })
    }
}
