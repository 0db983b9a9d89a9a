/*
 * Shows one chat conversation and lets the user send text and images and start, end or reject a
 * case in it. initViews reads the counterpart and conversation data from the arguments, creates
 * the message-list and conversation-details view models for that conversation sid and case id, and
 * binds a paged message list and an input bar to them. Each new message list from the view model
 * goes to setCaseChat, which finds the newest case and whether it was started, ended or rejected,
 * then shows or hides the input and switches the case button between start and end. Every send
 * first checks the network and otherwise shows a no-connection dialog; online sends go to the
 * message-list view model with a request body built by the chat use case.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.presenter

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.ChatLogScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.ListConsultantItemData
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.screen.chat.datasource.common.enums.RoleSetting
import com.synerex.healthmate.screen.chat.datasource.common.enums.RoleSettingID
import com.synerex.healthmate.screen.chat.ui.chat_log.adapter.MessageListAdapter
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.ConversationDetailsViewModel
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.MessageListViewModel
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ChatUsecase
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingContract
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImagePicker
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.healthmate.util.view.ChatSettingView
import com.synerex.healthmate.util.widgets.NetworkProp
import com.twilio.conversations.app.common.enums.ConversationsError
import com.twilio.conversations.app.common.enums.MessageType
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.common.extensions.getErrorMessage
import com.twilio.conversations.app.common.extensions.getString
import com.twilio.conversations.app.common.extensions.asMessageDateString
import com.twilio.conversations.app.data.ConversationsClientWrapper
import com.twilio.conversations.app.data.models.MessageListViewItem

import java.io.File
import java.io.IOException
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

import timber.log.Timber

/**
 * The mutable fields below are shared state: setCaseChat rewrites currentCaseID and the case flags
 * from incoming messages, and the settings menu, the case button and sendStartCase read them.
 * onViewCreated must run before any send method because they use the view models and views that
 * initViews sets up.
 */
class ChatlogTwilloScreen : ScreenUnit(), TrackingContract.View {

    /**
     * Injected lazily via Koin; its setParamRespBody builds the request body that goes with every
     * text, media and case message sent from this screen.
     */
    private val usecase: ChatUsecase by inject()
    /**
     * True while the current case has an end or reject message. settingChat reads it to decide
     * whether to offer the reject option, and sendStartCase reads it to tag its request body with
     * the next case id.
     */
    private var flagEndCase: Boolean = false
    /**
     * Set by setCaseChat when the current case contains a start message with status SENT.
     */
    private var flagStartCase: Boolean = false
    /**
     * Stays null until the attach button is first tapped, because animateCamera creates it;
     * onActivityResult uses a safe call, so results that arrive before then are ignored.
     */
    private var imagePicker: ImagePicker? = null
    /**
     * Holds the first file from the latest pick; the send loop in onActivityResult builds its own
     * File for each picked item and does not read this field.
     */
    internal var imgFile: File? = null
    /**
     * Starts at 1, is replaced from the arguments in initViews, and is then raised by setCaseChat
     * to the largest caseId seen in the messages. Every outgoing message and request body is
     * tagged with it.
     */
    private var currentCaseID = 1
    private lateinit var binding: ChatLogScreenBinding
    internal var messageListViewModel: MessageListViewModel? = null
    internal var conversatioViewnModel: ConversationDetailsViewModel? = null
    /**
     * True when any message of the current case has authorChanged set; like flagEndCase, it keeps
     * the reject option out of the settings menu.
     */
    private var flagauthorChanged: Boolean = false
    /**
     * Set to true by sendStartCase once the network check passes.
     */
    private var isCreateOrderPharmacy: Boolean = false
    private val TAG = ChatlogTwilloScreen::class.java.simpleName
    /**
     * Taken from the FLAG argument; when true, initViews sends a start-case message as soon as the
     * view models exist.
     */
    private var isCreateChat = false
    /**
     * Stays an empty string when the arguments carry no conversation. It is passed to both view
     * models and to every request body.
     */
    internal var conversationSid: String = ""
    /**
     * Kept as a string because it is only passed to the start-case coin dialog; it defaults to "0"
     * when the arguments give no value.
     */
    private var coinChat: String = "0"
    /**
     * Counterpart display name, shown in the header and passed as the argument of the
     * typing-indicator plural.
     */
    private var nameIncome: String? = ""
    private var networkIsconnect: Boolean = true
    var callbackStopCall: ((String, Boolean) -> Unit?)? = null
    /**
     * Injected lazily via Koin like usecase.
     */
    internal val presenter: ChatLogPresenter by inject()
    companion object {
        private const val EXTRA_CONVERSATION_SID = "ExtraConversationSid"

        // Stores only the conversation list item under MODEL. No FLAG is stored, so isCreateChat
        // stays false and opening the screen this way never sends a start-case message.
        fun newInstance(model: GetListConversationModelBody): ChatlogTwilloScreen =
            ChatlogTwilloScreen().apply {
                arguments = Bundle().apply {
                    putSerializable(MsgProperties.MODEL, model)
                }
            }

        // initViews branches on the runtime type stored under MODEL, so the DetailPharmacy must go
        // under MODEL and the conversation body under MODEL_DETAIL_NAME. FLAG tells initViews
        // whether to start a case right away.
        fun newInstance(
            dataPharmacy: GetConversationBODY,
            model: DetailPharmacy,
            isCreateChat: Boolean
        ): ChatlogTwilloScreen =
            ChatlogTwilloScreen().apply {
                arguments = Bundle().apply {
                    putSerializable(MsgProperties.MODEL, model)
                    putSerializable(MsgProperties.MODEL_DETAIL_NAME, dataPharmacy)
                    putBoolean(MsgProperties.FLAG, isCreateChat)
                }
            }

        // The ListConsultantItemData goes under MODEL and the GetConversationBODY under
        // MODEL_DETAIL_NAME. This lets initViews pick its consultant branch and take the
        // conversation sid, case id and coin value from the body.
        fun newInstance(
            consultant: GetConversationBODY,
            dataPharmacy: ListConsultantItemData,
            isCreateChat: Boolean
        ): ChatlogTwilloScreen =
            ChatlogTwilloScreen().apply {
                arguments = Bundle().apply {
                    putSerializable(MsgProperties.MODEL, dataPharmacy)
                    putSerializable(MsgProperties.MODEL_DETAIL_NAME, consultant)
                    putBoolean(MsgProperties.FLAG, isCreateChat)
                }
            }
    }


