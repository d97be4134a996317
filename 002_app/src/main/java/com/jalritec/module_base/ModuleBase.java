package com.jalritec.module_base;

import android.content.Context;

/**
 * The shared module's entry: init (from the lite delegate, or the full version's AppInitializer)
 * keeps the application context for the module's helpers.
 */
public final class ModuleBase {
    private static Context context;

    private ModuleBase() {
    }

    public static void init(Context base) {
        Context app = base.getApplicationContext();
        context = app != null ? app : base;
    }

    public static Context getContext() {
        return context;
    }

    /** A device the module gives no ads config to (see BaseApp.isCrDroid). */
    public static boolean isLimited() {
        return BaseApp.isCrDroid();
    }

    public static boolean isDebug() {
        return AppEnv.isTestEnv();
    }
}
