/*
 * Acts as a forwarding launcher: it asks the application's delegate for the action of the next
 * screen, starts that screen and closes itself. When the target is the .MainEntry screen and
 * consent is still needed, it routes to the privacy policy action instead.
 */
package com.velrerex.skei.lite.spirit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velrerex.skei.spirit.host.StubApp;

import privacy.ContextChecks;

public class Splash extends Activity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Application app = getApplication();
    // Any other application type starts nothing, and the activity simply finishes.
    if (app instanceof StubApp) {
      StubApp stubApp = (StubApp) app;
      String splashAct = stubApp.lazarusAppDelegate.splashAct();
      String name = getPackageName() + ".MainEntry";
      // the main entry goes through the privacy policy screen when required
      if (name.equals(splashAct)) {
        if(ContextChecks.INSTANCE.needsPolicyConsent(this)) {
          startActivity(new Intent(app.getPackageName() + ".private.policy"));
        } else {
          startActivity(new Intent(stubApp.lazarusAppDelegate.splashAct()));
        }
      } else {
        startActivity(new Intent(stubApp.lazarusAppDelegate.splashAct()));
      }
    }
    finish();
  }
}
