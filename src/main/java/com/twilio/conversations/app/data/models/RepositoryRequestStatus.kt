package com.twilio.conversations.app.data.models

/**
 * The status of the request behind a RepositoryResult; nothing reads it yet.
 */
class RepositoryRequestStatus
