/*
 * Implements the pharmacy list screen binding. It finds its views once through mapBindings, then
 * keeps viewEmpty's visibility in step with the view model's showEmpty value. Three kinds of
 * change each set a bit in mDirtyFlags under a lock: invalidateAll sets 0x4, setViewModel sets
 * 0x2, and a change to the observed showEmpty LiveData sets 0x1 through onFieldChange. After a
 * rebind request, the runtime calls executeBindings. It takes and clears those bits, re-registers
 * the LiveData observer, and makes viewEmpty VISIBLE when showEmpty holds true and GONE otherwise.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.BR;
import com.synerex.healthmate.R;

public class PharmacyListScreenBindingImpl extends PharmacyListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-addressed view to its slot in the array mapBindings fills; slots 0 and 1,
        // the root and viewEmpty, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_apptitle, 2);
        sViewsWithIds.put(R.id.tabProduct, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.viewSort, 5);
        sViewsWithIds.put(R.id.pullToRefresh, 6);
        sViewsWithIds.put(R.id.listPharmacy, 7);
        sViewsWithIds.put(R.id.icDataEmpty, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PharmacyListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8, matching the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PharmacyListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; local field 0 is the showEmpty LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and viewEmpty are the two views whose tags are cleared after mapping.
        this.mboundView0.setTag(null);
        this.viewEmpty.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        // Forces a first full binding pass as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, and on its own it already passes the 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit means executeBindings
        // still has work to do.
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
        // 2 is the variable id routed to setViewModel, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is refused by returning false.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records that the view model object changed; it is set before the rebind request
            // so the next pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelShowEmpty((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        // Only BR._all counts as a change; returning true reports that a rebind is needed, and
        // false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelShowEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue = false;
        com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyListViewModel viewModel = mViewModel;

        // 0x7 covers all three triggers, so any one of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData; with a null view model it registers null, so no LiveData is observed.
                updateLiveDataRegistration(0, viewModelShowEmpty);


                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value all lead to GONE; e.g. a value of TRUE gives VISIBLE.
                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmpty.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue ? View.VISIBLE : View.GONE
                viewModelShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied only when a dirty bit was set, so a pass with no changes leaves viewEmpty
            // untouched.
            this.viewEmpty.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
