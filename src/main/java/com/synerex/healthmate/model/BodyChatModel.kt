package com.synerex.healthmate.model

/**
 * One entry of the chat list answer; the app reads no field of it.
 */
class BodyChatModel
