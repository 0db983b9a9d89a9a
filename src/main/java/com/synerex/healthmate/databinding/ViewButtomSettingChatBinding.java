/*
 * Holds typed references to the settings bottom-sheet layout: a RecyclerView and three
 * RelativeLayouts under a RelativeLayout root. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and pass the root to bind. bind finds all four
 * views by id and throws a NullPointerException naming the first missing id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ViewButtomSettingChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recSetting;

  @NonNull
  public final RelativeLayout viewBg;

  @NonNull
  public final RelativeLayout viewTab;

  @NonNull
  public final RelativeLayout viewTitle;

  private ViewButtomSettingChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recSetting, @NonNull RelativeLayout viewBg,
      @NonNull RelativeLayout viewTab, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.recSetting = recSetting;
    this.viewBg = viewBg;
    this.viewTab = viewTab;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtomSettingChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtomSettingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; attachment is done separately so bind always receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.view_buttom_setting_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtomSettingChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The first failed lookup ends the search, and its id is the one reported below.
    missingId: {
      id = R.id.recSetting;
      RecyclerView recSetting = rootView.findViewById(id);
      if (recSetting == null) {
        break missingId;
      }

      id = R.id.viewBg;
      RelativeLayout viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTab;
      RelativeLayout viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top-level type fails here
      // with a ClassCastException.
      return new ViewButtomSettingChatBinding((RelativeLayout) rootView, recSetting, viewBg,
          viewTab, viewTitle);
    }
    // Converts the id stored before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
