/*
 * Binds the sc_main_search layout to typed fields: a search toolbar with an edit text and back and
 * close controls, a topic label, two plain View fields, and two included history sections wrapped
 * in ViewHistorySearchBinding and ViewHistorySearchFavBinding. inflate builds the tree and passes
 * its root to bind. bind resolves each id under that root in field order and binds each include as
 * soon as it is found. It throws a NullPointerException naming the first id that is absent.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScMainSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelativeSreach;

  @NonNull
  public final AppCompatEditText etdSearch;

  @NonNull
  public final ImageView icBackSearch;

  @NonNull
  public final ImageButton menuCloseSerach;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final FrameLayout viewBack;

  /**
   * Typed only as View, so nothing beyond the base View class is exposed for viewLine or
   * viewLineTopic.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTopic;

  /**
   * Both history fields hold bindings for included layouts, so their children are reached through
   * these objects rather than through root lookups.
   */
  @NonNull
  public final ViewHistorySearchBinding viewSearchHistory;

  @NonNull
  public final ViewHistorySearchFavBinding viewSearchHistoryFav;

  @NonNull
  public final RelativeLayout viewToolbarSearch;

  private ScMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelativeSreach, @NonNull AppCompatEditText etdSearch,
      @NonNull ImageView icBackSearch, @NonNull ImageButton menuCloseSerach,
      @NonNull TextView txtTopic, @NonNull FrameLayout viewBack, @NonNull View viewLine,
      @NonNull View viewLineTopic, @NonNull ViewHistorySearchBinding viewSearchHistory,
      @NonNull ViewHistorySearchFavBinding viewSearchHistoryFav,
      @NonNull RelativeLayout viewToolbarSearch) {
    this.rootView = rootView;
    this.RelativeSreach = RelativeSreach;
    this.etdSearch = etdSearch;
    this.icBackSearch = icBackSearch;
    this.menuCloseSerach = menuCloseSerach;
    this.txtTopic = txtTopic;
    this.viewBack = viewBack;
    this.viewLine = viewLine;
    this.viewLineTopic = viewLineTopic;
    this.viewSearchHistory = viewSearchHistory;
    this.viewSearchHistoryFav = viewSearchHistoryFav;
    this.viewToolbarSearch = viewToolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and has no parent to build LayoutParams from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching is done by addView, so a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.sc_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMainSearchBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the exception below.
    int id;
    // Order decides which error is reported. A root lacking both etdSearch and viewToolbarSearch
    // stops at etdSearch, and viewToolbarSearch is never looked up.
    missingId: {
      RelativeLayout RelativeSreach = rootView.findViewById(R.id.RelativeSreach);
      if (RelativeSreach == null) {
        id = R.id.RelativeSreach;
        break missingId;
      }
      AppCompatEditText etdSearch = rootView.findViewById(R.id.etdSearch);
      if (etdSearch == null) {
        id = R.id.etdSearch;
        break missingId;
      }
      ImageView icBackSearch = rootView.findViewById(R.id.ic_back_search);
      if (icBackSearch == null) {
        id = R.id.ic_back_search;
        break missingId;
      }
      ImageButton menuCloseSerach = rootView.findViewById(R.id.menu_close_serach);
      if (menuCloseSerach == null) {
        id = R.id.menu_close_serach;
        break missingId;
      }
      TextView txtTopic = rootView.findViewById(R.id.txt_topic);
      if (txtTopic == null) {
        id = R.id.txt_topic;
        break missingId;
      }
      FrameLayout viewBack = rootView.findViewById(R.id.view_back);
      if (viewBack == null) {
        id = R.id.view_back;
        break missingId;
      }
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        id = R.id.viewLine;
        break missingId;
      }
      View viewLineTopic = rootView.findViewById(R.id.viewLineTopic);
      if (viewLineTopic == null) {
        id = R.id.viewLineTopic;
        break missingId;
      }
      View viewSearchHistory = rootView.findViewById(R.id.viewSearchHistory);
      if (viewSearchHistory == null) {
        id = R.id.viewSearchHistory;
        break missingId;
      }
      // Binding the include right after its lookup means a failure inside
      // ViewHistorySearchBinding.bind surfaces before viewSearchHistoryFav and viewToolbarSearch
      // are checked.
      ViewHistorySearchBinding binding_viewSearchHistory = ViewHistorySearchBinding.bind(viewSearchHistory);
      View viewSearchHistoryFav = rootView.findViewById(R.id.viewSearchHistoryFav);
      if (viewSearchHistoryFav == null) {
        id = R.id.viewSearchHistoryFav;
        break missingId;
      }
      // Likewise, the second include is bound before the last lookup, viewToolbarSearch, runs.
      ViewHistorySearchFavBinding binding_viewSearchHistoryFav = ViewHistorySearchFavBinding.bind(viewSearchHistoryFav);
      RelativeLayout viewToolbarSearch = rootView.findViewById(R.id.viewToolbarSearch);
      if (viewToolbarSearch == null) {
        id = R.id.viewToolbarSearch;
        break missingId;
      }
      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ScMainSearchBinding((ConstraintLayout) rootView, RelativeSreach, etdSearch,
          icBackSearch, menuCloseSerach, txtTopic, viewBack, viewLine, viewLineTopic,
          binding_viewSearchHistory, binding_viewSearchHistoryFav, viewToolbarSearch);
    }
    // The numeric id is converted to its resource name, so the message reads, for example,
    // id/menu_close_serach instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
