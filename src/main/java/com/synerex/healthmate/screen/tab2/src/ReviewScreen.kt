/*
 * Shows a screen where the user rates an appointment with stars and a comment, then submits both.
 * newInstance stores the order id, the appointment model and a status in the arguments,
 * onCreateView inflates the layout, and onViewCreated reads the arguments and binds the views
 * through setValue and setupComponent. Tapping submit checks for a comment and asks for
 * confirmation. It then sends the rating, and only when that reply's error code parses to 0 does
 * it send a status update with the finish code. Only when that second reply also returns 0 does it
 * call goback(true); any other outcome shows a dialog with its own error string.
 */
package com.synerex.healthmate.screen.tab2.src

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class ReviewScreen : ScreenUnit(), View.OnClickListener {

    private val TAG = ReviewScreen::class.java.simpleName
    lateinit var rootView: View
    lateinit var model: AppointmentServiceModel
    var orderId = ""
    var status: String = ""
    lateinit var icBack: ImageView
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var onProgress: View
    lateinit var imvProfile: ImageView
    lateinit var rating: AppCompatRatingBar
    lateinit var edtComment: EditText
    lateinit var imvSubmit: ImageView
    lateinit var dialog: DialogBase
    /**
     * The view bindings must run here rather than in onCreateView, because setupComponent calls
     * requireView(), which only works once onCreateView has returned rootView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(ReviewScreen::class.simpleName.toString(), rootView)
        setValue()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_review, container, false)

        return rootView
    }

    private fun setValue() {
        // The default "-1" applies only when the key is absent; if arguments itself is null, the
        // !! throws.
        orderId = arguments?.getString(MsgProperties.OrderId, "-1")!!
        // A missing model gives null, and casting null to the non-null type throws, so this screen
        // must be built through newInstance.
        model = arguments?.getSerializable(MsgProperties.MODEL) as AppointmentServiceModel
        status = arguments?.getString(MsgProperties.WorkStatus, "")!!
        dialog = DialogBase(requireContext())
        icBack = rootView.findViewById(R.id.ic_back)
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        toolbar = rootView.findViewById(R.id.toolbar)
        onProgress = rootView.findViewById(R.id.onProgress)
        imvProfile = rootView.findViewById(R.id.imv_profile)
        rating = rootView.findViewById(R.id.rating)
        edtComment = rootView.findViewById(R.id.edt_comment)
        imvSubmit = rootView.findViewById(R.id.imv_submit)
        // The fragment itself is the listener, so onClick compares the view by identity to tell
        // which one was tapped.
        imvSubmit.setOnClickListener(this)
        // Nothing reacts to changes here; the star value is read from rating.rating only when the
        // request is sent.
        rating.setOnRatingBarChangeListener(object :RatingBar.OnRatingBarChangeListener{
            override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {

            }


        })
        setupComponent()


    }

    private fun setupComponent() {
        toolbarTitle.setText(getString(R.string.complete))
        icBack.setOnClickListener {
            goback(false)
        }
        // The image URL is the stored profile-path prefix with model.img appended directly, with
        // no separator added. The cast throws if the stored config value is not a String.
        Glide.with(requireContext()).load((ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String) + model.img).apply(ImageUtil.getImageCirclePersonnalProfile()).into(imvProfile)
        requireView().findViewById<RelativeLayout>(R.id.viewContact).setOnClickListener { v->
            dialog.DialogCallcenter(activityMain)
        }
    }

    override fun onClick(v: View?) {
        if(v == imvSubmit){
            // Only a zero-length comment is rejected. A comment of three spaces passes this check
            // and is sent as an empty string after trim().
            if((edtComment.text == null || edtComment.text.length == 0)){
                dialog.DialogSimple(getString(R.string.noti_alert), getString(R.string.input_error), null)
            }else{
                // The negative handler is empty, so declining sends nothing.
                dialog.DialogYesNo(getString(R.string.confirm), getString(R.string.complete_confirm), object : DialogBase.OnClickDialog{

                    override fun onClickPositive() {
                        onPostRequestReview()
                    }
                    override fun onClickNegative() {

                    }
                })

            }

        }
    }
    /**
     * This is step one of the submit chain: it posts model.orderId, the current star value and the
     * trimmed comment.
     */
    private fun onPostRequestReview() {
        val apiService = APIService.instance
        val subscribe: Disposable =
            apiService.requestRatingNurse(model.orderId,rating.rating,edtComment.text.toString().trim())
                .subscribe({ response ->
                    val res = response?.body()
                    // In RxJava 2, an exception thrown inside this success lambda, for example
                    // from the !! or from parseInt on a non-numeric code, is passed to the error
                    // lambda below.
                    val errorCode = JsonUtil.instance.getErrorCode(res!!.string())
                    // If the error code is "0", it parses to 0 and the status update follows. If
                    // it is "1", the error_api33 dialog is shown instead.
                    if (Integer.parseInt(errorCode!!.errorCode).equals(0)){
                        onPostUpdateStatus()
                    }else{
                        dialog.DialogSimple("แจ้งเตือน",getString(R.string.error_api33), object : DialogBase.OnClickDialogSimple{
                            override fun onClickOK() {

                            }
                        })
                    }
                    // On success this runs right after onPostUpdateStatus has only subscribed; the
                    // second request hides the progress bar again when it finishes.
                    hideProgressbar()
                }, { throwable ->
                    dialog.DialogSimple("แจ้งเตือน",getString(R.string.error_api34), object : DialogBase.OnClickDialogSimple{
                        override fun onClickOK() {

                        }
                    })
                    hideProgressbar()
                    Logging.e(
                        "Respond error",
                        throwable.toString()
                    )
                })
        // Each subscription is handed to callApi, and the second request does the same.
        callApi(subscribe)
    }
    /**
     * This is step two, reached only after the rating request returned error code 0.
     */
    private fun onPostUpdateStatus() {
        val apiService = APIService.instance
        val subscribe : Disposable = apiService.requestUpdateStatus(initJsonUpdateStatus())
            .subscribe({ response ->
                var res = response?.body()
                val errorCode = JsonUtil.instance.getErrorCode(res!!.string())
                if(Integer.parseInt(errorCode!!.errorCode).equals(0)){
                    // Passes true, unlike the back icon, which calls goback(false).
                    goback(true)
                }else{
                    dialog.DialogSimple("แจ้งเตือน",getString(R.string.error_api35), object : DialogBase.OnClickDialogSimple{
                        override fun onClickOK() {

                        }
                    })
                }
                hideProgressbar()
            }, { throwable ->
                dialog.DialogSimple("แจ้งเตือน",getString(R.string.error_api36), object : DialogBase.OnClickDialogSimple{
                    override fun onClickOK() {

                    }
                })
                hideProgressbar()
                Logging.e(
                    "Respond error",
                    throwable.toString()
                )
            })
        callApi(subscribe)
    }

    /**
     * Builds {"data":{"patient_id":…,"order_id":…,"status_id":FINISH_STATUS_CODE}} with both ids
     * taken from the model.
     */
    private fun initJsonUpdateStatus(): String {
        val order_id = model!!.orderId
        val patient_id = model!!.patientId
        val status_id = MsgProperties.FINISH_STATUS_CODE
        val kvSend = JSONObject()
        kvSend.put("patient_id", patient_id)
        kvSend.put("order_id", order_id)
        kvSend.put("status_id", status_id)
        val jsonSend = JSONObject()
        jsonSend.put("data", kvSend)
        return jsonSend.toString()
    }

    companion object {
        /**
         * The argument keys written here must match the ones setValue reads. The model has to be
         * Serializable to go into the Bundle.
         */
        fun newInstance(orderId: String, model: AppointmentServiceModel,status: String) = ReviewScreen().apply {
            arguments = Bundle().apply {
                putString(MsgProperties.OrderId, orderId)
                putSerializable(MsgProperties.MODEL, model)
                putString(MsgProperties.WorkStatus, status)
            }
        }
    }


}
