/*
 * Binds the view_tele_settimg_state layout, whose ConstraintLayout root holds state rows with
 * marker dots, two icons and a call price label. Inflation goes through inflate, which always
 * finishes in bind. bind finds the eleven required children by id and passes them to the private
 * constructor. After that the binding holds only final references, and getRoot exposes the root
 * for placement.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ViewTeleSettimgStateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The dot fields are typed as plain View, so any view class with these ids satisfies the
     * lookup.
     */
    public final View dotHostory;

    public final View dotOutstanding;

    public final View dotShipping;

    public final View dotTransing;

    public final ImageView imgCall;

    public final ImageView imgPackage;

    public final LinearLayout layoutHistory;

    public final LinearLayout layoutOutDelivery;

    public final LinearLayout layoutOutstanding;

    public final LinearLayout layoutShipment;

    public final TextView txtCallPrice;

    /**
     * Called only by bind once every required view has been found; it copies the references
     * without checking them.
     */
    private ViewTeleSettimgStateBinding(ConstraintLayout rootView, View dotHostory,
            View dotOutstanding, View dotShipping, View dotTransing, ImageView imgCall,
            ImageView imgPackage, LinearLayout layoutHistory, LinearLayout layoutOutDelivery,
            LinearLayout layoutOutstanding, LinearLayout layoutShipment, TextView txtCallPrice) {
        this.rootView = rootView;
        this.dotHostory = dotHostory;
        this.dotOutstanding = dotOutstanding;
        this.dotShipping = dotShipping;
        this.dotTransing = dotTransing;
        this.imgCall = imgCall;
        this.imgPackage = imgPackage;
        this.layoutHistory = layoutHistory;
        this.layoutOutDelivery = layoutOutDelivery;
        this.layoutOutstanding = layoutOutstanding;
        this.layoutShipment = layoutShipment;
        this.txtCallPrice = txtCallPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTeleSettimgStateBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created detached and without container layout parameters; the caller must
        // add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTeleSettimgStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; the optional parent only supplies
        // layout parameters here.
        View root = inflater.inflate(R.layout.view_tele_settimg_state, parent, false);
        // Attaching needs a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTeleSettimgStateBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the exception can name the first one that was missing.
        int viewId;
        missingId:
        {
            // Lookups go in the listed order; if dot_shipping and txtCallPrice were both absent,
            // only dot_shipping would be reported.
            viewId = R.id.dot_hostory;
            View dotHostory = rootView.findViewById(viewId);
            if (dotHostory == null) {
                break missingId;
            }

            viewId = R.id.dot_outstanding;
            View dotOutstanding = rootView.findViewById(viewId);
            if (dotOutstanding == null) {
                break missingId;
            }

            viewId = R.id.dot_shipping;
            View dotShipping = rootView.findViewById(viewId);
            if (dotShipping == null) {
                break missingId;
            }

            viewId = R.id.dot_transing;
            View dotTransing = rootView.findViewById(viewId);
            if (dotTransing == null) {
                break missingId;
            }

            viewId = R.id.imgCall;
            ImageView imgCall = rootView.findViewById(viewId);
            if (imgCall == null) {
                break missingId;
            }

            viewId = R.id.imgPackage;
            ImageView imgPackage = rootView.findViewById(viewId);
            if (imgPackage == null) {
                break missingId;
            }

            viewId = R.id.layoutHistory;
            LinearLayout layoutHistory = rootView.findViewById(viewId);
            if (layoutHistory == null) {
                break missingId;
            }

            viewId = R.id.layoutOutDelivery;
            LinearLayout layoutOutDelivery = rootView.findViewById(viewId);
            if (layoutOutDelivery == null) {
                break missingId;
            }

            viewId = R.id.layoutOutstanding;
            LinearLayout layoutOutstanding = rootView.findViewById(viewId);
            if (layoutOutstanding == null) {
                break missingId;
            }

            viewId = R.id.layoutShipment;
            LinearLayout layoutShipment = rootView.findViewById(viewId);
            if (layoutShipment == null) {
                break missingId;
            }

            viewId = R.id.txtCallPrice;
            TextView txtCallPrice = rootView.findViewById(viewId);
            if (txtCallPrice == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
            return new ViewTeleSettimgStateBinding((ConstraintLayout) rootView, dotHostory, dotOutstanding, dotShipping, dotTransing, imgCall, imgPackage, layoutHistory, layoutOutDelivery, layoutOutstanding, layoutShipment, txtCallPrice);
        }
        // Only reached through a break, so viewId is the failed lookup, which getResourceName
        // turns into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
