/*
 * Binds the views of the sc_document layout, including a nested toolbar layout, to typed fields.
 * The inflate methods create the view tree and pass its root to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind checks twelve ids in a fixed order and wraps the
 * toolbar view in a ToolbarBackBinding as soon as it is found. It throws a NullPointerException
 * naming the first id that has no view. Only bind calls the private constructor, so every field of
 * a returned instance comes from a lookup under the root.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.synerex.healthmate.R;

public final class ScDocumentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager containTab;

    /**
     * Holds a binding built from the view found under R.id.toolbar rather than the view itself, so
     * the toolbar's inner views are reached through this object.
     */
    @NonNull
    public final ToolbarBackBinding toolbar;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout viewClock;

    @NonNull
    public final LinearLayout viewTab;

    @NonNull
    public final LinearLayout viewTabBill;

    /**
     * The three Color fields are typed as plain View, so bind only checks that a view with each id
     * exists, whatever its class.
     */
    @NonNull
    public final View viewTabBillColor;

    @NonNull
    public final LinearLayout viewTabMedicalCer;

    @NonNull
    public final View viewTabMedicalCerColor;

    @NonNull
    public final LinearLayout viewTabPrescription;

    @NonNull
    public final View viewTabPrescriptionColor;

    @NonNull
    public final CardView viewTimeStamp;

    /**
     * Private; reached only from bind after all twelve lookups and the toolbar binding have
     * succeeded.
     */
    private ScDocumentBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager containTab,
            @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvTime,
            @NonNull LinearLayout viewClock, @NonNull LinearLayout viewTab,
            @NonNull LinearLayout viewTabBill, @NonNull View viewTabBillColor,
            @NonNull LinearLayout viewTabMedicalCer, @NonNull View viewTabMedicalCerColor,
            @NonNull LinearLayout viewTabPrescription, @NonNull View viewTabPrescriptionColor,
            @NonNull CardView viewTimeStamp) {
      this.rootView = rootView;
      this.containTab = containTab;
      this.toolbar = toolbar;
      this.tvTime = tvTime;
      this.viewClock = viewClock;
      this.viewTab = viewTab;
      this.viewTabBill = viewTabBill;
      this.viewTabBillColor = viewTabBillColor;
      this.viewTabMedicalCer = viewTabMedicalCer;
      this.viewTabMedicalCerColor = viewTabMedicalCerColor;
      this.viewTabPrescription = viewTabPrescription;
      this.viewTabPrescriptionColor = viewTabPrescriptionColor;
      this.viewTimeStamp = viewTimeStamp;
    }

    /**
     * Returns the RelativeLayout that bind received and cast, not a new lookup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller decides where the returned root goes.
     */
    @NonNull
    public static ScDocumentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the layout's root, which bind must
      // receive; attaching happens in the next step instead.
      View root = inflater.inflate(R.layout.sc_document, parent, false);
      // Passing true requires a non-null parent, otherwise addView throws a NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ScDocumentBinding bind(@NonNull View rootView) {
      int id;
      // id is updated before every lookup, so after a break it names the view that was not found.
      missingId: {
        id = R.id.contain_tab;
        ViewPager containTab = rootView.findViewById(id);
        if (containTab == null) {
          break missingId;
        }

        id = R.id.toolbar;
        // The included toolbar is fetched as a plain View so it can be handed to
        // ToolbarBackBinding.bind.
        View toolbar = rootView.findViewById(id);
        if (toolbar == null) {
          break missingId;
        }
        // The nested binding is built right after the toolbar check and before tv_time is looked
        // up, so any exception it throws surfaces ahead of the checks for the later ids.
        ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

        id = R.id.tv_time;
        TextView tvTime = rootView.findViewById(id);
        if (tvTime == null) {
          break missingId;
        }

        id = R.id.view_clock;
        LinearLayout viewClock = rootView.findViewById(id);
        if (viewClock == null) {
          break missingId;
        }

        id = R.id.view_tab;
        LinearLayout viewTab = rootView.findViewById(id);
        if (viewTab == null) {
          break missingId;
        }

        id = R.id.view_tab_bill;
        LinearLayout viewTabBill = rootView.findViewById(id);
        if (viewTabBill == null) {
          break missingId;
        }

        id = R.id.view_tab_bill_color;
        View viewTabBillColor = rootView.findViewById(id);
        if (viewTabBillColor == null) {
          break missingId;
        }

        id = R.id.view_tab_medical_cer;
        LinearLayout viewTabMedicalCer = rootView.findViewById(id);
        if (viewTabMedicalCer == null) {
          break missingId;
        }

        id = R.id.view_tab_medical_cer_color;
        View viewTabMedicalCerColor = rootView.findViewById(id);
        if (viewTabMedicalCerColor == null) {
          break missingId;
        }

        id = R.id.view_tab_prescription;
        LinearLayout viewTabPrescription = rootView.findViewById(id);
        if (viewTabPrescription == null) {
          break missingId;
        }

        id = R.id.view_tab_prescription_color;
        View viewTabPrescriptionColor = rootView.findViewById(id);
        if (viewTabPrescriptionColor == null) {
          break missingId;
        }

        id = R.id.view_time_stamp;
        CardView viewTimeStamp = rootView.findViewById(id);
        if (viewTimeStamp == null) {
          break missingId;
        }

        // Requires a RelativeLayout root; another root type throws ClassCastException after all
        // lookups have passed.
        return new ScDocumentBinding((RelativeLayout) rootView, containTab, binding_toolbar, tvTime,
            viewClock, viewTab, viewTabBill, viewTabBillColor, viewTabMedicalCer,
            viewTabMedicalCerColor, viewTabPrescription, viewTabPrescriptionColor, viewTimeStamp);
      }
      // Example: if view_tab_bill_color is missing, id still equals R.id.view_tab_bill_color and
      // the message ends with id/view_tab_bill_color.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
