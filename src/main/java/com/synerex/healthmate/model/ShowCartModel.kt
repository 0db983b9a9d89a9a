/*
 * Gson fills head from "HEAD" and body from "BODY"; as a plain class, equality compares
 * references.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class ShowCartModel(

    @SerializedName("HEAD") var head: HeaderModel,
    @SerializedName("BODY") var body: ShowCartBody

)
