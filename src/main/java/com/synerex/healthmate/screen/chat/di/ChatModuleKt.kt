/*
 * Koin module that wires the chat feature: one shared service, local and remote data sources and a
 * use case built on them, plus a view model and a presenter for the chat list and chat log
 * screens.
 */
package com.synerex.healthmate.screen.chat.di

import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatLogPresenter
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatViewModel
import com.synerex.healthmate.screen.flash.conection.APIChat
import com.synerex.healthmate.screen.flash.conection.IServiceChat
import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.ChatSourceLocal
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.ChatDataSourceRemote
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ChatUsecase

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ChatModule= module {
    // Binding to the IServiceChat type lets the get() in ChatDataSourceRemote resolve this
    // service.
    single <IServiceChat> { APIChat.instance.getService() }
    single { ChatSourceLocal() }
    single { ChatDataSourceRemote(get()) }
    single { ChatUsecase(get(),get()) }

    viewModel { ChatListViewModel() }
    // factory builds a new presenter on each injection; androidContext() needs Koin started with
    // an Android context.
    factory { ChatListPresenter(get(),get(),androidContext()) }

    //vista del chat log
    viewModel { ChatViewModel() }
    factory { ChatLogPresenter(get(),get(),androidContext()) }

}
