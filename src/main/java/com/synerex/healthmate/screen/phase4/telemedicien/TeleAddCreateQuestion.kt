/*
 * Collects a free-text health question, a duration for the condition and up to three photos, then
 * sends them as JSON through the view model for the advisor whose ID comes in the fragment
 * arguments. onViewCreated sets everything up through setValue and setComponent. The unit tabs and
 * the numbered grid fill createQuestionModel. Each photo slot opens a camera/gallery sheet, and
 * the picked image returns through onActivityResult into one of three bitmap fields.
 * initADDCreateFunction validates the input, encodes the bitmaps as base64 data URIs, fires the
 * request, and handles the view model's result or error LiveData, with questionPending deciding
 * which emission counts.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.CreateQuestionModelData
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.NumberedAdapter
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleAddCreateQuestionViewModel
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.ScreenUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TeleAddCreateQuestion : ScreenUnit() {
    companion object {
        val TAG = TeleAddCreateQuestion::class.java.simpleName
        /**
         * Stores the advisor ID under MsgProperties.TELE_ACCOUNT_ID so setValue can read it back
         * once the view exists.
         */
        fun newInstance(
            accountIDConsult: Int
        ): TeleAddCreateQuestion {
            val f = TeleAddCreateQuestion()
            val args = Bundle()
            args.putInt(MsgProperties.TELE_ACCOUNT_ID,accountIDConsult)
            f.arguments = args
            return f
        }
    }

    var callInvoke: ((Boolean) -> Unit?)? = null
    private lateinit var viewModel: TeleAddCreateQuestionViewModel
    lateinit var rootView: View
    lateinit var numberedAdapter: NumberedAdapter
    lateinit var layoutManagerData: RecyclerView.LayoutManager
    var lists: List<String>? = null
    var createQuestionModel: CreateQuestionModelData? = null
    var imgBasePhotoBitmap: Bitmap? = null
    /**
     * Photo for slot one. It stays null until a pick succeeds, and a null slot is left out of the
     * images array sent by initADDCreateFunction.
     */
    var imgBasePhotoBitmapOne: Bitmap? = null
    var imgBasePhotoBitmapTwo: Bitmap? = null
    var imgBasePhotoBitmapThree: Bitmap? = null
    private var easyImage: EasyImage? = null
    /**
     * Backing list for the numbered grid. initSetArrayFunction refills it with "1" to "12" on
     * every unit change.
     */
    private var labels=ArrayList<String>()
    var timeonGellaryProfile: String? = null
    private var imgstring = ""
    /**
     * True only between firing a request and handling its first result or error. This lets the
     * observers ignore a value LiveData replays from an earlier request.
     */
    private var questionPending = false
    /**
     * Request codes passed to mapPermissionCemara. They route the permission callback to the
     * camera or the gallery and are not activity request codes.
     */
    private val CAMERA = 100
    private val GELLARY = 200
    /**
     * Which photo slot (1, 2 or 3) the next picked image fills. It is set by the slot's click
     * handler and read when the pick arrives, so the last slot tapped wins.
     */
    var imageType:Int?=0
    var uriSavedImageProfile: Uri? = null
    /**
     * Read from the arguments in setValue. Bundle.getInt yields 0 when the key is absent, so this
     * is never null by the time initADDCreateFunction unwraps it.
     */
    var accountIDConsult:Int?=0



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // rootView is kept because setValue's helpers and setFrangment need it after this method
        // returns.
        rootView = inflater.inflate(R.layout.sc_tele_add_explain_symptoms_fragment, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its LiveData survives only as long as this
        // screen.
        viewModel = ViewModelProvider(this).get(TeleAddCreateQuestionViewModel::class.java)
        setFrangment(TAG,rootView)
        setValue()



    }

    /**
     * The title set here is overwritten by setComponent a few lines below. setComponent must run
     * before the RecyclerView setup because it creates layoutManagerData (lateinit) and the labels
     * list.
     */
    private fun setValue() {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.tete_symtoms)
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        var args = this.arguments
        if (args != null) {
            // Only the advisor ID is taken from the arguments. Without arguments the field keeps
            // its initial 0.
            accountIDConsult = args.getInt(MsgProperties.TELE_ACCOUNT_ID)

        }
        setComponent()

        // Keep the parent from stealing the touch while the question field scrolls
        requireView().findViewById<TextInputEditText>(R.id.ext_input_question).setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // The parent gets interception back on ACTION_UP, so scrolling the page works again
            // once the finger lifts. Returning false lets the EditText still handle the touch
            // itself.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }


        val recycleListNum = requireView().findViewById<RecyclerView>(R.id.recycleListNum)
        // The adapter starts empty with number 0. The initSetArrayFunction(7) call below fills it,
        // matching the day tab.
        recycleListNum.setHasFixedSize(true)
        numberedAdapter = NumberedAdapter(ArrayList(), 0, recycleListNum.context)
        recycleListNum.layoutManager = layoutManagerData
        recycleListNum.adapter = numberedAdapter

        initSetArrayFunction(7)

    }


    /**
     * Shows the labels "1" to "12" in the grid but accepts taps only up to number. For example,
     * weeks pass 4, so tapping 6 changes nothing, while tapping 3 sets condition_duration to 3 and
     * shows "3".
     */
    private fun initSetArrayFunction(number:Int) {
        (numberedAdapter.labels as ArrayList<String>).clear()
        // The adapter's current list is emptied and redrawn before the refill so stale labels from
        // the previous unit do not linger.
        requireView().findViewById<RecyclerView>(R.id.recycleListNum).adapter?.notifyDataSetChanged()
        for (i in 1..12) {
            labels.add(i.toString())
        }
        numberedAdapter.labels = labels
        numberedAdapter.number = number
        numberedAdapter.notifyDataSetChanged()

        // The click handler is replaced on every call, so it always checks against the number of
        // the unit chosen last.
        numberedAdapter.numberClick = { mposition ->
            Logging.e("callBack", mposition.toString())
            if (mposition <= number) {
                // Only the count is stored here. The unit itself is condition_duration_type, set
                // by the tab handlers.
                createQuestionModel?.condition_duration = mposition
                requireView().findViewById<TextView>(R.id.tv_day).text = mposition.toString()
            }
        }
    }

    /**
     * Creates a fresh question model and label list, builds the four-column grid manager used by
     * setValue, and wires the photo slots, the send button and the four unit tabs.
     */
    private fun setComponent() {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.toolbar_name_question)
        labels = ArrayList()
        // A new model on each setup, so leftover duration values from an earlier view are dropped.
        createQuestionModel = CreateQuestionModelData()

        layoutManagerData = GridLayoutManager(context, 4)
        // Each of the three slot handlers records its slot in imageType, shows the dimmed
        // backdrop, slides the camera/gallery sheet up, and re-wires the sheet's buttons through
        // animateCamera.
        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.img_gallery_one).setOnClickListener {
            imageType = 1
            requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_up_tab))
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility=View.VISIBLE
            animateCamera()

        }

        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.img_gallery_two).setOnClickListener {
            imageType = 2
            requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_up_tab))
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility=View.VISIBLE
            animateCamera()
        }

        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.img_gallery_three).setOnClickListener {
            imageType = 3
            requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_up_tab))
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility=View.VISIBLE
            animateCamera()

        }

        requireView().findViewById<android.widget.TextView>(R.id.bt_send).setOnClickListener {
           initADDCreateFunction()
        }


        // The unit tabs share one pattern: clear the grid selection, rebuild it with that unit's
        // limit (day 7, week 4, month 12, year 10), reset the count to 1, store the type code (1
        // day, 2 week, 3 month, 4 year), highlight the tab and its underline, and change the unit
        // label.
        requireView().findViewById<android.widget.TextView>(R.id.txtDay).setOnClickListener {
            numberedAdapter.resetTabonClick()
            initSetArrayFunction(7)
            createQuestionModel?.condition_duration = 1
            requireView().findViewById<TextView>(R.id.tv_day).text = "1"
            createQuestionModel?.condition_duration_type = 1
            requireView().findViewById<TextView>(R.id.txtDay).setTextColor(ContextCompat.getColor(requireContext(), R.color.greenTheme))
            requireView().findViewById<TextView>(R.id.txtWeek).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtMonth).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtYears).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<View>(R.id.viewDays).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewWeeks).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewMonth).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewYears).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_is_here_day).text = resources.getText(R.string.day)
        }

        requireView().findViewById<android.widget.TextView>(R.id.txtWeek).setOnClickListener {
            numberedAdapter.resetTabonClick()
            initSetArrayFunction(4)
            createQuestionModel?.condition_duration = 1
            requireView().findViewById<TextView>(R.id.tv_day).text = "1"
            createQuestionModel?.condition_duration_type = 2
            requireView().findViewById<TextView>(R.id.txtDay).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtWeek).setTextColor(ContextCompat.getColor(requireContext(), R.color.greenTheme))
            requireView().findViewById<TextView>(R.id.txtMonth).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtYears).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<View>(R.id.viewDays).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewWeeks).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewMonth).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewYears).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_is_here_day).text = resources.getText(R.string.weeks)
        }

        requireView().findViewById<android.widget.TextView>(R.id.txtMonth).setOnClickListener {
            numberedAdapter.resetTabonClick()
            initSetArrayFunction(12)
            createQuestionModel?.condition_duration = 1
            requireView().findViewById<TextView>(R.id.tv_day).text = "1"
            /*3="month"*/
            createQuestionModel?.condition_duration_type = 3
            requireView().findViewById<TextView>(R.id.txtDay).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtWeek).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtMonth).setTextColor(ContextCompat.getColor(requireContext(), R.color.greenTheme))
            requireView().findViewById<TextView>(R.id.txtYears).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<View>(R.id.viewDays).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewWeeks).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewMonth).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewYears).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_is_here_day).text = resources.getText(R.string.month)
        }

        requireView().findViewById<android.widget.TextView>(R.id.txtYears).setOnClickListener {
            numberedAdapter.resetTabonClick()
            initSetArrayFunction(10)
            createQuestionModel?.condition_duration = 1
            requireView().findViewById<TextView>(R.id.tv_day).text = "1"
            /*4="year"*/
            createQuestionModel?.condition_duration_type = 4
            requireView().findViewById<TextView>(R.id.txtDay).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtWeek).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtMonth).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_day))
            requireView().findViewById<TextView>(R.id.txtYears).setTextColor(ContextCompat.getColor(requireContext(), R.color.greenTheme))
            requireView().findViewById<View>(R.id.viewDays).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewWeeks).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewMonth).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.viewYears).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_is_here_day).text = resources.getText(R.string.year)
        }

    }


    /**
     * Runs only when both validations pass. It then builds the JSON body, shows progress,
     * re-registers the observers and fires the request. The screen returns via goback only after
     * the success dialog is confirmed.
     */
    fun initADDCreateFunction(){


       if( validateQuestion() && validateDurationType()){
           var arr= arrayListOf<String>()
           var arrayFile= arrayListOf<String>()
           Logging.e("imgBaseProfile", ImageUtil.BitMapToString(imgBasePhotoBitmapOne))
           // BitMapToString is given a nullable bitmap. When it returns null the slot becomes the
           // bare prefix, which the filter below removes.
           arr.add("data:image/jpeg;base64,"+(ImageUtil.BitMapToString(imgBasePhotoBitmapOne) ?: ""))
           arr.add("data:image/jpeg;base64,"+(ImageUtil.BitMapToString(imgBasePhotoBitmapTwo) ?: ""))
           arr.add("data:image/jpeg;base64,"+(ImageUtil.BitMapToString(imgBasePhotoBitmapThree) ?: ""))
           // Drop the slots that have no picked image
           val arr2 = arr.filter { ele -> ele!="data:image/jpeg;base64," }
           val body = HashMap<String, Any?>()
           body["question"] = requireView().findViewById<TextInputEditText>(R.id.ext_input_question).text.toString()
           // Duration and type are added only when non-null, so the body then lacks those keys
           // instead of sending JSON null.
           createQuestionModel?.condition_duration?.let { body["condition_duration"] = it }
           createQuestionModel?.condition_duration_type?.let { body["condition_duration_type_id"] = it }
           body["advisor_id"] =  accountIDConsult!!
           body["images"] = arr2

           val gsonsLogin = Gson()
           val jsonsLogin = gsonsLogin.toJson(body)
           // The map is serialised with Gson, so the images list becomes a JSON array of strings.
           val signUpBody = jsonsLogin.toRequestBody("application/json".toMediaTypeOrNull())

           showProgressbar()
           // Both observers are registered again before the request is fired. A value left from an
           // earlier request is delivered while questionPending is false and is ignored.
           questionPending = false
           // Removing the old observers first stops repeated sends from stacking handlers that
           // would show several dialogs for one response.
           viewModel.resUpdateProduct.removeObservers(viewLifecycleOwner)
           viewModel.errorUpdateProduct.removeObservers(viewLifecycleOwner)
           viewModel.resUpdateProduct.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
               if (!questionPending) return@Observer
               questionPending = false
               hideProgressbar()
               Logging.e("nurseTypeDataModel", it.toString())
               DialogBase(requireContext()).DialogSimple(requireContext().getString(R.string.noti_alert_send),getString(R.string.add_address_success), object :
                   DialogBase.OnClickDialogSimple {
                   override fun onClickOK() {
                       goback(false)
                   }
               })

           })

           viewModel.errorUpdateProduct.observe(viewLifecycleOwner, Observer {
               if (!questionPending) return@Observer
               questionPending = false
               hideProgressbar()
               DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api150),null)
           })
           // Set only after both observe calls, so any replayed value was already delivered and
           // ignored while the flag was false.
           questionPending = true
           viewModel.requesAddQusetion(signUpBody)
       }

    }


    /**
     * Re-binds the sheet's three click handlers each time a slot is tapped. The backdrop handler
     * slides the sheet down and hides the backdrop once the animation ends.
     */
    private fun animateCamera() {
        requireView().findViewById<RelativeLayout>(R.id.viewCamera).setOnClickListener {
            // Asks for permissions and then closes the sheet. The gallery handler below does the
            // same two steps in the other order.
            mapPermissionCemara(CAMERA)
            requireView().findViewById<RelativeLayout>(R.id.viewBg).performClick()
        }

        requireView().findViewById<RelativeLayout>(R.id.viewGallery).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.viewBg).performClick()
            mapPermissionCemara(GELLARY)
        }
        requireView().findViewById<RelativeLayout>(R.id.viewBg).setOnClickListener {
            // A tap with the backdrop not visible does nothing, so calling performClick a second
            // time is harmless.
            if (requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility == View.VISIBLE) {
                val animEndListener: Animation.AnimationListener = object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility=View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                }

                val animation = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                animation.setAnimationListener(animEndListener)


                if (requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility == View.VISIBLE) {

                    requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(animation)
                    // The sheet is set to GONE right away while the down animation still plays.
                    // The backdrop waits for onAnimationEnd.
                    requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility=View.GONE
                }
            }


        }
    }



    /**
     * Builds a new EasyImage on every call, so onActivityResult always uses the most recent one.
     * Then it requests storage and camera permissions and opens the camera for CAMERA or the
     * gallery for GELLARY. Any other code does nothing after the permissions are granted.
     */
    fun mapPermissionCemara(code:Int){
        easyImage = EasyImage.Builder(requireContext())
            .setChooserTitle("image")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName("Tankoon").allowMultiple(true).build()
        // The denial toast text is hard-coded, unlike the other messages, which come from string
        // resources.
        Permission().requestPermission(
            getActivityMain(),
            object : Permission.CallBackPermission {
                override fun allowPermission() {
                    if(CAMERA == code){
                        onTakePhoto()
                    }else if(GELLARY == code){
                        onGellary()
                    }
                }

                override fun deninePermissiob() {
                    Toast.makeText(context, "Permission denied, can't enable ", Toast.LENGTH_SHORT)
                        .show()
                }

            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    fun onTakePhoto() {
        easyImage?.openCameraForImage(this)
    }

    private fun onGellary() {
        easyImage?.openGallery(this)
    }

    /**
     * EasyImage matches the request code and result against the chooser it launched. Only
     * onMediaFilesPicked is overridden, so cancellations and errors reported by the library reach
     * only DefaultCallback's behaviour.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage?.handleActivityResult(
            requestCode,
            resultCode,
            data,
            getActivityMain(),
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // The application context is taken before leaving the main thread. If the
                    // fragment is already detached, the pick is dropped.
                    val appContext = context?.applicationContext ?: return
                    GlobalScope.launch(Dispatchers.Default) {
                        var mBitMap = try {
                            // submit().get() blocks until Glide decodes the file, which is why
                            // this runs on Dispatchers.Default. Only the first picked file is used
                            // even though multiple selection is allowed.
                            Glide.with(appContext).asBitmap().load(imageFiles[0].file).submit().get()
                        } catch (e: Exception) {
                            Logging.e(TAG, e.toString())
                            // A decode failure is only logged. No slot changes and no message is
                            // shown.
                            return@launch
                        }
                        // imageType is read at this point. If another slot was tapped after the
                        // picker opened, the image lands in that newer slot.
                        when (imageType) {
                            1 -> {
                                GlobalScope.launch(Dispatchers.Main) {
                                    // If the view has been destroyed by the time the main-thread
                                    // block runs, the bitmap is neither stored nor shown.
                                    val v = view ?: return@launch
                                    imgBasePhotoBitmapOne = mBitMap
                                   Glide.with(v).load(mBitMap)
                                        .apply(ImageUtil.imageDefualt)
                                        .into(v.findViewById<ImageView>(R.id.img_gallery_one))
                                }
                            }
                            2 -> {
                                GlobalScope.launch(Dispatchers.Main) {
                                    val v = view ?: return@launch
                                    imgBasePhotoBitmapTwo = mBitMap
                                    Glide.with(v).load(mBitMap)
                                        .apply(ImageUtil.imageDefualt)
                                        .into(v.findViewById<ImageView>(R.id.img_gallery_two))
                                }
                            }
                            3 -> {
                                GlobalScope.launch(Dispatchers.Main) {
                                    val v = view ?: return@launch
                                    imgBasePhotoBitmapThree = mBitMap
                                    Glide.with(v).load(mBitMap)
                                        .apply(ImageUtil.imageDefualt)
                                        .into(v.findViewById<ImageView>(R.id.img_gallery_three))
                                }
                            }
                        }

                    }


                }
            })
    }



    /**
     * The question is trimmed first and must then be at least 30 characters long. For example, 29
     * letters plus surrounding spaces fail. The empty case and the too-short case both set the
     * same field error and show the same dialog.
     */
    private fun validateQuestion(): Boolean {
        val feedbackString =  requireView().findViewById<TextInputEditText>(R.id.ext_input_question)!!.text.toString().trim()
        if (feedbackString.isEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.ext_input_question).error = getString(R.string.text_valdate_fileldemty)
            DialogBase(requireContext()).DialogSimple(this.getString(R.string.noti_alert) ,resources.getString(R.string.text_valdate_fileldemty), null)
            return false
        } else if (feedbackString.length <= 29) {
            requireView().findViewById<TextInputEditText>(R.id.ext_input_question).error = getString(R.string.text_valdate_fileldemty)
            DialogBase(requireContext()).DialogSimple(this.getString(R.string.noti_alert) ,resources.getString(R.string.text_valdate_fileldemty), null)
            return false
        } else {
            // Clears an error left by an earlier failed attempt.
            requireView().findViewById<TextInputEditText>(R.id.ext_input_question).error = null

        }
        return true
    }

    /**
     * Rejects only a type equal to 0. A null type, or any of the tab codes 1 to 4, passes, and a
     * null type is then left out of the request body.
     */
    private fun validateDurationType(): Boolean {
        if (createQuestionModel?.condition_duration_type == 0) {
            DialogBase(requireContext()).DialogSimple(this.getString(R.string.noti_alert) ,"DurationType can't be empty", null)
            return false

        }
        return true
    }




}
