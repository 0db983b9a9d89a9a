/*
 * Gson maps the reply's "HEAD" object to a header and "BODY" to a BodyRelation.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class RelationModel(@SerializedName("HEAD") var head: HeaderModel, @SerializedName("BODY") var body: BodyRelation)
