/*
 * Answers from BaseApp's build config whether this is a test build and which channel it is. Both
 * work without a config: the answer is then false or "".
 */
package com.jalritec.module_base;

import android.content.Context;

/**
 * The environment of the running build, read off the version's build config.
 */
public final class AppEnv {
    private static Context context;

    private AppEnv() {
    }

    public static void init(Context base) {
        context = base;
    }

    public static boolean isTestEnv() {
        BaseConfig config = BaseApp.getBuildConfig();
        // False when no build config is available.
        return config != null && config.isTestMode();
    }

    public static String getChannel() {
        BaseConfig config = BaseApp.getBuildConfig();
        String channel = config == null ? null : config.getChannel();
        // Gives "" when there is no config or the config has no channel, so callers never get
        // null.
        return channel == null ? "" : channel;
    }
}
