/*
 * Looks up the views of the add-drug screen by id through requireView on every read. Each property
 * may therefore be used only while the fragment has a view: before that view is created or after
 * it is destroyed, the read throws IllegalStateException. An id absent from the layout makes the
 * read throw too.
 */
package kotlinx.android.synthetic.main.add_drugs_phamacy_screen

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.synerex.healthmate.R

// The views of layout add_drugs_phamacy_screen (with its included toolbar_back and
// view_buttom_camera), found by id in the fragment's view.

val Fragment.toolbar_title: TextView get() = requireView().findViewById(R.id.toolbar_title)
/**
 * The same property names appear in other packages for other layouts. Which one a screen uses
 * depends only on its import, and each searches the whole fragment view.
 */
val Fragment.ic_back: ImageView get() = requireView().findViewById(R.id.ic_back)
val Fragment.edtNameDrug: EditText get() = requireView().findViewById(R.id.edtNameDrug)
val Fragment.edtDose: EditText get() = requireView().findViewById(R.id.edtDose)
val Fragment.edtHowto: EditText get() = requireView().findViewById(R.id.edtHowto)
val Fragment.imgSearchDrug: ImageView get() = requireView().findViewById(R.id.imgSearchDrug)
val Fragment.imgStore: ImageView get() = requireView().findViewById(R.id.imgStore)
val Fragment.spnDose: AppCompatSpinner get() = requireView().findViewById(R.id.spnDose)
val Fragment.viewImgStore: FrameLayout get() = requireView().findViewById(R.id.viewImgStore)
val Fragment.viewSubmitOrder: TextView get() = requireView().findViewById(R.id.viewSubmitOrder)
val Fragment.viewDeleteOrder: FrameLayout get() = requireView().findViewById(R.id.viewDeleteOrder)
val Fragment.viewBg: RelativeLayout get() = requireView().findViewById(R.id.viewBg)
val Fragment.viewTabCamera: RelativeLayout get() = requireView().findViewById(R.id.viewTabCamera)
val Fragment.viewCamera: RelativeLayout get() = requireView().findViewById(R.id.viewCamera)
val Fragment.viewGallery: RelativeLayout get() = requireView().findViewById(R.id.viewGallery)
