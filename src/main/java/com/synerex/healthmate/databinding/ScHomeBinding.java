/*
 * Gives typed access to the seven child views of the sc_home layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind. bind finds each child by id in a fixed order
 * and returns a new instance only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a ConstraintLayout helper rather than a drawn view, yet bind still requires
     * it to be found like any other child.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgRegis;

    @NonNull
    public final LinearLayout layoutRegister;

    /**
     * bind only fetches this list; any adapter or layout manager has to be set by the caller.
     */
    @NonNull
    public final RecyclerView serviceListRecyclerView;

    @NonNull
    public final ImageView showInfoBtn;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvRegis;

    /**
     * Private, so instances exist only after bind has found all seven children.
     */
    private ScHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull ImageView imgRegis, @NonNull LinearLayout layoutRegister,
            @NonNull RecyclerView serviceListRecyclerView, @NonNull ImageView showInfoBtn,
            @NonNull TextView tvPayment, @NonNull TextView tvRegis) {
      this.rootView = rootView;
      this.guideline = guideline;
      this.imgRegis = imgRegis;
      this.layoutRegister = layoutRegister;
      this.serviceListRecyclerView = serviceListRecyclerView;
      this.showInfoBtn = showInfoBtn;
      this.tvPayment = tvPayment;
      this.tvRegis = tvRegis;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ScHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ScHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
      // needs; attaching is done separately afterwards.
      View root = inflater.inflate(R.layout.sc_home, parent, false);
      // A true flag with a null parent throws NullPointerException at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ScHomeBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run from guideline to tvRegis; the first null breaks out with id still set to that
      // view's id.
      missingId: {
        id = R.id.guideline;
        Guideline guideline = rootView.findViewById(id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.imgRegis;
        ImageView imgRegis = rootView.findViewById(id);
        if (imgRegis == null) {
          break missingId;
        }

        id = R.id.layoutRegister;
        LinearLayout layoutRegister = rootView.findViewById(id);
        if (layoutRegister == null) {
          break missingId;
        }

        id = R.id.serviceListRecyclerView;
        RecyclerView serviceListRecyclerView = rootView.findViewById(id);
        if (serviceListRecyclerView == null) {
          break missingId;
        }

        id = R.id.showInfoBtn;
        ImageView showInfoBtn = rootView.findViewById(id);
        if (showInfoBtn == null) {
          break missingId;
        }

        id = R.id.tvPayment;
        TextView tvPayment = rootView.findViewById(id);
        if (tvPayment == null) {
          break missingId;
        }

        id = R.id.tvRegis;
        TextView tvRegis = rootView.findViewById(id);
        if (tvRegis == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new ScHomeBinding((ConstraintLayout) rootView, guideline, imgRegis, layoutRegister,
            serviceListRecyclerView, showInfoBtn, tvPayment, tvRegis);
      }
      // Example: a missing showInfoBtn leaves id at R.id.showInfoBtn, so the message ends with
      // id/showInfoBtn.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
