/*
 * Wraps an inflated dialog_language view tree and gives typed, non-null references to its five
 * child views: LayoutEnglish, LayoutThai, imglanguageEng, imglanguageThai and scrollView. Callers
 * either call inflate, which builds the tree from the layout resource and then hands it to bind,
 * or call bind on a tree they already have. bind looks up each id in turn and builds an instance
 * only when all five are found, so every public field of an instance is set.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LayoutEnglish;

  @NonNull
  public final LinearLayout LayoutThai;

  @NonNull
  public final ImageView imglanguageEng;

  @NonNull
  public final ImageView imglanguageThai;

  @NonNull
  public final RelativeLayout scrollView;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only lookups that
   * returned non-null.
   */
  private DialogLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayoutEnglish, @NonNull LinearLayout LayoutThai,
      @NonNull ImageView imglanguageEng, @NonNull ImageView imglanguageThai,
      @NonNull RelativeLayout scrollView) {
    this.rootView = rootView;
    this.LayoutEnglish = LayoutEnglish;
    this.LayoutThai = LayoutThai;
    this.imglanguageEng = imglanguageEng;
    this.imglanguageThai = imglanguageThai;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from the
    // parent, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.LayoutEnglish;
      LinearLayout LayoutEnglish = rootView.findViewById(id);
      if (LayoutEnglish == null) {
        break missingId;
      }

      id = R.id.LayoutThai;
      LinearLayout LayoutThai = rootView.findViewById(id);
      if (LayoutThai == null) {
        break missingId;
      }

      id = R.id.imglanguageEng;
      ImageView imglanguageEng = rootView.findViewById(id);
      if (imglanguageEng == null) {
        break missingId;
      }

      id = R.id.imglanguageThai;
      ImageView imglanguageThai = rootView.findViewById(id);
      if (imglanguageThai == null) {
        break missingId;
      }

      id = R.id.scrollView;
      RelativeLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogLanguageBinding((ConstraintLayout) rootView, LayoutEnglish, LayoutThai,
          imglanguageEng, imglanguageThai, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
