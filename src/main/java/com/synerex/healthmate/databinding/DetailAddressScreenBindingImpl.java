/*
 * Concrete binding for detail_address_screen. It finds each view once through an id-to-slot table,
 * hands the views to the parent constructor, and keeps a dirty-flag word that decides whether a
 * rebind is pending. The view model can be stored, but no view reads from it, so executeBindings
 * only clears the flags.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.R;

public class DetailAddressScreenBindingImpl extends DetailAddressScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so the toolbar in slot 1 is bound afterwards by
        // calling ToolbarBackBinding.bind on its raw view.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.edtZipcode goes to slot 11, and the private constructor casts bindings[11] to
        // EditText and passes it on as edtZipcode. Slot 0 is the root, and slot 2 has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewName, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.edtName, 5);
        sViewsWithIds.put(R.id.viewTel, 6);
        sViewsWithIds.put(R.id.tvName2, 7);
        sViewsWithIds.put(R.id.edtTel, 8);
        sViewsWithIds.put(R.id.viewZipcode, 9);
        sViewsWithIds.put(R.id.tvName4, 10);
        sViewsWithIds.put(R.id.edtZipcode, 11);
        sViewsWithIds.put(R.id.viewProvice, 12);
        sViewsWithIds.put(R.id.tvName3, 13);
        sViewsWithIds.put(R.id.spnProvice, 14);
        sViewsWithIds.put(R.id.viewDistict, 15);
        sViewsWithIds.put(R.id.tvCity, 16);
        sViewsWithIds.put(R.id.spnCity, 17);
        sViewsWithIds.put(R.id.viewSubDistict, 18);
        sViewsWithIds.put(R.id.tvDistict, 19);
        sViewsWithIds.put(R.id.spnDistrict, 20);
        sViewsWithIds.put(R.id.viewDetailMoreAddress, 21);
        sViewsWithIds.put(R.id.tvMore, 22);
        sViewsWithIds.put(R.id.etdAddressAdvance, 23);
        sViewsWithIds.put(R.id.tvAreaShipping, 24);
        sViewsWithIds.put(R.id.btnSubmit, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Taken from slot 2 only when mapBindings put a view there; otherwise it stays null, which is
     * why it is marked Nullable.
     */
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView01;

    public DetailAddressScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length that mapBindings allocates, one more than 25, the highest slot
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DetailAddressScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[23]
            , (com.synerex.healthmate.dialog.SearchableSpinner) bindings[17]
            , (com.synerex.healthmate.dialog.SearchableSpinner) bindings[20]
            , (com.synerex.healthmate.dialog.SearchableSpinner) bindings[14]
            , (bindings[1] != null) ? com.synerex.healthmate.databinding.ToolbarBackBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then stores this binding on
        // the root so DataBindingUtil can find it from that view later.
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[2] != null) ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which hasPendingBindings and executeBindings also read or reset
        // under the same lock.
        synchronized(this) {
                // Sets only bit 0x2. Any non-zero value makes hasPendingBindings report true until
                // executeBindings resets the word to 0.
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
        // Only variable id 2 is accepted, and any other id returns false and leaves the binding
        // unchanged. An object of another type passed under id 2 fails the cast with a
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address.DetailAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address.DetailAddressViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are not touched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
