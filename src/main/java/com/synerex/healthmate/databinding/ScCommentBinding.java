/*
 * Binds the sc_comment layout, whose RelativeLayout root holds an EditText, two TextViews, a
 * LinearLayout, a CardView and an included toolbar. inflate creates the tree, and bind resolves
 * the six required children by id, wrapping the toolbar in its own binding. It then hands them to
 * the private constructor. One absent view makes bind throw instead of returning.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  /**
   * Holds the included toolbar's binding rather than its root view.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewClock;

  @NonNull
  public final CardView viewTimeStamp;

  private ScCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
      @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvComment, @NonNull TextView tvTime,
      @NonNull LinearLayout viewClock, @NonNull CardView viewTimeStamp) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.viewClock = viewClock;
    this.viewTimeStamp = viewTimeStamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScCommentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Resource names are snake case, such as edt_comment and view_time_stamp, while the fields
      // are camel case; lookups go by the id constants.
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      // Looked up as a plain View since it is an include, then wrapped by ToolbarBackBinding.bind
      // below; the stored field is that binding.
      id = R.id.toolbar;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBackBinding toolbar = ToolbarBackBinding.bind(toolbarView);

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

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

      id = R.id.view_time_stamp;
      CardView viewTimeStamp = rootView.findViewById(id);
      if (viewTimeStamp == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root of any type other than RelativeLayout
      // fails this cast.
      return new ScCommentBinding((RelativeLayout) rootView, edtComment, toolbar, tvComment, tvTime,
          viewClock, viewTimeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
