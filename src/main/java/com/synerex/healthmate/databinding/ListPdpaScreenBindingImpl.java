/*
 * Implements the list_pdpa_screen binding on top of ViewDataBinding. A static table maps view IDs
 * to slot indexes. mapBindings fills a 13-slot array from the view tree, and the constructor hands
 * those slots to the superclass fields and to three nested bindings. A dirty-flag word records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it. The
 * stored view model is never read back into any view here.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;

public class ListPdpaScreenBindingImpl extends ListPdpaScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array from mapBindings; for example R.id.rv_pdpa
        // lands at index 12, which the constructor casts to RecyclerView. Slots 0, 2 and 3 have no
        // entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pullToRefresh_payment, 4);
        sViewsWithIds.put(R.id.view_first_last, 5);
        sViewsWithIds.put(R.id.tvLastest, 6);
        sViewsWithIds.put(R.id.tv_title_lastest, 7);
        sViewsWithIds.put(R.id.tv_vers_lastest, 8);
        sViewsWithIds.put(R.id.tv_date_accept, 9);
        sViewsWithIds.put(R.id.tvTietleDate, 10);
        sViewsWithIds.put(R.id.tv_pdpa_all, 11);
        sViewsWithIds.put(R.id.rv_pdpa, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // included layouts
    @Nullable
    private final ProgressSimpleBinding progressBinding;
    @Nullable
    private final DataEmptyBinding emptyBinding;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListPdpaScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index (12) used in the table and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListPdpaScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , bindings[1] != null ? ToolbarBackBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag below associates this binding with the
        // root view.
        this.rootLayout.setTag(null);
        // The progress and empty bindings are kept private, so callers cannot reach them through
        // this class; each is null when its slot is empty.
        this.progressBinding = bindings[2] != null ? ProgressSimpleBinding.bind((android.view.View) bindings[2]) : null;
        this.emptyBinding = bindings[3] != null ? DataEmptyBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs on a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x2, not OR-ing it in; any nonzero value makes
                // hasPendingBindings report true.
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
        // Only variable ID 2 is accepted and sent to setViewModel; any other ID changes nothing
        // and returns false.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.pdpa.ui.list_pdpa.ListPdpaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.pdpa.ui.list_pdpa.ListPdpaViewModel ViewModel) {
        // Stores the reference without setting a dirty flag or requesting a rebind, so a new view
        // model does not by itself schedule executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without writing to any view, so afterwards hasPendingBindings is
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
