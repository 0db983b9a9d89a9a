/*
 * A fragment screen that shows one saved medicine for a patient and lets the user edit and save
 * it, or delete it. onViewCreated reads the medicine and patient ids from the arguments; setValue
 * binds the views; setComponent then requests the detail. On success, the detail fills the form
 * and replays a click on the saved time-slot card, and only then is the medicine type list loaded
 * into the spinner. The user's choices live in mutable fields (timeId, the four slot time strings,
 * flagMeal, flagNotify, IdTypeMedicine, imgBaseProfile), which the click listeners write and
 * updateDetailByEdit reads to build the update request. Deleting calls the delete API and cancels
 * the broadcast alarm keyed by the medicine id before navigating back.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyDetailMedicine
import com.synerex.healthmate.model.BodyTypeMedicine
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.receiver.AlarmManagerReceiver
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.healthmate.util.widgets.RangeTimePickerDialog

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Helpers called here without a receiver, such as setFrangment, showProgressbar, callApi,
 * UpdateUI, goback and activityMain, come from ScreenUnit.
 */
class DetailMedicineScreen : ScreenUnit(){

    /**
     * Rebuilt on every mapPermissionCemara call and null until then. Because of the safe calls,
     * onActivityResult and the open methods do nothing before the user first picks camera or
     * gallery.
     */
    private var easyImage:EasyImage?=null
    private lateinit var editNameMedicine:EditText
    private lateinit var edtNumberMedicine:EditText
    /**
     * Filled in response order from the type API, so spinner position N maps to
     * arrTypeMedicine[N]. addAll appends, so loading the list a second time would double the
     * entries.
     */
    private val arrTypeMedicine = ArrayList<BodyTypeMedicine>()
    /**
     * CAMERA and GELLARY are only branch selectors for mapPermissionCemara's allowPermission
     * callback; they are not passed to the picker as request codes.
     */
    val CAMERA = 100
    val GELLARY = 200
    lateinit var dialog : DialogBase
    var imgstring: String = ""
    /**
     * Absolute path of the last picked image file. It stays empty until onMediaFilesPicked runs.
     */
    var filePathImage: String = ""
    /**
     * Sent as the medicine type in the update. It stays -1 until the spinner reports a selection,
     * and it is taken from arrTypeMedicine at the selected position, not read from model directly.
     */
    var IdTypeMedicine:Int = -1
    /**
     * Scratch time written by a card's default or a picker's choice. Its formatted text is what
     * gets copied into breakfast, lunch, dinner or bedTime.
     */
    var setTime: Date = Date()
    var setTimeDinner: Date = Date()
    var setTimEvery: Date = Date()
    var imgBaseProfile: Bitmap?= null
    var pathImage:String = ""
    var patientId:Int = -1
    var medicineId:Int = -1
    /**
     * Slot code with one character per slot, in the order morning, afternoon, dinner, bedtime. For
     * example, "0100" means afternoon. The default "0000" matches no branch in updateDetailByEdit,
     * so no slot strings are reset if no card was chosen.
     */
    var timeId:String = "0000"
    /**
     * The four slot strings hold formatted times from DateUtil.convertTimeFormat or the saved
     * values from model. On save, the three slots not named by timeId are overwritten with
     * "00:00".
     */
    var breakfast:String = ""
    var lunch:String = ""
    var dinner:String = ""
    var bedTime:String = ""
    /**
     * Index (1 to 4) of the slot saved on the server, set only by the replayed saved-card click in
     * initSetDetail. Each card listener in setChangeDetail compares it with its own index to
     * decide between restoring the saved time and showing a default.
     */
    var flagCheck:Int = 0
    /**
     * 0 means no meal choice, 1 means the imgCheckBefore icon is chosen and 2 means imgCheckAfter
     * is chosen. Saving a morning, afternoon or dinner slot requires a value above 0, and the
     * bedtime slot is forced to 0 on save.
     */
    var flagMeal:Int = 0
    /**
     * 1 shows the bell icon and 0 the crossed-out one. It starts from the saved notificationFlag
     * and is flipped by taps on imgNotify.
     */
    var flagNotify:Int = 0
    /**
     * Currently selected slot, 1 to 4, or 0 if none has been selected. checkValidateSave demands a
     * meal choice only for values 1 to 3.
     */
    var idStatusTime:Int = 0
    lateinit var imgCheckBefore: ImageView
    lateinit var imgCheckAfter: ImageView
    /**
     * Written as 0 after a camera choice and 1 after a gallery choice. No code here reads it.
     */
    var statusCheckGallory = 0
    /**
     * The detail returned by the API. It is kept so the spinner, which loads later, can preselect
     * the saved type.
     */
    var model : BodyDetailMedicine? = null
    var uriSavedImageProfile: Uri? = null
    var timeonGellaryProfile: String? =null
    lateinit var rootView: View
    lateinit var spinnerTypeMedicine: Spinner


