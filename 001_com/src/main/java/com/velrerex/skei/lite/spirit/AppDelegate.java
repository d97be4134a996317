/*
 * Prepares shared state when the host application starts: the constructor keeps the application
 * and hands it to App.INSTANCE and ModuleBase, a later base-context attach initializes ModuleBase
 * again, and splashAct names the launch screen.
 */
package com.velrerex.skei.lite.spirit;

import android.app.Application;
import android.content.Context;

import com.velrerex.skei.spirit.host.LazarusAppDelegate;
import com.jalritec.module_base.ModuleBase;

import lazarus.LazarusApplication;

public class AppDelegate extends LazarusAppDelegate {

  private final Application baseApp;

  public AppDelegate(LazarusApplication application) {
    super(application);
    baseApp = application;
    App.INSTANCE.setApp(application);
    ModuleBase.init(application);
  }

  public void onCreateApplication(String processSuffix) {

  }

  public void onAttachBaseContext(Context base, String processSuffix) {
    ModuleBase.init(base);
  }

  @Override
  public String splashAct() {
    // A package named a.b gives a.b.AppLite.
    return baseApp.getPackageName() + ".AppLite";
  }
}
