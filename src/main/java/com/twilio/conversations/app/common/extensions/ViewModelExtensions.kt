package com.twilio.conversations.app.common.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

val Fragment.applicationContext: Context get() = requireContext().applicationContext

/** Makes view models with the given creator. */
class BaseViewModelFactory(private val creator: () -> ViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}

/** The fragment's view model of type T, made by creator the first time it is asked for. */
inline fun <reified T : ViewModel> Fragment.lazyViewModel(noinline creator: () -> T): Lazy<T> =
    lazy { ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java) }
