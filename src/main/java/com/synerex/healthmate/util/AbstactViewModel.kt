package com.synerex.healthmate.util

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The base of the view models: it keeps their requests and disposes them when the view model goes. */
open class AbstactViewModel : ViewModel() {

    private val requests = CompositeDisposable()

    fun launch(d: Disposable) {
        requests.add(d)
    }

    @JvmName("launchThis")
    fun Disposable.launch() {
        requests.add(this)
    }

    override fun onCleared() {
        requests.dispose()
        super.onCleared()
    }
}
