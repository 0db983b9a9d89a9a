/*
 * Binds the prescription order list layout to a PrescripOrderListViewModel, showing or hiding four
 * RelativeLayouts from two MutableLiveData<Boolean> flags. The constructor resolves the layout's
 * views into a 29-slot array, hands most of them to the parent binding, binds the three included
 * layouts and calls invalidateAll. Setting the view model, invalidating, or a change in either
 * LiveData ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views those bits cover: 0x1 is
 * showAddressDefualt, 0x2 is showDiaplayNamePrescription, 0x4 a new view model and 0x8 a full
 * invalidation.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.BR;
import com.synerex.healthmate.R;

public class PrescriptionOrderListScreenBindingImpl extends PrescriptionOrderListScreenBinding {

    /**
     * No include table is passed, so the included layouts in slots 5, 6 and 7 are bound by hand in
     * the constructor from whatever view sits in their slot.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; the root is slot 0, and
     * slots 1 to 4, 6 and 7 are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297290, 5);
        sViewsWithIds.put(2131297692, 8);
        sViewsWithIds.put(2131297774, 9);
        sViewsWithIds.put(R.id.imdAddAddress, 10);
        sViewsWithIds.put(R.id.tvHeadAddressShipping, 11);
        sViewsWithIds.put(2131297378, 12);
        sViewsWithIds.put(2131297418, 13);
        sViewsWithIds.put(2131297318, 14);
        sViewsWithIds.put(R.id.viewTel, 15);
        sViewsWithIds.put(R.id.tvTextTelShipping, 16);
        sViewsWithIds.put(2131297519, 17);
        sViewsWithIds.put(R.id.lineStep, 18);
        sViewsWithIds.put(R.id.viewBuyProduct, 19);
        sViewsWithIds.put(R.id.tvAmount_title, 20);
        sViewsWithIds.put(2131297442, 21);
        sViewsWithIds.put(R.id.imgRX, 22);
        sViewsWithIds.put(R.id.titleRx, 23);
        sViewsWithIds.put(R.id.viewListGrugs, 24);
        sViewsWithIds.put(2131297048, 25);
        sViewsWithIds.put(2131297681, 26);
        sViewsWithIds.put(R.id.imgAdddrugs, 27);
        sViewsWithIds.put(2131296396, 28);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding for the included layout in slot 6, or null when that slot holds no view; slot 7 is
     * handled the same way for the next field.
     */
    @Nullable
    private final com.synerex.healthmate.databinding.ViewButtomCameraBinding mboundView01;
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView02;

    /**
     * mapBindings walks the view tree under root and fills an array of 29 entries, slots 0 to 28,
     * so that size must stay above the largest slot index used below.
     */
    public PrescriptionOrderListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PrescriptionOrderListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the local ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange; the toolbar in slot 5 is wrapped in its
        // own binding only when the view exists.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , bindings[5] != null ? ToolbarBackBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, as is done for the four views
        // below.
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[6] != null ? ViewButtomCameraBinding.bind((android.view.View) bindings[6]) :null;
        this.mboundView02 = bindings[7] != null ? ProgressSimpleBinding.bind((android.view.View) bindings[7]) :null;
        // These four views are the ones whose visibility executeBindings sets.
        this.viewAddAddress.setTag(null);
        this.viewAddress.setTag(null);
        this.viewAllUpload.setTag(null);
        this.viewUpload.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass sets all four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches both masks 0xd and 0xe, and it
                // replaces the all-ones start value of the field.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, not those of the included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 leaves the binding untouched and reports false.
        boolean variableSet = true;
        // 2 is the generated id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 2, the view model, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the first argument of updateLiveDataRegistration in executeBindings;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAddressDefualt((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDiaplayNamePrescription((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAddressDefualt(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowAddressDefualt, int fieldId) {
        // Only a change reported as BR._all marks the flag and returns true to ask for a rebind;
        // any other field id leaves mDirtyFlags as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDiaplayNamePrescription(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowDiaplayNamePrescription, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowAddressDefualt = null;
        Boolean viewModelShowAddressDefualtGetValue = null;
        boolean safeUnboxViewModelShowAddressDefualtGetValue = false;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowDiaplayNamePrescription = null;
        Boolean viewModelShowDiaplayNamePrescriptionGetValue = null;
        boolean safeUnboxViewModelShowDiaplayNamePrescriptionGetValue = false;
        int viewModelShowAddressDefualtViewGONEViewVISIBLE = 0;
        int viewModelShowAddressDefualtViewVISIBLEViewGONE = 0;
        int viewModelShowDiaplayNamePrescriptionViewGONEViewVISIBLE = 0;
        int viewModelShowDiaplayNamePrescriptionViewVISIBLEViewGONE = 0;
        com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel viewModel = mViewModel;
        // 0xf is true if any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the address flag changed, a new model was set, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAddressDefualt
                    viewModelShowAddressDefualt = viewModel.getShowAddressDefualt();
                }
                // Called even with null so the observer at id 0 follows whatever LiveData the
                // current model holds, or none when the model is null.
                updateLiveDataRegistration(0, viewModelShowAddressDefualt);

                if (viewModelShowAddressDefualt != null) {
                    // read viewModel.showAddressDefualt.getValue()
                    viewModelShowAddressDefualtGetValue = viewModelShowAddressDefualt.getValue();
                }
                // safeUnbox turns a null Boolean into false: with no view model, the value is
                // false, so viewAddAddress becomes VISIBLE and viewAddress GONE.
                safeUnboxViewModelShowAddressDefualtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddressDefualtGetValue);

                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewModelShowAddressDefualtGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.showAddressDefualt.getValue() ? View.GONE : View.VISIBLE
                viewModelShowAddressDefualtViewGONEViewVISIBLE = ((safeUnboxViewModelShowAddressDefualtGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.showAddressDefualt.getValue() ? View.VISIBLE : View.GONE
                viewModelShowAddressDefualtViewVISIBLEViewGONE = ((safeUnboxViewModelShowAddressDefualtGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule for the prescription name flag.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDiaplayNamePrescription
                    viewModelShowDiaplayNamePrescription = viewModel.getShowDiaplayNamePrescription();
                }
                // Keeps the observer at id 1 on the current LiveData, as for id 0 above.
                updateLiveDataRegistration(1, viewModelShowDiaplayNamePrescription);

                if (viewModelShowDiaplayNamePrescription != null) {
                    // read viewModel.showDiaplayNamePrescription.getValue()
                    viewModelShowDiaplayNamePrescriptionGetValue = viewModelShowDiaplayNamePrescription.getValue();
                }
                safeUnboxViewModelShowDiaplayNamePrescriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDiaplayNamePrescriptionGetValue);

                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxViewModelShowDiaplayNamePrescriptionGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.showDiaplayNamePrescription.getValue() ? View.VISIBLE : View.GONE
                viewModelShowDiaplayNamePrescriptionViewVISIBLEViewGONE = ((safeUnboxViewModelShowDiaplayNamePrescriptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showDiaplayNamePrescription.getValue() ? View.GONE : View.VISIBLE
                viewModelShowDiaplayNamePrescriptionViewGONEViewVISIBLE = ((safeUnboxViewModelShowDiaplayNamePrescriptionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are touched only when their mask matches: if only 0x2 fired, the address locals
        // keep their default 0 and are never applied.
        if ((dirtyFlags & 0xdL) != 0) {
            this.viewAddAddress.setVisibility(viewModelShowAddressDefualtViewGONEViewVISIBLE);
            this.viewAddress.setVisibility(viewModelShowAddressDefualtViewVISIBLEViewGONE);
        }
        // Applies the prescription pair computed above under the same mask.
        if ((dirtyFlags & 0xeL) != 0) {
            this.viewAllUpload.setVisibility(viewModelShowDiaplayNamePrescriptionViewVISIBLEViewGONE);
            this.viewUpload.setVisibility(viewModelShowDiaplayNamePrescriptionViewGONEViewVISIBLE);
        }
    }
    /**
     * Start value with every bit set; the constructor's invalidateAll replaces it with 0x8 before
     * any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
