/*
 * Concrete binding for the chat list search screen that keeps two views in step with a
 * ChatListViewModel. The parent of the close button is hidden while textChangeStatusisEmpty is
 * true, and viewEmpty is shown while showEmpty is true. Setters and LiveData callbacks record what
 * changed as bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes
 * and clears those bits, re-reads the LiveData it needs, re-registers observers in slots 0 and 1,
 * and sets visibility. Bit masks over the shared dirty flags decide which of the two expressions
 * is recomputed.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;

public class ChatListSearchScreenBindingImpl extends ChatListSearchScreenBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_apptitle, 3);
		sViewsWithIds.put(R.id.toolbarSreach, 4);
		sViewsWithIds.put(R.id.ic_back_serach, 5);
		sViewsWithIds.put(R.id.etdSearch, 6);
		sViewsWithIds.put(R.id.chat_list_search, 7);
		sViewsWithIds.put(R.id.icDataEmpty, 8);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ChatListSearchScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots: the root at 0, the two bound views at 1 and 2, and the six id-mapped views
		// at 3 through 8.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private ChatListSearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 2 matches the two LiveData slots used by
		// updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, root, 2
			, (androidx.recyclerview.widget.RecyclerView) bindings[7]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[6]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageButton) bindings[1]
			, (androidx.appcompat.widget.Toolbar) bindings[3]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.RelativeLayout) bindings[2]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.menuCloseSerach.setTag(null);
		this.viewEmpty.setTag(null);
		setRootTag(root);
		// Starts with flag 0x8 so the first executeBindings evaluates both visibility expressions,
		// even before a view model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs; 0x8 lies inside both the 0xd and 0xe masks, so this bit
				// alone forces both expressions to run.
				mDirtyFlags = 0x8L;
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
		// 2 is the id of the viewModel variable
		if (2 == variableId) {
			setViewModel((com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel) variable);
		}
		else {
			// Unknown ids report false, so the caller can tell the variable does not belong to
			// this layout.
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Flag 0x4 is in both masks, so a new view model refreshes both visibilities and moves
			// both LiveData registrations to the new model's objects.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the registration made for textChangeStatusisEmpty in executeBindings,
				// and slot 1 is the one for showEmpty; returning true tells the base class to
				// schedule a rebind.
				return onChangeViewModelTextChangeStatusisEmpty((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onChangeViewModelShowEmpty((com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelTextChangeStatusisEmpty(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelTextChangeStatusisEmpty, int fieldId) {
		// field id 0 means any property changed
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelShowEmpty(com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
		// Same pattern as slot 0, but bit 0x2 only feeds the 0xe mask, so a showEmpty change
		// leaves the close button's parent alone.
		if (fieldId == 0) {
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
		synchronized(this) {
			// Copying and clearing under the lock means changes that arrive during binding set
			// fresh bits and cause another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean viewModelTextChangeStatusisEmptyGetValue = false;
		boolean safeUnboxViewModelTextChangeStatusisEmptyGetValue = false;
		int viewModelTextChangeStatusisEmptyViewGONEViewVISIBLE = 0;
		int viewModelShowEmptyViewVISIBLEViewGONE = 0;
		com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel viewModel = mViewModel;
		java.lang.Boolean viewModelShowEmptyGetValue = false;
		boolean safeUnboxViewModelShowEmptyGetValue = false;
		com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelTextChangeStatusisEmpty = null;
		com.synerex.healthmate.util.SingleLiveEvent<java.lang.Boolean> viewModelShowEmpty = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd combines 0x1, 0x4 and 0x8: a textChangeStatusisEmpty change, a new view model or
			// a full invalidation. For example, dirtyFlags 0x2 gives 0x2 & 0xd = 0, so this block
			// is skipped.
			if ((dirtyFlags & 0xdL) != 0) {
				if (viewModel != null) {
					// read viewModel.textChangeStatusisEmpty
					viewModelTextChangeStatusisEmpty = viewModel.getTextChangeStatusisEmpty();
				}
				// Called even when the LiveData is null, which keeps slot 0 in step with the
				// current view model.
				updateLiveDataRegistration(0, viewModelTextChangeStatusisEmpty);

				if (viewModelTextChangeStatusisEmpty != null) {
					// read viewModel.textChangeStatusisEmpty.getValue()
					viewModelTextChangeStatusisEmptyGetValue = viewModelTextChangeStatusisEmpty.getValue();
				}
				// A null view model, null LiveData or null value all unbox to false, which makes
				// the parent VISIBLE.
				safeUnboxViewModelTextChangeStatusisEmptyGetValue = ViewDataBinding.safeUnbox(viewModelTextChangeStatusisEmptyGetValue);
				if(safeUnboxViewModelTextChangeStatusisEmptyGetValue) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
				// read viewModel.textChangeStatusisEmpty.getValue() ? View.GONE : View.VISIBLE
				viewModelTextChangeStatusisEmptyViewGONEViewVISIBLE = ((safeUnboxViewModelTextChangeStatusisEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			}
			// 0xe combines 0x2, 0x4 and 0x8, so only the inputs of the showEmpty expression
			// trigger this block.
			if ((dirtyFlags & 0xeL) != 0) {
				if (viewModel != null) {
					// read viewModel.showEmpty
					viewModelShowEmpty = viewModel.getShowEmpty();
				}
				updateLiveDataRegistration(1, viewModelShowEmpty);

				if (viewModelShowEmpty != null) {
					// read viewModel.showEmpty.getValue()
					viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
				}
				// False from any null step hides viewEmpty, the opposite default to the close
				// button's parent.
				safeUnboxViewModelShowEmptyGetValue = ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
				if(safeUnboxViewModelShowEmptyGetValue) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
				// read viewModel.showEmpty.getValue() ? View.VISIBLE : View.GONE
				viewModelShowEmptyViewVISIBLEViewGONE = ((safeUnboxViewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// The button's parent holds it and its word.
			((android.view.View) this.menuCloseSerach.getParent()).setVisibility(viewModelTextChangeStatusisEmptyViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.viewEmpty.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.textChangeStatusisEmpty
		flag 1 (0x2L): viewModel.showEmpty
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
		flag 4 (0x10L): viewModel.showEmpty.getValue() ? View.VISIBLE : View.GONE
		flag 5 (0x20L): viewModel.showEmpty.getValue() ? View.VISIBLE : View.GONE
		flag 6 (0x40L): viewModel.textChangeStatusisEmpty.getValue() ? View.GONE : View.VISIBLE
		flag 7 (0x80L): viewModel.textChangeStatusisEmpty.getValue() ? View.GONE : View.VISIBLE
	flag mapping end*/
}
