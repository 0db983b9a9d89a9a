/*
 * Binds the views of the tracking screen layout to fields and tracks, with a dirty flag, whether a
 * rebind is pending. The public constructor has mapBindings collect the root's view tree into a
 * 7-slot array, using the static id table to place each view. The private constructor then casts
 * those slots into the superclass fields and wraps slots 1 and 2 in their own bindings when they
 * are present. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock: invalidation sets it and execution clears it. No view is updated from the view
 * model.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.R;

public class TrackingScreenBindingImpl extends TrackingScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Every index must stay below the 7
        // given to mapBindings. Slots 0 and 2 have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarTrac, 1);
        sViewsWithIds.put(R.id.lineUnToolbar, 3);
        sViewsWithIds.put(R.id.tabView, 4);
        sViewsWithIds.put(R.id.pullToRefreshPayment, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView2;

    public TrackingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrackingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. Slot 1 is wrapped in a toolbar binding only when a view was found
        // there; otherwise the toolbar binding passed to the superclass is null.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , bindings[1] != null ? com.synerex.healthmate.databinding.ToolbarPhase61Binding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 becomes a progress binding only when present, so mboundView2 may be null and
        // callers must check it.
        this.mboundView2 = bindings[2] != null ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[2]) : null;
        // Links the root view to this binding. invalidateAll then sets the dirty flag and requests
        // the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag bit this binding sets. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets the flags to 0.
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
        // 2 is the variable id this binding accepts. Any other id stores nothing and returns
        // false, so the caller learns that the variable does not belong here.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingiewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingiewModel ViewModel) {
        // Only stores the model. It neither marks the binding dirty nor requests a rebind, so
        // setting it triggers no binding pass on its own.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and no rebind follows
        // from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
