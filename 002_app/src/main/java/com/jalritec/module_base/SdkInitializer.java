/*
 * Registers the app ID and key with ListenerRegistry, skipping null values, then adds a
 * DefaultListener; any Throwable is swallowed so that startup continues.
 */
package com.jalritec.module_base;

import sdkregistry.ListenerRegistry;

public class SdkInitializer {


    public static void initialize(BaseConfig buildConfig) {
        try {
            if (buildConfig.getAppId() != null)
                ListenerRegistry.registerPrimary(buildConfig.getAppId());
            if (buildConfig.getAppKey() != null)
                ListenerRegistry.registerSecondary(buildConfig.getAppKey());
            ListenerRegistry.addListener(new DefaultListener());
        } catch (Throwable ignored) {
        }

    }

}
