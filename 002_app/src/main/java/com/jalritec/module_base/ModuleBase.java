package com.jalritec.module_base;

import android.content.Context;

/**
 * The shared module's entry for a version that does not run the BaseApp chain: init keeps the
 * application context for the module's helpers.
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
}
