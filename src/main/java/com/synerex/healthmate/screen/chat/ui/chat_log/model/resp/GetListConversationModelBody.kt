/*
 * Holds one conversation entry from the server, with each JSON key mapped by Gson onto a private
 * field that is read through a plain getter. The entry can also be flattened into a Parcel and
 * rebuilt by Creator. Strings go in directly; each nullable Int and the nested MessagesGetAll go
 * in behind a 0/1 presence marker; the two non-null Ints go in bare. Reading is purely positional,
 * so writeToParcel and createFromParcel must list the fields in exactly the same order.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; with it,
 * currentCaseId starts at 1 and coinChat at 0 rather than null.
 */
data class GetListConversationModelBody(
    @SerializedName("conversation_sid")
    private val conversationSid: String? = null,
    @SerializedName("staff_name")
    private val staffName: String? = null,
    @SerializedName("user_id")
    private val userId: Int? = null,
    @SerializedName("user_picture")
    private val userPicture: String? = null,
    @SerializedName("staff_picture")
    private val staffPicture: String? = null,
    @SerializedName("user_name")
    private val userName: String? = null,
    @SerializedName("staff_id")
    private val staffId: Int? = null,
    @SerializedName("createdate")
    private val createdate: String? = null,
    @SerializedName("user_surename")
    private val userSurename: String? = null,
    @SerializedName("staff_surename")
    private val staffSurename: String? = null,
    @SerializedName("conversation")
    private val conversation: String? = null,
    @SerializedName("flag")
    private val flag: Int? = null,
    @SerializedName("company_picture")
    private val companyPicture: String? = null,
    @SerializedName("unreadMessagesCount")
    private val unreadMessagesCount: Int? = null,
    @SerializedName("lastReadMessageIndex")
    private val lastReadMessageIndex: Int? = null,
    @SerializedName("name_company")
    private val nameCompany: String? = null,
    @SerializedName("messages")
    private val messages: MessagesGetAll? = null,
    @SerializedName("updatelast")
    private val updatelast: String? = null,
    @SerializedName("current_case")
    private val currentCaseId: Int = 1,
    @SerializedName("coin_chat")
    private val coinChat: Int = 0
) : Serializable, Parcelable {
    // The fields are private constructor properties, so these getters are how other code reads
    // them, and none of the getters changes the entry.
    fun getConversationSid(): String? {
        return conversationSid
    }

    fun getStaffName(): String? {
        return staffName
    }

    fun getUserId(): Int? {
        return userId
    }

    fun getUserPicture(): String? {
        return userPicture
    }

    fun getStaffPicture(): String? {
        return staffPicture
    }

    fun getUserName(): String? {
        return userName
    }

    fun getStaffId(): Int? {
        return staffId
    }

    fun getCreatedate(): String? {
        return createdate
    }

    fun getUserSurename(): String? {
        return userSurename
    }

    fun getStaffSurename(): String? {
        return staffSurename
    }

    fun getConversation(): String? {
        return conversation
    }

    fun getFlag(): Int? {
        return flag
    }

    fun getCompanyPicture(): String? {
        return companyPicture
    }

    fun getUnreadMessagesCount(): Int? {
        return unreadMessagesCount
    }

    fun getLastReadMessageIndex(): Int? {
        return lastReadMessageIndex
    }

    fun getNameCompany(): String? {
        return nameCompany
    }

    fun getMessages(): MessagesGetAll? {
        return messages
    }

    fun getUpdatelast(): String? {
        return updatelast
    }

    // Unlike most of the other numbers, this one is never null, so callers need no null check.
    fun getCurrentCaseId(): Int {
        return currentCaseId
    }

    fun getCoinChat(): Int {
        return coinChat
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationSid)
        parcel.writeString(staffName)
        // Parcel has no null Int, so a marker of 0 means absent and 1 means a value follows; for a
        // userId of 42 the stream gets 1 then 42, and for null just 0.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(userPicture)
        parcel.writeString(staffPicture)
        parcel.writeString(userName)
        if (staffId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(staffId)
        }
        parcel.writeString(createdate)
        parcel.writeString(userSurename)
        parcel.writeString(staffSurename)
        parcel.writeString(conversation)
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flag)
        }
        parcel.writeString(companyPicture)
        if (unreadMessagesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unreadMessagesCount)
        }
        if (lastReadMessageIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastReadMessageIndex)
        }
        parcel.writeString(nameCompany)
        // The nested messages object writes its own fields at this point, so its layout sits
        // between nameCompany and updatelast in the stream.
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messages.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatelast)
        // These two are non-null and have defaults, so they are written without a marker and read
        // back with a bare readInt.
        parcel.writeInt(currentCaseId)
        parcel.writeInt(coinChat)
    }

    class Creator : Parcelable.Creator<GetListConversationModelBody> {
        override fun createFromParcel(parcel: Parcel): GetListConversationModelBody {
            // Kotlin evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote it; in each null check the first readInt takes the marker
            // and the second takes the value.
            return GetListConversationModelBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MessagesGetAll.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Gives the framework a typed array of nulls to fill when it unparcels many entries at
         * once.
         */
        override fun newArray(size: Int): Array<GetListConversationModelBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetListConversationModelBody> = Creator()
    }
}
