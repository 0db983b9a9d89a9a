/*
 * Keeps three text views in step with a PrescripDetailViewModel, copying its nameAdvisor,
 * symtomsRx and timeRx LiveData values into tvNameDoctor, tvSymtomRXDetail and tvDateRXDetail.
 * Setting the view model, or a change in one of those LiveData fields, only raises bits in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears the flags under the
 * object lock, then rereads and rewrites only the views whose bits are set. Bits 0 to 2 stand for
 * the three LiveData fields, bit 3 for the view model and bit 4 for a full rebind, so a view model
 * swap or invalidateAll refreshes all three views.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.R;

public class PrescriptionScreenBindingImpl extends PrescriptionScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array that mapBindings fills. Slots 1 to 3
        // are not listed here, because those text views are found through binding tags, which the
        // constructor clears once mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297290, 4);
        sViewsWithIds.put(2131297731, 6);
        sViewsWithIds.put(2131296678, 7);
        sViewsWithIds.put(R.id.tvDateRX, 8);
        sViewsWithIds.put(R.id.tvDateTime, 9);
        sViewsWithIds.put(2131297768, 10);
        sViewsWithIds.put(R.id.imgRx20px, 11);
        sViewsWithIds.put(2131297548, 12);
        sViewsWithIds.put(2131297048, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView01;

    // bits 0-2: viewModel live data fields, bit 3: viewModel, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public PrescriptionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 14-entry array (slots 0 to 13), which the
        // private constructor then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PrescriptionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching LiveData ids 0 to 2 in onFieldChange.
        // Slot 4 is wrapped in a ToolbarBackBinding only when that view exists; otherwise the
        // field is null, and the same rule applies to the progress include in slot 5.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (bindings[4] != null) ? com.synerex.healthmate.databinding.ToolbarBackBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[5] != null) ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[5]) : null;
        this.tvDateRXDetail.setTag(null);
        this.tvNameDoctor.setTag(null);
        this.tvSymtomRXDetail.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings writes all three text views,
        // with null text while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing it in is enough, since bit 4 alone passes every
                // mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // 2 is the view model's variable id. Any other id changes nothing and returns false, which
        // tells the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new view model, even null, re-registers every
            // LiveData field and rewrites all three text views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is nameAdvisor, 1 is
        // symtomsRx and 2 is timeRx. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameAdvisor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSymtomsRx((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeRx((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameAdvisor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameAdvisor, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Other ids return false, so no
        // rebind follows, and the two handlers below keep the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSymtomsRx(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSymtomsRx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRx(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeRx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSymtomsRxValue = null;
        java.lang.String viewModelNameAdvisorValue = null;
        java.lang.String viewModelTimeRxValue = null;
        com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameAdvisor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSymtomsRx = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeRx = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: a nameAdvisor change, a new view model or a full rebind.
            // Worked case: a symtomsRx change sets only 0x2, which fails 0x19 and 0x1c and passes
            // 0x1a, so only tvSymtomRXDetail is reread and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.nameAdvisor

                    if (viewModel != null) {
                        // read viewModel.nameAdvisor
                        viewModelNameAdvisor = viewModel.getNameAdvisor();
                    }
                    // Moves the slot 0 observer onto the LiveData the view model holds now,
                    // dropping any older one. A null view model or field leaves slot 0 unobserved
                    // and the value null.
                    updateLiveDataRegistration(0, viewModelNameAdvisor);


                    if (viewModelNameAdvisor != null) {
                        // read viewModel.nameAdvisor.getValue()
                        viewModelNameAdvisorValue = viewModelNameAdvisor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.symtomsRx

                    if (viewModel != null) {
                        // read viewModel.symtomsRx
                        viewModelSymtomsRx = viewModel.getSymtomsRx();
                    }
                    updateLiveDataRegistration(1, viewModelSymtomsRx);


                    if (viewModelSymtomsRx != null) {
                        // read viewModel.symtomsRx.getValue()
                        viewModelSymtomsRxValue = viewModelSymtomsRx.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.timeRx

                    if (viewModel != null) {
                        // read viewModel.timeRx
                        viewModelTimeRx = viewModel.getTimeRx();
                    }
                    updateLiveDataRegistration(2, viewModelTimeRx);


                    if (viewModelTimeRx != null) {
                        // read viewModel.timeRx.getValue()
                        viewModelTimeRxValue = viewModelTimeRx.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes come after all reads, each under the mask that guarded its read, so a view
            // whose value was not reread keeps its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateRXDetail, viewModelTimeRxValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameDoctor, viewModelNameAdvisorValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymtomRXDetail, viewModelSymtomsRxValue);
        }
    }
}
