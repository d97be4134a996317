/*
 * Reports whether the code runs outside the app process, the reverse of BaseApp.isAppProcess.
 */
package com.jalritec.module_base;

/**
 * Where the code runs: the app part runs in the process the build config names.
 */
public final class AppState {
    private AppState() {
    }

    public static boolean isNotInApp() {
        return !BaseApp.isAppProcess();
    }
}
