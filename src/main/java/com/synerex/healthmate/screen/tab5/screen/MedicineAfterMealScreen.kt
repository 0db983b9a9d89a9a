/*
 * Loads a patient's medicine list from the API and splits it across three three-column grids by
 * time code. newInstance stores the patient id as an argument, and onViewCreated reads it into
 * patientIdNew. setValue then creates the dialog, and setComponent builds and attaches three
 * adapters before calling getListMedicine. A successful response replaces arrayMedicine, and
 * setListAdapter filters it into the adapters; an error code or a failed call shows a simple
 * dialog instead. onScreenActive repeats setComponent, so the adapters are rebuilt and the list is
 * requested again.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyListMedicine
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab5.adapter.ListMedicineAdapter
import com.synerex.healthmate.util.ScreenUnit

class MedicineAfterMealScreen : ScreenUnit() {
    lateinit var rootView: View
    lateinit var adapterListOneDetailAdd: ListMedicineAdapter
    lateinit var adapterListTwoDetailAdd: ListMedicineAdapter
    lateinit var adapterListThreeDetailAdd: ListMedicineAdapter
    lateinit var dialog: DialogBase
    /**
     * Stays -1 until onViewCreated reads the argument; the adapters and the request both take this
     * id, so setComponent must not run before then.
     */
    var patientIdNew = -1
    var arrayMedicine = ArrayList<BodyListMedicine>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_medicine_after_meal, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        // Needs an argument bundle like the one newInstance supplies; getInt gives 0 when the key
        // is absent, and the !! throws if arguments is null.
        patientIdNew = arguments?.getInt(MsgProperties.MORE_SCREEN)!!
        setValue()

    }

    fun setValue() {
        // The dialog must exist before getListMedicine runs, since both failure paths show it.
        dialog = DialogBase(requireContext())
        setComponent()
    }

     /**
      * Each call makes fresh adapters, so rows shown earlier disappear until the new response
      * fills them again.
      */
     fun setComponent() {
        adapterListOneDetailAdd = ListMedicineAdapter(activityMain, patientIdNew)
        requireView().findViewById<RecyclerView>(R.id.recycleViewOne)
            .layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycleViewOne)
            .adapter = adapterListOneDetailAdd

        adapterListTwoDetailAdd = ListMedicineAdapter(activityMain, patientIdNew)
        requireView().findViewById<RecyclerView>(R.id.recycleViewTwo)
            .layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycleViewTwo)
            .adapter = adapterListTwoDetailAdd

        adapterListThreeDetailAdd = ListMedicineAdapter(activityMain, patientIdNew)
        requireView().findViewById<RecyclerView>(R.id.recycleViewThree)
            .layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycleViewThree)
            .adapter = adapterListThreeDetailAdd

        getListMedicine()
    }

    private fun getListMedicine() {
        showProgressbar()
        callApi(APIService.instance.requestListMedicine(patientIdNew)
            .subscribe({
                val model = it?.body()
                // A null response, body or head falls back to "-1", so only a code that parses to
                // 0 keeps the data; for example "0" becomes 0 and is used, while "5" or a missing
                // head shows error_api139.
                if ((model?.head?.errorCode ?: "-1").toInt() == 0) {
                    if (model != null) {
                        this.arrayMedicine = model.body
                        setListAdapter()
                    }
                } else {
                    val errorString = getString(R.string.error_api139)
                    dialog.DialogSimple(
                        "แจ้งเตือน",
                        errorString,
                        object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {
                            }
                        })
                }
                // Hides the progress bar after either branch of the code check, matching the
                // showProgressbar call at the start.
                hideProgressbar()

            }, { throwable ->
                val errorString = getString(R.string.error_api140)
                // Failures delivered to the error callback show error_api140 rather than
                // error_api139, then also hide the progress bar.
                dialog.DialogSimple(
                    "แจ้งเตือน",
                    errorString,
                    object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                hideProgressbar()

            })
        )
    }

    // Splits the medicines with status 2 by their time slot code into the three lists
    private fun setListAdapter() {
        // Items with a statusMedicine other than 2, or with a timeId equal to none of the three
        // codes, appear in no grid. Because timeId is compared for equality, an item can match at
        // most one filter. Each result is copied into a new ArrayList before updateArray.
        adapterListOneDetailAdd.updateArray(ArrayList(arrayMedicine.filter { it.timeId == "1000"&&it.statusMedicine==2 }))

        adapterListTwoDetailAdd.updateArray(ArrayList(arrayMedicine.filter { it.timeId == "0100"&&it.statusMedicine==2 }))

        adapterListThreeDetailAdd.updateArray(ArrayList(arrayMedicine.filter { it.timeId == "0010"&&it.statusMedicine==2 }))
    }

    override fun onScreenActive() {
        super.onScreenActive()
        setComponent()
    }

    companion object {
        /**
         * The id goes under MsgProperties.MORE_SCREEN, the same key onViewCreated reads.
         */
        fun newInstance(patientId: Int): MedicineAfterMealScreen {
            val screen = MedicineAfterMealScreen()
            val bundle = Bundle()
            bundle.putInt(MsgProperties.MORE_SCREEN, patientId)
            screen.arguments = bundle
            return screen
        }

        val TAG: String = MedicineAfterMealScreen::class.java.simpleName
    }
}
