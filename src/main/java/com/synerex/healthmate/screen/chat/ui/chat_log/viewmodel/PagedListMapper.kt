/*
 * Extracts a RepositoryResult's data as a PagedList. Null data maps to null, and data of any other
 * type throws ClassCastException.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import androidx.arch.core.util.Function
import androidx.paging.PagedList

import com.twilio.conversations.app.data.models.RepositoryResult

internal class PagedListMapper : Function<RepositoryResult<*>, PagedList<*>?> {
    override fun apply(result: RepositoryResult<*>): PagedList<*>? {
        return result.data as PagedList<*>?
    }
}
