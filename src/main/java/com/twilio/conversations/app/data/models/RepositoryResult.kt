/*
 * Pairs a repository payload of any type with the status of its request.
 */
package com.twilio.conversations.app.data.models

data class RepositoryResult<T> (val data: T, val requestStatus: RepositoryRequestStatus)
