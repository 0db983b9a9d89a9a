/*
 * Looks up the views of the medicine detail screen by id in the fragment's view each time a
 * property is read. It goes through requireView, which throws IllegalStateException while the
 * fragment has no view. Each of the four dose times (morning, afternoon, dinner, bed time) has a
 * card, a wrapping layout and a time field. The first three also have a time row and an end-time
 * title; bed time has no row or title here.
 */
package kotlinx.android.synthetic.main.sc_detail_add_medicine

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.synerex.healthmate.R

// The views of layout sc_detail_add_medicine (with its toolbar and camera sheet includes), found by
// id in the fragment's view.

val Fragment.toolbar_title: TextView get() = requireView().findViewById(R.id.toolbar_title)
val Fragment.ic_back: ImageView get() = requireView().findViewById(R.id.ic_back)
/**
 * Many property names here use snake_case while their ids are camelCase (img_add_medicine reads
 * R.id.imgAddMedicine), so look up the id, not the property name, when changing the layout.
 */
val Fragment.img_add_medicine: ImageView get() = requireView().findViewById(R.id.imgAddMedicine)
val Fragment.imgNotify: ImageView get() = requireView().findViewById(R.id.imgNotify)
val Fragment.img_checklist_before: ImageView get() = requireView().findViewById(R.id.imgChecklistBefore)
val Fragment.img_checklist_after: ImageView get() = requireView().findViewById(R.id.imgChecklistAfter)
val Fragment.cardMorning: CardView get() = requireView().findViewById(R.id.cardMorning)
val Fragment.cardAfternoon: CardView get() = requireView().findViewById(R.id.cardAfternoon)
val Fragment.cardDinner: CardView get() = requireView().findViewById(R.id.cardDinner)
val Fragment.cardBedTime: CardView get() = requireView().findViewById(R.id.cardBedTime)
val Fragment.edtTimeMorning: EditText get() = requireView().findViewById(R.id.edtTimeMorning)
val Fragment.edtTimeAfternoon: EditText get() = requireView().findViewById(R.id.edtTimeAfternoon)
val Fragment.edtTimeDinner: EditText get() = requireView().findViewById(R.id.edtTimeDinner)
val Fragment.edtBedTime: EditText get() = requireView().findViewById(R.id.edtBedTime)
val Fragment.edtNameMedicine: EditText get() = requireView().findViewById(R.id.edtNameMedicine)
val Fragment.edtNumberMedicine: EditText get() = requireView().findViewById(R.id.edtNumberMedicine)
val Fragment.spinnerTypeMedicine: AppCompatSpinner get() = requireView().findViewById(R.id.spinnerTypeMedicine)
/**
 * The view_card properties are RelativeLayouts with the viewCard ids. They are different views,
 * under different ids, from the CardViews cardMorning to cardBedTime above.
 */
val Fragment.view_cardMorning: RelativeLayout get() = requireView().findViewById(R.id.viewCardMorning)
val Fragment.view_cardAfternoon: RelativeLayout get() = requireView().findViewById(R.id.viewCardAfternoon)
val Fragment.view_cardDinner: RelativeLayout get() = requireView().findViewById(R.id.viewCardDinner)
val Fragment.view_cardBedTime: RelativeLayout get() = requireView().findViewById(R.id.viewCardBedTime)
val Fragment.view_beforeNight: LinearLayout get() = requireView().findViewById(R.id.viewBeforeNight)
val Fragment.view_checklist: RelativeLayout get() = requireView().findViewById(R.id.viewChecklist)
val Fragment.viewShowTimeMorning: LinearLayout get() = requireView().findViewById(R.id.viewShowTimeMorning)
val Fragment.viewShowTimeAfternoon: LinearLayout get() = requireView().findViewById(R.id.viewShowTimeAfternoon)
val Fragment.viewShowTimeDinner: LinearLayout get() = requireView().findViewById(R.id.viewShowTimeDinner)
val Fragment.title_end_time_morning: TextView get() = requireView().findViewById(R.id.titleEndTimeMorning)
val Fragment.title_end_time_afternoon: TextView get() = requireView().findViewById(R.id.titleEndTimeAfternoon)
val Fragment.title_end_time_dinner: TextView get() = requireView().findViewById(R.id.titleEndTimeDinner)
val Fragment.btn_save_medicine: Button get() = requireView().findViewById(R.id.btnSaveMedicine)
/**
 * These four have the same names and ids as the camera sheet properties in the add-drug screen's
 * package, and they resolve against whichever fragment they are called on.
 */
val Fragment.viewBg: RelativeLayout get() = requireView().findViewById(R.id.viewBg)
val Fragment.viewTabCamera: RelativeLayout get() = requireView().findViewById(R.id.viewTabCamera)
val Fragment.viewCamera: RelativeLayout get() = requireView().findViewById(R.id.viewCamera)
val Fragment.viewGallery: RelativeLayout get() = requireView().findViewById(R.id.viewGallery)
