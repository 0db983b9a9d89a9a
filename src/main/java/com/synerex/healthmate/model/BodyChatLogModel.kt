package com.synerex.healthmate.model

/**
 * One entry of the chat log answer; the app reads no field of it.
 */
class BodyChatLogModel