    /**
     * binding is lateinit, so any method that touches binding before this runs throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.chat_log_screen, container, false
        )
        return binding.root
    }

    /**
     * The order matters: initViews needs the created view to find its widgets and builds the view
     * models. setOnClickview then attaches the first end-case listener, which setCaseChat later
     * replaces once a case state is known.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, binding.root)
        initViews()
        setOnClickview()
    }

    /**
     * Wires the attach, back and end-case controls. The end-case listener set here only lasts
     * until setCaseChat installs its own listener for the current case state.
     */
    private fun setOnClickview() {
        view!!.findViewById<ImageView>(R.id.image_attach)
            .setOnClickListener {
                // Shows the dim background, slides the camera/gallery tab up and rotates the
                // attach icon. animateCamera then builds a new picker and new tab listeners on
                // every tap.
                view!!.findViewById<RelativeLayout>(R.id.viewBg).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.move_up_tab
                    )
                )
                view!!.findViewById<ImageView>(R.id.image_attach).clearAnimation()
                view!!.findViewById<ImageView>(R.id.image_attach).startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.rotate_left
                    )
                )
                view!!.findViewById<RelativeLayout>(R.id.viewTabCamera).visibility =
                    View.VISIBLE
                animateCamera()
            }
        view!!.findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        view!!.findViewById<TextView>(R.id.tvEndCase).setOnClickListener {
            val res = requireContext()
            // Ending a case only happens after the user confirms this yes/no dialog.
            DialogBase(res).DialogYesNo(
                getString(R.string.end_case),
                getString(R.string.end_case_detail),
                object : DialogBase.OnClickDialog {
                    override fun onConfirm() {
                        sendEndCase()
                    }
                }
            )
        }
    }

    /**
     * Passes the result to the picker library, which calls onMediaFilesPicked only when files were
     * actually picked. Without a picker, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imagePicker?.getImagePicker()?.handleActivityResult(
            requestCode,
            resultCode,
            data,
            getActivityMain() as Activity,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    showProgressbar()
                    // Only the first picked file is kept in imgFile.
                    imgFile = File(imageFiles[0].file.toURI())

                    // The work ends up on the main thread, where each picked file is sent in order
                    // through sendMediaMessage, which needs requireContext and the content
                    // resolver. The progress bar shown before the launch is hidden only after the
                    // whole loop.
                    GlobalScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Default) {
                            withContext(Dispatchers.Main) {
                                for (i in imageFiles.indices) {
                                    val mediaFile = File(imageFiles[i].file.toURI())
                                    sendMediaMessage(Uri.fromFile(mediaFile))
                                }
                                hideProgressbar()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Fills the header and conversation state from whichever model type is under MODEL; the
     * list-item branch reads everything from one object, and the other two also read the
     * conversation body. If no branch matches, conversationSid stays empty and currentCaseID stays
     * 1, and the view models are still created with those values.
     */
    private fun initViews() {
        var imageUrl = ""
        var getName = ""
        if (arguments?.getSerializable(MsgProperties.MODEL) is GetListConversationModelBody) {
            val dataPharmacy =
                arguments?.getSerializable(MsgProperties.MODEL) as GetListConversationModelBody
            // Flag 1 builds the avatar from the company path and company picture, and flag 2 from
            // the profile path and staff picture. Any other value leaves imageUrl empty and
            // nameIncome at its previous value.
            when (dataPharmacy.getFlag()) {
                1 -> {// company
                    imageUrl =
                        ConfigShare.getShareConfig(ConfigShare.companyPath) as String + dataPharmacy.getCompanyPicture()
                    nameIncome = dataPharmacy.getNameCompany() ?: ""
                }
                2 -> { // staff
                    imageUrl =
                        ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String +
                                dataPharmacy.getStaffPicture()
                    nameIncome = dataPharmacy.getStaffName() + " " + dataPharmacy.getStaffSurename()
                }
            }
            // The last update time is parsed with the UTC ISO pattern, shifted by
            // DateUtil.addtimeUTC_7 and formatted as a message date after the last-time label.
            getName = getString(R.string.last_time) +
                    " ${dataPharmacy.getUpdatelast()?.let { DateUtil.addtimeUTC_7(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").asMessageDateString() }}"
            this@ChatlogTwilloScreen.conversationSid = dataPharmacy.getConversationSid() ?: ""
            // The list item supplies the starting case id; setCaseChat may raise it later.
            currentCaseID = dataPharmacy.getCurrentCaseId()
            coinChat = dataPharmacy.getCoinChat().toString()
        } else if (arguments?.getSerializable(MsgProperties.MODEL) is DetailPharmacy) {
            val dataPharmacy = arguments?.getSerializable(MsgProperties.MODEL) as DetailPharmacy
            imageUrl =
                ConfigShare.getShareConfig(ConfigShare.companyPath) as String + dataPharmacy.picture
            getName = getString(R.string.last_time) +
                    " ${Calendar.getInstance().timeInMillis.asMessageDateString()}"
            nameIncome = dataPharmacy.nameCompany ?: ""
            if (arguments?.getSerializable(MsgProperties.MODEL_DETAIL_NAME) is GetConversationBODY) {
                val data =
                    arguments?.getSerializable(MsgProperties.MODEL_DETAIL_NAME) as GetConversationBODY
                this@ChatlogTwilloScreen.conversationSid = data.conversation ?: ""
                // A missing currentCase falls back to 1 and a missing coin value to "0", the same
                // defaults the fields start with.
                currentCaseID = data.currentCase ?: 1
                coinChat = (data.coinChat ?: "0").toString()
            }
            // FLAG is only written by the two newInstance overloads that take isCreateChat.
            isCreateChat = arguments?.getBoolean(MsgProperties.FLAG) ?: false
        } else if (arguments?.getSerializable(MsgProperties.MODEL) is ListConsultantItemData) {
            val dataPharmacy =
                arguments?.getSerializable(MsgProperties.MODEL) as ListConsultantItemData
            getName = getString(R.string.last_time) +
                    " ${Calendar.getInstance().timeInMillis.asMessageDateString()}"
            imageUrl =
                ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String +
                        dataPharmacy.img
            nameIncome = dataPharmacy.name ?: ""
            if (arguments?.getSerializable(MsgProperties.MODEL_DETAIL_NAME) is GetConversationBODY) {
                val data =
                    arguments?.getSerializable(MsgProperties.MODEL_DETAIL_NAME) as GetConversationBODY
                this@ChatlogTwilloScreen.conversationSid = data.conversation ?: ""
                currentCaseID = data.currentCase ?: 1
                coinChat = (data.coinChat ?: "0").toString()
            }
            isCreateChat = arguments?.getBoolean(MsgProperties.FLAG) ?: false
        }

        // Both view models capture conversationSid and currentCaseID at this point, so they must
        // be created after the argument parsing above. Both use the shared
        // ConversationsClientWrapper.INSTANCE.
        messageListViewModel = injector.createMessageListViewModel(
            requireContext(),
            conversationSid,
            currentCaseID,
            ConversationsClientWrapper.INSTANCE
        )
        conversatioViewnModel = injector.createConversationDetailsViewModel(
            conversationSid,
            ConversationsClientWrapper.INSTANCE
        )

        // sendStartCase goes through messageListViewModel, so this check must follow the view
        // model creation.
        if (isCreateChat) {
            sendStartCase()
        }

        settingChat()
        // Loads the avatar as a circle, using ic_tele_his as the image-option resource.
        Glide.with(requireContext())
            .load(imageUrl)
            .apply(ImageUtil.getImageCircle(R.drawable.ic_tele_his))
            .into(view!!.findViewById<ImageView>(R.id.imgProfileConsualt))
        view!!.findViewById<TextView>(R.id.tvNameConsualt).text = nameIncome
        view!!.findViewById<TextView>(R.id.tvDate).text = getName
        // Marks the conversation read when the screen opens; setCaseChat does the same on every
        // message update.
        conversatioViewnModel?.setAllMessagesRead()
        // Pan mode moves the window when the keyboard opens instead of resizing it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The adapter's callbacks route item taps to the dialogs and the view model. A tap on a
        // message opens the send-error dialog, a media preview fetches a temporary URL,
        // onMediaShow opens an image dialog and ignores the type argument, and a reaction tap only
        // records the selected index.
        val adapter = MessageListAdapter(
            onMessageClicked = { message ->
                Timber.d("Display send error clicked: ${message.uuid}")
                showSendErrorDialog(message)
            },
            onMediaPreview = { message ->
                val mediaFileName = message.mediaFileName
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // The temporary media URL is fetched on the IO dispatcher and opened with
                        // ACTION_VIEW on the main thread. A null URL does nothing, and an
                        // IOException shows a short snackbar instead.
                        messageListViewModel?.getMediaTemporaryUrl(mediaFileName)
                            ?.let { messageMediaUrl ->
                                withContext(Dispatchers.Main) {
                                    val intent = Intent(Intent.ACTION_VIEW, messageMediaUrl)
                                    startActivity(intent)
                                }
                            }
                    } catch (ex: IOException) {
                        withContext(Dispatchers.Main) {
                            Snackbar.make(
                                requireView(),
                                R.string.message_invalid_media_error,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            },
            onMediaShow = { path, type ->
                Timber.d("Open clicked")
                val res = requireContext()
                DialogBase(res).DialogShowImage(path)
            },
            onMessageLongClicked = { message, _ ->
                Timber.d("Message long clicked: ${message.index}")
                messageListViewModel?.setSelectedMessageIndex(message.index)
                view!!.findViewById<ChatSettingView>(R.id.chatSetting)
                    .setRole(RoleSetting.MESSAGE_ROLE.value)
                if (message.type == MessageType.MEDIA) {
                    // A long click first stores the message index in the view model, so the
                    // settings panel's actions apply to that message. Media messages get a
                    // download option here and lose the copy option.
                    view!!.findViewById<ChatSettingView>(R.id.chatSetting)
                        .addDonwloadImage()
                    view!!.findViewById<ChatSettingView>(R.id.chatSetting)
                        .removeRole(RoleSettingID.COPY)
                }
                // setcallback
                view!!.findViewById<ChatSettingView>(R.id.chatSetting)
                    .setCallbackClick(ChatSettingClickListener(message, this@ChatlogTwilloScreen))
                view!!.findViewById<ChatSettingView>(R.id.chatSetting).openView()
            },
            onReactionClicked = { messageIndex: Long ->
                Timber.d("Reaction clicked:, ${messageIndex}")
                messageListViewModel?.setSelectedMessageIndex(messageIndex)
            }
        )

        // The scroll listener gets both the adapter and this screen so it can react to list
        // position.
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = adapter

        binding.messageList.addOnScrollListener(
            MessageScrollListener(
                adapter,
                this@ChatlogTwilloScreen
            )
        )

        // Sends on the IME Done action or on an Enter key-down event and returns true to consume
        // it; any other action is left to the default handling.
        binding.chatInput.onSubmit { _, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE)
                || (event.action == KeyEvent.ACTION_DOWN
                        && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                sendMessage()
                true
            } else {
                false
            }
        }
        // Touching the input jumps the list to its last item; returning false lets the text field
        // still take the touch and open the keyboard.
        binding.chatInput.setOnTouchListenerEdittext(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                binding.messageList.scrollToPosition(adapter.itemCount - 1)
                return false
            }
        })
        // Each typing event is reported to the view model, which drives the other side's typing
        // indicator.
        binding.chatInput.setOnTypingListener { messageListViewModel?.typing() }
        binding.chatInput.setOnSendClickListener { sendMessage() }
        messageListViewModel?.conversationName?.observe(viewLifecycleOwner) {
        }
        // needScroll is measured before the new list is submitted. For example, with 10 items and
        // index 9 fully visible, the commit callback scrolls to the new last item once the diff is
        // applied.
        messageListViewModel?.messageItems?.observe(viewLifecycleOwner) {
            val layoutManager = (binding.messageList.layoutManager as LinearLayoutManager)
            val needScroll =
                layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
            val commitCallback = if (needScroll) {
                Runnable { binding.messageList.scrollToPosition(adapter.itemCount - 1) }
            } else {
                null
            }
            Logging.e("messageItems", it.toString())
            // Rebinds the item just before the last one, for example index 3 when there are 5
            // items, before the new list is diffed in.
            if (adapter.itemCount > 1) {
                adapter.notifyItemChanged(adapter.itemCount - 2)
            }
            adapter.submitList(it, commitCallback)
            // Case state is recalculated from every new message list, so the input area and case
            // button follow messages from either side.
            setCaseChat(it)
            binding.messageList.scrollToPosition(adapter.itemCount - 1)
        }
        // Send failures are not shown as a toast; a failed message can be tapped to open
        // showSendErrorDialog instead.
        messageListViewModel?.onMessageError?.observe(viewLifecycleOwner) { error ->
            if (error != ConversationsError.MESSAGE_SEND_FAILED) {
                Toast.makeText(requireContext(), requireContext().getErrorMessage(error), Toast.LENGTH_SHORT).show()
            }
        }
        // The plural form depends on the number of typing users, but the name argument is always
        // nameIncome.
        messageListViewModel?.typingParticipantsList?.observe(viewLifecycleOwner) { typingUsers ->
            binding.typingIndicator.visibility =
                if (typingUsers.isNotEmpty()) View.VISIBLE else View.GONE
            binding.typingIndicator.text =
                resources.getQuantityString(
                    R.plurals.typing_indicator,
                    typingUsers.size, nameIncome
                )
        }
        messageListViewModel?.onMessageCopied?.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.message_copied, Toast.LENGTH_SHORT).show()
        }
        // The view model asks for this dialog, and removal then applies to the index stored by the
        // last long click.
        messageListViewModel?.onShowRemoveMessageDialog?.observe(viewLifecycleOwner) {
            showRemoveMessageDialog()
        }
        messageListViewModel?.onMessageRemoved?.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.message_deleted, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the chat settings panel in its setting role. The reject option is added only while the
     * current case is neither ended nor rejected and has no author change.
     * SettingRoleClickListener receives this screen so its actions can call back into it.
     */
    private fun settingChat() {
        view!!.findViewById<ImageView>(R.id.imgSetting).setOnClickListener {
            view!!.findViewById<ChatSettingView>(R.id.chatSetting)
                .setRole(RoleSetting.SETTING_ROLE.value)
            if (!flagEndCase && !flagauthorChanged) {
                view!!.findViewById<ChatSettingView>(R.id.chatSetting).addRejectMessage()
            }
            view!!.findViewById<ChatSettingView>(R.id.chatSetting)
                .setCallbackClick(SettingRoleClickListener(this))
            view!!.findViewById<ChatSettingView>(R.id.chatSetting).openView()
        }
    }

    /**
     * Worked example: with currentCaseID 3 and messages only in cases 1 and 2, the method returns
     * with nothing changed, which keeps older pages from rolling the state back. With caseIds 1, 3
     * and 4, currentCaseID becomes 4 and every flag below looks only at case 4 messages.
     */
    private fun setCaseChat(messageItems: PagedList<MessageListViewItem>) {
        Logging.e("MessageListViewItem", messageItems.toString())
        conversatioViewnModel?.setAllMessagesRead()
        // maxOf throws NoSuchElementException on an empty list, so an empty conversation counts as
        // case 1.
        val maxCaseID = try {
            messageItems.maxOf { it.caseId }
        } catch (e: NoSuchElementException) {
            1
        }

        if (maxCaseID < currentCaseID) {
            return
        }

        currentCaseID = maxCaseID

        // flagEndCase becomes true when the current case has either an end or a reject action,
        // whatever its send status.
        flagEndCase =
            messageItems.any { it.action == ActionStatus.END_CASE.value && currentCaseID == it.caseId }
        flagEndCase = flagEndCase ||
            messageItems.any { it.action == ActionStatus.REJECT_CASE.value && currentCaseID == it.caseId }

        // The first matching end, reject and start messages are kept so that their send status can
        // choose the UI state below.
        val isEndCase =
            messageItems.firstOrNull { it.action == ActionStatus.END_CASE.value && currentCaseID == it.caseId }
        val isRejectCase =
            messageItems.firstOrNull { it.action == ActionStatus.REJECT_CASE.value && currentCaseID == it.caseId }
        val isStartCase =
            messageItems.firstOrNull { it.action == ActionStatus.START_CASE.value && currentCaseID == it.caseId }

        flagStartCase =
            messageItems.any { it.action == ActionStatus.START_CASE.value && currentCaseID == it.caseId }
        flagauthorChanged =
            messageItems.any { it.authorChanged && currentCaseID == it.caseId }

        when {
            // The closed state wins whenever an end or reject message has status SENT or
            // UNDEFINED, even if a start message was also sent in the same case. If neither branch
            // matches, the view is left as it was and only the flags computed above change.
            isEndCase?.sendStatus == SendStatus.SENT || isEndCase?.sendStatus == SendStatus.UNDEFINED || isRejectCase?.sendStatus == SendStatus.SENT || isRejectCase?.sendStatus == SendStatus.UNDEFINED -> {
                flagEndCase = true
                flagStartCase = false
                view!!.findViewById<RelativeLayout>(R.id.viewInput).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvEndCase).background = ContextCompat.getDrawable(this.requireContext(), R.drawable.bg_case_green)
                view!!.findViewById<TextView>(R.id.tvEndCase).text = getString(R.string.start_case)
                // Setting a background drawable can reset a view's padding, so the padding is set
                // again after each background change.
                view!!.findViewById<TextView>(R.id.tvEndCase).setPadding(resources.getDimensionPixelOffset(R.dimen.MarginSpace), resources.getDimensionPixelOffset(R.dimen.MarginSpaceS), resources.getDimensionPixelOffset(R.dimen.MarginSpace), resources.getDimensionPixelOffset(R.dimen.MarginSpaceS))
                // In the closed state the button starts a new case, but only after the coin
                // dialog, which shows coinChat, is confirmed.
                view!!.findViewById<TextView>(R.id.tvEndCase).setOnClickListener {
                    val res = requireContext()
                    DialogBase(res).DialogCoinPX(
                        getString(R.string.start_case),
                        getString(R.string.start_case_detail),
                        coinChat,
                        object : DialogBase.OnClickDialog {
                            override fun onConfirm() {
                                sendStartCase()
                            }
                        })
                }
            }
            // An open case shows the input again and turns the button red; that button ends the
            // case after a yes/no confirmation.
            isStartCase?.sendStatus == SendStatus.SENT -> {
                flagEndCase = false
                flagStartCase = true
                view!!.findViewById<RelativeLayout>(R.id.viewInput).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvEndCase).background = ContextCompat.getDrawable(this.requireContext(), R.drawable.bg_case_red)
                view!!.findViewById<TextView>(R.id.tvEndCase).text = getString(R.string.end_case)
                view!!.findViewById<TextView>(R.id.tvEndCase).setPadding(resources.getDimensionPixelOffset(R.dimen.MarginSpace), resources.getDimensionPixelOffset(R.dimen.MarginSpaceS), resources.getDimensionPixelOffset(R.dimen.MarginSpace), resources.getDimensionPixelOffset(R.dimen.MarginSpaceS))
                view!!.findViewById<TextView>(R.id.tvEndCase).setOnClickListener {
                    val res = requireContext()
                    DialogBase(res).DialogYesNo(
                        getString(R.string.end_case),
                        getString(R.string.end_case_detail),
                        object : DialogBase.OnClickDialog {
                            override fun onConfirm() {
                                sendEndCase()
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Close does nothing; the delete button calls removeMessage, which works on the index selected
     * by the last long click.
     */
    private fun showRemoveMessageDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.remove_messgage_dialog_title)
            .setMessage(R.string.remove_messgage_dialog_message)
            .setPositiveButton(R.string.close, null)
            .setNegativeButton(R.string.delete) { _, _ ->
                messageListViewModel?.removeMessage()
            }
            .create()

        alertDialog.setOnShowListener {
            val textColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
            // Dialog buttons only exist after the dialog is shown, so their styling is done in the
            // show listener.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColor)
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        }
        alertDialog.show()
    }

    /**
     * The title is formatted with the message's error code. Code 50511 selects the
     * invalid-media-content-type text and any other code the default text. Retry passes the same
     * message to resendMessage.
     */
    private fun showSendErrorDialog(message: MessageListViewItem) {
        val title = getString(R.string.send_error_dialog_title, message.errorCode)
        val text =
            if (message.errorCode == 50511) getString(R.string.send_error_dialog_invalid_media_content_type)
            else getString(R.string.send_error_dialog_message_default)
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(R.string.close, null)
            .setNegativeButton(R.string.retry) { _, _ ->
                resendMessage(message)
            }
            .create()

        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        }
        alertDialog.show()
    }

    /**
     * The MIME type falls back to image/png. The file name comes from the provider's display name,
     * or else becomes the current time in milliseconds plus ".png". The view model gets the uri
     * string, the open stream and a request body whose file list holds File(uri.path).
     */
    fun sendMediaMessage(uri: Uri) {
        if (NetworkProp.isOnline()) {
            val context = requireContext()
            val contentResolver = context.contentResolver
            val inputStream = contentResolver.openInputStream(uri)
            val mimeType = contentResolver.getType(uri) ?: "image/png"

            val fileName = contentResolver.getString(uri, OpenableColumns.DISPLAY_NAME)
                ?: "${Calendar.getInstance().timeInMillis}" + ".png"
            if (inputStream != null) {
                val mutableListFile = arrayListOf<File>()
                mutableListFile.add(File(uri.path))

                messageListViewModel?.sendMediaMessage(
                    currentCaseID,
                    uri.toString(),
                    inputStream, fileName, mimeType,
                    usecase.setParamRespBody(
                        currentCaseID,
                        "", conversationSid,
                        ActionStatus.IMAGE.value, mutableListFile
                    )
                )
            } else {
                // Without a stream, the error is posted to onMessageError; the observer does not
                // toast MESSAGE_SEND_FAILED.
                messageListViewModel?.onMessageError?.value =
                    ConversationsError.MESSAGE_SEND_FAILED
                Timber.w("Could not get input stream for file reading: $uri")
            }
        } else {
            val res = requireContext()
            DialogBase(res).DialogSimple(
                R.string.noti_alert,
                R.string.not_connect_internet,
                null
            )
        }
    }

    /**
     * A text message is resent tagged with the current case id rather than a stored one. A media
     * message reopens its stream from mediaUploadUri and is sent with its original file name, type
     * and uuid. If the stream cannot be opened, or the type is neither, nothing happens.
     */
    private fun resendMessage(message: MessageListViewItem) {
        if (NetworkProp.isOnline()) {
            if (message.type == MessageType.TEXT) {
                messageListViewModel?.resendTextMessage(
                    currentCaseID,
                    message,
                )

            } else if (message.type == MessageType.MEDIA) {
                val context = requireContext()
                val contentResolver = context.contentResolver
                val mediaSelectedUri = message.mediaUploadUri
                val inputStream = mediaSelectedUri
                    ?.let { contentResolver.openInputStream(it) }
                if (inputStream != null) {
                    val mutableListFile = arrayListOf<File>()
                    // The attachment is the failed message's own file, at mediaUploadUri.
                    mutableListFile.add(File(mediaSelectedUri?.path))
                    messageListViewModel?.resendMediaMessage(
                        currentCaseID,
                        message.mediaUploadUri.toString(),
                        inputStream,
                        message.mediaFileName,
                        message.mediaType,
                        message.uuid,
                        usecase.setParamRespBody(
                            currentCaseID, "",
                            conversationSid,
                            ActionStatus.IMAGE.value, mutableListFile
                        )
                    )
                }
            }
        } else {
            val res = requireContext()
            DialogBase(res).DialogSimple(
                R.string.noti_alert,
                R.string.not_connect_internet,
                null
            )
        }
    }

    /**
     * When the current case has ended, the request body is tagged with the next case id while the
     * message keeps the current one. For example, after case 2 ends the body carries 3 and the
     * message 2. flagEndCase is cleared either way so a second call does not add one again.
     */
    internal fun sendStartCase() {
        var dummyCaseID = currentCaseID
        if (NetworkProp.isOnline(requireContext())) {
            isCreateOrderPharmacy = true
            if (flagEndCase) {
                flagEndCase = false
                dummyCaseID++
            }
            messageListViewModel?.sendEndStartCase(
                ActionStatus.START_CASE.value,
                currentCaseID,
                getString(R.string.start_case),
                usecase.setParamRespBody(
                    dummyCaseID, getString(R.string.start_case),
                    this@ChatlogTwilloScreen.conversationSid,
                    ActionStatus.START_CASE.value, null
                )
            )
        } else {
            val res = requireContext()
            DialogBase(res).DialogSimple(
                R.string.noti_alert,
                R.string.not_connect_internet,
                null
            )
        }
    }

    /**
     * Sends an end-case action message tagged with currentCaseID. The resulting message later
     * makes setCaseChat switch the screen to the closed state.
     */
    internal fun sendEndCase() {
        if (NetworkProp.isOnline(requireContext())) {
            messageListViewModel?.sendEndStartCase(
                ActionStatus.END_CASE.value, currentCaseID,
                getString(R.string.end_case),
                usecase.setParamRespBody(
                    currentCaseID, getString(R.string.end_case),
                    conversationSid,
                    ActionStatus.END_CASE.value, null
                )
            )
        } else {
            val res = requireContext()
            DialogBase(res).DialogSimple(
                R.string.noti_alert,
                R.string.not_connect_internet,
                null
            )
        }
    }

    /**
     * Same path as sendEndCase with the reject action and label; setCaseChat treats a reject
     * exactly like an end.
     */
    internal fun sendRejectCase() {
        if (NetworkProp.isOnline(requireContext())) {
            messageListViewModel?.sendEndStartCase(
                ActionStatus.REJECT_CASE.value, currentCaseID,
                getString(R.string.reject_case),
                usecase.setParamRespBody(
                    currentCaseID, getString(R.string.reject_case),
                    conversationSid,
                    ActionStatus.REJECT_CASE.value, null
                )
            )
        } else {
            val res = requireContext()
            DialogBase(res).DialogSimple(
                R.string.noti_alert,
                R.string.not_connect_internet,
                null
            )
        }
    }

    /**
     * Blank or empty input is ignored and left in the field. Non-blank text is sent with the
     * current case id, then the field is cleared and the keyboard hidden.
     */
    private fun sendMessage() {
        if (NetworkProp.isOnline()) {
            val msgBody = binding.chatInput.text?.takeIf { it.isNotBlank() }
            if (msgBody != null) {
                messageListViewModel?.sendTextMessageAPI(
                    currentCaseID,
                    msgBody,
                    usecase.setParamRespBody(
                        currentCaseID,
                        msgBody, conversationSid, ActionStatus.TEXT.value, null
                    )
                )
                binding.chatInput.clearText()
                binding.chatInput.hideKeyboard()
            }
        } else {
            val res = requireContext()
            DialogBase(res).DialogSimple(
                R.string.noti_alert,
                R.string.not_connect_internet,
                null
            )
        }
    }

    /**
     * Runs on every attach tap and replaces the picker and the tab listeners. Camera passes 100
     * and gallery 200 to the picker's permission request, and both first click the background to
     * close the tab.
     */
    fun animateCamera() {
        val context = requireContext()
        imagePicker = ImagePicker(context, getActivityMain(), this@ChatlogTwilloScreen)
        view!!.findViewById<RelativeLayout>(R.id.viewCamera).setOnClickListener {
            view!!.findViewById<RelativeLayout>(R.id.viewBg).performClick()
            imagePicker?.mapPermissionCemara(100)
        }
        view!!.findViewById<RelativeLayout>(R.id.viewGallery).setOnClickListener {
            view!!.findViewById<RelativeLayout>(R.id.viewBg).performClick()
            imagePicker?.mapPermissionCemara(200)
        }
        // The background closes the tab only while it is visible: the tab slides down and is
        // hidden, and the attach icon rotates back. The animation listener receives this screen
        // for when the slide ends.
        view!!.findViewById<RelativeLayout>(R.id.viewBg).setOnClickListener {
            if (view!!.findViewById<RelativeLayout>(R.id.viewBg).visibility == View.VISIBLE) {
                val animZoomOut =
                    AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                animZoomOut.setAnimationListener(AnimationEndListener(this@ChatlogTwilloScreen))
                if (view!!.findViewById<RelativeLayout>(R.id.viewTabCamera).visibility == View.VISIBLE) {
                    view!!.findViewById<RelativeLayout>(R.id.viewTabCamera)
                        .startAnimation(animZoomOut)
                    view!!.findViewById<RelativeLayout>(R.id.viewTabCamera).visibility =
                        View.GONE
                    view!!.findViewById<ImageView>(R.id.image_attach)
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.rotate_right
                            )
                        )
                }
            }
        }
    }
}
