/*
 * Concrete binding for the profile_flash_screen layout. At construction it finds every view in one
 * pass and hands them to ProfileFlashScreenBinding in its parameter order. It then binds the
 * included progress layout and tags the root with this binding. The layout has no binding
 * expressions, so the dirty-flag cycle is minimal: invalidateAll sets one bit and requests a
 * rebind, and executeBindings only clears the flags. hasPendingBindings reports whether that
 * clearing has yet to happen, and the view model is stored but never read here.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;

public class ProfileFlashScreenBindingImpl extends ProfileFlashScreenBinding  {

    /**
     * Nothing is bound through the IncludedLayouts table, so mapBindings receives null for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the array that mapBindings returns; the
        // slots run from 2 to 53, which is why the array is sized 54. For example, R.id.imgArrow
        // goes to slot 17, and bindings[17] is the first ImageView passed to the superclass, so it
        // becomes imgArrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.viewImgProfile, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.viewRegis, 6);
        sViewsWithIds.put(R.id.tvEditProfile, 7);
        sViewsWithIds.put(R.id.viewLogout, 8);
        sViewsWithIds.put(R.id.imgChat, 9);
        sViewsWithIds.put(R.id.imgCard, 10);
        sViewsWithIds.put(R.id.vewiBody, 11);
        sViewsWithIds.put(R.id.viewWallet, 12);
        sViewsWithIds.put(R.id.imgWallet, 13);
        sViewsWithIds.put(R.id.viewCoin, 14);
        sViewsWithIds.put(R.id.imgCoin, 15);
        sViewsWithIds.put(R.id.tvCoin, 16);
        sViewsWithIds.put(R.id.imgArrow, 17);
        sViewsWithIds.put(R.id.viewTracking, 18);
        sViewsWithIds.put(R.id.redOrder, 19);
        sViewsWithIds.put(R.id.imgStatusOrder, 20);
        sViewsWithIds.put(R.id.tvTrackingOrder, 21);
        sViewsWithIds.put(R.id.viewTeleHistory, 22);
        sViewsWithIds.put(R.id.imgHisConsulat, 23);
        sViewsWithIds.put(R.id.vCenter, 24);
        sViewsWithIds.put(R.id.scView, 25);
        sViewsWithIds.put(R.id.viewFeature, 26);
        sViewsWithIds.put(R.id.tvTopicFeature, 27);
        sViewsWithIds.put(R.id.viewMore, 28);
        sViewsWithIds.put(R.id.tvFeature, 29);
        sViewsWithIds.put(R.id.imgFeature, 30);
        sViewsWithIds.put(R.id.viewQA, 31);
        sViewsWithIds.put(R.id.redQA, 32);
        sViewsWithIds.put(R.id.tvQV, 33);
        sViewsWithIds.put(R.id.imgQA, 34);
        sViewsWithIds.put(R.id.viewUnFeature, 35);
        sViewsWithIds.put(R.id.viewSetting, 36);
        sViewsWithIds.put(R.id.tvTopicSetting, 37);
        sViewsWithIds.put(R.id.viewLanguage, 38);
        sViewsWithIds.put(R.id.tvLanguage, 39);
        sViewsWithIds.put(R.id.imgLanguage, 40);
        sViewsWithIds.put(R.id.viewUnLanguage, 41);
        sViewsWithIds.put(R.id.viewManual, 42);
        sViewsWithIds.put(R.id.tvManual, 43);
        sViewsWithIds.put(R.id.imgtvManual, 44);
        sViewsWithIds.put(R.id.viwUnManual, 45);
        sViewsWithIds.put(R.id.viewPrivacy, 46);
        sViewsWithIds.put(R.id.tvPrivacy, 47);
        sViewsWithIds.put(R.id.imgtvPrivacy, 48);
        sViewsWithIds.put(R.id.viewUnPrivacy, 49);
        sViewsWithIds.put(R.id.viewContact, 50);
        sViewsWithIds.put(R.id.tvContact, 51);
        sViewsWithIds.put(R.id.imgContact, 52);
        sViewsWithIds.put(R.id.tvVersionApp, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wraps the progress view in slot 1; it is null when that slot was not found.
     */
    @Nullable
    private final com.synerex.healthmate.databinding.ProgressSimpleBinding mboundView01;

    /**
     * Entry point used by the data-binding runtime. mapBindings walks the view tree under root
     * once and returns 54 slots. Slots 0 and 1 are not in sViewsWithIds and hold the root and the
     * progress view.
     */
    public ProfileFlashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the bindings array comes only from mapBindings. Each cast must match the class
     * the layout actually uses, or it throws ClassCastException.
     */
    private ProfileFlashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The 0
        // means no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[49]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[45]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which the layout used to mark it; setRootTag then attaches
        // this binding under its own key so DataBindingUtil.getBinding can find it from the root.
        this.mboundView0.setTag(null);
        // ProgressSimpleBinding.bind throws NullPointerException if the included view lacks its
        // required children.
        this.mboundView01 = bindings[1] != null ? com.synerex.healthmate.databinding.ProgressSimpleBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * 0x2 is the only dirty bit this binding uses; requestRebind schedules executeBindings rather
     * than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, because mDirtyFlags starts as all ones
     * and invalidateAll sets it to 0x2. The lock pairs with the writes in invalidateAll and
     * executeBindings.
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
     * Id 2 is routed to setViewModel, where a value of another type throws ClassCastException; any
     * other id returns false, so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, because nothing
     * in executeBindings reads the model.
     */
    public void setViewModel(@Nullable com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false: with zero local fields there is no observable whose change could require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to views, so running the pending bindings just clears the flags.
     * hasPendingBindings then returns false until the next invalidateAll.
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
