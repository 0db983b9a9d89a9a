/*
 * Shows the user's patient list in a swipeable RecyclerView and routes each row action. Choosing a
 * patient opens the service information screen, edit opens the patient form in update mode, and
 * delete calls the API and then reloads the list. One of three factories stores the chosen model
 * in the arguments, and onViewCreated reads it back before setValue binds the views and wires the
 * adapter. The list loads on screen activation, on pull-to-refresh and from the startup
 * UpdateLogic callback. checkAccount fills registerActive, and the add button reads it to choose
 * between the form and a registration prompt.
 */
package com.synerex.healthmate.screen.tab1.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daimajia.swipe.util.Attributes
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BODYDetailServise
import com.synerex.healthmate.model.BodyPackageNurse
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.ListPatientInfoModel
import com.synerex.healthmate.model.ListPatientModel
import com.synerex.healthmate.model.ServiceDetails
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab1.adapter.ListUserPatientAdapter
import com.synerex.healthmate.screen.tab1_backup.screen.PatientInfomationServiseScreen
import com.synerex.healthmate.screen.tab3.screen.PatienInfoScreen
import com.synerex.healthmate.screen.tab5.screen.ProfileScreen
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import io.reactivex.disposables.Disposable

class ListUserPatientScreen : ScreenUnit() {
    /**
     * Used as a prefix on the error logs written by the API failure handlers.
     */
    val TAG = ListUserPatientScreen::class.java.simpleName
    lateinit var rootView: View
    lateinit var recListPateint: RecyclerView
    lateinit var adapter: ListUserPatientAdapter
    lateinit var dialog: DialogBase
    lateinit var icBack: ImageView
    lateinit var toolbarTitle: TextView
    var accountID: String? = ""
    lateinit var onProgress: View
    /**
     * -1 means the account state is not yet known. checkAccount replaces it only when the response
     * error code is 0.
     */
    var registerActive = -1
    /**
     * Each factory fills only one of these three argument keys. Only bODYDetailServise changes
     * behaviour here: it enables the patient-select callback.
     */
    var modelPackage: BodyPackageNurse? = null
    var modelServiceDetailsPackage: ServiceDetails? = null
    var bODYDetailServise: BODYDetailServise? = null
    var nameServiceDetails: String? = null
    /**
     * The three overloads differ only in the key the model is stored under (MODEL,
     * MODEL_SERVISE_DETAIL or BODY_DETAIL). Each also stores the display name under
     * MODEL_DETAIL_NAME.
     */
    companion object {
        fun newInstance(model: BodyPackageNurse,nameServiceDetails:String): ListUserPatientScreen {
            val fragment = ListUserPatientScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL, model)
            bundle.putString(MsgProperties.MODEL_DETAIL_NAME, nameServiceDetails)
            fragment.arguments = bundle
            return fragment
        }
        fun newInstance(modelServiceDetails: ServiceDetails,nameServiceDetails:String): ListUserPatientScreen {
            val fragment = ListUserPatientScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL_SERVISE_DETAIL, modelServiceDetails)
            bundle.putString(MsgProperties.MODEL_DETAIL_NAME, nameServiceDetails)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(bodyServiseDetail: BODYDetailServise,nameServiceDetails:String): ListUserPatientScreen {
            val fragment = ListUserPatientScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.BODY_DETAIL, bodyServiseDetail)
            bundle.putString(MsgProperties.MODEL_DETAIL_NAME, nameServiceDetails)
            fragment.arguments = bundle
            return fragment
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is kept because setValue and onViewCreated look up views and register the
        // fragment through it.
        rootView = inflater.inflate(R.layout.sc_list_user_patient, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(ListUserPatientScreen::class.simpleName.toString(), rootView)
        accountID = arguments?.getString(MsgProperties.AccountId)
        // getSerializable returns null for an absent key, and the nullable cast keeps that null
        // instead of throwing.
        modelPackage = arguments?.getSerializable(MsgProperties.MODEL) as BodyPackageNurse?
        modelServiceDetailsPackage = arguments?.getSerializable(MsgProperties.MODEL_SERVISE_DETAIL) as ServiceDetails?
        bODYDetailServise = arguments?.getSerializable(MsgProperties.BODY_DETAIL) as BODYDetailServise?
        nameServiceDetails = arguments?.getString(MsgProperties.MODEL_DETAIL_NAME)
        Logging.e("modelServiceDetailsPackage",modelServiceDetailsPackage.toString())
        // This must run after onCreateView has assigned rootView, because every findViewById in
        // setValue goes through it.
        setValue()
    }

