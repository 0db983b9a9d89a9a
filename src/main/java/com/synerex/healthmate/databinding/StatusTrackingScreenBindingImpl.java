/*
 * Holds the views of the status-tracking screen layout for data binding, built from a flat
 * bindings array that the library fills while walking the inflated view tree. The static table
 * tells that walk which ids go to which slots, and the private constructor casts the slots into
 * the parent's typed fields. A dirty-flag word guarded by the instance lock tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingiewModel;

public class StatusTrackingScreenBindingImpl extends StatusTrackingScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is the root, and slots 1, 3 and
        // 4 do not appear in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297290, 2);
        sViewsWithIds.put(R.id.viewTop, 5);
        sViewsWithIds.put(R.id.imgOrder, 6);
        sViewsWithIds.put(2131297384, 7);
        sViewsWithIds.put(2131297433, 8);
        sViewsWithIds.put(2131297692, 9);
        sViewsWithIds.put(2131297343, 10);
        sViewsWithIds.put(2131297424, 11);
        sViewsWithIds.put(2131297065, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView01;
    @Nullable
    private final com.synerex.healthmate.databinding.DataEmptyBinding mboundView1;

    public StatusTrackingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, indexes 0 to 12, which covers the highest slot placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StatusTrackingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked; slot 2 becomes a toolbar binding only
        // when the walk found that view, otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , bindings[2] != null ? ToolbarPhase61Binding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layouts in slots 4 and 3 are optional, each wrapped in its own binding or
        // left null.
        this.mboundView01 = bindings[4] != null ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((View) bindings[4]) : null;
        this.mboundView1 = bindings[3] != null ? com.synerex.healthmate.databinding.DataEmptyBinding.bind((View) bindings[3]) : null;
        this.viewButtom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; any nonzero value counts as pending.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // ignored.
        if (2 == variableId) {
            setViewModel((StatusTrackingiewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatusTrackingiewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
