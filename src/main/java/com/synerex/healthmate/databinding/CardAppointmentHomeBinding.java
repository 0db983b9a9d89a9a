/*
 * Holds direct references to the three child views of the appointment card layout, each looked up
 * once by id. inflate always inflates detached and then adds the root itself when asked, so the
 * single bind method does every lookup. A missing view makes bind throw a NullPointerException
 * that names the absent resource.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class CardAppointmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView servicePic;

  private CardAppointmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serviceDescription, @NonNull TextView serviceName,
      @NonNull ImageView servicePic) {
    this.rootView = rootView;
    this.serviceDescription = serviceDescription;
    this.serviceName = serviceName;
    this.servicePic = servicePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.card_appointment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAppointmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // view that was missing.
    missingId: {
      id = R.id.serviceDescription;
      TextView serviceDescription = rootView.findViewById(id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.servicePic;
      ImageView servicePic = rootView.findViewById(id);
      if (servicePic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CardAppointmentHomeBinding((RelativeLayout) rootView, serviceDescription,
          serviceName, servicePic);
    }
    // Example: if servicePic is absent, id holds R.id.servicePic and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
