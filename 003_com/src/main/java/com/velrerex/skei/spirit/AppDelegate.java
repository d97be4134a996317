package com.velrerex.skei.spirit;

import android.content.Context;

import com.velrerex.skei.spirit.host.LazarusAppDelegate;

import java.util.Map;

import lazarus.LazarusApplication;

/**
 * Forwards each lifecycle and event callback, arguments unchanged, to one App built from the same
 * application.
 */
public class AppDelegate extends LazarusAppDelegate {
    private final App baseApp;

    public AppDelegate(LazarusApplication application) {
        super(application);
        this.baseApp = new App(application);
    }

    public void onAttachBaseContext(Context context, String str) {
        this.baseApp.onAttachBaseContext(context, str);
    }

    public void onCreateApplication(String str) {
        this.baseApp.onCreateApplication(str);
    }

    public void onEventOccurred(int i, Map<String, String> map, long j) {
        this.baseApp.onEventOccurred(i, map, j);
    }

    public void onJActivityLaunched(boolean z, String str, int i, long j) {
        this.baseApp.onJActivityLaunched(z, str, i, j);
    }

    public void onJPushProcessStarted(boolean z, int i, long j) {
        this.baseApp.onJPushProcessStarted(z, i, j);
    }

    public void onJPushRegistered(String str, long j) {
        this.baseApp.onJPushRegistered(str, j);
    }

    /**
     * The entry name is the package name plus ".MainEntry"; for package "x.y" this gives
     * "x.y.MainEntry".
     */
    public String splashAct() {
        return baseApp.getPackageName() + ".MainEntry";
    }
}
