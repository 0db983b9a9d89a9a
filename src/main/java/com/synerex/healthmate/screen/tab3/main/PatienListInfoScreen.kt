/*
 * Shows the patient list in a RecyclerView and sends taps either to a medicine list or to a
 * patient add/edit screen, depending on whether a person type argument was given. On each resume
 * and on pull-to-refresh it fetches the list and then checks the account. The account check stores
 * registerActive, which the add button reads to choose between opening the add screen and showing
 * a dialog that leads to the profile screen. type is read from the arguments in onViewCreated
 * before setValue wires the click handlers. Both success and error callbacks hide the progress
 * overlay.
 */
package com.synerex.healthmate.screen.tab3.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.daimajia.swipe.util.Attributes
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.activity.TabThreeContainActivity
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.ListPatientInfoModel
import com.synerex.healthmate.model.ListPatientModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab3.adapter.PatientListInfoAdapter
import com.synerex.healthmate.screen.tab3.screen.PatienInfoScreen
import com.synerex.healthmate.screen.tab5.screen.ListMedicineScreen
import com.synerex.healthmate.screen.tab5.screen.ProfileScreen
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

class PatienListInfoScreen : ScreenUnit() {

    lateinit var rootView: View
    lateinit var adapter: PatientListInfoAdapter
    /**
     * An empty string selects in-fragment navigation with a visible back button; any other value
     * opens screens in a separate TabThreeContainActivity.
     */
    var type = ""
    private val TAG = PatienListInfoScreen::class.java.simpleName

    companion object {
        /**
         * Pass "" to get the embedded mode that shows back controls and navigates with
         * IntentFragment.
         */
        fun newInstance(typeBd: String): PatienListInfoScreen {
            val screen = PatienListInfoScreen().apply {
                arguments = Bundle().apply {
                    putString(MsgProperties.PERSON_TYPE, typeBd)
                }
            }
            return screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_list_info_patient, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(PatienListInfoScreen::class.simpleName.toString(), rootView)
        type =
            arguments?.getString(MsgProperties.PERSON_TYPE).toString()
        setValue()
    }

    // 0 means the account is not registered yet
    var registerActive = 0
    /**
     * Created in setValue, which runs from onViewCreated before onResume, so onGetListPatient's
     * error path can use it.
     */
    lateinit var dialog: DialogBase

    private fun setValue() {
        dialog = DialogBase(requireContext())
        // Back controls are shown only in the embedded mode; otherwise they keep their layout
        // visibility.
        if (type.isEmpty()) {
            requireView().findViewById<ImageView>(R.id.ic_back).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.tv_back).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
                goback(false)
            }
        }
        setComponent()
    }


    override fun onResume() {
        super.onResume()
        showProgressbar()
        // Both requests run on every resume, so the list and the registration state are refreshed
        // after returning from the add/edit screens.
        UpdateLogicSc {
            onGetListPatient()
            checkAccount()
        }

    }

    private fun setComponent() {
        adapter = PatientListInfoAdapter(this, getActivityMain())
        adapter.setMode(Attributes.Mode.Single)
        requireView().findViewById<RecyclerView>(R.id.rec_list_pateint).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rec_list_pateint).adapter = adapter

        adapter.callBackonClick = {
            if (type.isEmpty()) {
                // If the item's id is null, IntentFragment receives null instead of a
                // ListMedicineScreen.
                IntentFragment(it.id?.let { it1 -> ListMedicineScreen.newInstance(it1) })
            } else {
                getActivityMain().startNewActivity(
                    TabThreeContainActivity::class.java,
                    PatienInfoScreen.newInstance(it, MsgProperties.UPDATE)
                )
            }

        }

        // The update action always navigates inside the current container, whatever the value of
        // type.
        adapter.callUpdate = {
            IntentFragment(
                PatienInfoScreen.newInstance(
                    it,
                    MsgProperties.UPDATE
                )
            )
        }

        requireView().findViewById<ImageView>(R.id.btn_add_patient).setOnClickListener {
            if (type == "") {
                IntentFragment(
                    PatienInfoScreen.newInstance(
                        ListPatientInfoModel(),
                        MsgProperties.ADD
                    )
                )
            } else {
                // registerActive stays 0 until checkAccount succeeds with a non-zero active value.
                // A tap before that response arrives therefore shows the register dialog.
                if (registerActive == 0) {
                    with(DialogBase(requireContext())) {
                        DialogSimple(getString(R.string.noti_alert),getString(R.string.register_for_use),object :
                            DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {
                                // OK leads to the profile screen in TabOneContainActivity, where
                                // registration presumably happens.
                                getActivityMain().startNewActivity(TabOneContainActivity::class.java, ProfileScreen.newInstance(null, false))
                            }

                        } )
                    }
               } else {
                    getActivityMain().startNewActivity(
                        TabThreeContainActivity::class.java,
                        PatienInfoScreen.newInstance(
                            ListPatientInfoModel(),
                            MsgProperties.ADD
                        )
                    )
                }
            }
        }

        // The refresh action repeats the same pair of requests that onResume issues.
        SwipePullRefesh(
            requireView().findViewById<RelativeLayout>(R.id.onProgress),
            requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh),
            Runnable {
                onGetListPatient()
                checkAccount()
            })
    }

    fun onGetListPatient() {
        callApi(APIService.instance.requestListPatient().subscribe({ response ->
            val model: ListPatientModel = response?.body()!!
            // errorCode arrives as a string. A non-zero code leaves the adapter unchanged, but the
            // spinner and overlay are still cleared below.
            if (model.head.errorCode.toInt() == 0) {
                adapter.updateArray(model.body.listPatient)
                // The new row count is passed on, so a zero-length list can switch the screen to
                // its empty state.
                showDataEmpty(model.body.listPatient.size)
            }
            UpdateUI {
                requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh)?.isRefreshing =
                    false
                requireView().findViewById<RelativeLayout>(R.id.onProgress)?.visibility = View.GONE
            }
        }, {
            // The alert only informs the user; its OK handler does nothing.
            dialog.DialogSimple(getString(R.string.noti_alert), getString(R.string.error_api40), object :
                DialogBase.OnClickDialogSimple {
                override fun onClickOK() {

                }
            })
            UpdateUI {
                requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).isRefreshing =
                    false
                requireView().findViewById<RelativeLayout>(R.id.onProgress)?.visibility = View.GONE
            }
            Logging.e(TAG + "Respond error", it.toString())
        }))
    }


    private fun checkAccount() {
        callApi(APIService.instance.checkAccountAPI()
            .subscribe({
            val model: CheckAccountModel = it?.body()!!
            val errorCode = model.head.errorCode.toInt()
            // The overlay is hidden directly here rather than inside UpdateUI, and hideProgressbar
            // follows for both outcomes.
            requireView().findViewById<RelativeLayout>(R.id.onProgress)?.visibility = View.GONE
            if (errorCode == 0) {
                // A null active value becomes 0, which the add button treats as not registered.
                // Non-zero error codes keep the previous value.
                this.registerActive = model.body.active ?: 0
            }
            hideProgressbar()
        }, {
                // On failure registerActive keeps its last value, and the alert is shown with no
                // click handler.
                hideProgressbar()
                DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert), getString(R.string.error_api94),null)
            }))

    }

}
