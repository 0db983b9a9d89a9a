package com.synerex.healthmate.applicaition

import android.app.Application
import com.google.firebase.FirebaseApp
import com.synerex.healthmate.screen.pdpa.di.PDPAModule
import com.synerex.healthmate.screen.phase5.module.ProductModule
import com.synerex.healthmate.util.Contextor
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Sets up at start what the code reads: the application context in Contextor (ConfigShare needs it
 * when first used), Firebase (its settings come from the app's resources) and Koin.
 */
open class HealthMateApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Contextor.getInstance().contextApp = this
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@HealthMateApplication)
            modules(ProductModule, PDPAModule)
        }
    }
}
