/*
 * Robolectric tests of the chat log screen, ChatlogTwilloScreen, for a pharmacy chat: starting and
 * ending paid cases, sending text and pictures, retrying failed sends, and the menus on the chat
 * and its messages. Each test gets a fresh account with credit and a signed-in chat client.
 * openFromPharmacy then creates and joins a conversation and pushes the chat log over a
 * CountingScreen host. Tests read the message list's adapter through log(), checking each item's
 * action, caseId and sendStatus, and use idleUntil to wait for work that finishes later, such as a
 * case message reaching SENT. Sends are made to fail by replacing the login token, and the saved
 * token is put back before a retry.
 */
package com.synerex.healthmate.chat

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.backend.area.ChatArea
import com.synerex.healthmate.idle
import com.synerex.healthmate.laidOutRows
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.app.common.enums.DownloadState
import com.twilio.conversations.app.common.enums.MessageType
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.core.CountingScreen
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionChat
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.screen.chat.ui.chat_log.adapter.MessageListAdapter
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy
import com.synerex.healthmate.tele.credit
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.data.ConversationsClientWrapper
import com.twilio.conversations.app.data.models.MessageListViewItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment

@RunWith(BackendTestRunner::class)
class ChatLogTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var screen: ChatlogTwilloScreen

    @get:Rule val requests = RequestsInline(answersInline = false)

    @Before
    fun setUp() {
        chatSetUp("08620001" + (10 + counter++))
        // 50 coins: the cases the tests start are paid from them.
        credit(1)
        chatSignIn()
    }

    /** As the pharmacy page does: create the conversation, join it, open the chat log with a new case. */
    private fun openFromPharmacy(pharmacy: Int = PHARMACY): ChatlogTwilloScreen {
        val body = requestConversation(pharmacy, ActionChat.PHAMACY.value, 0)
        // Joining before the screen opens makes the user a participant of the conversation the
        // screen then loads.
        injector.createConversationListViewModel(app, ConversationsClientWrapper.INSTANCE).joinConversation(body.conversation!!)
        val host = CountingScreen()
        openInTab(host)
        screen = ChatlogTwilloScreen.newInstance(body, DetailPharmacy(nameCompany = "Riverside Pharmacy", accountId = pharmacy, picture = "p.png"), true)
        // Pushing through the host keeps the chat log above another screen in the tab; the true
        // flag is what starts a case on open, which caseStarted(1) then waits for.
        host.IntentFragment(screen)
        idle()
        return screen
    }

    private fun view(id: Int) = screen.requireView().findViewById<View>(id)

    /**
     * Reads what the adapter holds now; a null list counts as empty, so the idleUntil checks keep
     * waiting instead of failing.
     */
    private fun log(): List<MessageListViewItem> =
        ((view(R.id.messageList) as RecyclerView).adapter as MessageListAdapter).currentList?.toList() ?: emptyList()

    private fun type(text: String) {
        screen.requireView().findViewById<EditText>(R.id.chatTextInput_editText).setText(text)
        // Sets the input text first, then taps send, which sends what the field holds.
        view(R.id.viewBtnSend).performClick()
    }

    @Test
    fun chatOpenedFromThePharmacyStartsACaseAndSendsText() {
        openFromPharmacy()
        assertEquals("Riverside Pharmacy", (view(R.id.tvNameConsualt) as TextView).text)
        // The case start shows as a START_CASE message, and it must reach SENT, not just be
        // queued.
        idleUntil("the case started") { log().any { it.action == ActionStatus.START_CASE.value && it.sendStatus == SendStatus.SENT } }
        assertEquals(app.getString(R.string.end_case), (view(R.id.tvEndCase) as TextView).text)

        type("Is this in stock?")
        idleUntil("the text sent") { log().any { it.body == "Is this in stock?" && it.sendStatus == SendStatus.SENT } }
        // The conversation list's last message is the one just sent.
        val presenter = get<ChatListPresenter>(ChatListPresenter::class.java)
        var last: String? = null
        // The callback runs only during idle(); first() throws if the list comes back empty.
        presenter.requestListConversation { last = it.data?.body?.first()?.getMessages()?.body?.messages }
        idle()
        assertEquals("Is this in stock?", last)
    }

    /** The items the chat's settings or a message's menu offers, as their titles. */
    private fun menu(): List<String> = (view(R.id.recSetting) as RecyclerView).laidOutRows()
        .map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    /**
     * first throws when no row has that title, so an item the menu does not offer fails the test
     * here.
     */
    private fun pick(item: String) = (view(R.id.recSetting) as RecyclerView).laidOutRows()
        .first { it.findViewById<TextView>(R.id.tvTitle).text == item }.findViewById<View>(R.id.viewMain).performClick()

    private fun settings(): List<String> {
        // Opens the chat's settings menu before its rows are read.
        view(R.id.imgSetting).performClick()
        return menu()
    }

    private fun confirmDialog() {
        // Confirms the latest dialog through btn_ok, then idle() lets the action it starts run.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        idle()
    }

    private fun caseStarted(case: Int) = idleUntil("case $case started") {
        // Matching on caseId tells a second case apart from the first one still in the log.
        log().any { it.action == ActionStatus.START_CASE.value && it.caseId == case && it.sendStatus == SendStatus.SENT }
    }

    private fun rowOf(body: String): View {
        // idle() first so rows for messages that just arrived are laid out; messageBody is read
        // with ?. so rows without a body view are skipped.
        idle()
        val list = view(R.id.messageList) as RecyclerView
        return list.laidOutRows().first { it.findViewById<TextView>(R.id.messageBody)?.text == body }
    }

    @Test
    fun endingACaseOffersANewOneForItsCoins() {
        openFromPharmacy()
        caseStarted(1)
        view(R.id.tvEndCase).performClick()
        confirmDialog()
        idleUntil("the case ended") { log().any { it.action == ActionStatus.END_CASE.value && it.sendStatus == SendStatus.SENT } }
        // Ending the case hides the input and turns the button into start_case.
        assertEquals(View.GONE, view(R.id.viewInput).visibility)
        assertEquals(app.getString(R.string.start_case), (view(R.id.tvEndCase) as TextView).text)

        view(R.id.tvEndCase).performClick()
        // The price of a case is the pharmacy's real-time chat price in the seed.
        assertEquals("20", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCoinPrescription).text.toString())
        confirmDialog()
        caseStarted(2)
        assertEquals(View.VISIBLE, view(R.id.viewInput).visibility)
        assertEquals(app.getString(R.string.end_case), (view(R.id.tvEndCase) as TextView).text)
    }

    @Test
    fun aCaseIsRefusedWhileTheWalletLacksItsPrice() {
        // 30 coins a case: the first leaves 20 of the 50.
        openFromPharmacy(9203)
        caseStarted(1)
        view(R.id.tvEndCase).performClick()
        confirmDialog()
        idleUntil("the case ended") { log().any { it.action == ActionStatus.END_CASE.value && it.sendStatus == SendStatus.SENT } }
        view(R.id.tvEndCase).performClick()
        assertEquals("30", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCoinPrescription).text.toString())
        confirmDialog()
        // The 20 left are fewer than the 30 asked, so the start message ends in ERROR and the
        // input stays hidden.
        idleUntil("the start refused") { log().any { it.action == ActionStatus.START_CASE.value && it.sendStatus == SendStatus.ERROR } }
        assertEquals(View.GONE, view(R.id.viewInput).visibility)
        assertEquals(app.getString(R.string.start_case), (view(R.id.tvEndCase) as TextView).text)
        (view(R.id.messageList) as RecyclerView).laidOutRows().single { it.findViewById<View>(R.id.messageSendError)?.visibility == View.VISIBLE }
            .findViewById<View>(R.id.messageSendError).performClick()
        // single finds the one row with a visible error mark; tapping it shows an alert with the
        // default send-error text.
        assertEquals(app.getString(R.string.send_error_dialog_message_default), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun caseActionsFollowTheConversationsState() {
        openFromPharmacy()
        caseStarted(1)
        val reject = app.getString(R.string.reject_chat)
        val deleteAll = app.getString(R.string.delete_all)
        // An open case nobody has answered yet can be rejected.
        assertEquals(listOf(deleteAll, reject), settings())
        pick(reject)
        idleUntil("the case rejected") { log().any { it.action == ActionStatus.REJECT_CASE.value && it.sendStatus == SendStatus.SENT } }
        assertEquals(app.getString(R.string.start_case), (view(R.id.tvEndCase) as TextView).text)
        // Once rejected, only delete all is offered.
        assertEquals(listOf(deleteAll), settings())

        // A new case, answered by the pharmacy: no more rejecting it.
        view(R.id.tvEndCase).performClick()
        confirmDialog()
        caseStarted(2)
        // A staff reply marks case 2 as answered, which takes reject off the menu.
        ChatArea.postFromStaff(screen.conversationSid, "Yes, we have it.", null)
        idleUntil("the answer shown") { log().any { it.body == "Yes, we have it." } }
        assertEquals(listOf(deleteAll), settings())
    }

    @Test
    fun aFailedMessageIsSentAgainFromItsErrorDialog() {
        openFromPharmacy()
        caseStarted(1)
        // The real token is saved so it can be put back before the retry.
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "expired")
        type("Are you open today?")
        // With the replaced token the server refuses the send, and the message ends in ERROR.
        idleUntil("the send failed") { log().any { it.body == "Are you open today?" && it.sendStatus == SendStatus.ERROR } }
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, token)

        rowOf("Are you open today?").findViewById<View>(R.id.messageSendError).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.send_error_dialog_message_default), shadowOf(dialog).message)
        // The negative button is the one that sends again.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // single also checks that the retry reused the message rather than adding a second one
        // with the same body.
        idleUntil("sent again") { log().single { it.body == "Are you open today?" }.sendStatus == SendStatus.SENT }
    }

    @Test
    fun aMessageIsCopiedFromItsMenu() {
        openFromPharmacy()
        caseStarted(1)
        type("Paracetamol 500")
        idleUntil("sent") { log().any { it.body == "Paracetamol 500" && it.sendStatus == SendStatus.SENT } }
        // A long click opens the message's menu in recSetting, which pick reads.
        rowOf("Paracetamol 500").performLongClick()
        pick(app.getString(R.string.copy_text))
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Paracetamol 500", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.message_copied), ShadowToast.getTextOfLatestToast())
    }

    /** A picture as the gallery hands it back, named name. */
    private fun picture(name: String): Uri {
        // A 4 by 4 PNG written to the cache dir, returned as a file Uri as a gallery result would
        // carry it.
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The attachment button, then the gallery, then what the gallery answers. */
    private fun sendPicture(name: String) {
        // Robolectric grants these, so the attach flow's permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        view(R.id.image_attach).performClick()
        view(R.id.viewGallery).performClick()
        // Robolectric starts no gallery, so the result is handed to the screen directly with its
        // request code.
        screen.onActivityResult(7402, Activity.RESULT_OK, Intent().setData(picture(name)))
    }

    private fun media() = log().filter { it.type == MessageType.MEDIA }

    @Test
    fun aPictureIsSentAndShown() {
        openFromPharmacy()
        caseStarted(1)
        sendPicture("shelf.png")
        idleUntil("the picture sent") { media().any { it.sendStatus == SendStatus.SENT } }
        // Its link is the chat path, the conversation and the name the server keeps it under; the
        // server gives the picture back there.
        val link = media().single().mediaFileName!!
        // The link itself is the failure message, shown when the prefix check fails.
        assertTrue(link, link.startsWith(Backend.url() + "/image/chat/" + screen.conversationSid + "/"))
        // URL(link).readBytes fetches the picture from the backend, and it must match the uploaded
        // file byte for byte.
        assertArrayEquals(File(media().single().mediaUploadUri!!.path!!).readBytes(), URL(link).readBytes())
        idleUntil("the progress hidden") { view(R.id.onProgress).visibility == View.GONE }

        (view(R.id.messageList) as RecyclerView).laidOutRows().first { it.findViewById<View>(R.id.attachmentGroup)?.visibility == View.VISIBLE }
            .findViewById<View>(R.id.attachment_background).performClick()
        // Tapping the picture opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Without a connection the next picture is not sent, and the alert says why.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        sendPicture("later.png")
        idleUntil("the alert") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_detail)?.text == app.getString(R.string.not_connect_internet) }
        // The offline picture never joins the log, so there is still one media message.
        assertEquals(1, media().size)
    }

    @Test
    fun aFailedPictureIsSentAgainWithItsOwnFile() {
        openFromPharmacy()
        caseStarted(1)
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "expired")
        sendPicture("first.png")
        // Waiting for a count of errors makes the second send start only after the first has
        // failed.
        idleUntil("the first failed") { media().count { it.sendStatus == SendStatus.ERROR } == 1 }
        sendPicture("second.png")
        idleUntil("the second failed") { media().count { it.sendStatus == SendStatus.ERROR } == 2 }
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, token)

        val first = media().first()
        val firstFile = File(first.mediaUploadUri!!.path!!).name
        (view(R.id.messageList) as RecyclerView).laidOutRows()
            .filter { it.findViewById<View>(R.id.messageSendError)?.visibility == View.VISIBLE }[0]
            .findViewById<View>(R.id.messageSendError).performClick()
        // [0] takes the first visible error row; the retry is then checked by the first message's
        // uuid.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil("sent again") { media().any { it.uuid == first.uuid && it.sendStatus == SendStatus.SENT } }
        val link = media().first { it.uuid == first.uuid }.mediaFileName!!
        // The link ends with the first picture's own file name, not that of the later second.png.
        assertTrue("$link is $firstFile", link.endsWith(firstFile))
    }

    @Test
    fun aPictureFromThePharmacyIsDownloadedFromItsMenu() {
        openFromPharmacy()
        caseStarted(1)
        // The file goes into the media dir under this conversation's sid before the staff message
        // names it.
        val folder = ChatArea.mediaDir().resolve(screen.conversationSid).toFile().apply { mkdirs() }
        File(folder, "label.png").outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ChatArea.postFromStaff(screen.conversationSid, null, "label.png")
        idleUntil("the picture shown") { media().isNotEmpty() }

        (view(R.id.messageList) as RecyclerView).laidOutRows().first { it.findViewById<View>(R.id.attachmentGroup)?.visibility == View.VISIBLE }
            .performLongClick()
        // A received picture's menu offers only download.
        assertEquals(listOf(app.getString(R.string.ic_donwload_image)), menu())
        pick(app.getString(R.string.ic_donwload_image))
        // single also checks that the download added no second media message.
        idleUntil("downloaded") { media().single().mediaDownloadState == DownloadState.COMPLETED }
        assertEquals(app.getString(R.string.download_complete), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_detail).text)
    }

    companion object {
        var counter = 0
    }
}
