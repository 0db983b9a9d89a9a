package com.synerex.healthmate.applicaition

import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric starts this in place of HealthMateApplication (its "Test" name), once per test in
 * one JVM: after each test it ends what the app starts once per process, Koin and Firebase.
 */
class TestHealthMateApplication : HealthMateApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method?) {}

    override fun prepareTest(test: Any?) {}

    override fun afterTest(method: Method?) {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }
}
