/*
 * Lets a user add a medicine for one patient: a name, a count, a type from a list loaded from the
 * server, a photo, a notify toggle, a before or after meal choice, and one time slot with its
 * time. onViewCreated reads the patient id from the arguments, then setValue and setComponent wire
 * every listener and start loading the medicine types into the spinner. The photo goes through
 * mapPermissionCemara and then onActivityResult, which decodes the picked file into imgBaseProfile
 * on a background coroutine and shows it on the main thread. Saving runs checkValidate, then a
 * yes/no confirmation, then addDetailMedicine, which encodes the bitmap and posts the request; on
 * success the screen goes back. Mutable fields such as flagNotify, flagMeal, setTime, timeId and
 * idStatusTime carry the user's choices from the click handlers into that request.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.Manifest
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyTypeMedicine
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.widgets.RangeTimePickerDialog

import java.util.Date

import kotlinx.android.synthetic.main.sc_detail_add_medicine.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * The patient id reaches this fragment only through the arguments set by newInstance.
 */
class AddMedicineScreen() : ScreenUnit() {


    /**
     * Rebuilt on every mapPermissionCemara call and null until then, so onTakePhoto, onGellary and
     * onActivityResult do nothing through their safe calls before the user opens the photo sheet.
     */
    private var easyImage: EasyImage? = null
    lateinit var rootView: View
    var timeonGellaryProfile: String? = null
    var uriSavedImageProfile: Uri? = null
    /**
     * Bitmap of the picked photo, null until a pick decodes. It is written from a
     * Dispatchers.Default coroutine and read on the main thread by checkValidate and
     * addDetailMedicine.
     */
    var imgBaseProfile: Bitmap? = null
    /**
     * Filled by getTypeMedicine. initSpinnerTypeMedicine adds the names in the same order, so a
     * spinner position is also an index into this list.
     */
    private val arrTypeMedicine = ArrayList<BodyTypeMedicine>()
    /**
     * Assigned in setValue before setComponent runs, because the callbacks of getTypeMedicine use
     * it.
     */
    lateinit var dialog: DialogBase
    /**
     * 0 means off and 1 means on. It starts at 0, but setComponent calls performClick once, so the
     * bell is on by default.
     */
    var flagNotify = 0
    /**
     * 0 means none, 1 means before the meal and 2 means after it. setComponent selects 1 by
     * default, and addDetailMedicine forces 0 for the bedtime slot.
     */
    var flagMeal = 0
    /**
     * Local codes that tell mapPermissionCemara whether to open the camera or the gallery; they
     * are not passed to EasyImage.
     */
    val CAMERA = 100
    val GELLARY = 200
    var imgstring = ""
    var patientIdNew = -1
    /**
     * Stays -1 until the spinner reports a selection, and is sent as it stands.
     */
    var IdTypeMedicine = -1
    /**
     * Time of the selected slot. Each card click resets it to that slot's default hour, and each
     * picker overwrites it with the chosen hour and minute.
     */
    var setTime: Date = Date()
    var setTimeDinner: Date = Date()
    var setTimEvery: Date = Date()
    // Selected meal slot: "1000" breakfast, "0100" lunch, "0010" dinner, "0001" bedtime
    var timeId = "0000"




    /**
     * Rebuilt on every save in addDetailMedicine; only the field for timeId is non-empty.
     */
    var breakfast:String = ""
    var lunch:String = ""
    var dinner:String = ""
    var bedTime:String = ""
    /**
     * Set to 1 through 4 by the morning, afternoon, dinner and bedtime cards. addDetailMedicine
     * treats values above 3 as having no meal relation.
     */
    var idStatusTime = 0