    /**
     * Order matters: onCreateView has already set rootView, which setFrangment and setValue use.
     * requireArguments throws if the fragment was created without arguments, so create it through
     * newInstance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG,rootView)
        // Bundle.getInt returns 0 when a key is missing, so a fragment built without newInstance
        // would request medicine id 0.
        medicineId = requireArguments().getInt(MsgProperties.EDIT_MEDICINE_SCREEN)
        patientId = requireArguments().getInt(MsgProperties.Patient)
        setValue()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_detail_edit_medicine, container, false)
        return rootView
    }

    /**
     * The progress bar shown here is hidden only inside getDetailMedicine's callbacks. The
     * lateinit views must be bound before setComponent, because initSetDetail and setChangeDetail
     * use them.
     */
    private fun setValue() {

        showProgressbar()

        editNameMedicine = rootView.findViewById(R.id.edtNameMedicine)
        edtNumberMedicine = rootView.findViewById(R.id.edtNumberMedicine)

        imgCheckBefore = rootView.findViewById(R.id.imgChecklistBefore)
        imgCheckAfter = rootView.findViewById(R.id.imgChecklistAfter)
        spinnerTypeMedicine = rootView.findViewById(R.id.spinnerTypeMedicine)

        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.detail)
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        // setComponent runs last so that the detail request starts only after every view it fills
        // has been bound.
        setComponent()
    }

    /**
     * dialog is created before getDetailMedicine because that method's callbacks show their errors
     * through it.
     */
    private fun setComponent() {
        dialog = DialogBase(requireContext())
        getDetailMedicine()

        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener {
            // Save
            setTimEvery = DateUtil.getTimeformString(0,0)!!
            checkValidateSave(idStatusTime)
        }

        requireView().findViewById<Button>(R.id.btnDelete).setOnClickListener {
            // Delete
            deleteListMedicine()
        }
    }

    /**
     * Fetches the saved medicine by medicineId. A missing body or head leaves resultCode null,
     * which falls into the error branch, just like a non-zero code. Only a zero code stores model,
     * fills the form and chains the type-list request.
     */
    private fun getDetailMedicine() {
        val apiServive = APIService.instance.requestDetailMedicine(medicineId)
        val subscribe = apiServive.subscribe (
            {it ->
                val body = it?.body()
                val head = body?.head
                val resultCode = head?.errorCode?.toInt()
                if (resultCode == 0){
                    model = body?.body
                    // initSetDetail runs before getListTypeMedicine, so model is already set when
                    // initSpinnerTypeMedicine reads its typeMedicineId for preselection.
                    initSetDetail(body?.body)
                    getListTypeMedicine()
                }else{
                    val error = getString(R.string.error_api127)
                    // The same title string is used by every error dialog in this screen. The
                    // message comes from the numbered error resource for this call.
                    dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", error , object :DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                }
                // The progress bar is hidden after both success and API error. The chained
                // type-list request runs without one.
                hideProgressbar()
            },{

                val error = getString(R.string.error_api128)
                dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", error , object :DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                    }
                })
                hideProgressbar()
            }
        )
        // callApi receives the subscription object, so the request's lifetime is handed to the
        // base screen.
        callApi(subscribe)
    }

    /**
     * Loads the medicine types. It runs only after the detail loaded successfully, and it is the
     * only place that fills arrTypeMedicine.
     */
    private fun getListTypeMedicine() {
        val apiServive = APIService.instance.requestTypeMedicine()
        val subscribe = apiServive.subscribe (
            {it ->
                val body = it?.body()
                val resultCode = body?.head?.errorCode?.toInt()
                if (resultCode == 0){
                    // The list is appended rather than replaced, which keeps arrTypeMedicine and
                    // the spinner adapter built from it in the same order.
                    arrTypeMedicine.addAll(body!!.body)
                    initSpinnerTypeMedicine()
                }else{
                    val error = getString(R.string.error_api129)
                    dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", error , object :DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                }
            },{
                val error = getString(R.string.error_api130)
                dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", error , object :DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                    }
                })
            }
        )
        callApi(subscribe)
    }

    /**
     * Builds the spinner labels in the same order as arrTypeMedicine, so a selected position
     * indexes straight back into that list.
     */
    private fun initSpinnerTypeMedicine() {
        val nameArr = ArrayList<String?>()
        for (i in 0 until arrTypeMedicine.size){
            nameArr.add(arrTypeMedicine[i].typeMedicineName)
        }
        // If the fragment is already detached, context is null, so the adapter is null and the
        // spinner is left empty.
        val adapter = context?.let { ArrayAdapter(it,R.layout.spinner_item_province,nameArr) }
        adapter?.setDropDownViewResource(R.layout.spinner_dropdown_item_defualt)
        spinnerTypeMedicine.adapter = adapter

        // Preselection treats the type id as a 1-based position in the list. For example,
        // typeMedicineId 3 selects position 2. This holds only while the API returns the types
        // ordered by consecutive ids starting at 1.
        model?.typeMedicineId?.let { spinnerTypeMedicine.setSelection(it - 1) }

        // The listener is attached after setSelection. IdTypeMedicine changes only when the
        // spinner reports a selection through onItemSelected.
        spinnerTypeMedicine.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
               IdTypeMedicine = arrTypeMedicine[position].typeMedicineId!!
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
    }

    /**
     * Fills the name, count, image and bell icon from the detail. It then selects the saved slot
     * by installing a one-off listener on that slot's card and clicking it at once.
     * setChangeDetail then installs the permanent listeners.
     */
    private fun initSetDetail(model : BodyDetailMedicine?) {

        editNameMedicine.setText(model?.nameMedicine)
        // The count is shown as a whole number through toInt before being turned into text.
        edtNumberMedicine.setText(model?.numberMedicine?.toInt().toString())

        Glide.with(requireContext())
        .load((ConfigShare.getShareConfig(ConfigShare.medicinePath) as String)+model?.imageMedicine)
        .apply(ImageUtil.getImageCirclePartientProfile())
        .into(requireView().findViewById<ImageView>(R.id.imgAddMedicine))

        // Only the icon is set here. flagNotify itself is copied from notificationFlag inside the
        // replayed card click.
        if (model?.notificationFlag == 1){
            requireView().findViewById<ImageView>(R.id.imgNotify).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_notification_bell))
        }else{
            requireView().findViewById<ImageView>(R.id.imgNotify).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_notification_not_bell))
        }

        // For an unknown timeId, no branch runs, so no card is selected, flagCheck stays 0 and
        // idStatusTime stays 0.
        when(model?.timeId){
            "1000" -> {
                // This temporary listener marks the saved slot in flagCheck and copies the saved
                // time, meal flag and notify flag into the fields. The performClick below runs it
                // exactly once before setChangeDetail replaces it.
                requireView().findViewById<CardView>(R.id.cardMorning).setOnClickListener {
                    idStatusTime = 1
                    flagCheck = 1
                    // Both helper dates are reset to 00:00 whenever a meal slot is restored.
                    setTimeDinner = DateUtil.getTimeformString(0,0)!!
                    setTimEvery = DateUtil.getTimeformString(0,0)!!
                    requireView().findViewById<EditText>(R.id.edtTimeMorning).setText(model.breakfast)
                    timeId = "1000"
                    flagMeal = model.statusMedicine!!
                    breakfast = model.breakfast
                    flagNotify = model.notificationFlag!!
                    // statusMedicine 1 marks imgCheckBefore and 2 marks imgCheckAfter. Any other
                    // value leaves both icons as laid out.
                    if (model.statusMedicine == 1){
                        imgCheckBefore.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_true))
                        imgCheckAfter.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_false))
                    }
                    if (model.statusMedicine == 2){
                        imgCheckAfter.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_true))
                        imgCheckBefore.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_false))
                    }

                    // The selected card gets the line_color background and the other three get
                    // bg_card_green. Every card listener repeats this pattern for its own slot.
                    requireView().findViewById<RelativeLayout>(R.id.viewCardMorning).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
                    requireView().findViewById<RelativeLayout>(R.id.viewCardAfternoon).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
                    requireView().findViewById<RelativeLayout>(R.id.viewCardDinner).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
                    requireView().findViewById<RelativeLayout>(R.id.viewCardBedTime).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)

                    // Meal slots show the before/after checklist and hide viewBeforeNight. The
                    // bedtime branch does the reverse.
                    requireView().findViewById<LinearLayout>(R.id.viewBeforeNight).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.viewChecklist).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeMorning).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeAfternoon).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeDinner).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.titleEndTimeMorning).text = getString(R.string.time_morning)

                }

                // The click runs synchronously, so the fields and views are set before
                // setChangeDetail runs.
                requireView().findViewById<CardView>(R.id.cardMorning).performClick()

            }

            "0100" -> {
                requireView().findViewById<CardView>(R.id.cardAfternoon).setOnClickListener {
                    idStatusTime = 2
                    flagCheck = 2
                    setTimeDinner = DateUtil.getTimeformString(0,0)!!
                    setTimEvery = DateUtil.getTimeformString(0,0)!!
                    requireView().findViewById<EditText>(R.id.edtTimeAfternoon).setText(model.lunch)
                    timeId = "0100"
                    flagMeal = model.statusMedicine!!
                    lunch = model.lunch
                    flagNotify = model.notificationFlag!!
                    if (model.statusMedicine == 1){
                        imgCheckBefore.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_true))
                        imgCheckAfter.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_false))
                    }
                    if (model.statusMedicine == 2){
                        imgCheckAfter.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_true))
                        imgCheckBefore.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_false))
                    }

                    requireView().findViewById<RelativeLayout>(R.id.viewCardAfternoon).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
                    requireView().findViewById<RelativeLayout>(R.id.viewCardMorning).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
                    requireView().findViewById<RelativeLayout>(R.id.viewCardDinner).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
                    requireView().findViewById<RelativeLayout>(R.id.viewCardBedTime).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)

                    requireView().findViewById<LinearLayout>(R.id.viewBeforeNight).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.viewChecklist).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeMorning).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeAfternoon).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeDinner).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.titleEndTimeAfternoon).text = getString(R.string.time_afternoon)

                }
                requireView().findViewById<CardView>(R.id.cardAfternoon).performClick()
            }

            "0010" -> {
                requireView().findViewById<CardView>(R.id.cardDinner).setOnClickListener {
                    idStatusTime = 3
                    flagCheck = 3
                    setTimeDinner = DateUtil.getTimeformString(0,0)!!
                    setTimEvery = DateUtil.getTimeformString(0,0)!!
                    requireView().findViewById<EditText>(R.id.edtTimeDinner).setText(model.dinner)
                    timeId = "0010"
                    flagMeal = model.statusMedicine!!
                    dinner = model.dinner
                    flagNotify = model.notificationFlag!!
                    if (model.statusMedicine == 1){
                        imgCheckBefore.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_true))
                        imgCheckAfter.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_false))
                    }
                    if (model.statusMedicine == 2){
                        imgCheckAfter.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_true))
                        imgCheckBefore.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_false))
                    }

                    requireView().findViewById<RelativeLayout>(R.id.viewCardDinner).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
                    requireView().findViewById<RelativeLayout>(R.id.viewCardMorning).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
                    requireView().findViewById<RelativeLayout>(R.id.viewCardAfternoon).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
                    requireView().findViewById<RelativeLayout>(R.id.viewCardBedTime).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)

                    requireView().findViewById<LinearLayout>(R.id.viewBeforeNight).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.viewChecklist).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeMorning).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeAfternoon).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeDinner).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.titleEndTimeDinner).text = getString(R.string.time_evening)

                }
                requireView().findViewById<CardView>(R.id.cardDinner).performClick()
            }

            "0001" -> {
                // The bedtime branch leaves the meal icons untouched because it hides the
                // checklist. It does not reset setTimeDinner or setTimEvery.
                requireView().findViewById<CardView>(R.id.cardBedTime).setOnClickListener {
                    idStatusTime = 4
                    flagCheck = 4
                    timeId = "0001"
                    requireView().findViewById<EditText>(R.id.edtBedTime).setText(model.bedtime)
                    flagMeal = model.statusMedicine!!
                    bedTime = model.bedtime
                    flagNotify = model.notificationFlag!!

                    requireView().findViewById<RelativeLayout>(R.id.viewCardBedTime).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
                    requireView().findViewById<RelativeLayout>(R.id.viewCardMorning).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
                    requireView().findViewById<RelativeLayout>(R.id.viewCardAfternoon).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
                    requireView().findViewById<RelativeLayout>(R.id.viewCardDinner).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)

                    requireView().findViewById<LinearLayout>(R.id.viewBeforeNight).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.viewChecklist).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeMorning).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeAfternoon).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.viewShowTimeDinner).visibility = View.GONE

                }

                requireView().findViewById<CardView>(R.id.cardBedTime).performClick()
            }
        }

        // This must come after the when block. Its card listeners overwrite the one-off listeners,
        // so later taps follow the flagCheck logic instead of re-copying the saved values.
        setChangeDetail(model)

    }

    /**
     * Wires the notify toggle, the photo chooser, the before/after choice and, for each slot card,
     * a card listener plus a bounded time picker. The model passed in is used only to restore the
     * saved time for the slot marked by flagCheck.
     */
    private fun setChangeDetail(model: BodyDetailMedicine?) {
        // Each tap flips flagNotify between 0 and 1 and swaps the icon to match. Any value other
        // than 0 is treated as on and becomes 0.
        requireView().findViewById<ImageView>(R.id.imgNotify).setOnClickListener {
            if (flagNotify == 0){
                flagNotify = 1
                requireView().findViewById<ImageView>(R.id.imgNotify).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_notification_bell))
            }else{
                flagNotify = 0
                requireView().findViewById<ImageView>(R.id.imgNotify).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_notification_not_bell))
            }
        }

        // Shows the dim background and slides the camera tab up. animateCamera then wires that
        // tab's buttons again on each open.
        requireView().findViewById<ImageView>(R.id.imgAddMedicine).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(AnimationUtils.loadAnimation(context,R.anim.move_up_tab))
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility = View.VISIBLE
            animateCamera()
        }

        // A tap on an icon that is already chosen does nothing. Otherwise the tap sets flagMeal
        // and swaps both icons, so at most one shows as chosen.
        imgCheckBefore.setOnClickListener {
            if (flagMeal == 0 || flagMeal == 2){
                flagMeal = 1
                imgCheckBefore.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_true))
                imgCheckAfter.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_false))
            }
        }

        imgCheckAfter.setOnClickListener {
            if (flagMeal == 0 || flagMeal == 1){
                flagMeal = 2
                imgCheckAfter.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_true))
                imgCheckBefore.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_false))
            }
        }

        // If the saved slot was morning (flagCheck 1), the saved breakfast is restored; otherwise
        // a 06:00 default is used. For example, with a saved lunch slot, flagCheck is 2, so
        // tapping morning shows 06:00, and tapping afternoon again restores the saved lunch time.
        requireView().findViewById<CardView>(R.id.cardMorning).setOnClickListener {
            idStatusTime = 1
            timeId = "1000"
            if (flagCheck == 1){
                requireView().findViewById<EditText>(R.id.edtTimeMorning).setText(model?.breakfast)
            }else{
                setTime = DateUtil.getTimeformString(6,0)!!
                requireView().findViewById<EditText>(R.id.edtTimeMorning).setText(DateUtil.convertTimeFormat(setTime))
            }
            // This mirrors the text choice above. If the slot is the saved one but model.breakfast
            // is null, breakfast keeps its current value.
            breakfast =  if (flagCheck == 1) model?.breakfast ?: breakfast else DateUtil.convertTimeFormat(setTime)!!

            requireView().findViewById<RelativeLayout>(R.id.viewCardMorning).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
            requireView().findViewById<RelativeLayout>(R.id.viewCardAfternoon).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
            requireView().findViewById<RelativeLayout>(R.id.viewCardDinner).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
            requireView().findViewById<RelativeLayout>(R.id.viewCardBedTime).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)

            requireView().findViewById<LinearLayout>(R.id.viewBeforeNight).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.viewChecklist).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeMorning).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeAfternoon).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeDinner).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.titleEndTimeMorning).text = getString(R.string.time_morning)

        }

        // The picker opens at 06:00 and is bounded from 06:00 to 11:59. breakfast changes only
        // when the user confirms a time; cancelling leaves it as it was.
        requireView().findViewById<EditText>(R.id.edtTimeMorning).setOnClickListener {
            val timePicker = RangeTimePickerDialog(
                context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        setTime = DateUtil.getTimeformString(hourOfDay, minute)!!
                        requireView().findViewById<EditText>(R.id.edtTimeMorning).setText(DateUtil.convertTimeFormat(setTime))
                        breakfast = DateUtil.convertTimeFormat(setTime)!!
                    }
                },
                6,
                0,
                true
            )
            timePicker.setMin(6, 0)
            timePicker.setMax(11, 59)
            timePicker.show()
        }

        // For afternoon, the default is 12:00 unless the saved slot was afternoon (flagCheck 2),
        // in which case the saved lunch is restored.
        requireView().findViewById<CardView>(R.id.cardAfternoon).setOnClickListener {
            idStatusTime = 2
            timeId = "0100"
            if (flagCheck == 2){
                requireView().findViewById<EditText>(R.id.edtTimeAfternoon).setText(model?.lunch)
            }else{
                setTime = DateUtil.getTimeformString(12,0)!!
                requireView().findViewById<EditText>(R.id.edtTimeAfternoon).setText(DateUtil.convertTimeFormat(setTime))
            }
            lunch =  if (flagCheck == 2) model?.lunch ?: lunch else DateUtil.convertTimeFormat(setTime)!!

            requireView().findViewById<RelativeLayout>(R.id.viewCardAfternoon).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
            requireView().findViewById<RelativeLayout>(R.id.viewCardMorning).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
            requireView().findViewById<RelativeLayout>(R.id.viewCardDinner).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
            requireView().findViewById<RelativeLayout>(R.id.viewCardBedTime).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)

            requireView().findViewById<LinearLayout>(R.id.viewBeforeNight).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.viewChecklist).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeMorning).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeAfternoon).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeDinner).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.titleEndTimeAfternoon).text = getString(R.string.time_afternoon)
        }

        // The afternoon picker is bounded from 12:00 to 16:59 and writes lunch only when a time is
        // confirmed.
        requireView().findViewById<EditText>(R.id.edtTimeAfternoon).setOnClickListener {
            val timePicker = RangeTimePickerDialog(
                context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        setTime = DateUtil.getTimeformString(hourOfDay, minute)!!
                        requireView().findViewById<EditText>(R.id.edtTimeAfternoon).setText(DateUtil.convertTimeFormat(setTime))
                        lunch = DateUtil.convertTimeFormat(setTime)!!
                    }
                },
                12,
                0,
                true
            )
            timePicker.setMin(12,0)
            timePicker.setMax(16,59)
            timePicker.show()
        }

        // For dinner, the default is 17:00 unless the saved slot was dinner (flagCheck 3).
        requireView().findViewById<CardView>(R.id.cardDinner).setOnClickListener {
            idStatusTime = 3
            timeId = "0010"
            if (flagCheck == 3){
                requireView().findViewById<EditText>(R.id.edtTimeDinner).setText(model?.dinner)
            }else{
                setTime = DateUtil.getTimeformString(17,0)!!
                requireView().findViewById<EditText>(R.id.edtTimeDinner).setText(DateUtil.convertTimeFormat(setTime))
            }
            dinner =  if (flagCheck == 3) model?.dinner ?: dinner else DateUtil.convertTimeFormat(setTime)!!

            requireView().findViewById<RelativeLayout>(R.id.viewCardDinner).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
            requireView().findViewById<RelativeLayout>(R.id.viewCardMorning).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
            requireView().findViewById<RelativeLayout>(R.id.viewCardAfternoon).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
            requireView().findViewById<RelativeLayout>(R.id.viewCardBedTime).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)

            requireView().findViewById<LinearLayout>(R.id.viewBeforeNight).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.viewChecklist).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeMorning).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeAfternoon).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeDinner).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.titleEndTimeDinner).text = getString(R.string.time_evening)

        }

        // The dinner picker is bounded from 17:00 to 22:59. Its window does not overlap the
        // morning or afternoon windows.
        requireView().findViewById<EditText>(R.id.edtTimeDinner).setOnClickListener {
            val timePicker = RangeTimePickerDialog(
                context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        setTime = DateUtil.getTimeformString(hourOfDay, minute)!!
                        requireView().findViewById<EditText>(R.id.edtTimeDinner).setText(DateUtil.convertTimeFormat(setTime))
                        dinner = DateUtil.convertTimeFormat(setTime)!!
                    }
                },
                17,
                0,
                true
            )
            timePicker.setMin(17,0)
            timePicker.setMax(22,59)
            timePicker.show()
        }

        // For bedtime, the default is 19:00 unless the saved slot was bedtime (flagCheck 4). This
        // card shows viewBeforeNight and hides the meal checklist.
        requireView().findViewById<CardView>(R.id.cardBedTime).setOnClickListener {
            idStatusTime = 4
            timeId = "0001"
            if (flagCheck == 4){
                requireView().findViewById<EditText>(R.id.edtBedTime).setText(model?.bedtime)
            }else{
                setTime = DateUtil.getTimeformString(19,0)!!
                requireView().findViewById<EditText>(R.id.edtBedTime).setText(DateUtil.convertTimeFormat(setTime))
            }
            bedTime =  if (flagCheck == 4) model?.bedtime ?: bedTime else DateUtil.convertTimeFormat(setTime)!!

            requireView().findViewById<RelativeLayout>(R.id.viewCardBedTime).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.line_color))
            requireView().findViewById<RelativeLayout>(R.id.viewCardMorning).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
            requireView().findViewById<RelativeLayout>(R.id.viewCardAfternoon).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)
            requireView().findViewById<RelativeLayout>(R.id.viewCardDinner).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_card_green)

            requireView().findViewById<LinearLayout>(R.id.viewBeforeNight).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.viewChecklist).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeMorning).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeAfternoon).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewShowTimeDinner).visibility = View.GONE

        }

        requireView().findViewById<EditText>(R.id.edtBedTime).setOnClickListener {

            // setTime is reset to 19:00 before the picker opens. If the dialog is cancelled,
            // setTime stays at 19:00 while bedTime keeps its earlier value.
            setTime = DateUtil.getTimeformString(19,0)!!

            val timePicker = RangeTimePickerDialog(
                context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        setTime = DateUtil.getTimeformString(hourOfDay, minute)!!
                        requireView().findViewById<EditText>(R.id.edtBedTime).setText(DateUtil.convertTimeFormat(setTime))
                        bedTime = DateUtil.convertTimeFormat(setTime)!!
                    }
                },
                19,
                0,
                true
            )
            timePicker.setMin(19,0)
            timePicker.setMax(23,60)
            timePicker.show()

            // show() does not block, so this runs as soon as the dialog appears, before any time
            // is picked.
            setTimeDinner = DateUtil.getTimeformString(19,0)!!
        }
    }

    /**
     * flag becomes true only when both the name and count fields are non-blank after trimming.
     * When both are blank, only the name alert is shown, because the name is checked first.
     */
    private fun checkValidateSave(idStatusTime: Int) {
        var flag = false

        if (editNameMedicine.text.toString().trim().isEmpty() || filePathImage == null || edtNumberMedicine.text.toString().trim().isEmpty() ){

            if (filePathImage == null){
                DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.profile_null),null)
            }else{
                if (editNameMedicine.text.toString().trim().isEmpty()){
                    editNameMedicine.error = getString(R.string.input_please)
                    DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.name_medicine_null),null)
                }
                else if (edtNumberMedicine.text.toString().trim().isEmpty()){
                    edtNumberMedicine.error = getString(R.string.input_please)
                    DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.number_medicine_null),null)
                }
            }

        }else{
            flag = true
        }

        // For slots 1 to 3, both a meal choice and a passing flag are needed before the confirm
        // dialog appears. For example, idStatusTime 2 with flagMeal 0 shows the flag_meal_null
        // alert and no confirm. A blank name together with no meal choice shows two alerts.
        if (idStatusTime == 1 || idStatusTime == 2 || idStatusTime == 3){
            if (flagMeal > 0){
                if (flag){
                    dialog.DialogYesNo(getString(R.string.confirm) , getString(R.string.confirm_dialog) , object :DialogBase.OnClickDialog {
                        override fun onClickPositive() {
                            updateDetailByEdit()
                        }

                        override fun onClickNegative() {}
                    })
                }
            }else if (flagMeal == 0){
                DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.flag_meal_null),null)
            }
        }else{
            if (flag){
                dialog.DialogYesNo(getString(R.string.confirm) , getString(R.string.confirm_dialog) , object :DialogBase.OnClickDialog {
                    override fun onClickPositive() {
                        updateDetailByEdit()
                    }

                    override fun onClickNegative() {}
                })
            }
        }
    }

    /**
     * Nothing is sent until the user confirms. On success, the alarm is cancelled and the screen
     * closes; on an error code or a failed call, an error is shown and the progress bar is hidden.
     */
    private fun deleteListMedicine() {

        dialog.DialogYesNo(getString(R.string.confirm) , getString(R.string.confirm_dialog) , object :DialogBase.OnClickDialog {
            override fun onClickPositive() {
                // Progress bar changes in this flow are wrapped in UpdateUI, in both the confirm
                // handler and the request callbacks.
                UpdateUI({
                    showProgressbar()
                })
                val subscribe = APIService.instance.requestDeleteMedicine(medicineId).subscribe(
                    {it->
                        val it_model = it?.body()
                        val resultCode = it_model?.head?.errorCode?.toInt()
                        if (resultCode == 0){
                            if (it_model != null){
                                // The alarm is cancelled before leaving the screen, using
                                // medicineId as the PendingIntent request code.
                                setNotificationByDelete(medicineId)
                                goback(false)
                            }
                        }else{
                            val error = getString(R.string.error_api131)
                            dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", error , object :DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {
                                }
                            })
                            UpdateUI({
                                hideProgressbar()
                            })
                        }
                    },{

                        val error = getString(R.string.error_api132)
                        dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", error , object :DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {
                            }
                        })
                        UpdateUI({
                            hideProgressbar()
                        })
                    }
                )
                callApi(subscribe)
            }

            override fun onClickNegative() {}
        })
    }

    /**
     * Builds the update from the current fields. pathImage is produced by ImageUtil.BitMapToString
     * from the last decoded pick. The when block below clears the slots that were not chosen.
     */
    private fun updateDetailByEdit() {

        showProgressbar()
        pathImage = ImageUtil.BitMapToString(imgBaseProfile).toString()
        // Only the chosen slot keeps its time. For example, with timeId "0100" and lunch "12:30",
        // breakfast, dinner and bedTime are sent as "00:00". Bedtime also forces flagMeal to 0.
        // These assignments overwrite the fields themselves, not just the request.
        when (timeId){
            "1000" -> {
                lunch = "00:00"
                dinner = "00:00"
                bedTime = "00:00"
            }
            "0100" -> {
                breakfast = "00:00"
                dinner = "00:00"
                bedTime = "00:00"
            }
            "0010" -> {
                breakfast = "00:00"
                lunch = "00:00"
                bedTime = "00:00"
            }
            "0001"  -> {
                breakfast = "00:00"
                lunch = "00:00"
                dinner = "00:00"
                flagMeal = 0
            }
        }

        // The name is read again from the view here, while the count is read through the bound
        // edtNumberMedicine field. The count text is converted with toInt.
        val apiService =APIService.instance.requestUpdateDetailMedicine(
            patientId,
            requireView().findViewById<EditText>(R.id.edtNameMedicine).text.toString(),
            timeId,
            IdTypeMedicine,
            edtNumberMedicine.text.toString().toInt(), // Number
            flagNotify,
            flagMeal,
            breakfast,
            lunch,
            dinner,
            bedTime,
            pathImage,
            medicineId
        )
        val subscribe = apiService.subscribe (
            {it ->
                val body = it?.body()
                val resultCode = body?.head?.errorCode?.toInt()
                // A zero code closes the screen. Any other code, or a missing body or head, shows
                // the update error. The progress bar is hidden in every case.
                if (resultCode == 0){
                    goback(false)
                }else{

                    val error = getString(R.string.error_api133)
                    dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", error , object :DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                }
                hideProgressbar()
            },{

                val error = getString(R.string.error_api134)
                dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", error , object :DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                    }
                })
                hideProgressbar()

            }
        )
       callApi(subscribe)
    }

    /**
     * Wires the chooser tab. Each button first closes the tab by clicking viewBg, then asks for
     * permissions through mapPermissionCemara with its own code.
     */
    private fun animateCamera() {

        requireView().findViewById<RelativeLayout>(R.id.viewCamera).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.viewBg).performClick()
            mapPermissionCemara(CAMERA)
            statusCheckGallory = 0
        }

        requireView().findViewById<RelativeLayout>(R.id.viewGallery).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.viewBg).performClick()
            mapPermissionCemara(GELLARY)
            statusCheckGallory = 1
        }

        // Acts only while viewBg is visible. The tab slides down and is set to GONE at once, while
        // viewBg is hidden only when the slide-down animation ends.
        requireView().findViewById<RelativeLayout>(R.id.viewBg).setOnClickListener {
            if (requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility == View.VISIBLE){
                val animation = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation?) {}

                    override fun onAnimationEnd(anim: Animation?) {
                        requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility = View.GONE
                    }

                    override fun onAnimationRepeat(anim: Animation?) {}
                })
                if (requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility == View.VISIBLE){
                    requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(animation)
                    requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility = View.GONE
                }
            }
        }

    }

    /**
     * The picker is configured for camera and gallery, allows multiple files and does not copy
     * images to the public gallery. It is built before the permission request so that
     * allowPermission can use it.
     */
    fun mapPermissionCemara(code:Int){

        easyImage = EasyImage.Builder(requireContext()).setChooserTitle("image")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName("Tankoon")
            .allowMultiple(true)
            .build()


        Permission().requestPermission(activityMain, object : Permission.CallBackPermission {
            override fun allowPermission() {
                // The picker opens only from allowPermission, after all three permissions are granted. A
                // code other than CAMERA or GELLARY does nothing.
                when (code) {
                    CAMERA -> onTakePhoto()
                    GELLARY -> onGellary()
                }
            }

            override fun deninePermissiob() {}
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
    }

    /**
     * Passing this fragment routes the picker's result back to onActivityResult here.
     */
    fun onTakePhoto() {
        easyImage?.openCameraForImage(this)
    }
    fun onGellary() {
        easyImage?.openGallery(this)
    }

    /**
     * The result is handed to easyImage, and only the first picked file is used, even though
     * multiple picks are allowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage?.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activityMain,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(
                    imageFiles: Array<MediaFile>,
                    source: MediaSource) {
                    // Decode the picked image off the main thread, then show it
                    GlobalScope.launch(Dispatchers.Default) {
                        val imageFile = imageFiles[0].file
                        // These fields are written from a background coroutine. updateDetailByEdit
                        // reads imgBaseProfile later on save.
                        filePathImage = imageFile.absolutePath
                        // BitmapFactory.decodeFile returns null when the file cannot be decoded,
                        // which leaves imgBaseProfile null.
                        imgBaseProfile = BitmapFactory.decodeFile(imageFile.absolutePath)
                        UpdateUI({
                            // The view may be gone by the time decoding finishes, so the image is
                            // loaded only while the fragment still has a view.
                            if (view != null) {
                                Glide.with(requireContext())
                                    .load(imageFile)
                                    .apply(ImageUtil.getImageCirclePartientProfile())
                                    .into(requireView().findViewById<ImageView>(R.id.imgAddMedicine))
                            }
                        })
                    }
                }
            })
    }

    /**
     * Rebuilds a PendingIntent with the same receiver and the medicine id as request code, so it
     * matches the alarm registered under that id. It is then cancelled both in the AlarmManager
     * and as an intent.
     */
    private fun setNotificationByDelete(idListMedicine:Int) {

        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmManagerReceiver::class.java)
        // FLAG_IMMUTABLE is combined with FLAG_UPDATE_CURRENT here, as Android 12 and later
        // require an explicit mutability flag.
        val pendingIntent = PendingIntent.getBroadcast(context, idListMedicine, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        Logging.d("Notification"," Delete : ${idListMedicine}")

        pendingIntent.cancel()
        alarmManager.cancel(pendingIntent)

    }

    companion object {
        /**
         * TAG is passed to setFrangment in onViewCreated.
         */
        val TAG = DetailMedicineScreen::class.java.simpleName

        /**
         * Packs the medicine id and patient id under the keys that onViewCreated reads back with
         * requireArguments.
         */
        fun newInstance(id:Int,Idpatient:Int): DetailMedicineScreen {
            val mDetailMedicineScreen = DetailMedicineScreen()
            val args = Bundle()
            args.putInt(MsgProperties.EDIT_MEDICINE_SCREEN, id)
            args.putInt(MsgProperties.Patient, Idpatient)
            mDetailMedicineScreen.arguments = args
            return mDetailMedicineScreen
        }
    }
}
