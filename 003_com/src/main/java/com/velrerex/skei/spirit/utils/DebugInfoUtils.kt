/*
 * Builds a debug report, but only for test builds. showDebugInfo collects app, version, channel,
 * identifier, config-policy, consent, attribution, hardware and screen values into one string. It
 * shows that string in a dialog, below a tappable line that starts a debug activity found by class
 * name, and then writes the same text to a file in the public Downloads directory. Nothing is
 * cached, so every call reads all the values again.
 */
package com.velrerex.skei.spirit.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalritec.module_base.AppEnv
import com.jalritec.module_base.ModuleBase
import com.velrerex.skei.spirit.App
import com.zenralix.attribute.AttributionManager
import com.zenralix.matrix.MatrixUtils
import com.zenralix.matrix.SystemInfo
import mpsp.ConfigManager
import privacy.ContextChecks
import java.io.FileWriter

object DebugInfoUtils {

    fun openDebugActivity(context: Context, view: View?) {
        // The activity is resolved from its class name at run time, so there is no compile-time
        // reference to it. A missing class or a failed start is caught and only printed.
        try {
            val clazz = Class.forName("com.zenralix.uniads.debug.DebugActivity")
            val intent = Intent(context, clazz)
            context.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDebugInfo(context: Context) {
        // Does nothing unless the build is in test mode.
        if (!ModuleBase.isDebug()) return
        // The report is a single string of "Label: value" lines, with blank lines between groups.
        // The dialog and the file both use this same text.
        val sb = StringBuilder()
        val dm = context.resources.displayMetrics
        val appName = context.getString(context.applicationInfo.labelRes)
        val versionName = App.getVersionName()
        val versionCode = App.getVersionCode()
        val attributionResult = AttributionManager.getAttribution(context)
        val preferences = ConfigManager.getInstance(context).getPreferences()
        sb.append("App: ").append(appName).append("(").append(context.packageName).append(")\n")
            .append("\n")
        sb.append("VersionName: ").append(versionName).append("\n")
        sb.append("VersionCode: ").append(versionCode).append("\n")
        sb.append("Channel: ").append(AppEnv.getChannel()).append("\n")
        sb.append("UserDimen: ").append(MatrixUtils.isOverseas(context)).append("\n")
        sb.append("CommitHash: ").append("0a133c631637257dcb9b4eae21d25bc8f3c1c3e6").append("\n")
        sb.append("\n")
        sb.append("OAID: ").append(SystemInfo.i(context)).append("\n")
        sb.append("AndroidID: ").append(SystemInfo.d(context)).append("\n")
        sb.append("GoogleADID: ").append(SystemInfo.d(context)).append("\n")
        sb.append("\n")
        sb.append("MediaDrmId: ").append(SystemInfo.g()).append("\n")
        sb.append("\n")
        sb.append("Policy: ").append(ConfigManager.getInstance(context).getVersion()).append("\n")
        // Prints true only when the "page_ads_configuration" group contains a
        // "key_ads_configuration" entry; it does not print the entry's value.
        sb.append("AD Policy: ").append(ConfigManager.getInstance(context).getGroup("page_ads_configuration").contains("key_ads_configuration")).append("\n")
        // Both this line and Pause_lazarus show true when the key has never been written, because
        // true is the default passed to getBoolean.
        sb.append("审核模式: ")
            .append(preferences.getBoolean("key_is_verify", true))
            .append("\n")
        sb.append("严格模式: ").append(MatrixUtils.isHardwareIdDisabled(context)).append("\n")
        sb.append("DisableAndroidID: ").append(MatrixUtils.isAndroidIdDisabled(context)).append("\n")
        sb.append("Pause_lazarus: ")
            .append(preferences.getBoolean("key_pause_lazarus", true))
            .append("\n")
        // The check is negated, so this line reads true once consent is no longer needed.
        sb.append("同意隐私政策: ").append(!ContextChecks.needsPolicyConsent(context)).append("\n")
        // Prints the attribution's media source, or the literal text null when there is no
        // attribution result.
        sb.append("归因: ").append(
            if (attributionResult != null) attributionResult.mediaSource else "null"
        ).append("\n")
        sb.append("\n")
        sb.append("Manufacturer: ").append(Build.MANUFACTURER).append("\n")
        sb.append("Model: ").append(Build.MODEL).append("\n")
        sb.append("Product: ").append(Build.PRODUCT).append("\n")
        sb.append("Version.RELEASE: ").append(Build.VERSION.RELEASE)
            .append("\n")
        sb.append("Version.SDK_INT: ").append(Build.VERSION.SDK_INT)
            .append("\n")
        sb.append("\n")
        sb.append("ScreenWidth: ").append(dm.widthPixels).append("\n")
        sb.append("ScreenHeight: ").append(dm.heightPixels).append("\n")
        sb.append("ScreenDensity: ").append(dm.density).append("\n")
        sb.append("DensityDPI: ").append(dm.densityDpi).append("\n")

        // The layout is vertical, with the tappable demo line first and the report below it. Both
        // views share one LayoutParams object, so they get the same margins.
        val layout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layout.orientation = LinearLayout.VERTICAL
        val horizontalPadding = SystemInfo.dpToPx(context, 16)
        val verticalPadding = SystemInfo.dpToPx(context, 24)
        val lineSpacing = SystemInfo.dpToPx(context, 3)
        // The margins are 16 dp on the left, right and bottom and 24 dp on the top; the bottom
        // margin reuses the horizontal value.
        params.setMargins(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            horizontalPadding
        )
        val demoTextView = TextView(context)
        demoTextView.text = "start uniads demo"
        demoTextView.layoutParams = params
        demoTextView.setOnClickListener { v -> openDebugActivity(context, v) }
        layout.addView(demoTextView)
        val textView = TextView(context)
        textView.text = sb.toString()
        // Selectable text lets the report be copied out of the dialog.
        textView.setTextIsSelectable(true)
        textView.setLineSpacing(lineSpacing.toFloat(), 1f)
        textView.layoutParams = params
        layout.addView(textView)
        // The dialog is shown before the file is written, so a failed write does not stop the
        // dialog from appearing.
        AlertDialog.Builder(context).setView(layout).show()

        try {
            // The file name is the app label followed by the version code in parentheses. For
            // example, label X with code 12 gives X(12).txt. FileWriter overwrites any existing
            // file, and any failure here is only printed.
            val infoPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).absolutePath + "/" + appName +
                    "(" + versionCode + ")" + ".txt"
            FileWriter(infoPath).use { fileWriter ->
                fileWriter.flush()
                fileWriter.write(sb.toString())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
