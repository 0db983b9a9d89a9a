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
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        try {
            // Class by class: Robolectric tells sandboxes apart by these, not by packages.
            String pkg = Backend.class.getPackage().getName();
            for (String name : Backend.classNames(pkg)) builder.doNotAcquireClass(name);
            for (String name : Backend.classNames(pkg + ".area")) builder.doNotAcquireClass(name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return builder.build();
    }
}
