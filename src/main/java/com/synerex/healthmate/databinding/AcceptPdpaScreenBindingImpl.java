/*
 * Binds the PDPA acceptance layout to its views. The public constructor has mapBindings collect
 * the views into a six-slot array. The private one casts those slots into the superclass's button,
 * toolbar and PDF view fields and binds the two included layouts. A dirty-flag bitmask, read and
 * written only inside synchronized(this), tracks pending work: invalidateAll marks it and requests
 * a rebind, and executeBindings zeroes it.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.R;

/**
 * No expression reads the view model. executeBindings only clears the dirty flags.
 */
public class AcceptPdpaScreenBindingImpl extends AcceptPdpaScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to its slot in the array that mapBindings fills; every index
        // here must stay below the size 6 the public constructor passes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.wbAccept, 4);
        sViewsWithIds.put(R.id.btnAccept, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView01;
    @Nullable
    private final com.synerex.healthmate.databinding.DataEmptyBinding mboundView02;

    public AcceptPdpaScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the toolbar, 2 and 3 the included progress and empty-state
        // layouts, 4 the PDF view, 5 the accept button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcceptPdpaScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , bindings[1] != null ? com.synerex.healthmate.databinding.ToolbarBackBinding.bind((android.view.View) bindings[1]) : null
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag and then calling setRootTag(root) leaves the root tagged with this
        // binding, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[2] != null ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView02 = bindings[3] != null ? com.synerex.healthmate.databinding.DataEmptyBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced here and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, which the flag mapping ties to no variable; any nonzero value
                // makes hasPendingBindings report true until executeBindings runs.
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
        // Only variable id 2 (BR.viewModel) is accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaViewModel ViewModel) {
        // Only stores the reference; no view depends on the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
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
