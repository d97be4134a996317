/*
 * Lets a subclass lay its content out behind the status bar and make that bar transparent, through
 * one final method it calls once its window exists.
 */
package app.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * 提供沉浸式状态栏设置的基础 Activity。
 */
public class ImmersiveActivity<VB, VM> extends FragmentActivity {

    public final void setImmersiveStatusBar() {
        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
