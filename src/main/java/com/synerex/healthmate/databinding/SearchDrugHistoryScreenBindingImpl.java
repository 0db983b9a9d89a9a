/*
 * Concrete binding for the drug-search history screen that shows or hides two views based on two
 * Boolean LiveData values on the view model. Setting the model, or a change in either LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads only the values whose bits are set, re-registers observers and applies
 * visibility. The bits are 0x1 for the empty-status LiveData, 0x2 for the clear-history LiveData,
 * 0x4 for the view model and 0x8 for a full invalidation.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.BR;
import com.synerex.healthmate.R;

public class SearchDrugHistoryScreenBindingImpl extends SearchDrugHistoryScreenBinding {

    /**
     * Null, so mapBindings receives no include table; slot 3 is still bound below as
     * DataEmptyBinding when it is present.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9 of the array that mapBindings fills. Slots 0 to 3 hold the
        // root, the close button, the clear button and the included empty layout, which carry
        // binding tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbarSearch, 4);
        sViewsWithIds.put(R.id.viewBack, 5);
        sViewsWithIds.put(R.id.icBackSearch, 6);
        sViewsWithIds.put(R.id.RelativeSreach, 7);
        sViewsWithIds.put(R.id.etdSearch, 8);
        sViewsWithIds.put(R.id.recHistorySearchDrug, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.DataEmptyBinding mboundView01;

    public SearchDrugHistoryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchDrugHistoryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, matching the two LiveData registrations in
        // executeBindings; each array index feeds the matching superclass field.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tag mapBindings used to find this view, so it no longer looks like a binding
        // marker.
        this.btnClearHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included empty-state layout is optional; when slot 3 is null the field stays null.
        this.mboundView01 = bindings[3] != null ? com.synerex.healthmate.databinding.DataEmptyBinding.bind((android.view.View) bindings[3]) : null;
        this.menuCloseSerach.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls under both masks 0xd and 0xe, so every
                // expression is recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same variable id that setViewModel announces through notifyPropertyChanged; any
        // other id returns false, so callers can tell the variable was not accepted.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads both LiveData values, even when
            // the same object is passed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the empty-status LiveData
        // and 1 is the clear-history LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextChangeStatusisEmpty((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextEnableBtnClearHistory((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextChangeStatusisEmpty(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelTextChangeStatusisEmpty, int fieldId) {
        // Only a whole-value change is acted on; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEnableBtnClearHistory(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelTextEnableBtnClearHistory, int fieldId) {
        // Same rule for slot 1, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTextChangeStatusIsEmpty = false;
        java.lang.Boolean viewModelTextChangeStatusisEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTextEnableBtnClearHistory = false;
        com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryViewModel viewModel = mViewModel;
        int viewModelTextChangeStatusIsEmptyViewGONEViewVISIBLE = 0;
        com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelTextChangeStatusisEmpty = null;
        int viewModelTextEnableBtnClearHistoryViewGONEViewVISIBLE = 0;
        com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelTextEnableBtnClearHistory = null;
        java.lang.Boolean viewModelTextEnableBtnClearHistoryGetValue = null;

        // 0xf covers all four input bits; when none is set, nothing is read and no visibility
        // changes.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means the empty-status LiveData, the model or a full invalidation changed;
            // a change to the clear-history LiveData alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textChangeStatusisEmpty
                        viewModelTextChangeStatusisEmpty = viewModel.getTextChangeStatusisEmpty();
                    }
                    // Called even without a model, in which case null is passed, so slot 0 follows
                    // whatever LiveData the current model supplies.
                    updateLiveDataRegistration(0, viewModelTextChangeStatusisEmpty);


                    if (viewModelTextChangeStatusisEmpty != null) {
                        // read viewModel.textChangeStatusisEmpty.getValue()
                        viewModelTextChangeStatusisEmptyGetValue = viewModelTextChangeStatusisEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textChangeStatusisEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextChangeStatusIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextChangeStatusisEmptyGetValue);
                // Records on the local copy which branch the value took. For example, true sets
                // 0x80 and yields GONE, while false or a null value, which safeUnbox turns into
                // false, sets 0x40 and yields VISIBLE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTextChangeStatusIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textChangeStatusisEmpty.getValue()) ? View.GONE : View.VISIBLE
                    viewModelTextChangeStatusIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTextChangeStatusIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xe means the clear-history LiveData, the model or a full invalidation changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textEnableBtnClearHistory
                        viewModelTextEnableBtnClearHistory = viewModel.getTextEnableBtnClearHistory();
                    }
                    // Same re-registration as slot 0, here for the clear-history LiveData.
                    updateLiveDataRegistration(1, viewModelTextEnableBtnClearHistory);


                    if (viewModelTextEnableBtnClearHistory != null) {
                        // read viewModel.textEnableBtnClearHistory.getValue()
                        viewModelTextEnableBtnClearHistoryGetValue = viewModelTextEnableBtnClearHistory.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textEnableBtnClearHistory.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextEnableBtnClearHistory = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextEnableBtnClearHistoryGetValue);
                // Records the branch in bit 0x20 when the value is true and in bit 0x10 when it is
                // false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTextEnableBtnClearHistory) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textEnableBtnClearHistory.getValue()) ? View.VISIBLE : View.GONE
                    viewModelTextEnableBtnClearHistoryViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTextEnableBtnClearHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Written only when its inputs changed. A clear-history value of true gives VISIBLE; false
        // or null gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnClearHistory.setVisibility(viewModelTextEnableBtnClearHistoryViewGONEViewVISIBLE);
        }
        // The opposite sense from the clear button: an empty-status value of true hides the close
        // button's parent, and false or null shows it.
        if ((dirtyFlags & 0xdL) != 0) {

            // The button's parent holds it and its word.
            ((android.view.View) this.menuCloseSerach.getParent()).setVisibility(viewModelTextChangeStatusIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
