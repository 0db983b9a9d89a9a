/*
 * Concrete binding for the chat log screen that wires views but observes nothing. It maps ids to
 * slots, casts each slot into the base-class fields and binds an included camera layout. The local
 * field count is 0 and onFieldChange ignores every callback. setViewModel stores the model without
 * touching mDirtyFlags, so dirty state comes from invalidateAll alone, and executeBindings just
 * clears it.
 */
package com.synerex.healthmate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;

public class ChatLogScreenBindingImpl extends ChatLogScreenBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_apptitle, 2);
		sViewsWithIds.put(R.id.ic_back, 3);
		sViewsWithIds.put(R.id.imgProfileConsualt, 4);
		sViewsWithIds.put(R.id.tvNameConsualt, 5);
		sViewsWithIds.put(R.id.tvDate, 6);
		sViewsWithIds.put(R.id.imgSetting, 7);
		sViewsWithIds.put(R.id.tvEndCase, 8);
		sViewsWithIds.put(R.id.messageList, 9);
		sViewsWithIds.put(R.id.typingIndicator, 10);
		sViewsWithIds.put(R.id.viewInput, 11);
		sViewsWithIds.put(R.id.viewAddImage, 12);
		sViewsWithIds.put(R.id.image_attach, 13);
		sViewsWithIds.put(R.id.chatInput, 14);
		sViewsWithIds.put(R.id.chatSetting, 15);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@Nullable
	private final com.synerex.healthmate.databinding.ViewButtomCameraBinding mboundView01;

	public ChatLogScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Sixteen slots cover the root, the included view and the fourteen id-mapped views at 2
		// through 15.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	private ChatLogScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order must match the base constructor; slot 13, the image_attach view,
		// becomes messageAttachmentButton.
		super(bindingComponent, root, 0
			, (com.synerex.healthmate.util.widgets.ChatTextInputView) bindings[14]
			, (com.synerex.healthmate.util.view.ChatSettingView) bindings[15]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[13]
			, (androidx.recyclerview.widget.RecyclerView) bindings[9]
			, (androidx.appcompat.widget.Toolbar) bindings[2]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[10]
			, (android.widget.RelativeLayout) bindings[12]
			, (android.widget.RelativeLayout) bindings[11]
			);
		// Binds the included layout when slot 1 was filled by mapping; otherwise the field stays
		// null.
		this.mboundView01 = bindings[1] != null ? com.synerex.healthmate.databinding.ViewButtomCameraBinding.bind((android.view.View) bindings[1]) : null;
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets flag 0x2, so hasPendingBindings reports true until the first executeBindings clears
		// it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// 2 is the id of the viewModel variable
		if (2 == variableId) {
			setViewModel((com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel ViewModel) {
		// There is no dirty bit or notifyPropertyChanged call here, so a new model causes no
		// rebind and listeners for property 2 are not told.
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because no LiveData or observable was registered, so no callback asks for
		// a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// No view depends on the model, so the pass ends after clearing the flags.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): null
	flag mapping end*/
}
