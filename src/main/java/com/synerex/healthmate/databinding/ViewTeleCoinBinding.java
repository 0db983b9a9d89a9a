/*
 * Binds the view_tele_coin layout, a ConstraintLayout root whose children show calling, messaging,
 * chat-history and coin-summary entries with their price labels. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up every required child by id and hands all of them to the private
 * constructor. The resulting object only holds final references to those views, and getRoot
 * returns the root to add to the screen.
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

public final class ViewTeleCoinBinding implements ViewBinding {
    /**
     * The same view object that bind received or inflate created, only cast to ConstraintLayout;
     * getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once by the constructor from a lookup in bind, and bind throws
     * before construction if any lookup fails, so none of these fields is null.
     */
    public final ImageView callMessage;

    public final ImageView imgChatHis;

    public final LinearLayout layoutCallPhone;

    public final LinearLayout layoutChatHis;

    public final LinearLayout layoutCoinSum;

    public final LinearLayout layoutMessageChat;

    public final LinearLayout layoutVideoCall;

    public final TextView textCall;

    public final TextView textCall0;

    public final TextView textCall1;

    public final TextView textChatHis;

    public final TextView tvSummaryCoin;

    public final TextView txtChatHisPrice;

    public final TextView txtMsgPrice;

    public final TextView txtVideoPrice;

    public final TextView txtVoicePrice;

    public final ImageView videoCall;

    public final ImageView voiceCall;

    /**
     * Only bind calls this; it stores the references in the order given and does no checks of its
     * own.
     */
    private ViewTeleCoinBinding(ConstraintLayout rootView, ImageView callMessage,
            ImageView imgChatHis, LinearLayout layoutCallPhone, LinearLayout layoutChatHis,
            LinearLayout layoutCoinSum, LinearLayout layoutMessageChat,
            LinearLayout layoutVideoCall, TextView textCall, TextView textCall0, TextView textCall1,
            TextView textChatHis, TextView tvSummaryCoin, TextView txtChatHisPrice,
            TextView txtMsgPrice, TextView txtVideoPrice, TextView txtVoicePrice,
            ImageView videoCall, ImageView voiceCall) {
        this.rootView = rootView;
        this.callMessage = callMessage;
        this.imgChatHis = imgChatHis;
        this.layoutCallPhone = layoutCallPhone;
        this.layoutChatHis = layoutChatHis;
        this.layoutCoinSum = layoutCoinSum;
        this.layoutMessageChat = layoutMessageChat;
        this.layoutVideoCall = layoutVideoCall;
        this.textCall = textCall;
        this.textCall0 = textCall0;
        this.textCall1 = textCall1;
        this.textChatHis = textChatHis;
        this.tvSummaryCoin = tvSummaryCoin;
        this.txtChatHisPrice = txtChatHisPrice;
        this.txtMsgPrice = txtMsgPrice;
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
    public static ViewTeleCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container, and
        // the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTeleCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, because with true LayoutInflater returns the
        // parent instead of the inflated root. The parent still supplies layout parameters, and
        // attaching is done below by addView.
        View root = inflater.inflate(R.layout.view_tele_coin, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated views still go through bind, so a layout missing a required id fails here as
        // well.
        return bind(root);
    }

    @NonNull
    public static ViewTeleCoinBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was not found.
        int viewId;
        // Any break jumps past the return to the throw below; if every lookup succeeds, the method
        // returns from inside the block.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null. If both text_call0 and
            // txtMsgPrice were absent, the error would name only text_call0.
            viewId = R.id.call_message;
            // findViewById checks the root itself and then its descendants, returning null when no
            // view has the id.
            ImageView callMessage = rootView.findViewById(viewId);
            if (callMessage == null) {
                break missingId;
            }

            viewId = R.id.imgChatHis;
            ImageView imgChatHis = rootView.findViewById(viewId);
            if (imgChatHis == null) {
                break missingId;
            }

            viewId = R.id.layoutCallPhone;
            LinearLayout layoutCallPhone = rootView.findViewById(viewId);
            if (layoutCallPhone == null) {
                break missingId;
            }

            viewId = R.id.layoutChatHis;
            LinearLayout layoutChatHis = rootView.findViewById(viewId);
            if (layoutChatHis == null) {
                break missingId;
            }

            viewId = R.id.layoutCoinSum;
            LinearLayout layoutCoinSum = rootView.findViewById(viewId);
            if (layoutCoinSum == null) {
                break missingId;
            }

            viewId = R.id.layoutMessageChat;
            LinearLayout layoutMessageChat = rootView.findViewById(viewId);
            if (layoutMessageChat == null) {
                break missingId;
            }

            viewId = R.id.layoutVideoCall;
            LinearLayout layoutVideoCall = rootView.findViewById(viewId);
            if (layoutVideoCall == null) {
                break missingId;
            }

            viewId = R.id.text_call;
            TextView textCall = rootView.findViewById(viewId);
            if (textCall == null) {
                break missingId;
            }

            viewId = R.id.text_call0;
            TextView textCall0 = rootView.findViewById(viewId);
            if (textCall0 == null) {
                break missingId;
            }

            viewId = R.id.text_call1;
            TextView textCall1 = rootView.findViewById(viewId);
            if (textCall1 == null) {
                break missingId;
            }

            viewId = R.id.textChatHis;
            TextView textChatHis = rootView.findViewById(viewId);
            if (textChatHis == null) {
                break missingId;
            }

            viewId = R.id.tvSummaryCoin;
            TextView tvSummaryCoin = rootView.findViewById(viewId);
            if (tvSummaryCoin == null) {
                break missingId;
            }

            viewId = R.id.txtChatHisPrice;
            TextView txtChatHisPrice = rootView.findViewById(viewId);
            if (txtChatHisPrice == null) {
                break missingId;
            }

            viewId = R.id.txtMsgPrice;
            TextView txtMsgPrice = rootView.findViewById(viewId);
            if (txtMsgPrice == null) {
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

            // The cast requires the root to be a ConstraintLayout; any other root type ends in
            // ClassCastException, not the missing-view error.
            return new ViewTeleCoinBinding((ConstraintLayout) rootView, callMessage, imgChatHis,
                    layoutCallPhone, layoutChatHis, layoutCoinSum, layoutMessageChat, layoutVideoCall,
                    textCall, textCall0, textCall1, textChatHis, tvSummaryCoin, txtChatHisPrice,
                    txtMsgPrice, txtVideoPrice, txtVoicePrice, videoCall, voiceCall);
        }
        // getResourceName yields the full resource name in package:type/entry form, so the message
        // names the missing id, for example one ending in id/voice_call.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
