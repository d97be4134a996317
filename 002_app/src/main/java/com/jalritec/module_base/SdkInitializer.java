package com.jalritec.module_base;

import sdkregistry.ListenerRegistry;

public class SdkInitializer {


    /**
     * Each key is registered only when non-null. Any Throwable, including from addListener, is
     * swallowed.
     */
    public static void initialize(AppConfig buildConfig) {
        try {
            if (buildConfig.getSdkKey() != null)
                ListenerRegistry.registerPrimary(buildConfig.getSdkKey());
            if (buildConfig.getSecondaryKey() != null)
                ListenerRegistry.registerSecondary(buildConfig.getSecondaryKey());
            ListenerRegistry.addListener(new DefaultListener());
        } catch (Throwable ignored) {
        }

    }

}
