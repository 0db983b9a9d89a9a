/*
 * Displays a swipeable list of patients, each row showing name, phone, height, weight and a
 * circular profile photo, with tap, update and delete actions. Opening one row's swipe layout
 * closes every other row and remembers the opened layout in a shared field, which each action
 * closes afterwards. Tap and update are passed to callbacks the owner sets. Delete asks for
 * confirmation, calls the API, and reloads the list through the screen on success. updateArray
 * swaps in a new list and redraws everything.
 */
package com.synerex.healthmate.screen.tab3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.ListPatientInfoModel
import com.synerex.healthmate.screen.tab3.main.PatienListInfoScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

/**
 * src supplies the contexts for dialogs, the reload after deletion and the place where API
 * subscriptions are handed over. activity supplies string resources and the Glide host.
 */
class PatientListInfoAdapter (var src: PatienListInfoScreen, var activity: ActivityUnit) : RecyclerSwipeAdapter<PatientListInfoAdapter.ViewHolder>() {

    val TAG = PatientListInfoAdapter::class.java.simpleName
    /**
     * Starts as an empty list, so getItemCount returns 0 until updateArray is called.
     */
    var array: ArrayList<ListPatientInfoModel>? = ArrayList<ListPatientInfoModel>()
    /**
     * Both callbacks are optional. If one is unset, tapping the view still closes the remembered
     * swipe layout.
     */
    var callBackonClick: ((ListPatientInfoModel) -> Unit)? = null
    var callUpdate: ((ListPatientInfoModel) -> Unit)? = null
    /**
     * One field shared by all rows. Action handlers close whichever layout most recently started
     * opening.
     */
    var swipeLayout: SwipeLayout? = null

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var tvName = itemView.findViewById<TextView>(R.id.tv_name)
        var tvSymtoms = itemView.findViewById<TextView>(R.id.tv_symtoms)
        var tvAge = itemView.findViewById<TextView>(R.id.tv_age)
        var tvWeigth = itemView.findViewById<TextView>(R.id.tv_weigth)
        var imgProfile = itemView.findViewById<ImageView>(R.id.img_profile)
        var viewOnClick = itemView.findViewById<View>(R.id.view)
        var swipeLayout = itemView.findViewById<SwipeLayout>(R.id.swipe)
        var viewUpdate = itemView.findViewById<View>(R.id.viewUpdate)
        var viewDeleate = itemView.findViewById<View>(R.id.viewDelete )
    }

    /**
     * Tells the swipe adapter which child id in each row is the SwipeLayout it manages.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientListInfoAdapter.ViewHolder {
       var v: View = LayoutInflater.from(parent.context).inflate(R.layout.list_patient, parent, false)
       val holder = ViewHolder(v)
       // Added once per holder when it is created, not on every bind, so recycled rows do not
       // stack listeners.
       holder.swipeLayout?.addSwipeListener(object : SimpleSwipeListener() {
            override fun onStartOpen(layout: SwipeLayout) {
                swipeLayout = layout
                 mItemManger.closeAllExcept(layout)
            }
        })

       return  holder
    }

    override fun getItemCount(): Int {
        return  array!!.size
    }

    override fun onBindViewHolder(holder: PatientListInfoAdapter.ViewHolder, position: Int) {
        var model = array!![position]
        holder.tvName?.text = "${model.name} ${model.surename}"
        // The symptoms view shows the phone number, and the age view on the next line shows
        // height.
        holder.tvSymtoms?.text = "${activity.getString(R.string.tel)} ${model.tel}"
        holder.tvAge?.text = "${activity.getString(R.string.height)} ${model.height} ${activity.getString(R.string.centimeter)}"
        holder.tvWeigth?.text = "${activity.getString(R.string.weigth)} ${model.weight} ${activity.getString(R.string.kilogram)}"

        // The image URL is the base path saved in ConfigShare with model.img appended as-is. The
        // cast throws if the stored value is not a String.
        Glide.with(activity as FragmentActivity).load((ConfigShare.getShareConfig(ConfigShare.patientProfilePathImage) as String) + model.img)
        .apply(ImageUtil.getImageCirclePartientProfile()).into(holder.imgProfile!!)

        // Listeners are set again on every bind, so each one captures the model for the current
        // position after recycling.
        holder.viewOnClick?.setOnClickListener {
            callBackonClick?.invoke(model)
            swipeLayout?.close()
        }

        holder.viewUpdate?.setOnClickListener {
            callUpdate?.invoke(model)
            swipeLayout?.close()
        }

        holder.viewDeleate?.setOnClickListener {
            // Yes deletes and closes the layout. No only closes it.
            DialogBase(src!!.requireContext()).DialogYesNo(src.requireContext().getString(R.string.noti_alert),
                "${src.context?.getString(R.string.delete_patient)}\n ${model.name} ${model.surename}",
                object : DialogBase.OnClickDialog{
                    override fun onClickPositive() {
                        onDeleatPatient(model)
                        swipeLayout?.close()
                    }

                    override fun onClickNegative() {
                        swipeLayout?.close()
                    }
                })
        }

        // Lets the item manager restore each recycled row's open or closed swipe state for this
        // position.
        mItemManger?.bindView(holder.itemView, position)
    }

    /**
     * Keeps the given list by reference rather than copying it, then redraws every row.
     */
    fun updateArray(array:ArrayList<ListPatientInfoModel>) {
        this.array = array
        notifyDataSetChanged()
    }

    /**
     * The request starts when subscribe is called. The returned disposable is then passed to the
     * screen.
     */
    internal fun onDeleatPatient(model: ListPatientInfoModel) {
        var disposable = APIService.instance.requestDeletePatient(
            model.id.toString()
        ).subscribe({ response ->
            var responseErrorCode =
                JsonUtil.instance.getErrorCode(response?.body()?.string())
            // Deletion counts as successful only when a parsed errorCode equals 0. For example,
            // "0" reloads the list, while "1" or a missing code shows the not-complete dialog.
            if (responseErrorCode!=null && responseErrorCode.errorCode!=null && responseErrorCode.errorCode!!.toInt() == 0) {
                src?.onGetListPatient()
            } else {
                DialogBase(src!!.requireContext()).DialogSimple(activity!!.getString(R.string.noti_alert), activity!!.getString(R.string.delete_not_complete),null)
            }
        }, { e ->
            DialogBase(src!!.requireContext()).DialogSimple(activity!!.getString(R.string.noti_alert), activity!!.getString(R.string.error_api39), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {

                }
            })
            Logging.e(TAG + "Respond error", e.toString())
        })

        src?.callApi(disposable)
    }
}
