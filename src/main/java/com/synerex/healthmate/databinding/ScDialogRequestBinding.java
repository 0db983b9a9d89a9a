/*
 * Holds typed references to the views of the sc_dialog_request layout so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and a view inflated elsewhere can be
 * passed straight to bind. bind looks up thirteen child views by id in a fixed order and builds
 * the object only when every lookup finds a view. The first id that finds nothing stops the
 * sequence and raises a NullPointerException naming that id. The fields are final, so one instance
 * stays tied to one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScDialogRequestBinding implements ViewBinding {
    /**
     * Root of the bound layout, kept private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvRating;

    @NonNull
    public final ImageView imvProfile;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEndTimeCaption;

    @NonNull
    public final TextView tvMeetDate;

    @NonNull
    public final TextView tvMeetDateCaption;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteCaption;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStartTimeCaption;

    /**
     * Private, so bind is the only way to create an instance, and every argument is a view that
     * bind found under the root.
     */
    private ScDialogRequestBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRating,
            @NonNull ImageView imvProfile, @NonNull TextView tvEndTime,
            @NonNull TextView tvEndTimeCaption, @NonNull TextView tvMeetDate,
            @NonNull TextView tvMeetDateCaption, @NonNull TextView tvName, @NonNull TextView tvNote,
            @NonNull TextView tvNoteCaption, @NonNull TextView tvStartTime,
            @NonNull TextView tvStartTimeCaption, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusCaption) {
      this.rootView = rootView;
      this.cvRating = cvRating;
      this.imvProfile = imvProfile;
      this.tvEndTime = tvEndTime;
      this.tvEndTimeCaption = tvEndTimeCaption;
      this.tvMeetDate = tvMeetDate;
      this.tvMeetDateCaption = tvMeetDateCaption;
      this.tvName = tvName;
      this.tvNote = tvNote;
      this.tvNoteCaption = tvNoteCaption;
      this.tvStartTime = tvStartTime;
      this.tvStartTimeCaption = tvStartTimeCaption;
      this.tvStatus = tvStatus;
      this.tvStatusCaption = tvStatusCaption;
    }

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusCaption;

    /**
     * Narrows the ViewBinding return type to RelativeLayout, which matches the cast made in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached to
     * anything.
     */
    @NonNull
    public static ScDialogRequestBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDialogRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToRoot false, a non-null parent still supplies layout params, and the returned
      // view is the layout's own root. With true, the inflater would return the parent instead,
      // and bind would search the wrong view.
      View root = inflater.inflate(R.layout.sc_dialog_request, parent, false);
      // Passing true with a null parent fails at addView with a NullPointerException, so attaching
      // requires a parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ScDialogRequestBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup assigns id before searching, so when a break leaves this block, id still holds
      // the id that found nothing.
      missingId: {
        id = R.id.cv_rating;
        // findViewById searches rootView and its descendants; a layout without this id yields null
        // and ends the sequence here.
        CardView cvRating = rootView.findViewById(id);
        if (cvRating == null) {
          break missingId;
        }

        id = R.id.imv_profile;
        ImageView imvProfile = rootView.findViewById(id);
        if (imvProfile == null) {
          break missingId;
        }

        id = R.id.tv_end_time;
        TextView tvEndTime = rootView.findViewById(id);
        if (tvEndTime == null) {
          break missingId;
        }

        id = R.id.tv_end_time_caption;
        TextView tvEndTimeCaption = rootView.findViewById(id);
        if (tvEndTimeCaption == null) {
          break missingId;
        }

        id = R.id.tv_meet_date;
        TextView tvMeetDate = rootView.findViewById(id);
        if (tvMeetDate == null) {
          break missingId;
        }

        id = R.id.tv_meet_date_caption;
        TextView tvMeetDateCaption = rootView.findViewById(id);
        if (tvMeetDateCaption == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_note;
        TextView tvNote = rootView.findViewById(id);
        if (tvNote == null) {
          break missingId;
        }

        id = R.id.tv_note_caption;
        TextView tvNoteCaption = rootView.findViewById(id);
        if (tvNoteCaption == null) {
          break missingId;
        }

        id = R.id.tv_start_time;
        TextView tvStartTime = rootView.findViewById(id);
        if (tvStartTime == null) {
          break missingId;
        }

        id = R.id.tv_start_time_caption;
        TextView tvStartTimeCaption = rootView.findViewById(id);
        if (tvStartTimeCaption == null) {
          break missingId;
        }

        id = R.id.tv_status;
        TextView tvStatus = rootView.findViewById(id);
        if (tvStatus == null) {
          break missingId;
        }

        id = R.id.tv_status_caption;
        TextView tvStatusCaption = rootView.findViewById(id);
        if (tvStatusCaption == null) {
          break missingId;
        }

        // The cast requires the bound root to be a RelativeLayout; any other root type throws
        // ClassCastException here even though every child was found.
        return new ScDialogRequestBinding((RelativeLayout) rootView, cvRating, imvProfile,
            tvEndTime, tvEndTimeCaption, tvMeetDate, tvMeetDateCaption, tvName, tvNote,
            tvNoteCaption, tvStartTime, tvStartTimeCaption, tvStatus, tvStatusCaption);
      }
      // Reached only through a break. getResourceName turns the int id into its full resource
      // name, so a missing tv_meet_date gives a message ending in id/tv_meet_date.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
