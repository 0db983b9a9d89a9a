package com.synerex.healthmate.model;

import com.google.gson.annotations.SerializedName;

/**
 * An answer that carries only its HEAD (ratings, a question created).
 */
public class HeaderOrderRatingModel {
    @SerializedName("HEAD")
    private HeaderModel head;

    public HeaderModel getHead() {
        return head;
    }
}
