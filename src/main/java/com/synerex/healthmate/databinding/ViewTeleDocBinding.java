/*
 * Binds the view_tele_doc layout, a ConstraintLayout holding entries for message,
 * question-and-answer, voice and video, each with a price label. The inflate methods create the
 * view tree and pass it to bind, which can also be called on its own with an existing root. bind
 * resolves the twelve required children by id and constructs the binding, whose fields stay fixed
 * for its lifetime.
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

public final class ViewTeleDocBinding implements ViewBinding {
    /**
     * The root cast from the view given to bind; getRoot returns this same instance.
     */
    private final ConstraintLayout rootView;

    /**
     * Public fields are assigned once from successful lookups, so a constructed binding has no
     * null view references.
     */
    public final ImageView callMessage;

    public final ImageView callQA;

    public final LinearLayout layoutCallPhone;

    public final LinearLayout layoutMessageChat;

    public final LinearLayout layoutQA;

    public final LinearLayout layoutVideoCall;

    public final TextView txtMsgPrice;

    public final TextView txtQAPrice;

    public final TextView txtVideoPrice;

    public final TextView txtVoicePrice;

    public final ImageView videoCall;

    public final ImageView voiceCall;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ViewTeleDocBinding(ConstraintLayout rootView, ImageView callMessage, ImageView callQA,
            LinearLayout layoutCallPhone, LinearLayout layoutMessageChat, LinearLayout layoutQA,
            LinearLayout layoutVideoCall, TextView txtMsgPrice, TextView txtQAPrice,
            TextView txtVideoPrice, TextView txtVoicePrice, ImageView videoCall,
            ImageView voiceCall) {
        this.rootView = rootView;
        this.callMessage = callMessage;
        this.callQA = callQA;
        this.layoutCallPhone = layoutCallPhone;
        this.layoutMessageChat = layoutMessageChat;
        this.layoutQA = layoutQA;
        this.layoutVideoCall = layoutVideoCall;
        this.txtMsgPrice = txtMsgPrice;
        this.txtQAPrice = txtQAPrice;
        this.txtVideoPrice = txtVideoPrice;
        this.txtVoicePrice = txtVoicePrice;
        this.videoCall = videoCall;
        this.voiceCall = voiceCall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTeleDocBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement of getRoot() to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTeleDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the layout root itself, while a
        // non-null parent still provides layout parameters.
        View root = inflater.inflate(R.layout.view_tele_doc, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTeleDocBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it identifies the id that
        // failed.
        int viewId;
        // A break exits this block and reaches the exception; normal completion returns from
        // inside it.
        missingId:
        {
            viewId = R.id.call_message;
            ImageView callMessage = rootView.findViewById(viewId);
            if (callMessage == null) {
                break missingId;
            }

            // Each lookup follows the same pattern: assign the id, search the tree, and stop at
            // the first null, so earlier ids are reported before later ones.
            viewId = R.id.call_q_a;
            ImageView callQA = rootView.findViewById(viewId);
            if (callQA == null) {
                break missingId;
            }

            viewId = R.id.layoutCallPhone;
            LinearLayout layoutCallPhone = rootView.findViewById(viewId);
            if (layoutCallPhone == null) {
                break missingId;
            }

            viewId = R.id.layoutMessageChat;
            LinearLayout layoutMessageChat = rootView.findViewById(viewId);
            if (layoutMessageChat == null) {
                break missingId;
            }

            viewId = R.id.layoutQA;
            LinearLayout layoutQA = rootView.findViewById(viewId);
            if (layoutQA == null) {
                break missingId;
            }

            viewId = R.id.layoutVideoCall;
            LinearLayout layoutVideoCall = rootView.findViewById(viewId);
            if (layoutVideoCall == null) {
                break missingId;
            }

            viewId = R.id.txtMsgPrice;
            TextView txtMsgPrice = rootView.findViewById(viewId);
            if (txtMsgPrice == null) {
                break missingId;
            }

            viewId = R.id.txtQAPrice;
            TextView txtQAPrice = rootView.findViewById(viewId);
            if (txtQAPrice == null) {
                break missingId;
            }

            viewId = R.id.txtVideoPrice;
            TextView txtVideoPrice = rootView.findViewById(viewId);
            if (txtVideoPrice == null) {
                break missingId;
            }

            viewId = R.id.txtVoicePrice;
            TextView txtVoicePrice = rootView.findViewById(viewId);
            if (txtVoicePrice == null) {
                break missingId;
            }

            viewId = R.id.video_call;
            ImageView videoCall = rootView.findViewById(viewId);
            if (videoCall == null) {
                break missingId;
            }

            viewId = R.id.voice_call;
            ImageView voiceCall = rootView.findViewById(viewId);
            if (voiceCall == null) {
                break missingId;
            }

            // The root must actually be a ConstraintLayout, or the cast throws ClassCastException.
            return new ViewTeleDocBinding((ConstraintLayout) rootView, callMessage, callQA,
                    layoutCallPhone, layoutMessageChat, layoutQA, layoutVideoCall, txtMsgPrice,
                    txtQAPrice, txtVideoPrice, txtVoicePrice, videoCall, voiceCall);
        }
        // The resource name includes package, type and entry, so the message points at the exact
        // missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
