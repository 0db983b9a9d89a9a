/*
 * Looks up the views of the prescription order screen by id in the fragment's view on every read.
 * requireView makes a read throw IllegalStateException before the view exists or after it is gone,
 * so these belong between onViewCreated and onDestroyView.
 */
package kotlinx.android.synthetic.main.prescription_order_list_screen

import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R

// The views of layout prescription_order_list_screen (with its included toolbar_back and
// progress_simple), found by id in the fragment's view.

val Fragment.toolbar_title: TextView get() = requireView().findViewById(R.id.toolbar_title)
val Fragment.ic_back: ImageView get() = requireView().findViewById(R.id.ic_back)
val Fragment.onProgress: RelativeLayout get() = requireView().findViewById(R.id.onProgress)
val Fragment.tvPhamacy: TextView get() = requireView().findViewById(R.id.tvPhamacy)
val Fragment.viewAddress: RelativeLayout get() = requireView().findViewById(R.id.viewAddress)
val Fragment.viewAddAddress: RelativeLayout get() = requireView().findViewById(R.id.viewAddAddress)
val Fragment.tvEditShipping: TextView get() = requireView().findViewById(R.id.tvEditShipping)
val Fragment.tvNameShipping: TextView get() = requireView().findViewById(R.id.tvNameShipping)
val Fragment.tvAddressShipping: TextView get() = requireView().findViewById(R.id.tvAddressShipping)
/**
 * Declared as EditText, not TextView like the other shipping fields, so the layout's tvTelShipping
 * must be an EditText or a subclass of it for the read to succeed.
 */
val Fragment.tvTelShipping: EditText get() = requireView().findViewById(R.id.tvTelShipping)
val Fragment.viewAddDrugs: RelativeLayout get() = requireView().findViewById(R.id.viewAddDrugs)
val Fragment.recListDrugs: RecyclerView get() = requireView().findViewById(R.id.recListDrugs)
val Fragment.btnSubmit: TextView get() = requireView().findViewById(R.id.btnSubmit)
