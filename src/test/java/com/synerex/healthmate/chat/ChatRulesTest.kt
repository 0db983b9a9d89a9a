/*
 * A plain Robolectric test, without the backend, of asMessageListViewItems, the step that turns
 * stored MessageDataItem rows into the items the chat log lists. It builds four incoming text
 * messages across two days and two cases, then checks each item's date text and authorChanged
 * flag.
 */
package com.synerex.healthmate.chat

import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.twilio.conversations.app.common.asMessageListViewItems
import com.twilio.conversations.app.common.enums.Directions
import com.twilio.conversations.app.common.enums.MessageType
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.data.localCache.entity.MessageDataItem
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    /**
     * Builds a time in the default zone; seconds are set to 0, and the milliseconds kept from the
     * current instant do not reach the minute-level text.
     */
    private fun at(day: Int, hour: Int, minute: Int) =
        Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, minute, 0) }.timeInMillis

    /**
     * index gives each message its own sid, uuid and place in the conversation; all are incoming
     * TEXT messages in one conversation, with case as the current case id.
     */
    private fun message(index: Long, date: Long, author: String, case: Int) = MessageDataItem(
        messageSid = "IM$index", conversationSid = "CH1", participantSid = "MB$author", messageType = MessageType.TEXT.value,
        author = author, dateCreated = date, body = "text $index", indexInConversation = index, attributes = "{}",
        directionValue = Directions.INCOMING.value, _sendStatusValue = SendStatus.UNDEFINED.value, messageUuid = "u$index",
        action = ActionStatus.TEXT.value, currentCaseID = case,
    )

    @Test
    fun messagesAreGroupedByDayAndMarkWhereTheAuthorChanges() {
        // Traced: message 1 has the same author as message 0, so false; message 2 comes from
        // company_9201 within case 1, so true; message 3 is from user_1 again but in case 2, so
        // false.
        val rows = listOf(
            message(0, at(1, 9, 0), "user_1", 1),
            message(1, at(1, 9, 30), "user_1", 1),
            message(2, at(1, 10, 5), "company_9201", 1),
            message(3, at(2, 8, 15), "user_1", 2),
        ).asMessageListViewItems()
        // The first message of each day carries its date, the others of that day only the time.
        assertEquals(listOf("01/03/2024 09:00", "09:30", "10:05", "02/03/2024 08:15"), rows.map { it.dateCreated })
        // Within a case, an answer from the other side is an author change; a new case starts afresh.
        assertEquals(listOf(false, false, true, false), rows.map { it.authorChanged })
    }
}
