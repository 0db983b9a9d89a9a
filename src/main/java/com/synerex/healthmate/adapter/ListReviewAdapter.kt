/*
 * Binds a list of nurse reviews into RecyclerView rows inflated from list_review. Each row gets
 * its date, the reviewer's full name, the review text, the rating and a circular profile picture
 * loaded with Glide. updateArray swaps in the whole list and then redraws every row.
 */
package com.synerex.healthmate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.ReviewNurse
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import java.text.SimpleDateFormat
import java.util.Locale

class ListReviewAdapter(var context: Context) : RecyclerView.Adapter<ListReviewAdapter.ViewHolder>() {
  var array: ArrayList<ReviewNurse>? = ArrayList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListReviewAdapter.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_review, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    // The list starts empty, and updateArray only ever assigns a non-null list.
    return array!!.size
  }

  override fun onBindViewHolder(holder: ListReviewAdapter.ViewHolder, position: Int) {
    val reviewNurse= array!![position]
    holder.date?.text= DateUtil.convertDateFormat(reviewNurse.date,"yyyy-MM-dd")
    holder.tvDes?.text=reviewNurse.description
    holder.tvName?.text=reviewNurse.name+" "+reviewNurse.surname
    holder.ratting?.rating=reviewNurse.rating
    // The picture URL is the configured profile-image base path followed by the review's pic_path.
    // The stored config value must be a String, or the cast throws.
    Glide.with(context).load( ConfigShare.getShareConfig(ConfigShare.patientProfilePathImage) as String + reviewNurse.pic_path).apply(ImageUtil.imageCirclePartientProfile).into(holder.imgProfile!!)
  }
  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list appear the
   * next time rows are bound.
   */
  fun updateArray(array: ArrayList<ReviewNurse>) {
    this.array = array
    notifyDataSetChanged()
  }
  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var date: TextView?= itemView.findViewById(R.id.date)
    var imgProfile: ImageView? =itemView.findViewById(R.id.img_profile)
    var tvName: TextView? =itemView.findViewById(R.id.tvName)
    var tvDes: TextView?=itemView.findViewById(R.id.tv_des)
    var ratting: AppCompatRatingBar?=itemView.findViewById(R.id.ratting)
  }
  private val dateTitle = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
  private var formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
}
