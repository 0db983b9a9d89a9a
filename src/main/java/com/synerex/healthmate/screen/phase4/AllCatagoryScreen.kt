/*
 * Shows a three-column grid of categories loaded through a ViewModel shared with the host
 * activity, and opens a screen for the tapped category. Once the view exists, onViewCreated
 * registers the fragment and builds the toolbar, observers and adapter. The data observer hides
 * the spinner and fills the adapter when the category response arrives; the error observer shows
 * an alert instead. Tapping the category with id 1 opens the nurse type screen, and any other
 * category opens the more-list screen for its id.
 */
package com.synerex.healthmate.screen.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AllCatagoryBody
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.AllCategotyAdapter
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.AllCatagoryViewmodel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AllCatagoryScreen: ScreenUnit() {

    lateinit var rootView: View
    /**
     * Koin's sharedViewModel scopes this to the host activity, so data already loaded there is
     * reused across fragments.
     */
    private val viewModel: AllCatagoryViewmodel by sharedViewModel()
    lateinit var dialog: DialogBase
    lateinit var adapterAllCategotyListAdapter: AllCategotyAdapter

    companion object {
        val TAG: String = AllCatagoryScreen::class.java.simpleName
        /**
         * Builds the screen with model stored under MsgProperties.NOTIFY_HEALTH in its arguments.
         */
        fun newInstance(model: String) : AllCatagoryScreen {
            val screen = AllCatagoryScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.NOTIFY_HEALTH, model)
            screen.arguments = bundle

            return screen
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_list_all_catagory, container, false)
        return rootView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on rootView set in onCreateView, which the fragment lifecycle always runs before
        // this method.
        setFrangment(TAG, rootView)
        setValue()
    }

    fun setValue() {
        setComponent()
    }

    private fun setComponent() {
        dialog = DialogBase(requireContext())
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.category)
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }

        // The observers are registered before the adapter below exists; LiveData delivers values
        // only once the view lifecycle is started, after this method returns, so the adapter is
        // set by then.
        initArrayFunction()
        adapterAllCategotyListAdapter = AllCategotyAdapter(requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity).adapter = adapterAllCategotyListAdapter
        adapterAllCategotyListAdapter.setCallBackCategotyItem { position: Int, list: AllCatagoryBody ->
            if(list.id==1){
                IntentFragment(AllMainNurseTypeScreen.newInstance(""))
            }else{
                // Stays null when the item id is null, and is passed on as null in that case.
                var screen: ScreenUnit? = null
                when(list.id) {
                    else -> {
                        val id = list.id
                        if (id != null) {
                            screen = ServiceMainCategoryMoreListScreen.newInstance(MsgProperties.SCEENMAN_OTHER_LIST,"",id)

                        }
                    }
                }
                IntentFragment(screen)
            }
        }
    }

    fun initArrayFunction(){
        showProgressbar()
        viewModel.requesListAllCatagoryViewmodel()
        viewModel.newsData.observe(viewLifecycleOwner) {
            hideProgressbar()
            Logging.e("AllCatagoryScreenModel",it.toString())
            requireView().findViewById<RecyclerView>(R.id.recycle_nofity).adapter?.notifyDataSetChanged()
            // The cast requires body to be a non-null ArrayList; anything else throws here.
            adapterAllCategotyListAdapter.setList(it.body as ArrayList<AllCatagoryBody>)
            adapterAllCategotyListAdapter.notifyDataSetChanged()
        }
        // Each error hides the spinner and opens a new alert with the error's text rather than
        // using the dialog field.
        viewModel.error.observe(viewLifecycleOwner) {
            hideProgressbar()
            DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert), it.toString(), null)
        }
    }
}
