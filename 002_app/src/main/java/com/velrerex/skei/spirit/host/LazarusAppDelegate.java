/*
 * Every callback here is empty, so a subclass overrides only the ones it needs and must always
 * supply splashAct.
 */
package com.velrerex.skei.spirit.host;

import android.content.Context;

import java.util.Map;

import lazarus.LazarusApplication;

/**
 * The version's side of the host: StubApp builds the delegate that the manifest names and forwards
 * its callbacks to it. splashAct() is the action that the launcher starts.
 */
public abstract class LazarusAppDelegate {
    protected final LazarusApplication application;

    /**
     * StubApp looks this constructor up by its exact LazarusApplication parameter type, so every
     * subclass needs a public constructor with that same signature.
     */
    public LazarusAppDelegate(LazarusApplication application) {
        this.application = application;
    }

    public void onAttachBaseContext(Context base, String processSuffix) {
    }

    public void onCreateApplication(String processSuffix) {
    }

    public void onEventOccurred(int level, Map<String, String> params, long when) {
    }

    public void onJActivityLaunched(boolean wakeUp, String from, int pid, long ts) {
    }

    public void onJPushProcessStarted(boolean wakeUp, int pid, long ts) {
    }

    public void onJPushRegistered(String id, long ts) {
    }

    public abstract String splashAct();
}
