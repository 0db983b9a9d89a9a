/*
 * Shows one patient's medicines split across three three-column grids, for the patient id that
 * newInstance stores in the arguments. onViewCreated reads that id and builds the dialog, then
 * setComponent attaches one new ListMedicineAdapter to each RecyclerView and sends the list
 * request. A response with error code 0 replaces arrayMedicine, and setListAdapter splits it by
 * timeId into the three adapters. Any other response, or a failed call, shows an alert dialog
 * instead. Each onScreenActive runs setComponent again, so the adapters are rebuilt and the list
 * is fetched again.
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

class MedicineBeforeMealScreen : ScreenUnit() {

    /**
     * Holds the last successful response body and is empty until then; each success replaces it
     * rather than adding to it.
     */
    var arrayMedicine = arrayListOf<BodyListMedicine>()
    /**
     * The three adapters are lateinit and assigned only in setComponent, so setListAdapter depends
     * on setComponent having run first.
     */
    lateinit var adapterListOneDetailAdd: ListMedicineAdapter
    lateinit var adapterListTwoDetailAdd: ListMedicineAdapter
    lateinit var adapterListThreeDetailAdd: ListMedicineAdapter

    lateinit var rootView: View

    lateinit var dialog: DialogBase

    /**
     * Stays -1 only until onViewCreated overwrites it from the arguments bundle.
     */
    var patientIdNew: Int = -1

    companion object {
        val TAG: String = MedicineBeforeMealScreen::class.java.simpleName

        /**
         * Putting the id in arguments rather than a field keeps it available when the system
         * recreates the fragment.
         */
        fun newInstance(patientId: Int): MedicineBeforeMealScreen {
            val screen = MedicineBeforeMealScreen()
            val bundle = Bundle()
            bundle.putInt(MsgProperties.MORE_SCREEN, patientId)
            screen.arguments = bundle
            return screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.sc_medicine_before_meal,
            container, false
        )
        setFrangment(MedicineBeforeMealScreen::class.simpleName.toString(), rootView)
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        // The !! throws if the screen was created without arguments, and Bundle.getInt returns 0
        // when the key is absent.
        patientIdNew = arguments?.getInt(MsgProperties.MORE_SCREEN)!!
        setValue()
    }


    private fun setValue() {
        dialog = DialogBase(requireContext())
        setComponent()
    }

    private fun setComponent() {
        adapterListOneDetailAdd = ListMedicineAdapter(activityMain, patientIdNew)
        // view!! needs onViewCreated to have run, because the fragment's view is null before that.
        view!!.findViewById<RecyclerView>(R.id.recycleViewOne).run {
            // Three spans per row, so seven items lay out as rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(this@MedicineBeforeMealScreen.context, 3)
            adapter = adapterListOneDetailAdd
        }

        adapterListTwoDetailAdd = ListMedicineAdapter(activityMain, patientIdNew)
        view!!.findViewById<RecyclerView>(R.id.recycleViewTwo).run {
            layoutManager = GridLayoutManager(this@MedicineBeforeMealScreen.context, 3)
            adapter = adapterListTwoDetailAdd
        }

        adapterListThreeDetailAdd = ListMedicineAdapter(activityMain, patientIdNew)
        view!!.findViewById<RecyclerView>(R.id.recycleViewThree).run {
            layoutManager = GridLayoutManager(this@MedicineBeforeMealScreen.context, 3)
            adapter = adapterListThreeDetailAdd
        }
        // The request goes out only after all three adapters exist, because its success handler
        // writes into them.
        getListMedicine()
    }

    private fun getListMedicine() {
            val res = APIService.instance.requestListMedicine(patientIdNew).subscribe({ response ->
                val bodyResponse = response?.body()
                // The safe calls turn a null response, body or head into null, which is not 0, so
                // that case also shows the error dialog.
                if (bodyResponse?.head?.errorCode?.toInt() == 0) {
                    arrayMedicine = bodyResponse!!.body
                    setListAdapter()
                } else {
                    dialog.DialogSimple(
                        "\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19",
                        getString(R.string.error_api137),
                        object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {}
                        })
                }
                // The progress bar is hidden after either branch of a delivered response, and in
                // the failure callback below.
                hideProgressbar()
            }, {
                // This callback handles a failed call, not a returned error code, so it uses a
                // different message resource.
                dialog.DialogSimple(
                    "\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19",
                    getString(R.string.error_api138),
                    object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {}
                    })
                hideProgressbar()
            })
            callApi(res)
    }


    private fun setListAdapter() {
        // Each grid keeps only entries with statusMedicine 1 and an exact timeId match. For
        // example, entries ("1000",1), ("1000",0) and ("0100",1) put one item in the first grid,
        // one in the second and none in the third. An entry with any other timeId appears in no
        // grid.
        var setOne = arrayMedicine.filter { it.timeId == "1000" && it.statusMedicine == 1 }
        var setTwo = arrayMedicine.filter { it.timeId == "0100" && it.statusMedicine == 1 }
        var setThree = arrayMedicine.filter { it.timeId == "0010" && it.statusMedicine == 1 }
        // Each filtered List is wrapped in a new ArrayList because updateArray takes that type.
        this.adapterListOneDetailAdd.updateArray(ArrayList(setOne))
        this.adapterListTwoDetailAdd.updateArray(ArrayList(setTwo))
        this.adapterListThreeDetailAdd.updateArray(ArrayList(setThree))
    }

    /**
     * Each activation builds new adapters and sends the request again.
     */
    override fun onScreenActive() {
        super.onScreenActive()
        setComponent()
    }
}
