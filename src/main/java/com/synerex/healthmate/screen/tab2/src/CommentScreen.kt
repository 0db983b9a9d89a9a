/*
 * Shows the time and remark of a TimeStampServiceModel passed through the fragment arguments, and
 * offers a back icon. onCreateView only inflates the layout. onViewCreated then runs setValue,
 * which reads the model, finds the views and sets the toolbar title. After that, setComponent
 * fills the views from the model and attaches the click handlers.
 */
package com.synerex.healthmate.screen.tab2.src

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.model.TimeStampServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.ScreenUnit

class CommentScreen : ScreenUnit(), View.OnClickListener {
    var rootView: View? = null
    lateinit var icBack: ImageView
    lateinit var titleTab: TextView
    lateinit var toolbarTitle: TextView
    lateinit var viewClock: View
    lateinit var tvTime: TextView
    lateinit var edtComment: EditText
    lateinit var model:TimeStampServiceModel
    companion object {
        /**
         * The model is stored under MsgProperties.MODEL, the key setValue reads back; there is no
         * other argument.
         */
        fun newInstance(model: TimeStampServiceModel): CommentScreen {
            val fragment = CommentScreen()
            val args = Bundle()
            args.putSerializable(MsgProperties.MODEL, model)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_comment, container, false)
        setFrangment(TimeStamptScreen::class.simpleName.toString(), rootView)

        return rootView
    }

    var accountId = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setValue must come before setComponent, because setComponent reads lateinit views that
        // only setValue assigns; reversing the order throws UninitializedPropertyAccessException.
        setValue()
        setComponent()
    }

    private fun setValue() {
        // The !! throws a NullPointerException when the fragment was created without a model
        // argument.
        model = (arguments?.getSerializable(MsgProperties.MODEL) as TimeStampServiceModel?)!!
        toolbarTitle = rootView!!.findViewById(R.id.toolbar_title)
        icBack = rootView!!.findViewById(R.id.ic_back)
        toolbarTitle.text = getString(R.string.time_screen)
        tvTime = rootView!!.findViewById(R.id.tv_time)
        edtComment = rootView!!.findViewById(R.id.edt_comment)
        viewClock = rootView!!.findViewById(R.id.view_clock)
    }

    private fun setComponent() {
        // When model.data is null, both tvTime and edtComment receive null, so they show no text.
        tvTime.text = model.data?.time
        edtComment.setText(model.data?.remark)
        viewClock.setOnClickListener(this)

        icBack.setOnClickListener {
            // The back icon passes false to goback.
            goback(false)
        }
    }


    override fun onClick(v: View?) {
    }

    /**
     * Left-pads to two digits: 5 gives "05", while 12 or 100 come back unchanged.
     */
    private fun pad(input: Int): String {
        return if (input >= 10) input.toString() else "0$input"
    }
}
