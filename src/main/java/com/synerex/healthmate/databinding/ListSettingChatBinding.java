/*
 * Inflates or wraps the list_setting_chat layout and exposes its settings image, its title text
 * and its root layout. Creation goes inflate, then bind, or straight to bind for an existing view.
 * bind requires both children to be present and throws, naming the missing id, otherwise.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListSettingChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView; bind assigns the root itself to this field.
   */
  @NonNull
  public final RelativeLayout viewMain;

  private ListSettingChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSetting,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.imgSetting = imgSetting;
    this.tvTitle = tvTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSettingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSettingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Adding to the parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_setting_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSettingChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // imgSetting is checked before tvTitle, so when both are absent the error names imgSetting.
      id = R.id.imgSetting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root doubles as viewMain, so there is no lookup and no missing-id case for it.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      // Passes the root twice, once as rootView and once as viewMain.
      return new ListSettingChatBinding((RelativeLayout) rootView, imgSetting, tvTitle, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view. Callers catching a layout mismatch see that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
