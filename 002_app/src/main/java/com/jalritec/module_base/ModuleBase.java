/*
 * The module's static entry point. init keeps one context for later use, and isDebug and isLimited
 * pass through to AppEnv and BaseApp. launch opens a debug screen found by class name. init must
 * run before launch, since launch builds its intent from the kept context.
 */
package com.jalritec.module_base;

import android.content.Context;
import android.content.Intent;

/**
 * The shared module's entry: init (from the lite delegate, or the full version's AppInitializer)
 * keeps the application context for the module's helpers.
 */
public final class ModuleBase {
    private static Context context;

    private ModuleBase() {
    }

    public static void init(Context base) {
        // The application context is preferred so the held context does not keep an Activity
        // alive; base is kept only when that returns null.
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

    /**
     * Opens the ad SDK's debug screen from the kept context. The screen is looked up by name, so
     * in a build without it the failure is only printed and nothing opens.
     */
    public static void launch() {
        try {
            Intent intent = new Intent(context, Class.forName("com.zenralix.uniads.debug.DebugActivity"));
            // The kept context is usually not an Activity, and starting an activity from one needs
            // a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
