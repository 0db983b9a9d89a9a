/*
 * Binds the prescription order screen's views to a PrescripOrderViewModel and keeps them in step
 * with six of its MutableLiveData values: a time, an advisor name, a symptoms text and three
 * Boolean switches. Work is tracked in the long mDirtyFlags. A LiveData change, a view model swap
 * or invalidateAll each set a bit and request a rebind. executeBindings then clears the bits and
 * re-reads only the groups whose masks match. Each group is fetched from the view model,
 * re-registered so later changes are observed, and written to the matching views as text or as
 * VISIBLE/GONE.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.R;

public class PrescriptionOrderScreenBindingImpl extends PrescriptionOrderScreenBinding  {

    /**
     * Left null, so this table registers no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, so mapBindings can place views it
        // finds by id in slots 9 to 34; slots 0 to 8 are the views reached by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(2131297692, 12);
        sViewsWithIds.put(2131297774, 13);
        sViewsWithIds.put(R.id.imdAddAddress, 14);
        sViewsWithIds.put(R.id.tvHeadAddressShipping, 15);
        sViewsWithIds.put(2131297378, 16);
        sViewsWithIds.put(2131297418, 17);
        sViewsWithIds.put(2131297318, 18);
        sViewsWithIds.put(R.id.viewTel, 19);
        sViewsWithIds.put(R.id.tvTextTelShipping, 20);
        sViewsWithIds.put(2131297519, 21);
        sViewsWithIds.put(R.id.lineStep, 22);
        sViewsWithIds.put(R.id.viewBuyProduct, 23);
        sViewsWithIds.put(R.id.tvAmount_title, 24);
        sViewsWithIds.put(2131297442, 25);
        sViewsWithIds.put(R.id.imgRX, 26);
        sViewsWithIds.put(R.id.titleRx, 27);
        sViewsWithIds.put(2131297861, 28);
        sViewsWithIds.put(2131297817, 29);
        sViewsWithIds.put(2131297730, 30);
        sViewsWithIds.put(2131296678, 31);
        sViewsWithIds.put(R.id.tvSymtomRX, 32);
        sViewsWithIds.put(2131297361, 33);
        sViewsWithIds.put(2131296396, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.ViewButtomCameraBinding mboundView01;
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView02;

    /**
     * mapBindings walks the inflated tree once and fills a 35-slot array, indices 0 to 34, which
     * the private constructor then unpacks.
     */
    public PrescriptionOrderScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PrescriptionOrderScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields; slots 0 to 5 here must match the ids
        // passed to updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[27]
            , bindings[9] != null ? com.synerex.healthmate.databinding.ToolbarBackBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Slot 0 is the root RelativeLayout; clearing its tag removes the marker mapBindings used
        // to find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These bindings are created only when their slot was filled; otherwise the fields stay
        // null, which is why they are marked @Nullable.
        this.mboundView01 = bindings[10] != null ? com.synerex.healthmate.databinding.ViewButtomCameraBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView02 = bindings[11] != null ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[11]) : null;
        // Each view written by executeBindings has the tag that let mapBindings find it cleared.
        this.tvDateRX.setTag(null);
        this.tvDateRXDetail.setTag(null);
        this.tvNameDoctor.setTag(null);
        this.tvSymtomRXDetail.setTag(null);
        this.viewAddAddress.setTag(null);
        this.viewAddress.setTag(null);
        this.viewAllUpload.setTag(null);
        this.viewUpload.setTag(null);
        // Links this binding to the root view so a later lookup on that view returns this same
        // instance.
        setRootTag(root);
        // Schedules the first pass so every bound view is set even before a view model is
        // supplied; with none, the text views are cleared and the visibilities take their false
        // branch.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x80; because each group mask in executeBindings includes
     * 0x80, all six groups are re-read on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, whether from a field change, a view
     * model swap or a full invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is accepted; any other id returns false and changes
     * nothing, so a caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every group mask, so swapping the view model makes the next pass fetch
     * all six LiveData from the new instance and move the observers onto them;
     * notifyPropertyChanged(2) uses the same id that setVariable checks.
     */
    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings, so slot 0 is
     * the time, 1 to 3 the Boolean switches, 4 the advisor name and 5 the symptoms; unknown slots
     * return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeRx((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAddressDefualt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDiaplayNamePrescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDiaplaySymtom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNameAdvisor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSymtomsRx((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's whole value, marks bit 0x1; returning true asks
     * the base class to schedule a rebind.
     */
    private boolean onChangeViewModelTimeRx(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeRx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1 with bit 0x2, which selects the address visibility group.
     */
    private boolean onChangeViewModelShowAddressDefualt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddressDefualt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, the group that toggles the two upload views.
     */
    private boolean onChangeViewModelShowDiaplayNamePrescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDiaplayNamePrescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, the group that shows or hides the two date views.
     */
    private boolean onChangeViewModelShowDiaplaySymtom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDiaplaySymtom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for the advisor name text.
     */
    private boolean onChangeViewModelNameAdvisor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameAdvisor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for the symptoms text.
     */
    private boolean onChangeViewModelSymtomsRx(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSymtomsRx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every dirty group's value from the view model, then
     * writes those values to the views, so each view is touched only when its own group's mask
     * matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets a fresh bit and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeRxGetValue = null;
        // The view model is read once so the whole pass works on one instance even if setViewModel
        // is called meanwhile.
        com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderViewModel viewModel = mViewModel;
        int viewModelShowAddressDefualtViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelShowDiaplayNamePrescriptionGetValue = null;
        boolean safeUnboxViewModelShowDiaplayNamePrescription = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSymtomsRx = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDiaplayNamePrescription = null;
        int viewModelShowDiaplayNamePrescriptionViewGONEViewVISIBLE = 0;
        int viewModelShowAddressDefualtViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowDiaplaySymtomGetValue = null;
        boolean safeUnboxViewModelShowDiaplaySymtom = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDiaplaySymtom = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameAdvisor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddressDefualt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeRx = null;
        int viewModelShowDiaplayNamePrescriptionViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowAddressDefualtGetValue = null;
        boolean safeUnboxViewModelShowAddressDefualt = false;
        java.lang.String viewModelNameAdvisorGetValue = null;
        int viewModelShowDiaplaySymtomViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSymtomsRxGetValue = null;

        // Mask 0xc1 combines the time bit 0x1 with the view model bit 0x40 and the full rebind bit
        // 0x80; a change to another LiveData, say bit 0x10, leaves this group untouched.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    viewModelTimeRx = viewModel.getTimeRx();
                }
                // Re-registering on slot 0 moves the observer to the current LiveData; with no
                // view model it receives null and the slot stops observing.
                updateLiveDataRegistration(0, viewModelTimeRx);


                if (viewModelTimeRx != null) {
                    viewModelTimeRxGetValue = viewModelTimeRx.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    viewModelShowAddressDefualt = viewModel.getShowAddressDefualt();
                }
                updateLiveDataRegistration(1, viewModelShowAddressDefualt);


                if (viewModelShowAddressDefualt != null) {
                    viewModelShowAddressDefualtGetValue = viewModelShowAddressDefualt.getValue();
                }


                // safeUnbox turns a null Boolean, from a missing view model, a missing LiveData or
                // an unset value, into false.
                safeUnboxViewModelShowAddressDefualt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddressDefualtGetValue);
            // The extra bits only note in the local copy which side of the choice was taken; they
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0xc2L) != 0) {
                if(safeUnboxViewModelShowAddressDefualt) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
                    // The two results are opposites: a true value gives GONE for the first and
                    // VISIBLE for the second, and false or null gives the reverse.
                    viewModelShowAddressDefualtViewGONEViewVISIBLE = ((safeUnboxViewModelShowAddressDefualt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelShowAddressDefualtViewVISIBLEViewGONE = ((safeUnboxViewModelShowAddressDefualt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    viewModelShowDiaplayNamePrescription = viewModel.getShowDiaplayNamePrescription();
                }
                updateLiveDataRegistration(2, viewModelShowDiaplayNamePrescription);


                if (viewModelShowDiaplayNamePrescription != null) {
                    viewModelShowDiaplayNamePrescriptionGetValue = viewModelShowDiaplayNamePrescription.getValue();
                }


                // Same null-to-false rule as the address switch, applied to the upload group.
                safeUnboxViewModelShowDiaplayNamePrescription = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDiaplayNamePrescriptionGetValue);
            if((dirtyFlags & 0xc4L) != 0) {
                if(safeUnboxViewModelShowDiaplayNamePrescription) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
                    // With true the upload list view shows and the upload prompt view hides; with
                    // false or null it is the other way round.
                    viewModelShowDiaplayNamePrescriptionViewVISIBLEViewGONE = ((safeUnboxViewModelShowDiaplayNamePrescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowDiaplayNamePrescriptionViewGONEViewVISIBLE = ((safeUnboxViewModelShowDiaplayNamePrescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    viewModelShowDiaplaySymtom = viewModel.getShowDiaplaySymtom();
                }
                updateLiveDataRegistration(3, viewModelShowDiaplaySymtom);


                if (viewModelShowDiaplaySymtom != null) {
                    viewModelShowDiaplaySymtomGetValue = viewModelShowDiaplaySymtom.getValue();
                }


                // This switch drives only one value, shared by both date views.
                safeUnboxViewModelShowDiaplaySymtom = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDiaplaySymtomGetValue);
            if((dirtyFlags & 0xc8L) != 0) {
                if(safeUnboxViewModelShowDiaplaySymtom) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                    viewModelShowDiaplaySymtomViewVISIBLEViewGONE = ((safeUnboxViewModelShowDiaplaySymtom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd0 is the advisor name bit 0x10 plus the view model and full rebind bits.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    viewModelNameAdvisor = viewModel.getNameAdvisor();
                }
                updateLiveDataRegistration(4, viewModelNameAdvisor);


                if (viewModelNameAdvisor != null) {
                    viewModelNameAdvisorGetValue = viewModelNameAdvisor.getValue();
                }
        }
        // Mask 0xe0 is the symptoms bit 0x20 plus the view model and full rebind bits.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    viewModelSymtomsRx = viewModel.getSymtomsRx();
                }
                updateLiveDataRegistration(5, viewModelSymtomsRx);


                if (viewModelSymtomsRx != null) {
                    viewModelSymtomsRxGetValue = viewModelSymtomsRx.getValue();
                }
        }
        // The write phase tests the same masks as the read phase, so a view is updated only when
        // its value was just re-read.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvDateRX.setVisibility(viewModelShowDiaplaySymtomViewVISIBLEViewGONE);
            this.tvDateRXDetail.setVisibility(viewModelShowDiaplaySymtomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged; a
            // null value clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateRXDetail, viewModelTimeRxGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameDoctor, viewModelNameAdvisorGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymtomRXDetail, viewModelSymtomsRxGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Example: if the address switch holds true, viewAddAddress becomes GONE and
            // viewAddress VISIBLE; an unset value hides viewAddress and shows viewAddAddress.
            this.viewAddAddress.setVisibility(viewModelShowAddressDefualtViewGONEViewVISIBLE);
            this.viewAddress.setVisibility(viewModelShowAddressDefualtViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Exactly one of these two views is visible after any pass of this group.
            this.viewAllUpload.setVisibility(viewModelShowDiaplayNamePrescriptionViewVISIBLEViewGONE);
            this.viewUpload.setVisibility(viewModelShowDiaplayNamePrescriptionViewGONEViewVISIBLE);
        }
    }
    // dirty flag: bits 0-5 are the view model's LiveData fields, bit 6 the view model, bit 7 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