    companion object {
        val TAG = AddMedicineScreen::class.java.simpleName
        /**
         * Stores the patient id under MsgProperties.MORE_SCREEN, the key that onViewCreated reads
         * back.
         */
        fun newInstance(patientId: Int): AddMedicineScreen {
            val fragment = AddMedicineScreen()
            val bundle = Bundle()
            bundle.putInt(MsgProperties.MORE_SCREEN, patientId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.sc_detail_add_medicine, container, false)
        setFrangment(AddMedicineScreen::class.simpleName.toString(), rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        // The !! throws when no arguments bundle is set. A bundle without the key gives 0, because
        // getInt returns that default.
        patientIdNew = arguments?.getInt(MsgProperties.MORE_SCREEN)!!
        setValue()
    }

    private fun setValue() {
        // The dialog must exist before setComponent starts the type request, whose callbacks show
        // it.
        dialog = DialogBase(requireContext())
        setComponent()
    }

    private fun setComponent() {

        toolbar_title.setText(getString(R.string.detail))
        ic_back.setOnClickListener {
            goback(false)
        }


        // The spinner is filled later, when the response arrives; until then it has no adapter and
        // IdTypeMedicine stays -1.
        getTypeMedicine()

        img_add_medicine.setOnClickListener {
            // Shows the dim background and slides up the camera/gallery sheet. animateCamera
            // installs the listeners that close the sheet again.
            viewBg.visibility = View.VISIBLE
            viewTabCamera.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.move_up_tab
                )
            )
            viewTabCamera.visibility = View.VISIBLE
            animateCamera()
        }

        imgNotify.setOnClickListener {
            if (flagNotify == 0) {
                flagNotify = 1
                imgNotify.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification_bell
                    )
                )
            } else {
                flagNotify = 0
                imgNotify.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification_not_bell
                    )
                )
            }
        }
        // Runs the listener just set, so flagNotify goes from 0 to 1 and the bell icon appears. It
        // must come after setOnClickListener.
        imgNotify.performClick()


        img_checklist_before.setOnClickListener {
            // The two checklist images act as a radio pair: tapping the selected one changes
            // nothing. Once chosen, flagMeal only moves between 1 and 2 from the UI.
            if (flagMeal == 0 || flagMeal == 2) {
                flagMeal = 1
                img_checklist_before.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_true
                    )
                )
                img_checklist_after.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_false
                    )
                )
            }

        }
        // Selects before meal by default (flagMeal becomes 1). The after listener is not set yet,
        // but this handler only swaps images.
        img_checklist_before.performClick()

        img_checklist_after.setOnClickListener {
            if (flagMeal == 0 || flagMeal == 1) {
                flagMeal = 2
                img_checklist_after.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_true
                    )
                )
                img_checklist_before.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_false
                    )
                )
            }

        }


        // Each card handler follows the same pattern. It sets idStatusTime, the slot's default
        // setTime and timeId, highlights its own card, resets the other three to bg_card_green and
        // shows only its own time row. For morning this gives idStatusTime 1, setTime 06:00 and
        // timeId "1000".
        cardMorning.setOnClickListener {
            idStatusTime = 1
            setTime = DateUtil.getTimeformString(6,0)
            setTimeDinner  = DateUtil.getTimeformString(0,0)
            setTimEvery  = DateUtil.getTimeformString(0,0)
            edtTimeMorning.setText(DateUtil.convertTimeFormat(setTime))
            timeId = "1000"
            view_cardMorning.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
            view_cardAfternoon.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_cardDinner.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_cardBedTime.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_beforeNight.visibility = View.GONE
            view_checklist.visibility = View.VISIBLE
            viewShowTimeMorning.visibility = View.VISIBLE
            viewShowTimeAfternoon.visibility = View.GONE
            viewShowTimeDinner.visibility = View.GONE
            title_end_time_morning.setText(getString(R.string.time_morning))
        }
        // Makes morning the default slot when the screen opens.
        cardMorning.performClick()
        edtTimeMorning.setOnClickListener {
            // The picker always opens at 6:00 and is limited to 6:00 through 11:59, even if a
            // different time was picked earlier. Choosing a time replaces setTime and the
            // displayed text.
            val dpd = RangeTimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                setTime = DateUtil.getTimeformString(hour,minute)
                edtTimeMorning.setText(DateUtil.convertTimeFormat(setTime))

            },6,0,true)
            dpd.setMin(6, 0)
            dpd.setMax(11,59)
            dpd.show()
        }



        // Afternoon slot: idStatusTime 2, default 12:00, timeId "0100". Its picker is limited to
        // 12:00 through 16:59.
        cardAfternoon.setOnClickListener {
            idStatusTime = 2
            setTime = DateUtil.getTimeformString(12,0)
            setTimeDinner  = DateUtil.getTimeformString(0,0)
            setTimEvery  = DateUtil.getTimeformString(0,0)
            edtTimeAfternoon.setText(DateUtil.convertTimeFormat(setTime))
            timeId = "0100"
            view_cardAfternoon.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
            view_cardMorning.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_cardDinner.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_cardBedTime.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_beforeNight.visibility = View.GONE
            view_checklist.visibility = View.VISIBLE
            viewShowTimeMorning.visibility = View.GONE
            viewShowTimeAfternoon.visibility = View.VISIBLE
            viewShowTimeDinner.visibility = View.GONE
            title_end_time_afternoon.setText(getString(R.string.time_afternoon))

        }

        edtTimeAfternoon.setOnClickListener {
            val dpd = RangeTimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                    setTime = DateUtil.getTimeformString(hour,minute)
                    edtTimeAfternoon.setText(DateUtil.convertTimeFormat(setTime))
            },
                12,
                0,
                true
            );
            dpd.setMin(12, 0)
            dpd.setMax(16,59)
            dpd.show();
        }


        // Dinner slot: idStatusTime 3, default 17:00, timeId "0010". Its picker is limited to
        // 17:00 through 22:59.
        cardDinner.setOnClickListener {
            idStatusTime = 3
            setTime = DateUtil.getTimeformString(17,0)
            setTimeDinner  = DateUtil.getTimeformString(0,0)
            setTimEvery  = DateUtil.getTimeformString(0,0)
            edtTimeDinner.setText(DateUtil.convertTimeFormat(setTime))
            timeId = "0010"
            view_cardDinner.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
            view_cardMorning.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_cardAfternoon.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_cardBedTime.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_beforeNight.visibility = View.GONE
            view_checklist.visibility = View.VISIBLE
            viewShowTimeMorning.visibility = View.GONE
            viewShowTimeAfternoon.visibility = View.GONE
            viewShowTimeDinner.visibility = View.VISIBLE
            title_end_time_dinner.setText(getString(R.string.time_evening))
        }

        edtTimeDinner.setOnClickListener {
            val dpd = RangeTimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                    setTime = DateUtil.getTimeformString(hour, minute)
                    edtTimeDinner.setText(DateUtil.convertTimeFormat(setTime))
            },
                17,
                0,
                true
            );
            dpd.setMin(17, 0)
            dpd.setMax(22,59)
            dpd.show();

        }


        // Bedtime slot: idStatusTime 4, default 19:00, timeId "0001". It hides the meal checklist,
        // shows view_beforeNight, hides all three time rows and leaves setTimeDinner unchanged.
        cardBedTime.setOnClickListener {
            idStatusTime = 4
            setTime = DateUtil.getTimeformString(19,0)
            setTimEvery  = DateUtil.getTimeformString(0,0)
            edtBedTime.setText(DateUtil.convertTimeFormat(setTime))
            timeId = "0001"
            view_cardBedTime.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
            view_cardMorning.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_cardAfternoon.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_cardDinner.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green))
            view_beforeNight.visibility = View.VISIBLE
            view_checklist.visibility = View.GONE
            viewShowTimeMorning.visibility = View.GONE
            viewShowTimeAfternoon.visibility = View.GONE
            viewShowTimeDinner.visibility = View.GONE
        }

        edtBedTime.setOnClickListener {
            // Resets setTime to 19:00 before the picker opens, so cancelling the picker keeps
            // 19:00 rather than an earlier pick.
            setTime = DateUtil.getTimeformString(19,0)
            val dpd = RangeTimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                setTime = DateUtil.getTimeformString(hour,minute)
                setTimeDinner = DateUtil.getTimeformString(hour,minute)
                edtBedTime.setText(DateUtil.convertTimeFormat(setTime))
            },
                19,
                0,
                true
            );
            dpd.setMin(19, 0)
            dpd.setMax(24,59)
            dpd.show();


            // show() does not wait for a choice, so this line runs while the picker is still open;
            // a later pick overwrites setTimeDinner in the listener.
            setTimeDinner  = DateUtil.getTimeformString(19,0)

        }

        // Validation, confirmation and the request all start from this button.
        btn_save_medicine.setOnClickListener {
            setTimEvery  = DateUtil.getTimeformString(0,0)
            checkValidate()
        }
    }


    /**
     * Builds a list of names in step with arrTypeMedicine. When the fragment has no context the
     * adapter stays null, and the spinner is given null.
     */
    private fun initSpinnerTypeMedicine() {
        val arr = ArrayList<String?>()
        for (index in arrTypeMedicine.indices){
            arr.add(arrTypeMedicine[index].typeMedicineName)
        }
        var adapter: ArrayAdapter<String?>? = null
        val context = this.context
        if (context != null) {
            adapter = ArrayAdapter<String?>(context, R.layout.spinner_item_province, arr)
        }
        adapter?.setDropDownViewResource(R.layout.spinner_dropdown_item_defualt)
        spinnerTypeMedicine.adapter = adapter
        spinnerTypeMedicine.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, p1: View?, index: Int, p3: Long) {

                // The position indexes arrTypeMedicine directly, because both lists share the same
                // order.
                IdTypeMedicine = arrTypeMedicine[index].typeMedicineId
            }
            override fun onNothingSelected(adapter: AdapterView<*>?) {
            }

        }

    }

    /**
     * Loads the medicine types. Any response whose errorCode is not 0, including a missing code,
     * shows the error_api123 dialog and leaves the list unchanged. A network or stream error shows
     * error_api124 instead.
     */
    private fun getTypeMedicine(){
        val disposable = APIService.instance.requestTypeMedicine()
            .subscribe({
                val model = it?.body()
                val code = model?.head?.errorCode?.toInt()
                // A null code also takes this branch, because null != 0 is true.
                if (code != 0) {
                    val body = getString(R.string.error_api123)
                    dialog?.DialogSimple(
                        "แจ้งเตือน",
                        body, object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {}
                        }
                    )
                    return@subscribe
                }
                // addAll appends rather than replaces, so a second call would list each type
                // twice. The !! throws inside the subscriber if the body is null.
                arrTypeMedicine.addAll(model?.body!!)
                initSpinnerTypeMedicine()
            },{
                val body = getString(R.string.error_api124)
                dialog?.DialogSimple(
                    "แจ้งเตือน",
                    body, object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {}
                    }
                )
            })
        // The subscription is handed to callApi from ScreenUnit.
        callApi(disposable)
    }


    /**
     * Each option closes the sheet through viewBg.performClick before asking for permissions. The
     * viewBg handler slides the sheet down and hides the dim background when the animation ends.
     */
    private fun animateCamera() {
        viewCamera.setOnClickListener {
            viewBg.performClick()
            mapPermissionCemara(CAMERA)
        }
        viewGallery.setOnClickListener {
            viewBg.performClick()
            mapPermissionCemara(GELLARY)
        }
        viewBg.setOnClickListener {
            if (viewBg.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        viewBg.visibility = View.GONE
                    }
                    override fun onAnimationStart(animation: Animation?) {}
                })
                if (viewTabCamera.visibility == View.VISIBLE) {
                    viewTabCamera.startAnimation(animation)
                    // The sheet is marked GONE right after its exit animation starts.
                    viewTabCamera.visibility = View.GONE
                }
            }
        }
    }

    /**
     * code chooses the action after permissions are granted: CAMERA opens the camera, GELLARY
     * opens the gallery, and any other value does nothing. Storage and camera permissions are
     * requested together.
     */
    fun mapPermissionCemara(code: Int) {
        easyImage = EasyImage.Builder(requireContext())
            .setChooserTitle("image")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName("Tankoon")
            .allowMultiple(true)
            .build()
        Permission().requestPermission(getActivityMain(), object : Permission.CallBackPermission {
            override fun allowPermission() {
                if (code == CAMERA) {
                    onTakePhoto()
                } else if (code == GELLARY) {
                    onGellary()
                }
            }
            override fun deninePermissiob() {
                Toast.makeText(context, "Permission denied, can't enable ", Toast.LENGTH_SHORT)
                    .show()
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.CAMERA)
    }

    fun onTakePhoto() {
        easyImage?.openCameraForImage(this)
    }

    fun onGellary() {
        easyImage?.openGallery(this)
    }

    /**
     * EasyImage decodes the result. Only imageFiles[0] is used, even though allowMultiple is true.
     * The blocking Glide get() runs on Dispatchers.Default, and the image is then drawn on
     * Dispatchers.Main.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage?.handleActivityResult(requestCode, resultCode, data, getActivityMain(), object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                GlobalScope.launch(Dispatchers.Default) {
                        try {
                            imgBaseProfile = Glide.with(requireContext()).asBitmap()
                                .load(imageFiles[0].file)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            // Any load failure, including requireContext throwing on a detached
                            // fragment, ends the coroutine and keeps the previous imgBaseProfile.
                            return@launch
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            // Skips drawing when the fragment was detached or its view destroyed
                            // while decoding.
                            if (!isAdded || view == null) return@launch
                            Glide.with(requireActivity())
                                .load(imgBaseProfile)
                                .apply(ImageUtil.imageCirclePartientProfile)
                                .into(img_add_medicine)
                        }
                    }
                }
        })
    }

    /**
     * The checks run in this order: photo, then name, then count. Only the first missing item is
     * reported; for example, with both the photo and the name empty, only the profile_null dialog
     * appears.
     */
    private fun checkValidate() {
        if(edtNameMedicine.text.toString().trim().length == 0 || imgBaseProfile == null || edtNumberMedicine.text.toString().trim().length == 0  ){
            if(imgBaseProfile == null ){
                DialogBase(requireContext()).DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.profile_null),
                    null
                )
            }else if(edtNameMedicine.text.toString().trim().length == 0 ){
                edtNameMedicine.setError(getString(R.string.input_please))
                DialogBase(requireContext()).DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.name_medicine_null),
                    null

                )
            }else if(edtNumberMedicine.text.toString().trim().length == 0 ){
                edtNumberMedicine.setError(getString(R.string.input_please))
                DialogBase(requireContext()).DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.number_medicine_null),
                    null
                )
            }
        }else if(idStatusTime != 5){
            dialog.DialogYesNo(
                getString(R.string.confirm),
                getString(R.string.confirm_dialog),
                object : DialogBase.OnClickDialog {
                    override fun onClickPositive() {
                        addDetailMedicine()
                    }

                    override fun onClickNegative() {}
                })
        }
    }

    private fun addDetailMedicine(){
        // On success the screen goes back; on either failure the progress bar is hidden again.
        showProgressbar()
        val medicineName = edtNameMedicine.text.toString()
        // The name is sent as typed, without trimming, although checkValidate tested the trimmed
        // text. The count text is parsed with toInt.
        val countAmount = edtNumberMedicine.text.toString().toInt()
        val medicinePic = ImageUtil.BitMapToString(imgBaseProfile)

         // Bedtime (4) hides the meal checklist, so any earlier before or after choice is sent as
         // 0. For example, bedtime with before selected sends flagMeal 0.
         if(idStatusTime > 3){
            flagMeal = 0
        }
        // Only the field for the chosen slot is filled. The other three are cleared first. For
        // example, timeId "1000" with setTime 06:00 sends breakfast
        // = convertTimeFormat(06:00) and empty lunch, dinner and bedTime.
        breakfast = ""
        lunch = ""
        dinner = ""
        bedTime = ""
        when(timeId){
            "1000" -> breakfast = DateUtil.convertTimeFormat(setTime)
            "0100" -> lunch = DateUtil.convertTimeFormat(setTime)
            "0010" -> dinner = DateUtil.convertTimeFormat(setTime)
            "0001" -> bedTime = DateUtil.convertTimeFormat(setTime)
        }


        val disposable = APIService.instance.requestAddMedicine(patientIdNew,medicineName,timeId,IdTypeMedicine,countAmount,flagNotify,flagMeal,breakfast,lunch,dinner,bedTime,medicinePic!!)
            .subscribe({
                val model = it?.body()
                val code = model?.head?.errorCode?.toInt()
                // A non-zero or missing code keeps the user on this screen with the error_api125
                // dialog; a code of 0 returns to the previous screen.
                if (code != 0) {
                    hideProgressbar()
                    val body = getString(R.string.error_api125)
                    dialog?.DialogSimple(
                        "แจ้งเตือน",
                        body, object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {}
                        }
                    )
                    return@subscribe
                }
                goback(false)
            }, {
                // A transport or stream error shows error_api126 and hides the progress bar.
                val body = getString(R.string.error_api126)
                dialog?.DialogSimple(
                    "แจ้งเตือน",
                    body, object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {}
                    }
                )

                hideProgressbar()
            })
        callApi(disposable)
    }


}
