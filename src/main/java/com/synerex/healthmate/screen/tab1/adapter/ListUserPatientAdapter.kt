/*
 * Displays patients as swipeable RecyclerView rows, each showing name, phone, height, weight and a
 * circular profile image that Glide loads from a stored path prefix joined with the model's image
 * name. The screen supplies the list through updateArray and sets three callbacks. Tapping the row
 * body, confirming deletion in a yes/no dialog, or tapping update passes that row's model to the
 * matching callback. All rows share the swipeLayout field, and each action closes the row it
 * refers to.
 */
package com.synerex.healthmate.screen.tab1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyPackageNurse
import com.synerex.healthmate.model.ListPatientInfoModel
import com.synerex.healthmate.screen.tab1.screen.ListUserPatientScreen
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

/**
 * src provides string lookups and the dialog context, and is the lifecycle owner Glide binds image
 * loads to.
 */
class ListUserPatientAdapter(var src: ListUserPatientScreen) : RecyclerSwipeAdapter<ListUserPatientAdapter.ViewHolder>() {
    var callBackArrPakage: ((ListPatientInfoModel) -> Unit)? = null
    var callDelete: ((ListPatientInfoModel) -> Unit)? = null
    var callUpdate: ((ListPatientInfoModel) -> Unit)? = null
    /**
     * Nullable, but getItemCount and onBindViewHolder dereference it with !!, so it must never be
     * set to null.
     */
    var array: ArrayList<ListPatientInfoModel>? = ArrayList()
    /**
     * Row most recently opened. Opening a row closes all others, so actions close whichever row is
     * currently swiped open.
     */
    var swipeLayout: SwipeLayout? = null
    var modelCallBackPackage: BodyPackageNurse? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_patient, parent, false))
        // Remember the row being opened and close every other open row
        holder.swipeLayout?.addSwipeListener(object : SimpleSwipeListener() {
            override fun onStartOpen(layout: SwipeLayout) {
                this@ListUserPatientAdapter.swipeLayout = layout
                mItemManger.closeAllExcept(layout)
            }
        })
        return holder
    }

    override fun getItemCount(): Int {
        return array!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = array!![position]
        holder.tvName?.text = "${model.name} ${model.surename}"
        // The view named for symptoms shows the phone number, and the view named for age shows the
        // height below.
        holder.tvSymtoms?.text = src.getString(R.string.tel) + " " + model.tel
        val height = model.height
        holder.tvAge?.text = src.getString(R.string.height) + " " + height + " " + src.getString(R.string.centimeter)
        holder.tvWeigth?.text = src.getString(R.string.weigth) + " " + model.weight + " " + src.getString(R.string.kilogram)

        // The stored config value must be a non-null String, or this cast throws during binding.
        val path = ConfigShare.getShareConfig(ConfigShare.patientProfilePathImage) as String
        Glide.with(src)
            .load( path + model.img)
            .apply(ImageUtil.imageCirclePartientProfile)
            .into(holder.imgProfile!!)


        // Listeners are set again on every bind so a recycled view captures the model at its
        // current position, not a stale one.
        holder.viewOnClick?.setOnClickListener {
            callBackArrPakage?.invoke(model)
            swipeLayout?.close()
        }

        holder.viewDelete?.setOnClickListener {
            val dialodBase = DialogBase(src.requireContext())
            dialodBase.DialogYesNo(src.requireContext().getString(R.string.noti_alert), "${src.context?.getString(R.string.delete_patient)}\n ${model.name} ${model.surename}", object : DialogBase.OnClickDialog {
                override fun onClickPositive() {
                    // Deletion reaches the callback only after the user confirms. Cancelling just
                    // closes the swiped row.
                    callDelete?.invoke(model)
                    swipeLayout?.close()
                }

                override fun onClickNegative() {
                    swipeLayout?.close()
                }

            })

        }

        holder.viewUpdate?.setOnClickListener {
            callUpdate?.invoke(model)
            swipeLayout?.close()
        }

        // Lets the swipe library's item manager restore the open or closed state for this position
        // when a view is recycled.
        mItemManger?.bindView(holder.itemView, position)

    }

    /**
     * Keeps the given list reference rather than a copy and redraws every row.
     */
    fun updateArray(array: ArrayList<ListPatientInfoModel>) {
        this.array = array
        notifyDataSetChanged()
    }

    /**
     * Must match the id ViewHolder uses to find its SwipeLayout so the item manager controls the
     * same view.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var tvAge: TextView? = itemView.findViewById(R.id.tv_age)
        var tvSymtoms: TextView? = itemView.findViewById(R.id.tv_symtoms)
        var imgProfile: ImageView? = itemView.findViewById(R.id.img_profile)
        var tvWeigth: TextView? = itemView.findViewById(R.id.tv_weigth)
        var viewOnClick: View? = itemView.findViewById(R.id.view)
        var swipeLayout: SwipeLayout? = itemView.findViewById(R.id.swipe)
        var viewDelete: TextView? = itemView.findViewById(R.id.viewDelete)
        var viewUpdate: TextView? = itemView.findViewById(R.id.viewUpdate)
    }
}
