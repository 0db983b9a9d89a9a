/*
 * Holds the two ImageViews of the sc_attach layout under a RelativeLayout root. inflate builds the
 * layout and passes its root to bind, which finds both images or throws, then stores them in final
 * fields.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScAttachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefualt;

  @NonNull
  public final ImageView imgPreview;

  private ScAttachBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDefualt,
      @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.imgDefualt = imgDefualt;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached solely by the addView below
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScAttachBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // imgDefualt is checked first, so if both images are missing the error names imgDefualt.
      id = R.id.imgDefualt;
      ImageView imgDefualt = rootView.findViewById(id);
      if (imgDefualt == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ScAttachBinding((RelativeLayout) rootView, imgDefualt, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
