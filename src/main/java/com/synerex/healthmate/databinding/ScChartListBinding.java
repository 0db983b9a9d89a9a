/*
 * Binds the sc_chart_list layout, which holds a SwipeRefreshLayout, a RecyclerView and an
 * AppCompat SearchView under a RelativeLayout root. inflate builds the tree, and bind finds the
 * three views by id, throwing on the first one that is absent. The private constructor then stores
 * them in final fields.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScChartListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recChartList;

  @NonNull
  public final SearchView svChartList;

  private ScChartListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recChartList,
      @NonNull SearchView svChartList) {
    this.rootView = rootView;
    this.pullToRefresh = pullToRefresh;
    this.recChartList = recChartList;
    this.svChartList = svChartList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScChartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens solely through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_chart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScChartListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // The resource names use underscores (rec_chart_list, sv_chart_list) while the fields are
      // camel case; the id constant decides which view is found.
      id = R.id.rec_chart_list;
      RecyclerView recChartList = rootView.findViewById(id);
      if (recChartList == null) {
        break missingId;
      }

      id = R.id.sv_chart_list;
      SearchView svChartList = rootView.findViewById(id);
      if (svChartList == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new ScChartListBinding((RelativeLayout) rootView, pullToRefresh, recChartList,
          svChartList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
