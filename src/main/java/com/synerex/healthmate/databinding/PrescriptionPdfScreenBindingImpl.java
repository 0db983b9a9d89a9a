/*
 * Implements the PDF screen binding by locating its views in the inflated tree. It binds the
 * toolbar, progress and empty-state includes when they are present. It stores a view model without
 * observing any of its fields, so each binding pass only clears the dirty flags.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.R;

public class PrescriptionPdfScreenBindingImpl extends PrescriptionPdfScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 4 hold views found by id; slot 0 is the root and slots 2 and 3 the included
        // layouts.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pdfViewer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView01;
    @Nullable
    private final com.synerex.healthmate.databinding.DataEmptyBinding mboundView02;

    public PrescriptionPdfScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, indices 0 to 4, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrescriptionPdfScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, so onFieldChange
        // is never asked to handle a change.
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , bindings[1] != null ? com.synerex.healthmate.databinding.ToolbarBackBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // An include is bound only if its slot was filled; otherwise its field stays null.
        this.mboundView01 = bindings[2] != null ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView02 = bindings[3] != null ? com.synerex.healthmate.databinding.DataEmptyBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping, 0x2 marks a full rebind; since executeBindings does no
                // view work, this only schedules a pass that clears it.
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
        // Variable id 2 is the view model; other ids are reported as not set.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFViewModel ViewModel) {
        // Only stores the reference, with no dirty bit and no rebind request; the layout binds
        // nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing under the lock is the pass's only effect, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
