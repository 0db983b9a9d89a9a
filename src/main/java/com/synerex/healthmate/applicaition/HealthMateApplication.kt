package com.synerex.healthmate.applicaition

import android.app.Application
import com.google.firebase.FirebaseApp
import com.synerex.healthmate.screen.pharmacy.module.PrescripModule
import com.synerex.healthmate.screen.chat.di.ChatModule
import com.synerex.healthmate.screen.flash.di.FlashModule
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.modulesTwillio
import com.twilio.conversations.app.data.ConversationsClientWrapper
import com.synerex.healthmate.screen.pdpa.di.PDPAModule
import com.synerex.healthmate.screen.phase5.module.ProductModule
import com.synerex.healthmate.util.Contextor
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Sets up at start what the code reads: the application context in Contextor (ConfigShare needs it
 * when first used), Firebase (its settings come from the app's resources), Koin and the chat
 * client wrapper (ConversationsClientWrapper.INSTANCE, which the chat sign-in uses).
 */
open class HealthMateApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Contextor.getInstance().contextApp = this
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@HealthMateApplication)
            modules(PrescripModule)
            modules(ChatModule)
            modules(applicationModule)
            modules(FlashModule)
            modules(modulesTwillio)
            modules(ProductModule, PDPAModule)
        }
        ConversationsClientWrapper.recreateInstance(this, get())
    }
}
