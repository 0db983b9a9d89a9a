/*
 * Holds the home page's views and a view-model slot for data binding. The static id table tells
 * mapBindings where in a 24-slot bindings array to put each view. The private constructor passes
 * those slots, cast to their view types, to the superclass and keeps the root, the app bar, a
 * container and two nested bindings for itself. A dirty-flag field, always read and written under
 * synchronized(this), drives rebinding: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without updating
 * any view.
 */
package com.synerex.healthmate.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.synerex.healthmate.R;

public class HomePageScreenBindingImpl extends HomePageScreenBinding {

    /**
     * Null tells mapBindings that no included-layout table is given; the nested bindings in slots
     * 3, 4 and 5 are built by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a layout id with the index in the bindings array where mapBindings stores
     * that view. For example, R.id.scrollView goes to slot 7, which the constructor casts to
     * ObservableScrollView. Slots 0 to 3 and 5 are not listed and are read straight from the
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPromotion, 4);
        sViewsWithIds.put(R.id.loadingSimple, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.viewFindPractice, 8);
        sViewsWithIds.put(R.id.tvRecommended, 9);
        sViewsWithIds.put(R.id.listSuggestedPractice, 10);
        sViewsWithIds.put(R.id.viewBtnAddressHospitals, 11);
        sViewsWithIds.put(R.id.tvTelamedicien, 12);
        sViewsWithIds.put(R.id.ddddd, 13);
        sViewsWithIds.put(R.id.tvAllTelamedicien, 14);
        sViewsWithIds.put(R.id.listAllMedicien, 15);
        sViewsWithIds.put(R.id.viewPopularService, 16);
        sViewsWithIds.put(R.id.tvPopular, 17);
        sViewsWithIds.put(R.id.listService, 18);
        sViewsWithIds.put(R.id.viewLine1, 19);
        sViewsWithIds.put(R.id.viewAddressHospitals, 20);
        sViewsWithIds.put(R.id.layoutService, 21);
        sViewsWithIds.put(R.id.nameServices, 22);
        sViewsWithIds.put(R.id.headSelectCulture, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Null when slot 5 is empty, because the constructor calls ProgressSimpleBinding.bind only on
     * a non-null view.
     */
    private final ProgressSimpleBinding mboundView01;
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    private final ToolbarHomeP4Binding mboundView11;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1;
    public HomePageScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slots 0 to 23, where 23 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomePageScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order slot by slot. A wrong slot index
        // gives a ClassCastException or the wrong view. Slot 4 becomes a nested promotion binding
        // only if that view was found, otherwise null.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.synerex.healthmate.util.view.ObservableScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , bindings[4] != null ? ScHomePhase4PromotionBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the view carries once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[5] != null ? ProgressSimpleBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? ToolbarHomeP4Binding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so the binding can later be found from the root.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every final field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, but any nonzero value is enough for hasPendingBindings to
                // report pending work.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the rebind scheduling does not run while the monitor is
        // held.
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
        // Only variable id 2 is accepted. Any other id leaves the state unchanged and returns
        // false. A non-HomeViewModel argument for id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.phase5.presenter.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.phase5.presenter.home.HomeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so a new view
        // model does not cause executeBindings to run.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending flags under the lock and touches no view, so a rebind only ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed field ever marks this binding
        // dirty.
        return false;
    }
}
