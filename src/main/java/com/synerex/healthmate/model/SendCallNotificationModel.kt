/*
 * Carries the call type, callee ID and notification data string that Gson maps to snake_case keys
 * for a call notification.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class SendCallNotificationModel(
        @SerializedName("call_type")
        var call_type: Int? = null,
        @SerializedName("callee_id")
        var callee_id: Int? = null,
        @SerializedName("call_notification_data")
        var call_notification_data: String? = null
)
