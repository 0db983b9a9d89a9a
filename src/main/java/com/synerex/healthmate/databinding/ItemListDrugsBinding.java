/*
 * Gives typed access to the item_list_drugs layout: a RelativeLayout root and seven child views.
 * inflate inflates without attaching, optionally adds the root to the parent, and then calls bind.
 * bind resolves each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The private constructor just stores the views, so only bind creates
 * instances.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ItemListDrugsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDose;

  @NonNull
  public final TextView tvNameDrug;

  @NonNull
  public final TextView tvSig;

  @NonNull
  public final TextView tvSigDetail;

  @NonNull
  public final TextView tvThen;

  @NonNull
  public final TextView tvThenDetail;

  @NonNull
  public final RelativeLayout viewTvThen;

  private ItemListDrugsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDose,
      @NonNull TextView tvNameDrug, @NonNull TextView tvSig, @NonNull TextView tvSigDetail,
      @NonNull TextView tvThen, @NonNull TextView tvThenDetail,
      @NonNull RelativeLayout viewTvThen) {
    this.rootView = rootView;
    this.tvDose = tvDose;
    this.tvNameDrug = tvNameDrug;
    this.tvSig = tvSig;
    this.tvSigDetail = tvSigDetail;
    this.tvThen = tvThen;
    this.tvThenDetail = tvThenDetail;
    this.viewTvThen = viewTvThen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand when asked. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_list_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDrugsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one ends the block. For example, if tvDose
      // is present but tvSig is missing, the error names tvSig and the later views are never
      // searched.
      id = R.id.tvDose;
      TextView tvDose = rootView.findViewById(id);
      if (tvDose == null) {
        break missingId;
      }

      id = R.id.tvNameDrug;
      TextView tvNameDrug = rootView.findViewById(id);
      if (tvNameDrug == null) {
        break missingId;
      }

      id = R.id.tvSig;
      TextView tvSig = rootView.findViewById(id);
      if (tvSig == null) {
        break missingId;
      }

      id = R.id.tvSigDetail;
      TextView tvSigDetail = rootView.findViewById(id);
      if (tvSigDetail == null) {
        break missingId;
      }

      id = R.id.tvThen;
      TextView tvThen = rootView.findViewById(id);
      if (tvThen == null) {
        break missingId;
      }

      id = R.id.tvThenDetail;
      TextView tvThenDetail = rootView.findViewById(id);
      if (tvThenDetail == null) {
        break missingId;
      }

      id = R.id.viewTvThen;
      RelativeLayout viewTvThen = rootView.findViewById(id);
      if (viewTvThen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemListDrugsBinding((RelativeLayout) rootView, tvDose, tvNameDrug, tvSig,
          tvSigDetail, tvThen, tvThenDetail, viewTvThen);
    }
    // The id still holds the last lookup attempted, which is the missing one; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
