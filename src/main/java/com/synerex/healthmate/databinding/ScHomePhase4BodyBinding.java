/*
 * Gives typed access to the nineteen child views of the sc_home_phase4_body layout: five
 * RecyclerView lists, their headings and links, a progress bar and several containers. It can be
 * inflated on its own through inflate. ScHomePhase4Binding also calls bind on the view it finds
 * under R.id.viewBody, so this bind runs as one step of the parent's. bind looks up each child in
 * a fixed order and throws a NullPointerException naming the first missing id. Otherwise it passes
 * all nineteen views to the private constructor.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScHomePhase4BodyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found as a RelativeLayout even though the name reads like a button; the field type decides
     * which view class must carry this id.
     */
    @NonNull
    public final RelativeLayout btnTeleteAll;

    @NonNull
    public final RelativeLayout layoutService;

    /**
     * bind only requires this ProgressBar to exist and leaves its visibility as the layout sets
     * it.
     */
    @NonNull
    public final ProgressBar pgLoadmoreProduct;

    /**
     * The five RecyclerView fields are only located here; adapters and layout managers are left
     * for the caller to attach.
     */
    @NonNull
    public final RecyclerView recCategory;

    @NonNull
    public final RecyclerView recPopular;

    @NonNull
    public final RecyclerView recProduct;

    @NonNull
    public final RecyclerView recService;

    @NonNull
    public final RecyclerView recTelamedicien;

    @NonNull
    public final TextView tvAllTelamedicien;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryServiceAll;

    @NonNull
    public final TextView tvPopular;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvProductAll;

    @NonNull
    public final TextView tvServiceAll;

    @NonNull
    public final TextView tvTelamedicien;

    @NonNull
    public final RelativeLayout viewCategory;

    /**
     * Typed as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final RelativeLayout viewTelamedicien;

    /**
     * Private, reached only from bind once all nineteen lookups succeed.
     */
    private ScHomePhase4BodyBinding(@NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout btnTeleteAll, @NonNull RelativeLayout layoutService,
        @NonNull ProgressBar pgLoadmoreProduct, @NonNull RecyclerView recCategory,
        @NonNull RecyclerView recPopular, @NonNull RecyclerView recProduct,
        @NonNull RecyclerView recService, @NonNull RecyclerView recTelamedicien,
        @NonNull TextView tvAllTelamedicien, @NonNull TextView tvCategory,
        @NonNull TextView tvCategoryServiceAll, @NonNull TextView tvPopular,
        @NonNull TextView tvProduct, @NonNull TextView tvProductAll, @NonNull TextView tvServiceAll,
        @NonNull TextView tvTelamedicien, @NonNull RelativeLayout viewCategory,
        @NonNull View viewLine1, @NonNull RelativeLayout viewTelamedicien) {
      this.rootView = rootView;
      this.btnTeleteAll = btnTeleteAll;
      this.layoutService = layoutService;
      this.pgLoadmoreProduct = pgLoadmoreProduct;
      this.recCategory = recCategory;
      this.recPopular = recPopular;
      this.recProduct = recProduct;
      this.recService = recService;
      this.recTelamedicien = recTelamedicien;
      this.tvAllTelamedicien = tvAllTelamedicien;
      this.tvCategory = tvCategory;
      this.tvCategoryServiceAll = tvCategoryServiceAll;
      this.tvPopular = tvPopular;
      this.tvProduct = tvProduct;
      this.tvProductAll = tvProductAll;
      this.tvServiceAll = tvServiceAll;
      this.tvTelamedicien = tvTelamedicien;
      this.viewCategory = viewCategory;
      this.viewLine1 = viewLine1;
      this.viewTelamedicien = viewTelamedicien;
    }

    /**
     * When bound through ScHomePhase4Binding, this is the view found there under R.id.viewBody,
     * since that view becomes rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ScHomePhase4BodyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ScHomePhase4BodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the inflater returns this layout's root rather than the
      // parent.
      View root = inflater.inflate(R.layout.sc_home_phase4_body, parent, false);
      // True with a null parent throws a NullPointerException at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ScHomePhase4BodyBinding bind(@NonNull View rootView) {
      int id;
      // id is set before every lookup, so a break leaves it naming the view that was not found.
      missingId: {
        id = R.id.btnTeleteAll;
        // findViewById's generic result is cast to the declared type on assignment, so a view of
        // another class under this id throws ClassCastException instead of reaching the null
        // check.
        RelativeLayout btnTeleteAll = rootView.findViewById(id);
        if (btnTeleteAll == null) {
          break missingId;
        }

        id = R.id.layoutService;
        RelativeLayout layoutService = rootView.findViewById(id);
        if (layoutService == null) {
          break missingId;
        }

        id = R.id.pgLoadmoreProduct;
        ProgressBar pgLoadmoreProduct = rootView.findViewById(id);
        if (pgLoadmoreProduct == null) {
          break missingId;
        }

        id = R.id.recCategory;
        RecyclerView recCategory = rootView.findViewById(id);
        if (recCategory == null) {
          break missingId;
        }

        id = R.id.recPopular;
        RecyclerView recPopular = rootView.findViewById(id);
        if (recPopular == null) {
          break missingId;
        }

        id = R.id.recProduct;
        RecyclerView recProduct = rootView.findViewById(id);
        if (recProduct == null) {
          break missingId;
        }

        id = R.id.recService;
        RecyclerView recService = rootView.findViewById(id);
        if (recService == null) {
          break missingId;
        }

        id = R.id.recTelamedicien;
        RecyclerView recTelamedicien = rootView.findViewById(id);
        if (recTelamedicien == null) {
          break missingId;
        }

        id = R.id.tvAllTelamedicien;
        TextView tvAllTelamedicien = rootView.findViewById(id);
        if (tvAllTelamedicien == null) {
          break missingId;
        }

        id = R.id.tvCategory;
        TextView tvCategory = rootView.findViewById(id);
        if (tvCategory == null) {
          break missingId;
        }

        id = R.id.tvCategoryServiceAll;
        TextView tvCategoryServiceAll = rootView.findViewById(id);
        if (tvCategoryServiceAll == null) {
          break missingId;
        }

        id = R.id.tvPopular;
        TextView tvPopular = rootView.findViewById(id);
        if (tvPopular == null) {
          break missingId;
        }

        id = R.id.tvProduct;
        TextView tvProduct = rootView.findViewById(id);
        if (tvProduct == null) {
          break missingId;
        }

        id = R.id.tvProductAll;
        TextView tvProductAll = rootView.findViewById(id);
        if (tvProductAll == null) {
          break missingId;
        }

        id = R.id.tvServiceAll;
        TextView tvServiceAll = rootView.findViewById(id);
        if (tvServiceAll == null) {
          break missingId;
        }

        id = R.id.tvTelamedicien;
        TextView tvTelamedicien = rootView.findViewById(id);
        if (tvTelamedicien == null) {
          break missingId;
        }

        id = R.id.viewCategory;
        RelativeLayout viewCategory = rootView.findViewById(id);
        if (viewCategory == null) {
          break missingId;
        }

        id = R.id.viewLine1;
        View viewLine1 = rootView.findViewById(id);
        if (viewLine1 == null) {
          break missingId;
        }

        id = R.id.viewTelamedicien;
        RelativeLayout viewTelamedicien = rootView.findViewById(id);
        if (viewTelamedicien == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new ScHomePhase4BodyBinding((ConstraintLayout) rootView, btnTeleteAll, layoutService,
            pgLoadmoreProduct, recCategory, recPopular, recProduct, recService, recTelamedicien,
            tvAllTelamedicien, tvCategory, tvCategoryServiceAll, tvPopular, tvProduct, tvProductAll,
            tvServiceAll, tvTelamedicien, viewCategory, viewLine1, viewTelamedicien);
      }
      // Example: a missing recPopular leaves id at R.id.recPopular and the message ends with
      // id/recPopular. Because the parent binding calls this bind, the same message appears when
      // sc_home_phase4 is bound as a whole.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
