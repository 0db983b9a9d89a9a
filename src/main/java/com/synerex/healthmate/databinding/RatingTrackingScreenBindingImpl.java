/*
 * Concrete binding for rating_tracking_screen: one mapBindings pass fills a 14-slot array. The
 * constructor passes the slots to RatingTrackingScreenBinding in parameter order and wraps the
 * included toolbar and progress views in their own bindings. It then tags the root with this
 * binding. The layout has no binding expressions, so the dirty-flag cycle only tracks whether the
 * first executeBindings has run, and the view model is stored without being read.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;

public class RatingTrackingScreenBindingImpl extends RatingTrackingScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slot 0 is the root and slot 2 the
        // progress view, and neither is listed here. For example, R.id.btnSubmit goes to slot 13,
        // which is the first argument to the superclass, so it becomes btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewTop, 3);
        sViewsWithIds.put(R.id.recGoods, 4);
        sViewsWithIds.put(R.id.viewBody, 5);
        sViewsWithIds.put(R.id.tvTitile, 6);
        sViewsWithIds.put(R.id.ratingBar, 7);
        sViewsWithIds.put(R.id.viewEdtReview, 8);
        sViewsWithIds.put(R.id.imgTypeComment, 9);
        sViewsWithIds.put(R.id.edtReview, 10);
        sViewsWithIds.put(R.id.recMsg, 11);
        sViewsWithIds.put(R.id.chkNameHide, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView01;

    public RatingTrackingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RatingTrackingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is wrapped in a ToolbarPhase61Binding inline because the superclass
        // stores a binding, not a view; when slot 1 is empty, null is passed for it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , bindings[1] != null ? com.synerex.healthmate.databinding.ToolbarPhase61Binding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Null when slot 2 is empty; otherwise ProgressSimpleBinding.bind throws if the progress
        // view's children are missing.
        this.mboundView01 = bindings[2] != null ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single dirty bit used; the rebind it requests runs executeBindings
                // later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setViewModel, and other ids return false; a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking anything dirty, since executeBindings never reads it.
     */
    public void setViewModel(@Nullable com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a rebind does here; hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