    private fun setValue() {
        dialog = DialogBase(requireContext())
        icBack = rootView.findViewById(R.id.ic_back)
        recListPateint = rootView.findViewById(R.id.rec_list_pateint)
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        onProgress = rootView.findViewById(R.id.onProgress)
        // setComponent creates the adapter before the refresh hook is installed, so a
        // pull-to-refresh reaching onGetListPatient already has an adapter.
        setComponent()
        SwipePullRefesh(onProgress,requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshPayment)) {
            onGetListPatient()
        }
    }

    override fun onScreenActive() {
        super.onScreenActive()
        onGetListPatient()
    }

    private fun setComponent() {
        toolbarTitle.text = getString(R.string.select_patient)
        icBack.setOnClickListener {
            goback(false)
        }

        adapter = ListUserPatientAdapter(this)
        // Single mode of the swipe library keeps at most one row's swiped-open actions visible at
        // a time.
        adapter.setMode(Attributes.Mode.Single);
        // Selecting a patient does nothing unless the screen was built with a BODYDetailServise.
        adapter.callBackArrPakage = { modelPartient ->
            bODYDetailServise?.let {
                IntentFragment(PatientInfomationServiseScreen.newInstance(modelPartient,it))
            }
        }
        // Edit opens the same patient form that the add button uses with ADD and an empty model;
        // here it runs in UPDATE mode with the row's model.
        adapter.callUpdate = {
            IntentFragment(PatienInfoScreen.newInstance(it,MsgProperties.UPDATE))
        }

        adapter.callDelete = {
            onDeleatPatient(it)
        }
        recListPateint.layoutManager = LinearLayoutManager(requireContext())
        recListPateint.adapter = adapter
        requireView().findViewById<FloatingActionButton>(R.id.btn_add_patient).setOnClickListener {
           // Only an explicit 0 triggers the registration prompt, whose OK starts a new activity
           // hosting the profile screen. Any other value opens the add form, including -1 before
           // checkAccount answers or after it fails.
           if (registerActive == 0){
               // Unregistered account: ask the user to complete the profile first
               val dialog = DialogBase(requireContext())
               dialog.DialogSimple(getString(R.string.noti_alert),
                   getString(R.string.register_for_use), object : DialogBase.OnClickDialogSimple{
                       override fun onClickOK() {
                           getActivityMain().startNewActivity(TabOneContainActivity::class.java,ProfileScreen.newInstance(null,false))
                       }
                   })
            }else{
               IntentFragment(PatienInfoScreen.newInstance(ListPatientInfoModel()
                   ,MsgProperties.ADD))
            }
        }
        // The list and account handlers call hideProgressbar on both success and failure.
        showProgressbar()
        // Both requests start from this callback. Each writes separate state (adapter rows versus
        // registerActive), so their completion order does not matter.
        UpdateLogic(catchError = {
            onGetListPatient()
            checkAccount()
        })

    }

    /**
     * Deletes by the patient's id as text. On error code 0 the whole list is reloaded from the
     * server rather than the row being removed locally. A missing body or error code compares
     * unequal to 0 and shows the not-complete dialog. Transport failures show a separate error
     * dialog and are logged.
     */
    private fun onDeleatPatient(model:ListPatientInfoModel) {
        val dispose : Disposable = APIService.instance.requestDeletePatient(model.id.toString())
            .subscribe({
                val stringJson = it?.body()?.string()
                val errorCode = JsonUtil.instance.getErrorCode(stringJson)
                if (errorCode?.errorCode?.toInt() == 0){
                    onGetListPatient()
                }else{
                    val dialog = DialogBase(requireContext())
                    dialog.DialogSimple(getString(R.string.noti_alert),
                        getString(R.string.delete_not_complete), null)
                }
            },{
                val dialog = DialogBase(requireContext())
                dialog.DialogSimple(getString(R.string.noti_alert),
                    getString(R.string.error_api39), object : DialogBase.OnClickDialogSimple{
                        override fun onClickOK() {
                        }
                    })
                Logging.e(TAG+"Respond error", it.toString())
            })
        callApi(dispose)
    }

    /**
     * Replaces the adapter rows with the server list only when the head error code is 0. Any other
     * code keeps the current rows without a message. The progress indicator is hidden in every
     * outcome.
     */
    fun onGetListPatient() {
        val dispose : Disposable = APIService.instance.requestListPatient()
            .subscribe({
                val modelRespond : ListPatientModel = it.body()!!
                if (modelRespond.head.errorCode.toInt() == 0){
                    adapter.updateArray(modelRespond.body.listPatient)
                }
                hideProgressbar()
            },{
                // Reuses the dialog created in setValue, while the other failure handlers build a
                // new DialogBase each time.
                dialog.DialogSimple(getString(R.string.noti_alert),
                    getString(R.string.error_api20), object : DialogBase.OnClickDialogSimple{
                        override fun onClickOK() {}
                    })
                hideProgressbar()
                Logging.e(TAG+" Respond error", it.toString())
            })
        callApi(dispose)
    }

    /**
     * On error code 0, registerActive takes body.active, and a null active maps to 0, so the add
     * button shows the registration prompt. Any other code leaves the previous value, which is -1
     * on first load.
     */
    private fun checkAccount() {
        val dispose : Disposable = APIService.instance.checkAccountAPI()
            .subscribe({
                val itemModel: CheckAccountModel = it.body()!!
                val error = itemModel.head.errorCode.toInt()
                // onProgress is the same view handed to SwipePullRefesh. It is hidden here as well
                // as through hideProgressbar.
                onProgress.visibility = View.GONE
                if (error == 0){
                    registerActive = itemModel.body.active ?: 0
                }
                hideProgressbar()
            },{
                hideProgressbar()
                val dialog = DialogBase(requireContext())
                dialog.DialogSimple(getString(R.string.noti_alert),
                    getString(R.string.error_api145), null)
            })
        callApi(dispose)
    }

}
