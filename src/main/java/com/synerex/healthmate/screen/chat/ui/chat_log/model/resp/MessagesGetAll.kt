/*
 * Models one chat message as Gson reads it from JSON: author, body, conversation and service ids,
 * index, string timestamps, media, attributes and links, all optional. As a Parcelable it can be
 * passed in a Bundle or Intent. Strings are written directly because Parcel strings may be null,
 * while the Int index and the nested BodyGetAll and LinksGetAll objects each get a 0/1 presence
 * flag first. The constructor reads the same fifteen values in the same order that writeToParcel
 * writes them, and a field reordered or added on one side only misaligns every later read.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessagesGetAll(
    @SerializedName("delivery") val delivery: String? = null,
    @SerializedName("chatServiceSid") val chatServiceSid: String? = null,
    @SerializedName("author") val author: String? = null,
    @SerializedName("index") val index: Int? = null,
    @SerializedName("conversationSid") val conversationSid: String? = null,
    @SerializedName("media") val media: String? = null,
    @SerializedName("body") val body: BodyGetAll? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("sid") val sid: String? = null,
    @SerializedName("dateUpdated") val dateUpdated: String? = null,
    @SerializedName("dateCreated") val dateCreated: String? = null,
    @SerializedName("attributes") val attributes: String? = null,
    @SerializedName("links") val links: LinksGetAll? = null,
    @SerializedName("participantSid") val participantSid: String? = null,
    @SerializedName("accountSid") val accountSid: String? = null
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else BodyGetAll.CREATOR.createFromParcel(source) },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else LinksGetAll.CREATOR.createFromParcel(source) },
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(delivery)
        writeString(chatServiceSid)
        writeString(author)
        // A nullable Int cannot go through writeInt alone, so a leading 1 marks a present value.
        // For example, index 7 writes 1 then 7, and a null index writes only 0.
        if (index == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(index)
        }
        writeString(conversationSid)
        writeString(media)
        // With this flag the reader skips BodyGetAll.CREATOR entirely when body is null, and
        // nothing of the body is read.
        if (body == null) {
            writeInt(0)
        } else {
            writeInt(1)
            body.writeToParcel(this, flags)
        }
        writeString(url)
        writeString(sid)
        writeString(dateUpdated)
        writeString(dateCreated)
        writeString(attributes)
        // Uses the same flag pattern as body, and on reading links comes back through
        // LinksGetAll.CREATOR.
        if (links == null) {
            writeInt(0)
        } else {
            writeInt(1)
            links.writeToParcel(this, flags)
        }
        writeString(participantSid)
        writeString(accountSid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagesGetAll> = object : Parcelable.Creator<MessagesGetAll> {
            override fun createFromParcel(source: Parcel): MessagesGetAll = MessagesGetAll(source)
            override fun newArray(size: Int): Array<MessagesGetAll?> = arrayOfNulls(size)
        }
    }
}
