/*
 * Shows the packages for one appointment, fetched from the server and grouped into expandable
 * sections by type name. newInstance stores the passed package and appointment in the arguments,
 * and onViewCreated reads them back before setValue wires the back button and starts the first
 * request. The request runs again each time the screen becomes active. A tapped package either
 * opens the patient list screen or, when a package was passed in, returns to the caller through
 * callBackArrPakage, and that passed package's group is expanded and scrolled to.
 */
package com.synerex.healthmate.screen.tab1.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentBody
import com.synerex.healthmate.model.BodyPackageNurse
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab1_backup.adapter.PackageAdapter
import com.synerex.healthmate.util.ScreenUnit
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PackageScreen : ScreenUnit() {
    val TAG = PackageScreen::class.java.simpleName
    var rootView: View? = null
    var type = ""
    lateinit var header: TextView
    lateinit var phoneEdt: EditText
    lateinit var sendOtpBtn: ImageView
    lateinit var dialog: DialogBase

    var adapterPackage: PackageAdapter? = null
    var selecteAllPackage = false

    var arrPackage: List<ExpandableGroup<BodyPackageNurse>> = ArrayList()
    var arrPackageBackup: List<ExpandableGroup<BodyPackageNurse>> = ArrayList()

    var modelIntent: BodyPackageNurse? = null

    /**
     * Set by the opener; it is called only when modelIntent is non-null, with the tapped package
     * or, on back press, with modelIntent itself.
     */
    var callBackArrPakage: ((BodyPackageNurse) -> Unit)? = null

    var packageId = ArrayList<Int>()
    var llm: LinearLayoutManager? = null

    var appointmentBody: AppointmentBody? = null

    companion object {
        /**
         * Both values go in as Serializable. A null value leaves the matching field null after
         * onViewCreated.
         */
        fun newInstance(model: BodyPackageNurse?, appointmentBody: AppointmentBody?): PackageScreen {
            val screen = PackageScreen()
            val args = Bundle()
            args.putSerializable(MsgProperties.MODEL, model)
            args.putSerializable(MsgProperties.APPOINTMENT, appointmentBody)
            screen.arguments = args
            return screen
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_package, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setFrangment(PackageScreen::class.simpleName.toString(), rootView)
        var args = arguments
        if (args != null) {
            @Suppress("DEPRECATION")
            args.getSerializable(MsgProperties.MODEL)?.let {
                modelIntent = it as BodyPackageNurse
            }
        }

        args = arguments
        if (args != null) {
            @Suppress("DEPRECATION")
            args.getSerializable(MsgProperties.APPOINTMENT)?.let {
                appointmentBody = it as AppointmentBody
            }
        }
        // setValue must run after both arguments are read, because the request it starts
        // dereferences appointmentBody.
        setValue()
    }

    override fun onScreenActive() {
        // Each activation sends a new request and builds a new adapter, so the list always
        // reflects the latest server data.
        initAptitude()
        super.onScreenActive()
    }

    private fun setValue() {

        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            // On back press the passed-in package is returned unchanged, so the caller keeps its
            // selection when nothing new was tapped.
            if(modelIntent != null && callBackArrPakage != null)
                callBackArrPakage?.invoke(modelIntent!!)
            goback(false)
        }
        // Created before any request starts, because the error handler uses it.
        dialog = DialogBase(requireContext())
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.title_package)
        if (context != null) {
            initAptitude()
        }
    }

    private fun initAptitude() {
        UpdateUI {
            showProgressbar()
        }

        // appointmentBody and its id must be non-null, or the !! throws before any request is
        // made. The subscription is handed to callApi.
        val disposable = APIService.instance.requestPackage(appointmentBody!!.id!!).subscribe({ response ->
            hideProgressbar()
            val dataResponse = response?.body()
            // Only errorCode 0 counts as success. A missing head, a missing body or an empty
            // grouping leaves the current list as it is, and no dialog is shown.
            if (dataResponse?.head?.errorCode?.toInt() == 0) {
                val body = dataResponse.body
                if (body != null) {
                    val header = createHeader(body)
                    if (header != null) {
                        arrPackageBackup = header
                        // The adapter gets a mutable copy of the grouped list, not
                        // arrPackageBackup itself.
                        adapterPackage = PackageAdapter(context!!, arrPackageBackup.toMutableList())
                        // Without a passed-in package, a tap opens the patient list for that
                        // package. Otherwise this screen closes first and the tapped package goes
                        // to the caller.
                        adapterPackage?.listener = { model ->
                            if (modelIntent == null) {
                                IntentFragment(ListUserPatientScreen.newInstance(model, MsgProperties.LIST_PACKGET_NURSE_SERVISE_SELETE))
                            } else{
                                goback(false)
                                callBackArrPakage?.invoke(model)
                            }
                        }
                        requireView().findViewById<RecyclerView>(R.id.rec_package).apply {
                            llm = LinearLayoutManager(context)
                            layoutManager = llm
                            adapter = adapterPackage
                        }
                        hideProgressbar()
                        // Expand and scroll to the package that was passed in
                        modelIntent?.let {
                            // The returned value is used as a group index, and -1 means no match.
                            // The group is expanded and scrolled to only if it is still collapsed.
                            val cur = adapterPackage?.setPacketId(it.id)!!
                            if(cur > -1){
                                if (adapterPackage?.isGroupExpanded(cur) == false){
                                    adapterPackage?.toggleGroup(cur)
                                    llm?.scrollToPosition(cur)
                                }
                            }

                        }


                    }
                }
            }
        }, { e ->
            hideProgressbar()
            // Any failed request shows the same fixed alert, and OK only closes it.
            dialog.DialogSimple("แจ้งเตือน", getString(R.string.error_api23), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                }
            })

        })
        callApi(disposable)
    }

    // Groups the packages by type name, one expandable section per type
    private fun createHeader(arr: List<BodyPackageNurse>): List<ExpandableGroup<BodyPackageNurse>>{
        val list = ArrayList<ExpandableGroup<BodyPackageNurse>>()

        // groupBy keeps the order in which each typeName first appears. For types A, B, A, this
        // gives two sections: A with two packages, then B. Packages with a null typeName are
        // dropped.
        val grouped = arr.groupBy { it.typeName }
        grouped.keys.forEach { typeName ->
            typeName?.let {
                ExpandableGroup(typeName, grouped[typeName]).let {
                    list.add(it)
                }
            }
        }
        return  list
    }
}
