/*
 * Implements the chat list screen binding, whose one data-driven output is the visibility of
 * viewEmpty, taken from the view model's showEmpty LiveData. setViewModel and the LiveData
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits. If any of the low three bits is set, it rereads showEmpty, re-registers its
 * observer and sets the visibility. Bit 0x1 marks a showEmpty change, 0x2 a new view model and 0x4
 * a full invalidation. With no view model or a null value, viewEmpty is GONE.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;

public class ChatListScreenBindingImpl extends ChatListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots. Slot 0 (the root) and slot 1 (viewEmpty) are not listed;
        // these are the views whose tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_apptitle, 2);
        sViewsWithIds.put(R.id.toolbarTab, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgSearch, 5);
        sViewsWithIds.put(R.id.icBack, 6);
        sViewsWithIds.put(R.id.pullToRefreshPayment, 7);
        sViewsWithIds.put(R.id.chatList, 8);
        sViewsWithIds.put(R.id.icDataEmpty, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; 9 is the largest listed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, which holds showEmpty.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to locate the root and viewEmpty while mapping.
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so viewEmpty starts GONE before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, overwriting the all-ones starting value and any pending bits; 0x4
                // alone satisfies mask 0x7.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout, so false is returned.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread showEmpty from the new, or null, view model.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the viewModel id, the same one setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is showEmpty; with a field count of 1 there is no other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks showEmpty as changed; returning true asks the base class to
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set during binding wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        int viewVISIBLEViewGONE = 0;
        com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelShowEmpty = null;
        boolean safeUnboxViewModelShowEmptyGetValue = false;

        // Any of 0x1, 0x2 or 0x4 means the single output must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                // Registers slot 0 on the current showEmpty, or on null when there is no view
                // model, so that later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.getValue()
                    viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue())
                safeUnboxViewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
            // 0x10 records the true branch and 0x8 the false one, in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelShowEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue())) ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((safeUnboxViewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showEmpty takes the value true, onFieldChange sets 0x1, and this line writes
        // VISIBLE; a later null or false value writes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.viewEmpty.setVisibility(viewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones starting value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
