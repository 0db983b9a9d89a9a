/*
 * Wraps the row_tag layout, whose root is itself the only TextView, so getRoot and rowTitle return
 * the same view.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class RowTagBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView rowTitle;

  private RowTagBinding(@NonNull TextView rootView, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.rowTitle = rowTitle;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the view, so parent still supplies layout
    // parameters. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming "rootView", rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the title text view.
    TextView rowTitle = (TextView) rootView;

    // The cast throws ClassCastException if the given view is not a TextView.
    return new RowTagBinding((TextView) rootView, rowTitle);
  }
}
