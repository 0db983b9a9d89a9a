/*
 * Stand-in for the app's REST backend: the Robolectric runner of the tests that talk to it.
 * It starts the stand-in before any test class of the JVM loads MsgProperties (so the setting
 * healthmate.url points at it) and keeps the stand-in's classes out of Robolectric's sandboxes, so
 * every sandbox and test shares the one server and its Store.
 * Use: @RunWith(BackendTestRunner::class).
 */
package com.synerex.healthmate.backend;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class BackendTestRunner extends RobolectricTestRunner {
    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Backend.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage(Backend.class.getPackage().getName())
                .build();
    }
}
