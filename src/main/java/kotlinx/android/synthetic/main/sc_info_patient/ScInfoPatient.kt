/*
 * Looks up the views of the patient information screen by id in the fragment's view on every read,
 * through requireView. Reads throw IllegalStateException when the fragment has no view, and they
 * fail too when an id is missing from its layout.
 */
package kotlinx.android.synthetic.main.sc_info_patient

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.SearchableSpinner

// The views of layout sc_info_patient (with its toolbar, camera sheet and menu includes), found by
// id in the fragment's view.

val Fragment.toolbar_title: TextView get() = requireView().findViewById(R.id.toolbar_title)
val Fragment.ic_back: ImageView get() = requireView().findViewById(R.id.ic_back)
/**
 * Here the property names are camelCase and the ids snake_case (viewBtn reads R.id.view_btn), the
 * reverse of the medicine detail screen's package.
 */
val Fragment.viewBtn: LinearLayout get() = requireView().findViewById(R.id.view_btn)
val Fragment.img_add_profile: ImageView get() = requireView().findViewById(R.id.img_add_profile)
val Fragment.viewBg: RelativeLayout get() = requireView().findViewById(R.id.viewBg)
val Fragment.viewTabCamera: RelativeLayout get() = requireView().findViewById(R.id.viewTabCamera)
val Fragment.viewCamera: RelativeLayout get() = requireView().findViewById(R.id.viewCamera)
val Fragment.viewGallery: RelativeLayout get() = requireView().findViewById(R.id.viewGallery)
val Fragment.view_add_medicine: RelativeLayout get() = requireView().findViewById(R.id.view_add_medicine)
/**
 * The three address spinners are the app's SearchableSpinner, while relation, sex and disease are
 * AppCompatSpinner. The layout's views must have these classes, or a read fails with a cast error.
 */
val Fragment.spnProvince: SearchableSpinner get() = requireView().findViewById(R.id.spn_province)
val Fragment.spnCity: SearchableSpinner get() = requireView().findViewById(R.id.spn_city)
val Fragment.spnDistrict: SearchableSpinner get() = requireView().findViewById(R.id.spn_district)
val Fragment.spnRelation: AppCompatSpinner get() = requireView().findViewById(R.id.spn_relation)
val Fragment.spnSex: AppCompatSpinner get() = requireView().findViewById(R.id.spn_sex)
val Fragment.spnDisease: AppCompatSpinner get() = requireView().findViewById(R.id.spn_disease)
val Fragment.edtName: EditText get() = requireView().findViewById(R.id.edt_name)
val Fragment.edtSurName: EditText get() = requireView().findViewById(R.id.edt_sur_name)
val Fragment.edtTel: EditText get() = requireView().findViewById(R.id.edt_tel)
val Fragment.edtReason: EditText get() = requireView().findViewById(R.id.edt_reason)
val Fragment.edtWeigth: EditText get() = requireView().findViewById(R.id.edt_weigth)
val Fragment.edtHeight: EditText get() = requireView().findViewById(R.id.edt_height)
/**
 * txtDob is a TextView, not an EditText like the other personal fields.
 */
val Fragment.txtDob: TextView get() = requireView().findViewById(R.id.txt_dob)
val Fragment.viewHistory: FrameLayout get() = requireView().findViewById(R.id.view_history)
