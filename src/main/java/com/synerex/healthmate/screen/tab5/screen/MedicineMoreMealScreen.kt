/*
 * Shows a single three-column grid of one patient's medicines, using the same lifecycle as the
 * before-meal screen. newInstance stores the patient id, and onViewCreated reads it and calls
 * setValue. setValue shows the progress bar and builds the dialog, then setComponent attaches a
 * new ListMedicineAdapter and requests the list. With error code 0, the response replaces
 * arrayMedicine and only entries with timeId "0001" and statusMedicine 0 reach the grid; otherwise
 * an alert dialog appears. onScreenActive calls setComponent again, so the list is fetched each
 * time.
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

class MedicineMoreMealScreen : ScreenUnit() {

    /**
     * Holds the last successful list; each success replaces it rather than adding to it.
     */
    var arrayMedicine = arrayListOf<BodyListMedicine>()
    lateinit var adapterListOneDetailAdd: ListMedicineAdapter

    lateinit var rootView: View

    lateinit var dialog: DialogBase

    var patientIdNew: Int = -1

    companion object {
        val TAG: String = MedicineMoreMealScreen::class.java.simpleName

        /**
         * Stores the id under the same MORE_SCREEN key that the before-meal screen uses.
         */
        fun newInstance(patientId: Int): MedicineMoreMealScreen {
            val screen = MedicineMoreMealScreen()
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
            R.layout.sc_medicine_more_meal,
            container, false
        )
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        // The !! throws when arguments are missing, and getInt returns 0 when the key is absent.
        patientIdNew = arguments?.getInt(MsgProperties.MORE_SCREEN)!!
        setValue()
    }


    fun setValue() {
        // This is the only place the progress bar is shown, and both callbacks of getListMedicine
        // hide it. A refetch started from onScreenActive goes through setComponent and skips this
        // step.
        showProgressbar()
        dialog = DialogBase(requireContext())
        setComponent()
    }


    fun setComponent() {
        adapterListOneDetailAdd = ListMedicineAdapter(activityMain, patientIdNew)
        view!!.findViewById<RecyclerView>(R.id.recycleViewOne).run {
            layoutManager = GridLayoutManager(this@MedicineMoreMealScreen.context, 3)
            adapter = adapterListOneDetailAdd
        }
          // The fetch comes after the adapter is assigned because setListAdapter writes into it.
          getListMedicine()
    }

    private fun getListMedicine() {
            val res = APIService.instance.requestListMedicine(patientIdNew).subscribe({ response ->
                val bodyResponse = response?.body()
                // A null response, body or head compares as null against 0 and falls through to
                // the error dialog.
                if (bodyResponse?.head?.errorCode?.toInt() == 0) {
                    arrayMedicine = bodyResponse!!.body
                    setListAdapter()
                } else {
                    dialog.DialogSimple(
                        "\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19",
                        getString(R.string.error_api141),
                        object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {}
                        })
                }
                hideProgressbar()
            }, {
                // This path handles a failed call rather than an error code, and it shows
                // error_api142.
                dialog.DialogSimple(
                    "\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19",
                    getString(R.string.error_api142),
                    object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {}
                    })
                hideProgressbar()
            })
            callApi(res)
    }


    private fun setListAdapter() {
        // Keeps only entries with statusMedicine 0 and timeId "0001", the opposite status from the
        // before-meal screen's grids. For example, from ("0001",0), ("0001",1) and ("1000",0) only
        // the first is shown.
        var setOne = arrayMedicine.filter { it.timeId == "0001" && it.statusMedicine == 0 }
        this.adapterListOneDetailAdd.updateArray(ArrayList(setOne))
    }

    /**
     * Each activation builds a new adapter and sends the request again.
     */
    override fun onScreenActive() {
        super.onScreenActive()
        setComponent()
    }
}
