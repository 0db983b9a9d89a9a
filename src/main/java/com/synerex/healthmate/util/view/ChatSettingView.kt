/*
 * Shows a bottom sheet of chat actions as a list, either a copy entry for a message or a
 * delete-all entry for settings, picked by a role value from XML or from setRole. The layout,
 * adapter and list are built in onFinishInflate, so the role read while the constructors run is
 * applied again there. Callers then add or remove single entries, set a click callback and call
 * openView. A tap on the dimmed background or on an entry slides the tab down and hides the sheet.
 */
package com.synerex.healthmate.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.chat.datasource.common.enums.RoleSetting
import com.synerex.healthmate.screen.chat.datasource.common.enums.RoleSettingID

/**
 * The single-context constructor never reads attributes, so the role stays at its default until
 * setRole is called; every constructor throws if the context is null.
 */
class ChatSettingView : RelativeLayout {
    private var mRecyclerView: RecyclerView? = null
    private var viewTab: ViewGroup? = null
    private var viewBg: ViewGroup? = null
    private var adapterSetting: ChatSettingAdapter? = null
    private var role: Int = 0
    private var mute: Boolean = false

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet) : super(context!!, attrs) {
        parseAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        parseAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(
        context!!,
        attrs,
        defStyle,
        defStyleRes
    ) {
        parseAttributes(attrs)
    }

    /**
     * Attributes are matched by their position in the ChatSettingView styleable: position 0 sets
     * the role and position 1 sets mute. At this point adapterSetting is still null, so the
     * setActions call changes nothing here, and onFinishInflate runs it again.
     */
    private fun parseAttributes(attrs: AttributeSet) {
        val typeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ChatTextInputView,
            0,
            0
        )
        try {
            val settingArray = context.obtainStyledAttributes(attrs, R.styleable.ChatSettingView)
            val indexCount = settingArray.indexCount
            for (i in 0 until indexCount) {
                val attribute = settingArray.getIndex(i)
                if (attribute == 0) {
                    role = settingArray.getInt(
                        attribute, -1
                    )
                    setActions(role)
                }
                if (attribute == 1) {
                    mute = settingArray.getBoolean(
                        attribute, false
                    )
                }
            }
            settingArray.recycle()
        } finally {
            typeArray.recycle()
        }
    }

    /**
     * Both known roles replace the whole list through adapter.add, so entries added earlier are
     * dropped; any other role value leaves the list as it is.
     */
    private fun setActions(role: Int) {
        if (role == RoleSetting.MESSAGE_ROLE.value) {
            val array = ArrayList<ChatSettingModel>().apply {
                add(
                    ChatSettingModel(
                        context.getString(R.string.copy_text),
                        R.drawable.ic_copy_message,
                        RoleSettingID.COPY.value
                    )
                )
            }
            adapterSetting?.add(array)
        } else if (role == RoleSetting.SETTING_ROLE.value) {
            addSettingRole()
        }
    }

    /**
     * Removes only the first entry whose id matches; if there is none, or the adapter does not
     * exist yet, nothing happens.
     */
    fun removeRole(statusID: RoleSettingID) {
        val chatSettingModel = adapterSetting?.array?.firstOrNull { it.id == statusID.value }
        if (chatSettingModel != null) {
            adapterSetting?.remove(chatSettingModel)
        }
    }

    /**
     * These add methods append to the live list and then hand that same list back to updateArray
     * to redraw it. No duplicate check is made, so calling one twice shows the entry twice.
     */
    fun addDonwloadImage() {
        adapterSetting?.array?.add(ChatSettingModel(
            context.getString(R.string.ic_donwload_image),
            R.drawable.ic_donwload_image,
            RoleSettingID.DOWNLOAD_IMAGE.value
        ))
        adapterSetting?.updateArray(adapterSetting?.array ?: arrayListOf())
    }
    fun addResendMessage(){
        adapterSetting?.array?.add(ChatSettingModel(
            context.getString(R.string.resend_msg),
            R.drawable.ic_resend,
            RoleSettingID.RESEND.value
        ))
        adapterSetting?.updateArray(adapterSetting?.array ?: arrayListOf())
    }
    fun addCopyText(){
        adapterSetting?.array?.add(ChatSettingModel(
            context.getString(R.string.copy_text),
            R.drawable.ic_copy_message,
            RoleSettingID.COPY.value
        ))
        adapterSetting?.updateArray(adapterSetting?.array ?: arrayListOf())
    }
    fun addRejectMessage(){
        adapterSetting?.array?.add(ChatSettingModel(
            context.getString(R.string.reject_chat),
            R.drawable.ic_reject_order,
            RoleSettingID.REJECT_ORER.value
        ))
        adapterSetting?.updateArray(adapterSetting?.array ?: arrayListOf())
    }
    private fun addSettingRole() {
        val array = ArrayList<ChatSettingModel>().apply {
            add(
                ChatSettingModel(
                    context.getString(R.string.delete_all),
                    R.drawable.ic_delete_message,
                    RoleSettingID.DELETE_ALL.value
                )
            )
        }
        adapterSetting?.add(array)
    }

    /**
     * Calling this before onFinishInflate only stores the role, and the list is filled once
     * inflation finishes.
     */
    fun setRole(role: Int) {
        this.role = role
        setActions(role)
    }

    /**
     * For the settings role the list is reset to the single delete-all entry, which drops any
     * entries added since.
     */
    fun setmute(mute: Boolean) {
        this.mute = mute
        if (role == RoleSetting.SETTING_ROLE.value) {
            addSettingRole()
        }
    }

    /**
     * The layout is inflated into this view itself, so child lookups only work after this point.
     * The adapter must exist before setActions runs, and the background starts hidden.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.view_buttom_setting_chat, this)
        viewBg = findViewById<View>(R.id.viewBg) as RelativeLayout
        mRecyclerView = findViewById<View>(R.id.recSetting) as RecyclerView
        viewTab = findViewById<View>(R.id.viewTab) as RelativeLayout
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        adapterSetting = ChatSettingAdapter(context)
        mRecyclerView?.adapter = adapterSetting
        setActions(role)
        viewBg?.visibility = View.GONE
    }

    /**
     * Sets the background tap listener; openView calls it every time it shows the sheet.
     */
    private fun animationBackground() {
        viewBg?.setOnClickListener {
            hideTabview()
        }
    }

    /**
     * Does nothing unless the background is showing. The tab is set GONE at once while its
     * slide-down animation plays, but the background stays visible until that animation ends.
     */
    private fun hideTabview() {
        if (viewBg?.visibility == View.VISIBLE) {
            val animSlideDown = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
            animSlideDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    viewBg?.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
            if (viewTab?.visibility == View.VISIBLE) {
                viewTab?.startAnimation(animSlideDown)
                viewTab?.visibility = View.GONE
            }
        }
    }

    /**
     * An empty list keeps the sheet hidden: with zero entries nothing is shown, while with one
     * entry the background appears and the tab slides up.
     */
    fun openView() {
        val arrayItem = adapterSetting?.array ?: arrayListOf()
        if (arrayItem.size > 0) {
            viewBg?.visibility = View.VISIBLE
            viewTab?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_up_tab))
            viewTab?.visibility = View.VISIBLE
            animationBackground()
        }

    }

    /**
     * Has no effect before onFinishInflate, when adapterSetting is null. The wrapper closes the
     * sheet first and then passes the tapped entry to the caller.
     */
    fun setCallbackClick(callBackonClick: ((ChatSettingModel) -> Unit)) {
        adapterSetting?.callBackonClick = {
            hideTabview()
            callBackonClick.invoke(it)
        }
    }

    interface OnTypingListener {
        fun onTyping()
    }

    /**
     * id holds a RoleSettingID value and is the key removeRole matches on.
     */
    data class ChatSettingModel(val text: String, val img: Int, val id: Int)


    private inner class ChatSettingAdapter(var context: Context) :
        RecyclerView.Adapter<ChatSettingAdapter.ViewHolder>() {

        /**
         * This list is shared: the outer view changes it directly through the add methods, so any
         * change must be followed by a notify call to keep the RecyclerView in step.
         */
        var array: ArrayList<ChatSettingModel> = arrayListOf()
        var callBackonClick: ((ChatSettingModel) -> Unit)? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_setting_chat, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return array.size
        }

        /**
         * The listener captures this row's model, so a tap reports the entry that was bound here
         * even if the row is later reused.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = array[position]
            holder.imgSetting?.setImageResource(data.img)
            holder.tvTitle?.text = data.text
            holder.viewMain?.setOnClickListener {
                callBackonClick?.invoke(data)
            }
        }

        fun remove(model: ChatSettingModel) {
            array.remove(model)
            notifyDataSetChanged()
        }

        /**
         * The list passed in becomes the adapter's list rather than a copy of it.
         */
        fun updateArray(arrayList: ArrayList<ChatSettingModel>) {
            array = arrayList
            notifyDataSetChanged()
        }

        /**
         * Clears the list and fills it again in place, so the list object stays the same and the
         * outer view's reference still holds.
         */
        fun add(arrayList: ArrayList<ChatSettingModel>) {
            array.clear()
            array.addAll(arrayList)
            notifyDataSetChanged()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imgSetting: ImageView? = itemView.findViewById(R.id.imgSetting)
            var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
            var viewMain: View? = itemView.findViewById(R.id.viewMain)

        }
    }
}
