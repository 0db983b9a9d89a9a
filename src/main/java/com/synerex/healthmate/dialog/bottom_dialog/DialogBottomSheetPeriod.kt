/*
 * Shows the period choices given to newInstance in a bottom sheet and reports one choice back to
 * the caller. The list travels in the fragment arguments as a Serializable and is read back in
 * onViewCreated. It is then handed to AdapterDialogBottomSheetPeriod. Tapping a row only records
 * it in periodItem. The confirming tap on tv_period forwards that record to the callBackItem
 * callback and closes the sheet.
 */
package com.synerex.healthmate.dialog.bottom_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.bottom_dialog.model.PeriodListItem
import com.synerex.healthmate.msg.MsgProperties

class DialogBottomSheetPeriod : BottomSheetDialogFragment() {

    private lateinit var rootview: View
    private var periodlistItem: ArrayList<PeriodListItem>? = null
    private var onClickItem: ((period: PeriodListItem) -> Unit)? = null

    companion object {
        /**
         * Putting the list in arguments rather than a field lets it be read again if the system
         * recreates the fragment.
         */
        fun newInstance(model: ArrayList<PeriodListItem>): DialogBottomSheetPeriod {
            return DialogBottomSheetPeriod().apply {
                arguments = Bundle().apply {
                    putSerializable(MsgProperties.MODEL, model)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootview = inflater.inflate(R.layout.dialog_bottom_sheet_absence_period_type, container, false)
        return rootview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getSerializable(MsgProperties.MODEL) is ArrayList<*>?) {
            periodlistItem = arguments?.getSerializable(MsgProperties.MODEL) as ArrayList<PeriodListItem>
        }
        initInstance()
        setAdapterDialogBottomSheetPeriod()
    }

    private fun initInstance() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_period).setOnClickListener {
               // If no row has been tapped yet, periodItem is null and the sheet closes without
               // calling back.
               periodItem?.let{
                   onClickItem?.invoke(it)
               }
            dismiss()
        }
    }
    /**
     * Holds the most recently tapped row, so a later tap overwrites an earlier one.
     */
    private var periodItem : PeriodListItem? = null
    private fun setAdapterDialogBottomSheetPeriod() {
        val adapterDialogSheetPeriod = AdapterDialogBottomSheetPeriod()
        val rvPeriod = requireView().findViewById<RecyclerView>(R.id.rv_period)
        rvPeriod.apply {
            adapter = adapterDialogSheetPeriod
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }
        adapterDialogSheetPeriod.setData(periodlistItem)
        adapterDialogSheetPeriod.clickToSelectPeriod{ _, _, data ->
            periodItem = data
        }
    }


    /**
     * Set this before the user confirms, because if it is unset the confirm tap only dismisses the
     * sheet.
     */
    fun callBackItem(call: ((period: PeriodListItem) -> Unit)) {
        this.onClickItem = call
    }
}
