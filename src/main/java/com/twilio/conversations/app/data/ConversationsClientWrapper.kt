/*
 * Holds one process-wide wrapper around a Twilio ConversationsClient and hands that client to
 * callers once it exists. The companion object builds, replaces and returns the single instance.
 * create() asks ChatUsecase for a token, saves the returned name in shared config, then builds and
 * syncs the client on the main dispatcher and completes deferredClient with it.
 * getConversationsClient() suspends on that deferred, so callers wait until create() succeeds, and
 * shutdown() closes the client and swaps in a fresh deferred. Token problems are reported by
 * running every lambda in onUpdateTokenFailure, not by throwing.
 */
package com.twilio.conversations.app.data

import android.content.Context
import android.text.TextUtils
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ChatUsecase
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.User
import com.twilio.conversations.app.common.extensions.ConversationsException
import com.twilio.conversations.app.common.extensions.createAndSyncClient
import com.twilio.conversations.app.common.extensions.updateToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConversationsClientWrapper(
    private val applicationContext: Context?,
    val usecase: ChatUsecase
) {

    companion object {

        /**
         * Backing field for INSTANCE; null until createInstance runs, and set to null again for a
         * moment inside recreateInstance.
         */
        private var _instance: ConversationsClientWrapper? = null

        /**
         * The method instantiates the ConversationsClientWrapper singleton.
         */
        fun createInstance(
            applicationContext: Context,
            usecase: ChatUsecase
        ) {
            // A second createInstance call fails fast here; recreateInstance clears _instance
            // first so that it gets past this check.
            if (_instance != null) {
                throw IllegalStateException("ConversationsClientWrapper singleton instance has been already created")
            }

            val wrapper = _instance

            _instance = ConversationsClientWrapper(applicationContext, usecase)
        }

        /**
         * The method shuts down the client of the current ConversationsClientWrapper singleton and
         * creates a new instance.
         */
        fun recreateInstance(
            applicationContext: Context,
            usecase: ChatUsecase
        ) {
            // The old client is shut down on GlobalScope without waiting, so that shutdown may
            // finish after the new instance already exists; the coroutine first suspends until the
            // old deferred has a client.
            _instance?.let {
                GlobalScope.launch {
                    it.getConversationsClient().shutdown()
                }
            }

            // Clearing the field before calling createInstance is what lets its already-created
            // check pass.
            _instance = null

            createInstance(applicationContext, usecase)
        }

        /**
         * The method returns ConversationsClientWrapper singleton instance. Before calling this method, ConversationsClientWrapper
         * instance should be already created by call to [createInstance] method. In case if the ConversationsClientWrapper instance
         * hasn't been created, the IllegalStateException will be thrown.
         * @return conversations client wrapper
         */
        val INSTANCE: ConversationsClientWrapper
            get() = _instance
                ?: throw IllegalStateException("call ConversationsClientWrapper.createInstance() first")
    }

    /**
     * Completed with the client in create(); shutdown replaces it with a new incomplete deferred,
     * so later getConversationsClient calls wait for the next create().
     */
    private var deferredClient = CompletableDeferred<ConversationsClient>()
    /**
     * Main-dispatcher scope used by updateToken; the SupervisorJob keeps one failed child from
     * cancelling the other children.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Callers register lambdas here; notifyUpdateTokenFailure invokes all of them, in list order,
     * on each reported token failure.
     */
    val onUpdateTokenFailure = mutableListOf<() -> Unit>()

    /**
     * True only after a client has been delivered; it is false while create() is pending and again
     * after shutdown resets the deferred.
     */
    val isClientCreated get() = deferredClient.isCompleted && !deferredClient.isCancelled

    private fun notifyUpdateTokenFailure() {
        onUpdateTokenFailure.forEach { it.invoke() }
    }

    /**
     * The method suspends until the ConversationsClient has been created and returns it.
     * @return conversations client
     */
    suspend fun getConversationsClient(): ConversationsClient {
        // Suspends with no timeout, so if create() never completes the deferred, callers wait
        // until their own coroutine is cancelled.
        return deferredClient.await()
    }

    suspend fun create() {
        // The status of the callback result picks the branch: SUCCESS tries to build the client,
        // and any other status reports a failure.
        usecase.getTokenTwillo {
            when (it.status) {
                Status.SUCCESS -> {
                    // A missing name or token falls back to an empty string; for example, a BODY
                    // with a name but a null token saves the name and then takes the failure
                    // branch below.
                    var name = ""
                    it.data?.BODY?.name?.let {
                        name = it
                    }
                    var token = ""
                    it.data?.BODY?.token?.let {
                        token = it
                    }
                    // The name is saved even when the token later turns out to be empty.
                    ConfigShare.addShareConfig(ConfigShare.accountChat, name)
                    if (!TextUtils.isEmpty(token)) {
                        // The client is built in a launched coroutine, so create() returns before
                        // the client exists.
                        GlobalScope.launch(Dispatchers.Main) {
                            val client = try {
                                applicationContext?.let { it ->
                                    createAndSyncClient(
                                        it,
                                        token
                                    )
                                }
                            } catch (e: ConversationsException) {
                                // A refused token fires the onUpdateTokenFailure callbacks
                                // instead of crashing the main thread.
                                notifyUpdateTokenFailure()
                                // The client is also null when applicationContext is null; in that
                                // case no failure callback fires and the deferred stays
                                // incomplete.
                                null
                            }
                            if (client != null) {
                                // complete returns false and changes nothing if the deferred
                                // already holds a client, so a repeated create() keeps the first
                                // client as the awaited one.
                                deferredClient.complete(client)

                            }
                            client?.let {
                                // The listener is attached after the deferred completes, so
                                // coroutines awaiting the client may resume before it is attached;
                                // each callback body here is empty.
                                it.addListener(object : ConversationsClientListener {
                                    override fun onConversationAdded(conversation: Conversation) {
                                    }

                                    override fun onConversationUpdated(
                                        conversation: Conversation,
                                        updateReason: Conversation.UpdateReason
                                    ) {
                                    }

                                    override fun onConversationDeleted(conversation: Conversation) {
                                    }

                                    override fun onConversationSynchronizationChange(conversation: Conversation) {
                                    }

                                    override fun onError(errorInfo: ErrorInfo) {

                                    }

                                    override fun onTokenAboutToExpire() {

                                    }

                                    override fun onTokenExpired() {
                                    }

                                    override fun onUserUpdated(
                                        user: User,
                                        updateReason: User.UpdateReason
                                    ) {
                                    }

                                    override fun onUserSubscribed(user: User) {
                                    }

                                    override fun onUserUnsubscribed(user: User) {
                                    }

                                    override fun onClientSynchronization(synchronizationStatus: ConversationsClient.SynchronizationStatus) {
                                    }

                                    override fun onNewMessageNotification(
                                        conversationSid: String,
                                        messageSid: String,
                                        messageIndex: Long
                                    ) {
                                    }

                                    override fun onAddedToConversationNotification(
                                        conversationSid: String
                                    ) {

                                    }

                                    override fun onRemovedFromConversationNotification(
                                        conversationSid: String
                                    ) {

                                    }

                                    override fun onNotificationSubscribed() {

                                    }

                                    override fun onNotificationFailed(errorInfo: ErrorInfo) {

                                    }

                                    override fun onConnectionStateChange(connectionState: ConversationsClient.ConnectionState) {

                                    }
                                })
                            }
                        }
                    } else {
                        // An empty token under a SUCCESS status counts as a token failure, and the
                        // deferred stays incomplete.
                        notifyUpdateTokenFailure()
                    }
                }
                else -> {
                    // A non-success status is logged and fires the onUpdateTokenFailure callbacks;
                    // the deferred stays incomplete.
                    Timber.d((applicationContext?.getString(R.string.error_api62)))
                    notifyUpdateTokenFailure()
                }
            }
        }
    }

    /**
     * Destroys the instance of ConversationsClient
     */
    suspend fun shutdown() {
        // shutdown first waits for a client to exist, so calling it before create() succeeds
        // suspends.
        Timber.d("shutdown")
        getConversationsClient().shutdown()
        // A fresh deferred makes isClientCreated false again and lets the next create() complete
        // it with a new client.
        deferredClient = CompletableDeferred()
    }

    /**
     * Switches to the IO dispatcher and does nothing else; no token is requested here.
     */
    private suspend fun getToken(username: String?, password: String?) = withContext(Dispatchers.IO) {

    }

    /**
     * The method updates the token for the ConversationsClient instance.
     * @param notifyOnFailure the flag which specifies whether the [onUpdateTokenFailure] callbacks
     * should be invoked in case if update token operation has been failed.
     * @param token the token to update.
     * @return coroutine job.
     */
    private fun updateToken(notifyOnFailure: Boolean, token: String) =
        coroutineScope.launch {
            // Runs on the main-dispatcher coroutineScope; the returned Job lets callers wait for
            // or cancel this step.
            Timber.d("updateToken notifyOnFailure: $notifyOnFailure")
            try {
                runCatching {
                    // An empty token skips the client and fires the failure callbacks whatever
                    // notifyOnFailure says.
                    if (!TextUtils.isEmpty(token)) {
                        // The update itself runs in a separate GlobalScope IO coroutine;
                        // runCatching covers only launching it, not the suspended
                        // getConversationsClient or updateToken calls inside it.
                        GlobalScope.launch(Dispatchers.IO) {
                            val client = getConversationsClient()
                            client.updateToken(token)
                        }
                    } else {
                        notifyUpdateTokenFailure()
                    }
                }.onFailure {
                    // notifyOnFailure controls both the error log and the callbacks for failures
                    // that runCatching catches.
                    if (notifyOnFailure) {
                        Timber.e(it)
                        notifyUpdateTokenFailure()
                    }
                }
            } catch (exc: ConversationsException) {
                notifyUpdateTokenFailure()
            }
        }}
