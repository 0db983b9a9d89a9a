/*
 * Implements the add-drugs pharmacy screen binding by mapping the inflated views into an array,
 * then keeps three views' visibility and the submit text in step with two LiveData booleans on the
 * view model. setViewModel and the LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and recomputes only the outputs
 * whose inputs changed. Bit 0x1 marks an updateFlag change, 0x2 a viewImgDrugs change, 0x4 a new
 * view model and 0x8 a full invalidation. So mask 0xd drives the delete and submit views, and mask
 * 0xe drives the three image-related views.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyViewModel;
import com.synerex.healthmate.util.SingleLiveEvent;

public class AddDrugsPhamacyScreenBindingImpl extends AddDrugsPhamacyScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. The slots not
        // listed here (0 to 5 and 7) are the root, the five views whose visibility or text is set
        // below, and the view wrapped as mboundView01.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.viewImgStore, 8);
        sViewsWithIds.put(R.id.tvTitlePickImageStore, 9);
        sViewsWithIds.put(R.id.viewNameDrug, 10);
        sViewsWithIds.put(R.id.tvTitleNameDrug, 11);
        sViewsWithIds.put(R.id.edtNameDrug, 12);
        sViewsWithIds.put(R.id.imgSearchDrug, 13);
        sViewsWithIds.put(R.id.viewDose, 14);
        sViewsWithIds.put(R.id.edtDose, 15);
        sViewsWithIds.put(R.id.spnDose, 16);
        sViewsWithIds.put(R.id.viewDetailmore, 17);
        sViewsWithIds.put(R.id.tvDetailmore, 18);
        sViewsWithIds.put(R.id.edtHowto, 19);
        sViewsWithIds.put(R.id.viewSubmit, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.ViewButtomCameraBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public AddDrugsPhamacyScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 21, so indices 0 to 20 fit; 20 is the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AddDrugsPhamacyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: 0 for updateFlag and 1 for viewImgDrugs, matching
        // onFieldChange. toolbar is null when slot 6 is empty. Each cast relies on the slot
        // holding the view type the layout declares there.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (bindings[6] != null) ? com.synerex.healthmate.databinding.ToolbarBackBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate these views while mapping slots, leaving each
        // view here with no tag.
        this.imgStore.setTag(null);
        this.imgStoreDefualt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view in slot 7 is wrapped in its own binding when present; otherwise mboundView01
        // stays null.
        this.mboundView01 = (bindings[7] != null) ? com.synerex.healthmate.databinding.ViewButtomCameraBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.viewDeleteOrder.setTag(null);
        this.viewSubmitOrder.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the first executeBindings applies the starting state. With no
        // view model this gives the confirm text, hides viewDeleteOrder and imgStore, and shows
        // imgStoreDefualt and mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own satisfies both mask 0xd and mask 0xe, so
                // every output is recomputed. The assignment also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The lock pairs with the writes in
            // the setters and callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // Id 2 is the only variable this layout has.
            setViewModel((com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller setting variables by id can tell that this
            // layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the next executeBindings
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model, or null, reloads both LiveData reads
            // and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with id 2, the same id setVariable uses for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is updateFlag and 1 is
        // viewImgDrugs. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateFlag((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewImgDrugs((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateFlag(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelUpdateFlag, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the LiveData value. Returning true tells the base class
            // that a rebind is needed.
            case 0: {
                synchronized(this) {
                        // Sets only 0x1, which falls in mask 0xd alone, so just the delete view
                        // and the submit text refresh.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelViewImgDrugs(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewImgDrugs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets only 0x2, which falls in mask 0xe alone, so just imgStore,
                        // imgStoreDefualt and mboundView3 change.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during binding stay
        // pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDrugsPhamacyViewModel viewModel = mViewModel;
        SingleLiveEvent<Boolean> viewModelUpdateFlag = null;
        Boolean viewModelUpdateFlagGetValue = null;
        boolean safeUnboxViewModelUpdateFlagGetValue = false;
        MutableLiveData<Boolean> viewModelViewImgDrugs = null;
        Boolean viewModelViewImgDrugsGetValue = null;
        boolean safeUnboxViewModelViewImgDrugsGetValue = false;
        String viewModelUpdateFlagUpdateConfirm = null;
        int viewModelUpdateFlagViewVISIBLEViewGONE = 0;
        int viewModelViewImgDrugsViewVISIBLEViewGONE = 0;
        int viewModelViewImgDrugsViewGONEViewVISIBLE = 0;

        // 0xf covers all four input bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs when updateFlag changed (0x1), the view model changed (0x4) or everything was
            // invalidated (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateFlag
                    viewModelUpdateFlag = viewModel.getUpdateFlag();
                }
                // Registers slot 0 on the current updateFlag, or on null when there is no view
                // model, so that later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelUpdateFlag);

                if (viewModelUpdateFlag != null) {
                    // read viewModel.updateFlag.getValue()
                    viewModelUpdateFlagGetValue = viewModelUpdateFlag.getValue();
                }

                // read ViewModel.updateFlag.getValue().booleanValue()
                safeUnboxViewModelUpdateFlagGetValue = ViewDataBinding.safeUnbox(viewModelUpdateFlagGetValue);
                // safeUnbox maps a null Boolean to false. The high bits set here only record, in
                // the local copy, which side was taken. Example: true yields R.string.update and a
                // visible viewDeleteOrder; false or null yields R.string.confirm and GONE.
                if(safeUnboxViewModelUpdateFlagGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                // read (ViewModel.updateFlag.getValue().booleanValue()) ? @string/update : @string/confirm
                viewModelUpdateFlagUpdateConfirm = viewSubmitOrder.getResources().getString(safeUnboxViewModelUpdateFlagGetValue ? R.string.update : R.string.confirm);
                // read (ViewModel.updateFlag.getValue().booleanValue()) ? View.VISIBLE : View.GONE
                viewModelUpdateFlagViewVISIBLEViewGONE = ((safeUnboxViewModelUpdateFlagGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Applies the same pattern to viewImgDrugs on slot 1, driven by 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewImgDrugs
                    viewModelViewImgDrugs = viewModel.getViewImgDrugs();
                }
                updateLiveDataRegistration(1, viewModelViewImgDrugs);

                if (viewModelViewImgDrugs != null) {
                    // read viewModel.viewImgDrugs.getValue()
                    viewModelViewImgDrugsGetValue = viewModelViewImgDrugs.getValue();
                }

                // read ViewModel.viewImgDrugs.getValue().booleanValue()
                safeUnboxViewModelViewImgDrugsGetValue = ViewDataBinding.safeUnbox(viewModelViewImgDrugsGetValue);
                // The two visibilities are opposites. True shows imgStore and hides
                // imgStoreDefualt and mboundView3; false or null does the reverse.
                if(safeUnboxViewModelViewImgDrugsGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                // read ViewModel.viewImgDrugs.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewModelViewImgDrugsViewVISIBLEViewGONE = ((safeUnboxViewModelViewImgDrugsGetValue) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.viewImgDrugs.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewModelViewImgDrugsViewGONEViewVISIBLE = ((safeUnboxViewModelViewImgDrugsGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each group of writes is guarded by its own mask. For example, flags of 0x1 alone leave
        // the three image views untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.imgStore.setVisibility(viewModelViewImgDrugsViewVISIBLEViewGONE);
            this.imgStoreDefualt.setVisibility(viewModelViewImgDrugsViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelViewImgDrugsViewGONEViewVISIBLE);
        }
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xd is nonzero, so both this
        // block and the one above run.
        if ((dirtyFlags & 0xdL) != 0) {
            this.viewDeleteOrder.setVisibility(viewModelUpdateFlagViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.viewSubmitOrder, viewModelUpdateFlagUpdateConfirm);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
