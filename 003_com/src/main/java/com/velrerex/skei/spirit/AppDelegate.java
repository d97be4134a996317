/*
 * Forwards each of its six on… callbacks unchanged to one App object built from the same
 * LazarusApplication. It also supplies the splash activity's class name from that object's package
 * name.
 */
package com.velrerex.skei.spirit;

import android.content.Context;

import com.velrerex.skei.spirit.host.LazarusAppDelegate;

import java.util.Map;

import lazarus.LazarusApplication;

public class AppDelegate extends LazarusAppDelegate {
    private final App baseApp;

    public AppDelegate(LazarusApplication application) {
        super(application);
        // Built once here, so every forwarded callback reaches the same App object.
        this.baseApp = new App(application);
    }

    public void onAttachBaseContext(Context base, String processName) {
        baseApp.onAttachBaseContext(base, processName);
    }

    public void onCreateApplication(String processName) {
        baseApp.onCreateApplication(processName);
    }

    public void onEventOccurred(int oldLevel, Map<String, String> params, long when) {
        baseApp.onEventOccurred(oldLevel, params, when);
    }

    public void onJActivityLaunched(boolean wakeUp, String from, int pid, long ts) {
        baseApp.onJActivityLaunched(wakeUp, from, pid, ts);
    }

    public void onJPushProcessStarted(boolean wakeUp, int pid, long ts) {
        baseApp.onJPushProcessStarted(wakeUp, pid, ts);
    }

    public void onJPushRegistered(String id, long ts) {
        baseApp.onJPushRegistered(id, ts);
    }

    public String splashAct() {
        // Appends ".MainEntry" to baseApp's package name, so a package name "x.y" yields
        // "x.y.MainEntry".
        return baseApp.getPackageName() + ".MainEntry";
    }
}
