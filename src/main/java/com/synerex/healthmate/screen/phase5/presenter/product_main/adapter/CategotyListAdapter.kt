/*
 * Shows product categories as rows with an image and a name, and keeps one row highlighted through
 * each model's click flag. Each tap updates the two-slot posCategory tracker, unmarks the previous
 * row, marks the tapped one and redraws the affected rows. getBGonClick turns the flag into
 * styling, and the host can reset the selection with clearClick or clear.
 */
package com.synerex.healthmate.screen.phase5.presenter.product_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.AllCatagoryBody
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class CategotyListAdapter(val context: Context, var list: ArrayList<AllCatagoryBody>)
    : RecyclerView.Adapter<CategotyListAdapter.ViewHolder>() {

    /**
     * Receives the tapped row's position and model; it runs before the model is marked, so the
     * model's click flag still holds its old value.
     */
    var callBackCategotyItem: ((Int, AllCatagoryBody) -> Unit)? = null
    var posOnclick = 0
    // Positions used to track the selected category and the one to reset
    private var posCategory = intArrayOf(-1, -1)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategory = itemView.findViewById(R.id.tvCategory) as TextView
        var img = itemView.findViewById(R.id.img) as ImageView
        var viewImageCategory = itemView.findViewById(R.id.viewImageCategory) as View
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategotyListAdapter.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_category_product, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * A null list is ignored; otherwise the items are appended and every row is redrawn.
     */
    fun add(list: List<AllCatagoryBody>?) {
        if (list != null) {
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Resets both tracked positions to -1, so the next tap takes the no-selection path and unmarks
     * nothing.
     */
    fun clear() {
        list.clear()
        posCategory = intArrayOf(-1, -1)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategotyListAdapter.ViewHolder, position: Int) {
        val model = list[position]

        // The image URL is the stored category path prefix, cast to String, followed by the item's
        // image value.
        Glide.with(context)
            .load((ConfigShare.getShareConfig(ConfigShare.categoryPath) as String) + model.image)
            .apply(ImageUtil.imageDefualt)
            .into(holder.img)

        holder.tvCategory.text = model.getNameCategory()

        // Trace from no selection: tapping 3 gives [3,-1]; tapping 5 unmarks 3 and gives [5,5];
        // tapping 7 finds equal slots, unmarks 5 and gives [7,5]. In every branch slot 0 ends as
        // the tapped position.
        holder.itemView.setOnClickListener {
            if (posCategory[0] != posCategory[1]){
                posCategory[1] =  position
                list[posCategory[0]].click = false
                notifyItemChanged(posCategory[0])
                posCategory[0] = position

            }else if (posCategory[0] == position){
                posCategory[1] = posCategory[0]
            }else{
                if (posCategory[1] >= 0){
                    list[posCategory[1]].click = false
                    notifyItemChanged(posCategory[1])
                }
                posCategory[0] = position
            }

            callBackCategotyItem?.invoke(position,model)
            model.click = true
            // Restyles the holder at once, and notifyItemChanged then rebinds it from the same
            // flag.
            getBGonClick(model,holder)
            notifyItemChanged(position)
        }

        // Every bind restyles from the flag because holders are reused and may still show another
        // row's highlight.
        getBGonClick(model,holder)

    }


    /**
     * Does nothing when no row is selected; otherwise it unmarks and redraws that row and resets
     * both slots.
     */
    fun clearClick(){
        if (posCategory[0] >= 0){
            list[posCategory[0]].click = false
            notifyItemChanged(posCategory[0])
            posCategory = intArrayOf(-1,-1)
        }
    }

    /**
     * Unmarks and redraws one row by position without changing posCategory.
     */
    fun setBGonClickDefault(pos:Int){
        list[pos].click = false
        notifyItemChanged(pos)
    }

    /**
     * Selected rows get the highlighted text color and a circular border behind the image; other
     * rows get the list text color and a white background.
     */
    fun getBGonClick(model: AllCatagoryBody,view:ViewHolder ){
        if (model.click){
                view.tvCategory.setTextColor(ContextCompat.getColor(context,R.color.font_color_register))
                view.viewImageCategory.background = ContextCompat.getDrawable(context,R.drawable.circle_border)
        }else{
            view.tvCategory.setTextColor(ContextCompat.getColor(context,R.color.list_font_pakage))
            view.viewImageCategory.background = ContextCompat.getDrawable(context,R.color.white)
        }
    }

}
