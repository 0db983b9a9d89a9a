/*
 * Holds typed references to the views of the doctor message-list screen, so callers need no
 * lookups of their own. Both inflate overloads expand the layout and hand the root to bind. bind
 * finds each required child by id and wraps the two included layouts in their own bindings. It
 * returns an instance only if every view was found; otherwise it throws, naming the first absent
 * id. All fields are final and set once in the private constructor, so an instance keeps the view
 * tree it was bound to.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synerex.healthmate.R;

public final class ScTeleMessageDoctorListScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included empty-state layout rather than a bare View, so its children
   * are reached through that binding's fields.
   */
  @NonNull
  public final DataEmptyBinding dataEmpty;

  @NonNull
  public final FloatingActionButton fabNewMessage;

  @NonNull
  public final RecyclerView recycleMessageListDoctor;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Likewise the included toolbar layout is held as its own binding, not as the toolbar view.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  private ScTeleMessageDoctorListScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataEmptyBinding dataEmpty, @NonNull FloatingActionButton fabNewMessage,
      @NonNull RecyclerView recycleMessageListDoctor, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.dataEmpty = dataEmpty;
    this.fabNewMessage = fabNewMessage;
    this.recycleMessageListDoctor = recycleMessageListDoctor;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ScTeleMessageDoctorListScreenFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTeleMessageDoctorListScreenFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params for that parent, while
    // the call still returns the layout root itself, which bind needs; attaching is then done by
    // hand. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.sc_tele_message_doctor_list_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScTeleMessageDoctorListScreenFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below. id still
    // holds the last id tried, so the message names exactly the view that was missing. E.g. if
    // data_empty is found but fab_new_message is not, id is R.id.fab_new_message when the break
    // happens.
    missingId: {
      id = R.id.data_empty;
      View dataEmpty = rootView.findViewById(id);
      if (dataEmpty == null) {
        break missingId;
      }
      DataEmptyBinding binding_dataEmpty = DataEmptyBinding.bind(dataEmpty);

      id = R.id.fab_new_message;
      FloatingActionButton fabNewMessage = rootView.findViewById(id);
      if (fabNewMessage == null) {
        break missingId;
      }

      id = R.id.recycle_message_list_doctor;
      RecyclerView recycleMessageListDoctor = rootView.findViewById(id);
      if (recycleMessageListDoctor == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // with ClassCastException here.
      return new ScTeleMessageDoctorListScreenFragmentBinding((ConstraintLayout) rootView,
          binding_dataEmpty, fabNewMessage, recycleMessageListDoctor, swipeRefresh, binding_toolbar);
    }
    // getResourceName gives the full "package:id/name" form of the id, so the error text is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
