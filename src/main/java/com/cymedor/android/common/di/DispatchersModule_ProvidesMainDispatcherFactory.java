/*
 * Hands out the main dispatcher from DispatchersModule.INSTANCE; the factory takes no inputs, so
 * create always returns the one instance the JVM sets up when InstanceHolder is first loaded.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;

import dc0.d0_2;

import t30.d_2;

public final class DispatchersModule_ProvidesMainDispatcherFactory implements d_2 {

    public static final class InstanceHolder {
        static final DispatchersModule_ProvidesMainDispatcherFactory INSTANCE = new DispatchersModule_ProvidesMainDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static DispatchersModule_ProvidesMainDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * get calls this method, so both paths pass the module's dispatcher through m30_2.a before it
     * is returned.
     */
    public static d0_2 providesMainDispatcher() {
        d0_2 providesMainDispatcher = DispatchersModule.INSTANCE.providesMainDispatcher();
        m30_2.a(providesMainDispatcher);
        return providesMainDispatcher;
    }

    @Override
    public d0_2 get() {
        return providesMainDispatcher();
    }
}
