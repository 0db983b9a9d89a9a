/*
 * Resolves TeleConsultationhistoryViewModel through Koin each time it is invoked. The fragment
 * supplies the Koin instance and the lifecycle owner, and `from` chooses the ViewModelStoreOwner
 * whose store keeps the instance. A store owned by the host activity lets sibling fragments share
 * it.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleConsultationhistoryViewModel

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ConsultationHistoryViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val koin = fragment.getKoin()
        // When no scope is given, Koin's default scope is used. Qualifier and definition
        // parameters are forwarded as they are, including null.
        return koin.getViewModel(
            ViewModelParameters(
                TeleConsultationhistoryViewModel::class,
                fragment ,
                (scope ?: koin.defaultScope),
                qualifier,
                from,
                parameters
            )
        )
    }

}
