/*
 * Wraps the sc_detail_add_medicine layout in an object that holds typed references to its views.
 * Callers get an instance either from inflate, which inflates the layout, optionally adds it to a
 * parent and then hands the new view to bind, or by calling bind on a view that was already
 * inflated. bind looks up each required view by id in a fixed order. If any lookup returns null,
 * it stops and throws a NullPointerException naming the first missing id; otherwise it passes
 * every reference to the private constructor. The result never changes after construction, since
 * each reference is a final field assigned once.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot,
 * while screen code reads the public fields directly instead of calling findViewById.
 */
public final class ScDetailAddMedicineBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view object that bind received,
     * narrowed to RelativeLayout by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Public fields are final and non-null by contract, because bind refuses to build an instance
     * when any of them would be null.
     */
    @NonNull
    public final Button btnSaveMedicine;
    @NonNull
    public final CardView cardAfternoon;
    @NonNull
    public final CardView cardBedTime;
    @NonNull
    public final CardView cardDinner;
    @NonNull
    public final CardView cardMorning;
    @NonNull
    public final EditText edtBedTime;
    @NonNull
    public final EditText edtNameMedicine;
    @NonNull
    public final EditText edtNumberMedicine;
    @NonNull
    public final EditText edtTimeAfternoon;
    @NonNull
    public final EditText edtTimeDinner;
    @NonNull
    public final EditText edtTimeMorning;
    @NonNull
    public final ImageView imgAddMedicine;
    @NonNull
    public final ImageView imgChecklistAfter;
    @NonNull
    public final ImageView imgChecklistBefore;
    @NonNull
    public final ImageView imgNotify;
    @NonNull
    public final LinearLayout listCard;
    @NonNull
    public final LinearLayout setView;
    @NonNull
    public final AppCompatSpinner spinnerTypeMedicine;
    @NonNull
    public final TextView titleEndTimeAfternoon;
    @NonNull
    public final TextView titleEndTimeDinner;
    @NonNull
    public final TextView titleEndTimeMorning;
    /**
     * Stores a nested binding built from the toolbar view instead of the bare View, so callers
     * reach the toolbar's own children through it.
     */
    @NonNull
    public final ToolbarBackBinding toolbar;
    @NonNull
    public final LinearLayout viewBeforeNight;
    @NonNull
    public final RelativeLayout viewCardAfternoon;
    @NonNull
    public final RelativeLayout viewCardBedTime;
    @NonNull
    public final RelativeLayout viewCardDinner;
    @NonNull
    public final RelativeLayout viewCardMorning;
    @NonNull
    public final RelativeLayout viewChecklist;
    /**
     * The field names viewChecklistMian and viewHeader come from resource ids view_checklist_mian
     * and view_header, so renaming either side in the layout requires matching changes in bind.
     */
    @NonNull
    public final RelativeLayout viewChecklistMian;
    @NonNull
    public final RelativeLayout viewHeader;
    @NonNull
    public final LinearLayout viewShowTimeAfternoon;
    @NonNull
    public final LinearLayout viewShowTimeDinner;
    @NonNull
    public final LinearLayout viewShowTimeMorning;

    /**
     * Private so the only way to obtain an instance is bind, directly or through inflate, which
     * guarantees the null checks have run. Parameter order must match the argument order at the
     * call in bind, because several parameters share a type and a swap would still compile.
     */
    private ScDetailAddMedicineBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnSaveMedicine, @NonNull CardView cardAfternoon,
            @NonNull CardView cardBedTime, @NonNull CardView cardDinner,
            @NonNull CardView cardMorning, @NonNull EditText edtBedTime,
            @NonNull EditText edtNameMedicine, @NonNull EditText edtNumberMedicine,
            @NonNull EditText edtTimeAfternoon, @NonNull EditText edtTimeDinner,
            @NonNull EditText edtTimeMorning, @NonNull ImageView imgAddMedicine,
            @NonNull ImageView imgChecklistAfter, @NonNull ImageView imgChecklistBefore,
            @NonNull ImageView imgNotify, @NonNull LinearLayout listCard,
            @NonNull LinearLayout setView, @NonNull AppCompatSpinner spinnerTypeMedicine,
            @NonNull TextView titleEndTimeAfternoon, @NonNull TextView titleEndTimeDinner,
            @NonNull TextView titleEndTimeMorning, @NonNull ToolbarBackBinding toolbar,
            @NonNull LinearLayout viewBeforeNight, @NonNull RelativeLayout viewCardAfternoon,
            @NonNull RelativeLayout viewCardBedTime, @NonNull RelativeLayout viewCardDinner,
            @NonNull RelativeLayout viewCardMorning, @NonNull RelativeLayout viewChecklist,
            @NonNull RelativeLayout viewChecklistMian, @NonNull RelativeLayout viewHeader,
            @NonNull LinearLayout viewShowTimeAfternoon,
            @NonNull LinearLayout viewShowTimeDinner, @NonNull LinearLayout viewShowTimeMorning) {
        // Only copies references; nothing is looked up, checked or changed here, because bind has
        // already done all validation.
        this.rootView = rootView;
        this.btnSaveMedicine = btnSaveMedicine;
        this.cardAfternoon = cardAfternoon;
        this.cardBedTime = cardBedTime;
        this.cardDinner = cardDinner;
        this.cardMorning = cardMorning;
        this.edtBedTime = edtBedTime;
        this.edtNameMedicine = edtNameMedicine;
        this.edtNumberMedicine = edtNumberMedicine;
        this.edtTimeAfternoon = edtTimeAfternoon;
        this.edtTimeDinner = edtTimeDinner;
        this.edtTimeMorning = edtTimeMorning;
        this.imgAddMedicine = imgAddMedicine;
        this.imgChecklistAfter = imgChecklistAfter;
        this.imgChecklistBefore = imgChecklistBefore;
        this.imgNotify = imgNotify;
        this.listCard = listCard;
        this.setView = setView;
        this.spinnerTypeMedicine = spinnerTypeMedicine;
        this.titleEndTimeAfternoon = titleEndTimeAfternoon;
        this.titleEndTimeDinner = titleEndTimeDinner;
        this.titleEndTimeMorning = titleEndTimeMorning;
        this.toolbar = toolbar;
        this.viewBeforeNight = viewBeforeNight;
        this.viewCardAfternoon = viewCardAfternoon;
        this.viewCardBedTime = viewCardBedTime;
        this.viewCardDinner = viewCardDinner;
        this.viewCardMorning = viewCardMorning;
        this.viewChecklist = viewChecklist;
        this.viewChecklistMian = viewChecklistMian;
        this.viewHeader = viewHeader;
        this.viewShowTimeAfternoon = viewShowTimeAfternoon;
        this.viewShowTimeDinner = viewShowTimeDinner;
        this.viewShowTimeMorning = viewShowTimeMorning;
    }

    /**
     * Returns the view that bind received, cast to RelativeLayout, so it is the top of the layout
     * whether the instance came from inflate or from bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. Without a parent, the inflater
     * cannot apply parent-specific layout parameters to the root, so the caller must add it
     * somewhere and supply its own if needed.
     */
    @NonNull
    public static ScDetailAddMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Accepts a parent so the inflater can build layout parameters suited to that parent even when
     * the view is not attached. When attachToParent is true, parent must be non-null, since
     * addView is called on it directly.
     */
    @NonNull
    public static ScDetailAddMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, the inflater would return the parent
        // instead of the layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.sc_detail_add_medicine, parent, false);
        // Attaching manually after inflation keeps the new root as the value handed to bind, while
        // still honouring the caller's request to add it to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All view lookups and the missing-view check happen in bind, so inflate and bind enforce
        // the same rules.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the required ids; findViewById also checks
     * rootView itself. The lookups run in a fixed order, so when several views are absent the
     * error names the earliest one in that order.
     */
    @NonNull
    public static ScDetailAddMedicineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block lets each failed check jump straight to the error code after it with a
        // single break. The only normal exit from the block is the return, so reaching the code
        // after the block always means a view was missing.
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that
            // failed. For example, if edtNameMedicine is absent, id equals R.id.edtNameMedicine
            // when control leaves the block.
            id = R.id.btnSaveMedicine;
            // findViewById is generic, so a view that has the right id but an incompatible class
            // fails here with a ClassCastException, not the missing-view message.
            Button btnSaveMedicine = rootView.findViewById(id);
            if (btnSaveMedicine == null) {
                break missingId;
            }
            id = R.id.cardAfternoon;
            CardView cardAfternoon = rootView.findViewById(id);
            if (cardAfternoon == null) {
                break missingId;
            }
            id = R.id.cardBedTime;
            CardView cardBedTime = rootView.findViewById(id);
            if (cardBedTime == null) {
                break missingId;
            }
            id = R.id.cardDinner;
            CardView cardDinner = rootView.findViewById(id);
            if (cardDinner == null) {
                break missingId;
            }
            id = R.id.cardMorning;
            CardView cardMorning = rootView.findViewById(id);
            if (cardMorning == null) {
                break missingId;
            }
            id = R.id.edtBedTime;
            EditText edtBedTime = rootView.findViewById(id);
            if (edtBedTime == null) {
                break missingId;
            }
            id = R.id.edtNameMedicine;
            EditText edtNameMedicine = rootView.findViewById(id);
            if (edtNameMedicine == null) {
                break missingId;
            }
            id = R.id.edtNumberMedicine;
            EditText edtNumberMedicine = rootView.findViewById(id);
            if (edtNumberMedicine == null) {
                break missingId;
            }
            id = R.id.edtTimeAfternoon;
            EditText edtTimeAfternoon = rootView.findViewById(id);
            if (edtTimeAfternoon == null) {
                break missingId;
            }
            id = R.id.edtTimeDinner;
            EditText edtTimeDinner = rootView.findViewById(id);
            if (edtTimeDinner == null) {
                break missingId;
            }
            id = R.id.edtTimeMorning;
            EditText edtTimeMorning = rootView.findViewById(id);
            if (edtTimeMorning == null) {
                break missingId;
            }
            id = R.id.imgAddMedicine;
            ImageView imgAddMedicine = rootView.findViewById(id);
            if (imgAddMedicine == null) {
                break missingId;
            }
            id = R.id.imgChecklistAfter;
            ImageView imgChecklistAfter = rootView.findViewById(id);
            if (imgChecklistAfter == null) {
                break missingId;
            }
            id = R.id.imgChecklistBefore;
            ImageView imgChecklistBefore = rootView.findViewById(id);
            if (imgChecklistBefore == null) {
                break missingId;
            }
            id = R.id.imgNotify;
            ImageView imgNotify = rootView.findViewById(id);
            if (imgNotify == null) {
                break missingId;
            }
            id = R.id.listCard;
            LinearLayout listCard = rootView.findViewById(id);
            if (listCard == null) {
                break missingId;
            }
            id = R.id.setView;
            LinearLayout setView = rootView.findViewById(id);
            if (setView == null) {
                break missingId;
            }
            id = R.id.spinnerTypeMedicine;
            AppCompatSpinner spinnerTypeMedicine = rootView.findViewById(id);
            if (spinnerTypeMedicine == null) {
                break missingId;
            }
            id = R.id.titleEndTimeAfternoon;
            TextView titleEndTimeAfternoon = rootView.findViewById(id);
            if (titleEndTimeAfternoon == null) {
                break missingId;
            }
            id = R.id.titleEndTimeDinner;
            TextView titleEndTimeDinner = rootView.findViewById(id);
            if (titleEndTimeDinner == null) {
                break missingId;
            }
            id = R.id.titleEndTimeMorning;
            TextView titleEndTimeMorning = rootView.findViewById(id);
            if (titleEndTimeMorning == null) {
                break missingId;
            }
            // The toolbar is fetched as a plain View because only the nested binding needs it; its
            // children are resolved by ToolbarBackBinding.bind rather than here.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything thrown while binding the toolbar
            // appears even if later views such as viewBeforeNight are also absent.
            ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);
            id = R.id.viewBeforeNight;
            LinearLayout viewBeforeNight = rootView.findViewById(id);
            if (viewBeforeNight == null) {
                break missingId;
            }
            id = R.id.viewCardAfternoon;
            RelativeLayout viewCardAfternoon = rootView.findViewById(id);
            if (viewCardAfternoon == null) {
                break missingId;
            }
            id = R.id.viewCardBedTime;
            RelativeLayout viewCardBedTime = rootView.findViewById(id);
            if (viewCardBedTime == null) {
                break missingId;
            }
            id = R.id.viewCardDinner;
            RelativeLayout viewCardDinner = rootView.findViewById(id);
            if (viewCardDinner == null) {
                break missingId;
            }
            id = R.id.viewCardMorning;
            RelativeLayout viewCardMorning = rootView.findViewById(id);
            if (viewCardMorning == null) {
                break missingId;
            }
            id = R.id.viewChecklist;
            RelativeLayout viewChecklist = rootView.findViewById(id);
            if (viewChecklist == null) {
                break missingId;
            }
            // Unlike most ids in this layout, this one and view_header are written in snake case,
            // so the resource id and the field name differ.
            id = R.id.view_checklist_mian;
            RelativeLayout viewChecklistMian = rootView.findViewById(id);
            if (viewChecklistMian == null) {
                break missingId;
            }
            id = R.id.view_header;
            RelativeLayout viewHeader = rootView.findViewById(id);
            if (viewHeader == null) {
                break missingId;
            }
            id = R.id.viewShowTimeAfternoon;
            LinearLayout viewShowTimeAfternoon = rootView.findViewById(id);
            if (viewShowTimeAfternoon == null) {
                break missingId;
            }
            id = R.id.viewShowTimeDinner;
            LinearLayout viewShowTimeDinner = rootView.findViewById(id);
            if (viewShowTimeDinner == null) {
                break missingId;
            }
            id = R.id.viewShowTimeMorning;
            LinearLayout viewShowTimeMorning = rootView.findViewById(id);
            if (viewShowTimeMorning == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout; a root of another class
            // throws ClassCastException here even after every child lookup has succeeded.
            return new ScDetailAddMedicineBinding((RelativeLayout) rootView, btnSaveMedicine,
                    cardAfternoon, cardBedTime, cardDinner, cardMorning, edtBedTime, edtNameMedicine,
                    edtNumberMedicine, edtTimeAfternoon, edtTimeDinner, edtTimeMorning,
                    imgAddMedicine, imgChecklistAfter, imgChecklistBefore, imgNotify, listCard,
                    setView, spinnerTypeMedicine, titleEndTimeAfternoon, titleEndTimeDinner,
                    titleEndTimeMorning, binding_toolbar, viewBeforeNight, viewCardAfternoon,
                    viewCardBedTime, viewCardDinner, viewCardMorning, viewChecklist,
                    viewChecklistMian, viewHeader, viewShowTimeAfternoon, viewShowTimeDinner,
                    viewShowTimeMorning);
        }
        // getResourceName turns the numeric id into the full resource name in package:type/entry
        // form, which points the maintainer to the missing view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException instead of returning null, so callers never have to check
        // for a partly built binding; the message carries the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
