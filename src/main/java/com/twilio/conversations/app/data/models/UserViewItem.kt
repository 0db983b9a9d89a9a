/*
 * Holds a user's friendly name and identity, both required non-null strings.
 */
package com.twilio.conversations.app.data.models

data class UserViewItem(val friendlyName : String,val identity:String)
