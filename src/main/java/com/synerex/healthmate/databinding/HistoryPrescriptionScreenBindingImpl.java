/*
 * Implements the history prescription binding with no binding expressions. The constructor maps
 * the layout's views into five slots, wraps the toolbar, progress and empty-state includes in
 * their own bindings, and tags the root. Dirty flags guarded by this object track pending work,
 * but executeBindings only clears them and setViewModel only stores the model, so no view is
 * updated from the view model here.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.HistoryPrescriptionViewModel;

public class HistoryPrescriptionScreenBindingImpl extends HistoryPrescriptionScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recPrescription, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ProgressSimpleBinding mboundView01;
    @Nullable
    private final DataEmptyBinding mboundView02;

    public HistoryPrescriptionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryPrescriptionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (bindings[1] != null) ? ToolbarBackBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[2] != null) ? ProgressSimpleBinding.bind((View) bindings[2]) : null;
        this.mboundView02 = (bindings[3] != null) ? DataEmptyBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single invalidation bit. Any non-zero value makes hasPendingBindings
                // true until executeBindings resets the flags.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((HistoryPrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HistoryPrescriptionViewModel ViewModel) {
        // Only stores the model. It neither sets a dirty flag nor requests a rebind, so calling it
        // changes nothing in the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
