/*
 * Binds the views of the layout sc_detail_edit_medicine to typed, final fields so callers reach
 * each widget without their own findViewById calls. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up every required child by id, wraps the
 * included toolbar in its own ToolbarBackBinding, and only then calls the private constructor. If
 * any view is absent, bind throws a NullPointerException that names the missing resource. Callers
 * use getRoot() for the view to display and the public fields for its children.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * Implements ViewBinding so code that only knows that interface can still call getRoot. The
 * constructor is private, so the static inflate and bind methods are the only way to get an
 * instance.
 */
public final class ScDetailEditMedicineBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, so the layout's top-level element must
   * be a RelativeLayout. It stays private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardAfternoon;

  @NonNull
  public final CardView cardBedTime;

  @NonNull
  public final CardView cardDinner;

  @NonNull
  public final CardView cardMorning;

  @NonNull
  public final EditText edtBedTime;

  @NonNull
  public final EditText edtNameMedicine;

  @NonNull
  public final EditText edtNumberMedicine;

  @NonNull
  public final EditText edtTimeAfternoon;

  @NonNull
  public final EditText edtTimeDinner;

  @NonNull
  public final EditText edtTimeMorning;

  @NonNull
  public final ImageView imgAddMedicine;

  @NonNull
  public final ImageView imgChecklistAfter;

  @NonNull
  public final ImageView imgChecklistBefore;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final LinearLayout listCard;

  @NonNull
  public final LinearLayout setView;

  @NonNull
  public final AppCompatSpinner spinnerTypeMedicine;

  @NonNull
  public final TextView titleEndTimeAfternoon;

  @NonNull
  public final TextView titleEndTimeDinner;

  @NonNull
  public final TextView titleEndTimeMorning;

  /**
   * A nested binding built by ToolbarBackBinding.bind from the view with id toolbar, not that view
   * itself, so toolbar widgets are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvTitleNameMedicine;

  @NonNull
  public final LinearLayout viewBeforeNight;

  @NonNull
  public final RelativeLayout viewCardAfternoon;

  @NonNull
  public final RelativeLayout viewCardBedTime;

  @NonNull
  public final RelativeLayout viewCardDinner;

  @NonNull
  public final RelativeLayout viewCardMorning;

  @NonNull
  public final RelativeLayout viewChecklist;

  /**
   * Filled from the snake-case id view_checklist_mian, while most of the other ids here are
   * already camel case; the field name keeps the same spelling.
   */
  @NonNull
  public final RelativeLayout viewChecklistMian;

  /**
   * Filled from the snake-case id view_header.
   */
  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final LinearLayout viewShowTimeAfternoon;

  @NonNull
  public final LinearLayout viewShowTimeDinner;

  @NonNull
  public final LinearLayout viewShowTimeMorning;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is null here. The
   * parameter order must match the argument list in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ScDetailEditMedicineBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull CardView cardAfternoon, @NonNull CardView cardBedTime,
      @NonNull CardView cardDinner, @NonNull CardView cardMorning, @NonNull EditText edtBedTime,
      @NonNull EditText edtNameMedicine, @NonNull EditText edtNumberMedicine,
      @NonNull EditText edtTimeAfternoon, @NonNull EditText edtTimeDinner,
      @NonNull EditText edtTimeMorning, @NonNull ImageView imgAddMedicine,
      @NonNull ImageView imgChecklistAfter, @NonNull ImageView imgChecklistBefore,
      @NonNull ImageView imgNotify, @NonNull LinearLayout listCard, @NonNull LinearLayout setView,
      @NonNull AppCompatSpinner spinnerTypeMedicine, @NonNull TextView titleEndTimeAfternoon,
      @NonNull TextView titleEndTimeDinner, @NonNull TextView titleEndTimeMorning,
      @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvTitleNameMedicine,
      @NonNull LinearLayout viewBeforeNight, @NonNull RelativeLayout viewCardAfternoon,
      @NonNull RelativeLayout viewCardBedTime, @NonNull RelativeLayout viewCardDinner,
      @NonNull RelativeLayout viewCardMorning, @NonNull RelativeLayout viewChecklist,
      @NonNull RelativeLayout viewChecklistMian, @NonNull RelativeLayout viewHeader,
      @NonNull LinearLayout viewShowTimeAfternoon, @NonNull LinearLayout viewShowTimeDinner,
      @NonNull LinearLayout viewShowTimeMorning) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.cardAfternoon = cardAfternoon;
    this.cardBedTime = cardBedTime;
    this.cardDinner = cardDinner;
    this.cardMorning = cardMorning;
    this.edtBedTime = edtBedTime;
    this.edtNameMedicine = edtNameMedicine;
    this.edtNumberMedicine = edtNumberMedicine;
    this.edtTimeAfternoon = edtTimeAfternoon;
    this.edtTimeDinner = edtTimeDinner;
    this.edtTimeMorning = edtTimeMorning;
    this.imgAddMedicine = imgAddMedicine;
    this.imgChecklistAfter = imgChecklistAfter;
    this.imgChecklistBefore = imgChecklistBefore;
    this.imgNotify = imgNotify;
    this.listCard = listCard;
    this.setView = setView;
    this.spinnerTypeMedicine = spinnerTypeMedicine;
    this.titleEndTimeAfternoon = titleEndTimeAfternoon;
    this.titleEndTimeDinner = titleEndTimeDinner;
    this.titleEndTimeMorning = titleEndTimeMorning;
    this.toolbar = toolbar;
    this.tvTitleNameMedicine = tvTitleNameMedicine;
    this.viewBeforeNight = viewBeforeNight;
    this.viewCardAfternoon = viewCardAfternoon;
    this.viewCardBedTime = viewCardBedTime;
    this.viewCardDinner = viewCardDinner;
    this.viewCardMorning = viewCardMorning;
    this.viewChecklist = viewChecklist;
    this.viewChecklistMian = viewChecklistMian;
    this.viewHeader = viewHeader;
    this.viewShowTimeAfternoon = viewShowTimeAfternoon;
    this.viewShowTimeDinner = viewShowTimeDinner;
    this.viewShowTimeMorning = viewShowTimeMorning;
  }

  /**
   * Declares RelativeLayout rather than the plain View of the interface, so callers that need the
   * concrete root type don't have to cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is returned detached and the caller
   * must add it to a container later.
   */
  @NonNull
  public static ScDetailEditMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand when asked. This way the
   * inflater returns the layout's own root rather than the parent, and that root is what bind
   * needs.
   */
  @NonNull
  public static ScDetailEditMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, even when not attaching, so that the inflater can create layout
    // params suited to the parent's type.
    View root = inflater.inflate(R.layout.sc_detail_edit_medicine, parent, false);
    // Precondition: attachToParent true with a null parent fails here with a NullPointerException
    // at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attaching, so the binding is built on the root exactly as the
    // caller will see it.
    return bind(root);
  }

  /**
   * Looks up each child of rootView, searching its whole subtree, in a fixed order and stops at
   * the first one that is missing. For example, if btnDelete is found but btnSave is not, id still
   * holds R.id.btnSave when the block is left, and the exception names that view.
   */
  @NonNull
  public static ScDetailEditMedicineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block with its id left in "id".
    int id;
    // The only normal way out of this block is the return at its end; control reaches the code
    // after the block only through a break.
    missingId: {
      // id is always set before its lookup, so that after a break it names exactly the lookup that
      // failed.
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardAfternoon;
      CardView cardAfternoon = rootView.findViewById(id);
      if (cardAfternoon == null) {
        break missingId;
      }

      id = R.id.cardBedTime;
      CardView cardBedTime = rootView.findViewById(id);
      if (cardBedTime == null) {
        break missingId;
      }

      id = R.id.cardDinner;
      CardView cardDinner = rootView.findViewById(id);
      if (cardDinner == null) {
        break missingId;
      }

      id = R.id.cardMorning;
      CardView cardMorning = rootView.findViewById(id);
      if (cardMorning == null) {
        break missingId;
      }

      id = R.id.edtBedTime;
      EditText edtBedTime = rootView.findViewById(id);
      if (edtBedTime == null) {
        break missingId;
      }

      id = R.id.edtNameMedicine;
      EditText edtNameMedicine = rootView.findViewById(id);
      if (edtNameMedicine == null) {
        break missingId;
      }

      id = R.id.edtNumberMedicine;
      EditText edtNumberMedicine = rootView.findViewById(id);
      if (edtNumberMedicine == null) {
        break missingId;
      }

      id = R.id.edtTimeAfternoon;
      EditText edtTimeAfternoon = rootView.findViewById(id);
      if (edtTimeAfternoon == null) {
        break missingId;
      }

      id = R.id.edtTimeDinner;
      EditText edtTimeDinner = rootView.findViewById(id);
      if (edtTimeDinner == null) {
        break missingId;
      }

      id = R.id.edtTimeMorning;
      EditText edtTimeMorning = rootView.findViewById(id);
      if (edtTimeMorning == null) {
        break missingId;
      }

      id = R.id.imgAddMedicine;
      ImageView imgAddMedicine = rootView.findViewById(id);
      if (imgAddMedicine == null) {
        break missingId;
      }

      id = R.id.imgChecklistAfter;
      ImageView imgChecklistAfter = rootView.findViewById(id);
      if (imgChecklistAfter == null) {
        break missingId;
      }

      id = R.id.imgChecklistBefore;
      ImageView imgChecklistBefore = rootView.findViewById(id);
      if (imgChecklistBefore == null) {
        break missingId;
      }

      id = R.id.imgNotify;
      ImageView imgNotify = rootView.findViewById(id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.listCard;
      LinearLayout listCard = rootView.findViewById(id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.setView;
      LinearLayout setView = rootView.findViewById(id);
      if (setView == null) {
        break missingId;
      }

      id = R.id.spinnerTypeMedicine;
      AppCompatSpinner spinnerTypeMedicine = rootView.findViewById(id);
      if (spinnerTypeMedicine == null) {
        break missingId;
      }

      id = R.id.titleEndTimeAfternoon;
      TextView titleEndTimeAfternoon = rootView.findViewById(id);
      if (titleEndTimeAfternoon == null) {
        break missingId;
      }

      id = R.id.titleEndTimeDinner;
      TextView titleEndTimeDinner = rootView.findViewById(id);
      if (titleEndTimeDinner == null) {
        break missingId;
      }

      id = R.id.titleEndTimeMorning;
      TextView titleEndTimeMorning = rootView.findViewById(id);
      if (titleEndTimeMorning == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and handed to the nested binding, which does its
      // own lookups. A failure inside ToolbarBackBinding.bind is reported there, not through
      // missingId.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later view turns out to be
      // missing, this object is simply dropped.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tvTitleNameMedicine;
      TextView tvTitleNameMedicine = rootView.findViewById(id);
      if (tvTitleNameMedicine == null) {
        break missingId;
      }

      id = R.id.viewBeforeNight;
      LinearLayout viewBeforeNight = rootView.findViewById(id);
      if (viewBeforeNight == null) {
        break missingId;
      }

      id = R.id.viewCardAfternoon;
      RelativeLayout viewCardAfternoon = rootView.findViewById(id);
      if (viewCardAfternoon == null) {
        break missingId;
      }

      id = R.id.viewCardBedTime;
      RelativeLayout viewCardBedTime = rootView.findViewById(id);
      if (viewCardBedTime == null) {
        break missingId;
      }

      id = R.id.viewCardDinner;
      RelativeLayout viewCardDinner = rootView.findViewById(id);
      if (viewCardDinner == null) {
        break missingId;
      }

      id = R.id.viewCardMorning;
      RelativeLayout viewCardMorning = rootView.findViewById(id);
      if (viewCardMorning == null) {
        break missingId;
      }

      id = R.id.viewChecklist;
      RelativeLayout viewChecklist = rootView.findViewById(id);
      if (viewChecklist == null) {
        break missingId;
      }

      // This lookup and the next use snake-case ids; the names must match the layout exactly, or
      // bind fails here at runtime.
      id = R.id.view_checklist_mian;
      RelativeLayout viewChecklistMian = rootView.findViewById(id);
      if (viewChecklistMian == null) {
        break missingId;
      }

      id = R.id.view_header;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewShowTimeAfternoon;
      LinearLayout viewShowTimeAfternoon = rootView.findViewById(id);
      if (viewShowTimeAfternoon == null) {
        break missingId;
      }

      id = R.id.viewShowTimeDinner;
      LinearLayout viewShowTimeDinner = rootView.findViewById(id);
      if (viewShowTimeDinner == null) {
        break missingId;
      }

      id = R.id.viewShowTimeMorning;
      LinearLayout viewShowTimeMorning = rootView.findViewById(id);
      if (viewShowTimeMorning == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout. The arguments follow the constructor's parameter
      // order.
      return new ScDetailEditMedicineBinding((RelativeLayout) rootView, btnDelete, btnSave,
          cardAfternoon, cardBedTime, cardDinner, cardMorning, edtBedTime, edtNameMedicine,
          edtNumberMedicine, edtTimeAfternoon, edtTimeDinner, edtTimeMorning, imgAddMedicine,
          imgChecklistAfter, imgChecklistBefore, imgNotify, listCard, setView, spinnerTypeMedicine,
          titleEndTimeAfternoon, titleEndTimeDinner, titleEndTimeMorning, binding_toolbar,
          tvTitleNameMedicine, viewBeforeNight, viewCardAfternoon, viewCardBedTime, viewCardDinner,
          viewCardMorning, viewChecklist, viewChecklistMian, viewHeader, viewShowTimeAfternoon,
          viewShowTimeDinner, viewShowTimeMorning);
    }
    // Turns the numeric id into its full resource name, so the message names the view: for a
    // missing btnSave, the name ends in id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding; every public field of a returned instance is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
