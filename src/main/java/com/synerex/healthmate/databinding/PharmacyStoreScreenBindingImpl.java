/*
 * Concrete binding for pharmacy_store_screen. Its constructor walks the inflated view tree once,
 * places each view into a 60-slot array, hands most of those views to the parent's fields and
 * keeps five for itself. The layout has a single data rule: the ObservableScrollView in slot 1 is
 * hidden when the model's dataEmptry value is true and shown otherwise. Changes reach
 * executeBindings through the mDirtyFlags bitmask, which setViewModel, invalidateAll and the
 * LiveData callback in onFieldChange set under the object's lock. executeBindings reads and clears
 * the bitmask under the same lock. The library runs executeBindings after requestRebind schedules
 * a pass.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ObservableScrollView;

public class PharmacyStoreScreenBindingImpl extends PharmacyStoreScreenBinding  {

    /**
     * No included layouts are declared through this table, so the two included bindings are
     * created by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id from the layout to its slot in the bindings array, covering slots 5
        // through 59. The constructor reads the slots by these same numbers. For example,
        // R.id.toolbarApp maps to 5, and bindings[5] is the toolbarApp argument. Slots 0 to 4 are
        // not in this table; they are filled from the layout's own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarApp, 5);
        sViewsWithIds.put(2131296458, 6);
        sViewsWithIds.put(2131296715, 7);
        sViewsWithIds.put(2131296386, 8);
        sViewsWithIds.put(2131297338, 9);
        sViewsWithIds.put(2131297290, 10);
        sViewsWithIds.put(R.id.view_profile_img, 11);
        sViewsWithIds.put(R.id.viewOnline, 12);
        sViewsWithIds.put(2131297402, 13);
        sViewsWithIds.put(2131296439, 14);
        sViewsWithIds.put(R.id.tvRatting, 15);
        sViewsWithIds.put(2131297416, 16);
        sViewsWithIds.put(R.id.imgPin, 17);
        sViewsWithIds.put(2131297446, 18);
        sViewsWithIds.put(R.id.tvTitleDistance, 19);
        sViewsWithIds.put(2131297374, 20);
        sViewsWithIds.put(R.id.lineDisplay, 21);
        sViewsWithIds.put(2131297403, 22);
        sViewsWithIds.put(R.id.tele, 23);
        sViewsWithIds.put(R.id.tabContact, 24);
        sViewsWithIds.put(2131296804, 25);
        sViewsWithIds.put(2131296414, 26);
        sViewsWithIds.put(2131297655, 27);
        sViewsWithIds.put(2131296800, 28);
        sViewsWithIds.put(2131296413, 29);
        sViewsWithIds.put(2131297654, 30);
        sViewsWithIds.put(2131296789, 31);
        sViewsWithIds.put(2131297931, 32);
        sViewsWithIds.put(2131297661, 33);
        sViewsWithIds.put(2131296811, 34);
        sViewsWithIds.put(2131297677, 35);
        sViewsWithIds.put(2131297660, 36);
        sViewsWithIds.put(R.id.view_detail, 37);
        sViewsWithIds.put(R.id.tv_title_place, 38);
        sViewsWithIds.put(2131297745, 39);
        sViewsWithIds.put(R.id.imgDrugs, 40);
        sViewsWithIds.put(R.id.tvSellDrugs, 41);
        sViewsWithIds.put(R.id.imgArrowSellDrugs, 42);
        sViewsWithIds.put(2131297785, 43);
        sViewsWithIds.put(R.id.imgOrder, 44);
        sViewsWithIds.put(R.id.tvSellOrderDrugs, 45);
        sViewsWithIds.put(R.id.imgArrowOrderDrugs, 46);
        sViewsWithIds.put(2131296832, 47);
        sViewsWithIds.put(2131297821, 48);
        sViewsWithIds.put(2131297559, 49);
        sViewsWithIds.put(2131297743, 50);
        sViewsWithIds.put(2131297063, 51);
        sViewsWithIds.put(2131296826, 52);
        sViewsWithIds.put(R.id.view_explan, 53);
        sViewsWithIds.put(R.id.layoutExpertise, 54);
        sViewsWithIds.put(2131297319, 55);
        sViewsWithIds.put(2131297415, 56);
        sViewsWithIds.put(R.id.checkSteate1, 57);
        sViewsWithIds.put(R.id.tv_title_Expertise, 58);
        sViewsWithIds.put(2131297364, 59);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Binding for the included progress layout. It is null when slot 4 holds no view.
     */
    @Nullable
    private final ProgressSimpleBinding mboundView01;
    /**
     * This is the only view whose properties executeBindings writes.
     */
    @NonNull
    private final ObservableScrollView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Binding for the included empty-data layout. It is null when slot 3 holds no view.
     */
    @Nullable
    private final DataEmptyBinding mboundView21;

    /**
     * mapBindings scans root once and fills an array of 60 slots, which is the highest slot number
     * (59) plus one.
     */
    public PharmacyStoreScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 reserves observable slot 0, which executeBindings uses for the dataEmptry
     * LiveData. The casts must follow the parent constructor's parameter order exactly, or views
     * land in the wrong fields.
     */
    private PharmacyStoreScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[57]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[32]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the binding tag that the layout used to locate this view, now that the view has
        // been found.
        this.mboundView0.setTag(null);
        // An included layout is bound only if its root was found in its slot, which is why both
        // included fields are Nullable.
        this.mboundView01 = bindings[4] != null ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView1 = (com.synerex.healthmate.util.view.ObservableScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[3] != null ? com.synerex.healthmate.databinding.DataEmptyBinding.bind((android.view.View) bindings[3]) : null;
        // Stores this binding on the root view, so a later bind on the same root finds this object
        // instead of creating another.
        setRootTag(root);
        // Forces a first full pass, so the scroll view's visibility is set even before any model
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and it falls inside the 0x7 mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is recognised, and it is routed to setViewModel. Any other id stores
     * nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // A non-null value that is not a PharmacyStoreViewModel makes this cast throw.
            setViewModel((com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered here reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id raised here is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered in a local slot changes. Returning true
     * asks it for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, and it holds the dataEmptry event registered in
                // executeBindings.
                return onChangeViewModelDataEmptry((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataEmptry(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelDataEmptry, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock. A change that arrives while this
            // pass runs sets fresh bits and gets a pass of its own instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelDataEmptryGetValueViewGoneViewVisible = 0;
        boolean viewModelDataEmptryGetValue = false;
        com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreViewModel viewModel = mViewModel;
        com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelDataEmptry = null;

        // The mask 0x7 covers the LiveData bit (0x1), the model bit (0x2) and the full-pass bit
        // (0x4). Any of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataEmptry
                    viewModelDataEmptry = viewModel.getDataEmptry();
                }
                // Registering on each pass moves the slot-0 observer to the current model's
                // LiveData, or drops it when the model is null. Without this, a replaced model's
                // old LiveData would keep triggering rebinds.
                updateLiveDataRegistration(0, viewModelDataEmptry);


                if (viewModelDataEmptry != null) {
                    // read viewModel.dataEmptry.getValue()
                    viewModelDataEmptryGetValue = ViewDataBinding.safeUnbox(viewModelDataEmptry.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataEmptryGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.dataEmptry.getValue() ? View.GONE : View.VISIBLE
                viewModelDataEmptryGetValueViewGoneViewVisible = ((viewModelDataEmptryGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when no relevant bit is set, so a pass with clear flags leaves the scroll
            // view's visibility unchanged.
            this.mboundView1.setVisibility(viewModelDataEmptryGetValueViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
