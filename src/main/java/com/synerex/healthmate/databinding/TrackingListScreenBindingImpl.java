/*
 * Implements the tracking list screen binding, with no expressions to evaluate. The constructor
 * maps the layout's views into a four-slot array and takes the root, two included bindings and the
 * RecyclerView from it. It then tags the root and marks everything dirty. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the object's lock; executeBindings
 * only clears it.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingViewModel;

public class TrackingListScreenBindingImpl extends TrackingListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the array that mapBindings fills is the RecyclerView; slots 0 to 2 are read
        // below as the root and two included layouts.
        sViewsWithIds.put(R.id.recPurchaseOrder, 3);
    }
    @NonNull
    private final RelativeLayout mboundView01;
    @Nullable
    private final DataEmptyBinding mboundView0;
    @Nullable
    private final ProgressSimpleBinding mboundView02;
    /**
     * Starts at -1, so pending bindings are reported even before invalidateAll runs; the
     * constructor then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public TrackingListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrackingListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        // An included layout may be absent from the array, so each is bound only when its slot is
        // non-null, and the field stays null otherwise.
        this.mboundView0 = bindings[1] != null ? DataEmptyBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[2] != null ? ProgressSimpleBinding.bind((View) bindings[2]) : null;
        // Stores this binding on the root, so later bind or getBinding calls on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the binding variable id of viewModel
        if (2 == variableId) {
            setViewModel((ListTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListTrackingViewModel ViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so there is no
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
