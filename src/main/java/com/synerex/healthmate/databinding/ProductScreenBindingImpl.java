/*
 * Keeps four views of the product_screen layout in step with a ProductViewModel. Its four
 * SingleLiveEvent fields set the category background drawable, the sort bar's visibility, the
 * empty-state view's visibility and the category text color. Setting the view model or receiving a
 * change raises bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, rereads only the flagged fields, maps booleans to VISIBLE or GONE and
 * writes the matching views. Bits 0 to 3 are the event fields, bit 4 the view model and bit 5 a
 * full rebind.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synerex.healthmate.R;

public class ProductScreenBindingImpl extends ProductScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists view ids with their slot in the 22-entry bindings array. Slots 1 to 4 are missing
        // because those four views are located through binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_apptitle, 5);
        sViewsWithIds.put(R.id.tabProduct, 6);
        sViewsWithIds.put(R.id.imgLogo, 7);
        sViewsWithIds.put(R.id.imgRegis, 8);
        sViewsWithIds.put(2131296725, 9);
        sViewsWithIds.put(2131297703, 10);
        sViewsWithIds.put(2131296959, 11);
        sViewsWithIds.put(2131297687, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(2131296845, 14);
        sViewsWithIds.put(R.id.viewSort, 15);
        sViewsWithIds.put(2131296390, 16);
        sViewsWithIds.put(2131296385, 17);
        sViewsWithIds.put(2131296391, 18);
        sViewsWithIds.put(2131297034, 19);
        sViewsWithIds.put(2131296849, 20);
        sViewsWithIds.put(R.id.icDataEmpty, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // bits 0-3: viewModel live data fields, bit 4: viewModel, bit 5: full rebind
    private long mDirtyFlags = -1L;

    public ProductScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 21, with slot 0 being the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProductScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, one for each SingleLiveEvent id 0 to 3 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.synerex.healthmate.util.coolButton.CoolButton) bindings[17]
            , (com.synerex.healthmate.util.coolButton.CoolButton) bindings[16]
            , (com.synerex.healthmate.util.coolButton.CoolButton) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            );
        this.linearLayoutSort.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.viewEmpty.setTag(null);
        this.viewImageCategory.setTag(null);
        setRootTag(root);
        // A full rebind applies the defaults at once: with no view model, both views start GONE,
        // the text color is 0 and the background is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, so no other bit needs to be
                // set.
                mDirtyFlags = 0x20L;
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
        // Only variable id 2, the view model, is accepted; other ids return false and change
        // nothing.
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.phase5.presenter.product_main.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synerex.healthmate.screen.phase5.presenter.product_main.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 belongs to all four masks, so a new view model, including null, re-registers
            // and rereads all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the category background, 1 the sort bar
        // visibility, 2 the empty-state visibility and 3 the category text color. A true result
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnClickAllproductView((com.synerex.healthmate.util.SingleLiveEvent<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSortListViewAll((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnClickAllproductText((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnClickAllproductView(com.synerex.healthmate.util.SingleLiveEvent<android.graphics.drawable.Drawable> ViewModelOnClickAllproductView, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Any other id returns false,
        // and the three handlers below keep the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSortListViewAll(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowSortListViewAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickAllproductText(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Integer> ViewModelOnClickAllproductText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Snapshot and reset under the lock, so changes that land during this pass raise bits
            // for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelOnClickAllproductViewGetValue = null;
        int viewModelShowSortListViewAllGetValueViewVISIBLEViewGONE = 0;
        int viewModelShowEmptyGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelShowSortListViewAllGetValue = false;
        boolean viewModelShowEmptyGetValue = false;
        int viewModelOnClickAllproductTextGetValue = 0;
        com.synerex.healthmate.util.SingleLiveEvent<android.graphics.drawable.Drawable> viewModelOnClickAllproductView = null;
        com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelShowSortListViewAll = null;
        com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelShowEmpty = null;
        com.synerex.healthmate.util.SingleLiveEvent<java.lang.Integer> viewModelOnClickAllproductText = null;
        com.synerex.healthmate.screen.phase5.presenter.product_main.ProductViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5. Worked case: showEmpty turning true sets 0x4, which fails
            // 0x31, 0x32 and 0x38 but passes 0x34, so only viewEmpty is reread and made VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickAllproductView
                        viewModelOnClickAllproductView = viewModel.getOnClickAllproductView();
                    }
                    // Moves the slot 0 observer onto the event object the view model holds now, or
                    // drops it when the view model or field is null.
                    updateLiveDataRegistration(0, viewModelOnClickAllproductView);


                    if (viewModelOnClickAllproductView != null) {
                        // read viewModel.onClickAllproductView.getValue()
                        viewModelOnClickAllproductViewGetValue = viewModelOnClickAllproductView.getValue();
                    }
            }
            // safeUnbox turns a null Boolean, whether from a missing view model, field or value,
            // into false. The sort bar then falls back to GONE instead of failing on unboxing.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSortListViewAll
                        viewModelShowSortListViewAll = viewModel.getShowSortListViewAll();
                    }
                    updateLiveDataRegistration(1, viewModelShowSortListViewAll);


                    // read viewModel.showSortListViewAll.getValue()
                    viewModelShowSortListViewAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowSortListViewAll != null) ? viewModelShowSortListViewAll.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowSortListViewAllGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showSortListViewAll.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowSortListViewAllGetValueViewVISIBLEViewGONE = ((viewModelShowSortListViewAllGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelShowEmpty);


                    // read viewModel.showEmpty.getValue()
                    viewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowEmpty != null) ? viewModelShowEmpty.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowEmptyGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showEmpty.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyGetValueViewVISIBLEViewGONE = ((viewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickAllproductText
                        viewModelOnClickAllproductText = viewModel.getOnClickAllproductText();
                    }
                    // A null Integer unboxes to 0. setTextColor takes the value as an ARGB color
                    // int, where 0 is fully transparent, not as a resource id.
                    updateLiveDataRegistration(3, viewModelOnClickAllproductText);


                    // read viewModel.onClickAllproductText.getValue()
                    viewModelOnClickAllproductTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelOnClickAllproductText != null) ? viewModelOnClickAllproductText.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes come after every read, each under the mask that guarded its read, so views
            // whose field was not reread keep their current state.
            this.linearLayoutSort.setVisibility(viewModelShowSortListViewAllGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvCategory.setTextColor(viewModelOnClickAllproductTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.viewEmpty.setVisibility(viewModelShowEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null drawable here removes the FrameLayout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewImageCategory, viewModelOnClickAllproductViewGetValue);
        }
    }
}
