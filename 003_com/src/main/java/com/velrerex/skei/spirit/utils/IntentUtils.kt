/*
 * Builds the settings intent used by ActivityUtils and AutoStartPermissionUtil; it adds no flags
 * and leaves them to callers.
 */
package com.velrerex.skei.spirit.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {
    /**
     * The system page of this app's details and permissions.
     */
    fun appSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
