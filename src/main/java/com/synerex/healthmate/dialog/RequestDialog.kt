/*
 * Shows one appointment's details in a title-less dialog: the profile photo, name, date, start and
 * end times, note, and a status label whose icon, text and colour depend on the appointment's
 * status. newInstance stores the AppointmentServiceModel as a Serializable argument. Android then
 * calls onCreateView to inflate the layout and onViewCreated, which reads the arguments back in
 * setValue. setValue finds the child views in the inflated root and then calls setupComponent to
 * fill them. Because the model is rebuilt from the arguments each time the view is created, a
 * dialog recreated by the system shows the same data.
 */
package com.synerex.healthmate.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.AppointmentServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import android.os.Bundle

class RequestDialog : DialogFragment() {

    private val TAG = RequestDialog::class.java.simpleName

    lateinit var rootView : View
    lateinit var imvProfile : ImageView
    lateinit var tvName : TextView
    lateinit var tvMeetDate : TextView
    lateinit var tvStartTime : TextView
    lateinit var tvEndTime : TextView
    lateinit var tvStatus : TextView
    lateinit var tvNote : TextView

    lateinit var model: AppointmentServiceModel
    var status: String = ""

    companion object {
        /**
         * Use this factory rather than the constructor, because setValue needs the model in the
         * arguments and casts it without a null check.
         */
        fun newInstance(model: AppointmentServiceModel ) : RequestDialog {
            val dialog = RequestDialog()
            val args = Bundle()
            args.putSerializable(MsgProperties.MODEL, model)
            dialog.arguments = args
            // Setting the style here, before the dialog is shown, removes the dialog's title area.
            dialog.setStyle(STYLE_NO_TITLE, 0);
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout's own background visible
        // around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.sc_dialog_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before setValue runs, because every findViewById call there goes
        // through rootView.
        rootView = requireView()
        setValue()
    }

    private fun setValue() {
        model =  arguments?.getSerializable(MsgProperties.MODEL) as AppointmentServiceModel
        // newInstance never puts WorkStatus, so the empty-string default is returned unless other
        // code adds that key.
        status = arguments?.getString(MsgProperties.WorkStatus,"")!!

        imvProfile = rootView.findViewById(R.id.imv_profile)
        tvName = rootView.findViewById(R.id.tv_name)
        tvMeetDate = rootView.findViewById(R.id.tv_meet_date)
        tvStartTime = rootView.findViewById(R.id.tv_start_time)
        tvEndTime = rootView.findViewById(R.id.tv_end_time)
        tvStatus = rootView.findViewById(R.id.tv_status)
        tvNote = rootView.findViewById(R.id.tv_note)
        setupComponent()
    }

    private fun setupComponent() {
        // The image URL is the stored profile-path prefix followed by model.img; the cast throws
        // if the stored config value is not a String.
        Glide.with(requireContext())
            .load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + model.img)
            .apply(ImageUtil.getImageCirclePersonnalProfile())
            .into(imvProfile)
        tvName.text = model.name
        // The server date is passed on together with the pattern "yyyy-MM-dd".
        tvMeetDate.text = DateUtil.convertDateFormatformServer(model.date,"yyyy-MM-dd")
        tvStartTime.text = DateUtil.splitTime(model.startTime)
        tvEndTime.text = DateUtil.splitTime(model.endTime)
        tvNote.text = model.reason
        // The name is lowercased before matching, so a branch is taken only when a constant equals
        // the lowercased text; a null statusName gives null. When no branch matches, tvStatus
        // keeps the icon, text and colour set in the layout.
        when (model.statusName?.lowercase()) {
            //request
            MsgProperties.REQUEST_STATUS -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wait_request, 0, 0, 0)
                tvStatus.text = context?.getString(R.string.request)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.request))
            }
            //payout
            MsgProperties.PAYOUT_STATUS -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payout, 0, 0, 0)
                tvStatus.text = context?.getString(R.string.payout)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.payout))
            }
            //pending
            MsgProperties.PENDING_STATUS -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0)
                tvStatus.text = context?.getString(R.string.pending)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.pending))
            }
            //confirm
            MsgProperties.CONFIRM_STATUS -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_waiting, 0, 0, 0)
                tvStatus.text = context?.getString(R.string.confirm_status)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.waiting))
            }
            //reject
            MsgProperties.REJECT_STATUS -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_denine_appoint, 0, 0, 0)
                tvStatus.text = context?.getString(R.string.denine_appoint)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.cancel))
            }
            //processing
            MsgProperties.PROCESSING_STATUS -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_procressing, 0, 0, 0)
                tvStatus.text = context?.getString(R.string.processing)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.progress))
            }
            //complete
            MsgProperties.COMPLETE_STATUS -> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_complete, 0, 0, 0)
                tvStatus.text = context?.getString(R.string.complete)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.complete))
            }
            MsgProperties.FINISH_STATUS-> {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_finish, 0, 0, 0)
                tvStatus.text = context?.getString(R.string.finish)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.finish_status))
            }
            else -> model.statusName
        }
    }
}
