/*
 * attachBaseContext creates the delegate and onCreate only reads it, so the framework's call
 * order, attach before create, is what keeps lazarusAppDelegate non-null in onCreate.
 */
package com.velrerex.skei.spirit.host;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import lazarus.LazarusApplication;

/**
 * The host Application of both versions. It builds the LazarusAppDelegate that the manifest's
 * meta-data "lazarus.delegate" names and forwards attach and create to it, with the process-name
 * suffix ("" in the main process).
 */
public class StubApp extends LazarusApplication {
    public static final String DELEGATE_KEY = "lazarus.delegate";

    public LazarusAppDelegate lazarusAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        // This call runs before the lookup because getPackageManager goes through the base
        // context, which exists only once super has stored it.
        super.attachBaseContext(base);
        try {
            Bundle meta = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            lazarusAppDelegate = (LazarusAppDelegate) Class.forName(meta.getString(DELEGATE_KEY))
                    .getConstructor(LazarusApplication.class).newInstance(this);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // Any failure to find or build the delegate stops the app from starting, and the
            // message includes the package name.
            throw new IllegalStateException("no delegate for " + getPackageName(), e);
        }
        lazarusAppDelegate.onAttachBaseContext(base, processSuffix());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lazarusAppDelegate.onCreateApplication(processSuffix());
    }

    private String processSuffix() {
        String process = Application.getProcessName();
        String pkg = getPackageName();
        // Example: package com.a in process com.a:push gives ":push". A null process name, or one
        // that does not start with the package, gives "".
        return process != null && process.startsWith(pkg) ? process.substring(pkg.length()) : "";
    }
}
