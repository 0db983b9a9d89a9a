/*
 * Shows one telemedicine question and, when there is one, the advisor's answer, fetched by an id
 * passed in the fragment arguments. newInstance stores the id, and onViewCreated gets the view
 * model, attaches the observers and shows the loading overlay before setValue asks the view model
 * for the question. A success result is kept in questionerModelData and drawn by setData. An error
 * only removes the overlay and logs. questionerModelData is shared with the advisor-picture click
 * listener, which reads it at tap time.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.QuestionerModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleAdvisorQuestionDetailViewModel
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class TeleAdvisorQuestionDetail : ScreenUnit() {

    /**
     * Assigned in onViewCreated before initModelFunction and setValue, which both use it.
     */
    private lateinit var viewModel: TeleAdvisorQuestionDetailViewModel

    /**
     * Kept after inflation so onViewCreated can pass the same view to setFrangment.
     */
    lateinit var rootView: View
    /**
     * Holds the latest question received. It starts as an empty model and is replaced by each
     * success result.
     */
    private var questionerModelData = QuestionerModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.sc_tele_advisor_question_detail_fragment, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment. initModelFunction runs before setValue so the overlay is up and
        // the observers are attached before the request is sent.
        viewModel = ViewModelProvider(this).get(TeleAdvisorQuestionDetailViewModel::class.java)
        setFrangment(TeleAddCreateQuestion.TAG, rootView)
        initModelFunction()
        setValue()
    }

    private fun setValue(){

        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.txt_message)
        // Reset to an empty model, so a tap on the advisor picture before any response builds its
        // URL from empty fields.
        questionerModelData = QuestionerModel()

        val bundle = this.arguments
        // With no arguments no request is sent and neither observer fires, so the overlay from
        // initModelFunction stays visible. With arguments but no id key, getInt yields 0 and that
        // id is requested.
        if (bundle != null) {
            val idBlog: Int = bundle.getInt(MsgProperties.TELE_ID_BLOG)
            viewModel.requesAddQusetion(idBlog)
        }

        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }

        // Tapping the advisor's picture shows it enlarged in a dialog
        requireView().findViewById<AppCompatImageView>(R.id.img_qusetion_answer).setOnClickListener {
            // The image URL is the stored profile base path joined with the advisor picture name.
            // The dialog opens only when a bitmap came back, so a null result makes the tap do
            // nothing.
            var imgurl = ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String
            var bitmap : Bitmap? = ImageUtil.BitmapformUrl(imgurl+questionerModelData.advisorPicture,context)
            if(bitmap != null){
                DialogBase(requireContext()).DialogShowImagePic(bitmap,object : DialogBase.OnClickDialogSimple{
                    override fun onClickOK() {}
                })
            }
        }
    }

    private fun initModelFunction(){
        requireView().findViewById<RelativeLayout>(R.id.backgroundwhile).visibility = View.VISIBLE
        showProgressbar()
        // Bound to viewLifecycleOwner so results stop arriving once the fragment's view is
        // destroyed.
        viewModel.resQuestionerModel.observe(viewLifecycleOwner, Observer { result ->
            hideProgressbar()
            requireView().findViewById<RelativeLayout>(R.id.backgroundwhile).visibility = View.GONE
            Logging.e("initModelFunction",result.toString())
            // Stored before setData so the click listener afterwards sees the new advisor picture.
            questionerModelData = result.body!!
            setData(questionerModelData)
        })
        // On error the previously shown content is left as it was, and only the loading UI is
        // cleared.
        viewModel.errorUpdateProduct.observe(viewLifecycleOwner, Observer { result ->
            hideProgressbar()
            requireView().findViewById<RelativeLayout>(R.id.backgroundwhile).visibility = View.GONE
            Logging.e("errorUpdateProduct",result.toString())


        })
    }
    /**
     * Redraws the questioner picture, the question text, the gallery slots and the answer section
     * from the given model.
     */
    private fun setData(questionerModelData: QuestionerModel){

        Glide.with(requireContext())
            .load((ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String)+questionerModelData.questionerPicture)
            .apply(ImageUtil.getImageCirclePersonnalProfile())
            .into(requireView().findViewById<AppCompatImageView>(R.id.img_qusetioner))

        // Parts are joined with single spaces, for example a duration of 3 gives "<duration label>
        // 3 <duration type> <question>".
        requireView().findViewById<TextView>(R.id.text_name_qustion).text = getString(R.string.sick_dutation)+" "+questionerModelData.conditionDuration+" "+questionerModelData.getConditionDurationType()+" "+questionerModelData.question


        // Up to three attached images are shown, one per gallery slot
        questionerModelData.images?.forEachIndexed { index, keyimage ->
            when (index) {
                // Indexes 3 and above match no branch and are skipped. A null images list skips
                // the loop, so the slots keep their layout visibility.
                0 -> {
                    Glide.with(requireContext())
                        .load((ConfigShare.getShareConfig(ConfigShare.questionsPath)).toString() + keyimage)
                        .apply(ImageUtil.getImageDefualtCorner())
                        .into(requireView().findViewById<AppCompatImageView>(R.id.img_gallery_one))
                    requireView().findViewById<AppCompatImageView>(R.id.img_gallery_one).visibility = View.VISIBLE
                }
                1 -> {
                    Glide.with(requireContext())
                        .load((ConfigShare.getShareConfig(ConfigShare.questionsPath)).toString() + keyimage)
                        .apply(ImageUtil.getImageDefualtCorner())
                        .into(requireView().findViewById<AppCompatImageView>(R.id.img_gallery_two))
                    requireView().findViewById<AppCompatImageView>(R.id.img_gallery_two).visibility = View.VISIBLE
                }
                2 -> {
                    Glide.with(requireContext())
                        .load((ConfigShare.getShareConfig(ConfigShare.questionsPath)).toString() + keyimage)
                        .apply(ImageUtil.getImageDefualtCorner())
                        .into(requireView().findViewById<AppCompatImageView>(R.id.img_gallery_three))
                    requireView().findViewById<AppCompatImageView>(R.id.img_gallery_three).visibility = View.VISIBLE
                }
            }
        }

        // A null answer hides the whole answer section. A non-null one, even empty, shows it.
        if(questionerModelData.answer != null){
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_answer).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.test_doc_name).text = questionerModelData.advisorName+" "+questionerModelData.advisorSurname

            requireView().findViewById<TextView>(R.id.text_date).text = DateUtil.convertToDate( questionerModelData.answeredDatetime ,"dd/MM/yyy HH:mm")

            requireView().findViewById<TextView>(R.id.text_name_qustion_answer).text = questionerModelData.answer

            // Fills the same view whose click listener enlarges the advisor picture.
            Glide.with(requireContext())
                .load((ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String)+questionerModelData.advisorPicture)
                .apply(ImageUtil.getImageCirclePersonnalProfile())
                .into(requireView().findViewById<AppCompatImageView>(R.id.img_qusetion_answer))

        }else{
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_answer).visibility = View.GONE
        }

    }

    companion object {
        val TAG = TeleAdvisorQuestionDetail::class.java.simpleName

        /**
         * Puts the id under the same key that setValue reads, so fragments made this way always
         * send a request.
         */
        fun newInstance(idBlog: Int): TeleAdvisorQuestionDetail {
            val f = TeleAdvisorQuestionDetail()
            val bundle = Bundle()
            bundle.putInt(MsgProperties.TELE_ID_BLOG, idBlog)
            f.arguments = bundle
            return f
        }
    }
}
