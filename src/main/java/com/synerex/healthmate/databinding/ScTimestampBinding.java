/*
 * Gives typed access to the timestamp screen: a tab pager, a back toolbar, a clock text, and
 * several tab containers and color strips. inflate expands the layout and passes the root to bind.
 * bind looks up ten views by id in a fixed order, wrapping the included toolbar in its own
 * binding, and builds the object only when all are present. A missing view ends the lookup at once
 * with an exception naming its id, so later views are never searched. The root is exposed as a
 * RelativeLayout through getRoot.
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

public final class ScTimestampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager containTab;

  /**
   * Binding of the included toolbar layout, not the toolbar view; its children are reached through
   * that binding's fields.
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
  public final LinearLayout viewTabImg;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the same
   * holds for viewTabMapColor.
   */
  @NonNull
  public final View viewTabImgColor;

  @NonNull
  public final LinearLayout viewTabMap;

  @NonNull
  public final View viewTabMapColor;

  @NonNull
  public final CardView viewTimeStamp;

  private ScTimestampBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager containTab,
      @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvTime,
      @NonNull LinearLayout viewClock, @NonNull LinearLayout viewTab,
      @NonNull LinearLayout viewTabImg, @NonNull View viewTabImgColor,
      @NonNull LinearLayout viewTabMap, @NonNull View viewTabMapColor,
      @NonNull CardView viewTimeStamp) {
    this.rootView = rootView;
    this.containTab = containTab;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.viewClock = viewClock;
    this.viewTab = viewTab;
    this.viewTabImg = viewTabImg;
    this.viewTabImgColor = viewTabImgColor;
    this.viewTabMap = viewTabMap;
    this.viewTabMapColor = viewTabMapColor;
    this.viewTimeStamp = viewTimeStamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the returned view is the layout root. The
    // parent is used only to build layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sc_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScTimestampBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // On a break, control skips the constructor call and reaches the throw. Because id is assigned
    // before each lookup, it then identifies the failing view. E.g. with contain_tab and toolbar
    // present but tv_time absent, the message names tv_time and the seven views after it are not
    // searched.
    missingId: {
      id = R.id.contain_tab;
      ViewPager containTab = rootView.findViewById(id);
      if (containTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout is bound only after its root view is known to exist, since a null
      // toolbar already jumped to the throw.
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

      id = R.id.view_tab_img;
      LinearLayout viewTabImg = rootView.findViewById(id);
      if (viewTabImg == null) {
        break missingId;
      }

      id = R.id.view_tab_img_color;
      View viewTabImgColor = rootView.findViewById(id);
      if (viewTabImgColor == null) {
        break missingId;
      }

      id = R.id.view_tab_map;
      LinearLayout viewTabMap = rootView.findViewById(id);
      if (viewTabMap == null) {
        break missingId;
      }

      id = R.id.view_tab_map_color;
      View viewTabMapColor = rootView.findViewById(id);
      if (viewTabMapColor == null) {
        break missingId;
      }

      id = R.id.view_time_stamp;
      CardView viewTimeStamp = rootView.findViewById(id);
      if (viewTimeStamp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ScTimestampBinding((RelativeLayout) rootView, containTab, binding_toolbar, tvTime,
          viewClock, viewTab, viewTabImg, viewTabImgColor, viewTabMap, viewTabMapColor,
          viewTimeStamp);
    }
    // The resource name, not the integer id, goes into the message so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
