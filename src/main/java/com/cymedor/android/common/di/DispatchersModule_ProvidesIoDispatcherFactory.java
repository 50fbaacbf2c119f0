/*
 * Hands out the IO dispatcher from DispatchersModule.INSTANCE; the factory needs no inputs, so
 * create always returns the one instance the JVM builds when InstanceHolder is first loaded.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;

import dc0.d0_2;

import t30.d_2;

public final class DispatchersModule_ProvidesIoDispatcherFactory implements d_2 {

    public static final class InstanceHolder {
        static final DispatchersModule_ProvidesIoDispatcherFactory INSTANCE = new DispatchersModule_ProvidesIoDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static DispatchersModule_ProvidesIoDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Both this method and get pass the module's dispatcher through m30_2.a before it is returned.
     */
    public static d0_2 providesIoDispatcher() {
        d0_2 providesIoDispatcher = DispatchersModule.INSTANCE.providesIoDispatcher();
        m30_2.a(providesIoDispatcher);
        return providesIoDispatcher;
    }

    @Override
    public d0_2 get() {
        return providesIoDispatcher();
    }
}
