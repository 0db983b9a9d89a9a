/*
 * Connects the detail tracking screen layout to its typed binding. A static table maps each view
 * ID to a slot in a 63-slot array. The public constructor has mapBindings fill that array from the
 * inflated root, and the private constructor casts each slot to the type the parent binding class
 * expects. Slots 1 and 2 are wrapped in their own included-layout bindings when present. The view
 * model is stored by setVariable or setViewModel, while invalidateAll, hasPendingBindings and
 * executeBindings coordinate through the synchronized mDirtyFlags bitmask.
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
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.DetailTrackingiewModel;

public class DetailTrackingScreenBindingImpl extends DetailTrackingScreenBinding  {

    /**
     * Null, so mapBindings is given no included-layout description; the toolbar and progress slots
     * are wrapped by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each entry pairs a view ID with its index in the bindings array. For example,
        // R.id.btnCancel maps to 60, which the constructor reads as bindings[60] and passes as the
        // first view argument. Indices 0 and 2 have no entry here: 0 is read as the root and 2 as
        // the progress layout.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not passed on as a plain view; the constructor wraps it with
        // ToolbarPhase61Binding.bind when it is non-null.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lnUntoolbar, 3);
        sViewsWithIds.put(R.id.viewAddress, 4);
        sViewsWithIds.put(R.id.tvTitleAddress, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvPhoneNo, 8);
        sViewsWithIds.put(R.id.viewStatusBody, 9);
        sViewsWithIds.put(R.id.tvTitleStatus, 10);
        sViewsWithIds.put(R.id.viewStatusPayment, 11);
        sViewsWithIds.put(R.id.tvStatusState, 12);
        sViewsWithIds.put(R.id.viewStausTracking, 13);
        sViewsWithIds.put(R.id.viewTrackingCopy, 14);
        sViewsWithIds.put(R.id.tvTitleShippingBy, 15);
        sViewsWithIds.put(R.id.tvShippingBy, 16);
        sViewsWithIds.put(R.id.tvTrackingNomberCopy, 17);
        sViewsWithIds.put(R.id.viewStatus, 18);
        sViewsWithIds.put(R.id.icArrow, 19);
        sViewsWithIds.put(R.id.viewTop, 20);
        sViewsWithIds.put(R.id.viewLineHide, 21);
        sViewsWithIds.put(R.id.viewCircle, 22);
        sViewsWithIds.put(R.id.tvStatus, 23);
        sViewsWithIds.put(R.id.tvStatusTime, 24);
        sViewsWithIds.put(R.id.viewListGoods, 25);
        sViewsWithIds.put(R.id.viewCompany, 26);
        sViewsWithIds.put(R.id.tagPhamacy, 27);
        sViewsWithIds.put(R.id.tvNameCompany, 28);
        sViewsWithIds.put(R.id.recGoods, 29);
        sViewsWithIds.put(R.id.viewPriceDelivery, 30);
        sViewsWithIds.put(R.id.tvTShipping, 31);
        sViewsWithIds.put(R.id.spnShipping, 32);
        sViewsWithIds.put(R.id.viewPriceAll, 33);
        sViewsWithIds.put(R.id.viewPrice, 34);
        sViewsWithIds.put(R.id.tvTitleOrder, 35);
        sViewsWithIds.put(R.id.tvPriceAll, 36);
        sViewsWithIds.put(R.id.tvTitleDiscount, 37);
        sViewsWithIds.put(R.id.tvDiscount, 38);
        sViewsWithIds.put(R.id.tvTitlePriceShipping, 39);
        sViewsWithIds.put(R.id.tvPriceShipping, 40);
        sViewsWithIds.put(R.id.tvTitleSumPriceGoods, 41);
        sViewsWithIds.put(R.id.tvSumPriceGoods, 42);
        sViewsWithIds.put(R.id.lnUnSum, 43);
        sViewsWithIds.put(R.id.tvTitleHowtoPay, 44);
        sViewsWithIds.put(R.id.tvHowtoPay, 45);
        sViewsWithIds.put(R.id.tvTitleTimeOrder, 46);
        sViewsWithIds.put(R.id.tvTimeOrder, 47);
        sViewsWithIds.put(R.id.tvTitleTimePay, 48);
        sViewsWithIds.put(R.id.tvTimePay, 49);
        sViewsWithIds.put(R.id.tvTitleDatepickup, 50);
        sViewsWithIds.put(R.id.tvDatepickup, 51);
        sViewsWithIds.put(R.id.tvTitlteRecheck, 52);
        sViewsWithIds.put(R.id.lnUnPickup, 53);
        sViewsWithIds.put(R.id.viewTrackingNO, 54);
        sViewsWithIds.put(R.id.tvTitleNumberTracking, 55);
        sViewsWithIds.put(R.id.tvNumberTracking, 56);
        sViewsWithIds.put(R.id.tvNumberTrackingCopy, 57);
        sViewsWithIds.put(R.id.viewBtn, 58);
        sViewsWithIds.put(R.id.btnReceive, 59);
        sViewsWithIds.put(R.id.btnCancel, 60);
        sViewsWithIds.put(R.id.viewEmpty, 61);
        sViewsWithIds.put(R.id.icDataEmpty, 62);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nullable because bindings[2] may be empty, in which case no progress binding is created and
     * this stays null.
     */
    @Nullable
    private final ProgressSimpleBinding mboundView2;

    /**
     * mapBindings walks the root and returns 63 slots, matching indices 0 through 62. The indices
     * used in sViewsWithIds and in the casts below must agree, so changing one means changing the
     * other.
     */
    public DetailTrackingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the DetailTrackingScreenBinding constructor parameter by parameter,
     * each cast picking its slot by index. The 0 passed first tells the base class no fields are
     * observed, which matches onFieldChange always returning false.
     */
    private DetailTrackingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[62]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (com.synerex.healthmate.databinding.ToolbarPhase61Binding) (bindings[1] != null ? ToolbarPhase61Binding.bind((android.view.View) bindings[1]) : null)
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[54]
            );
        // Slot 0 is the outermost RelativeLayout; its tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress include at slot 2 gets its own binding only when present; otherwise the
        // field stays null.
        this.mboundView2 = (bindings[2] != null) ? ProgressSimpleBinding.bind((android.view.View) bindings[2]) : null;
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x2 under the lock, replacing whatever bits were there,
     * including the all-ones starting value. requestRebind then schedules executeBindings, which
     * clears the flags again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. The read is synchronized because invalidateAll and
     * executeBindings write the same field under this lock.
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
     * Only variable ID 2 is accepted, and it is routed to setViewModel. Any other ID returns false
     * and leaves state unchanged. A value of another type for ID 2 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DetailTrackingiewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the inherited mViewModel field; mDirtyFlags is left as it is and no rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable DetailTrackingiewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every change, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets every dirty bit under the lock without writing to any view. After this,
     * hasPendingBindings reports false until invalidateAll sets a bit again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
