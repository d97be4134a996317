/*
 * Starts a command with Runtime.exec and returns the Process, or null if starting it throws
 * IOException. clearPackageData builds a pm clear command for the given package.
 */
package com.velrerex.skei.spirit.utils

import java.io.IOException

object ShellUtils {
    fun exec(cmd: String): Process? {
        var process: Process? = null
        try {
            val runtime = Runtime.getRuntime()
            process = runtime.exec(cmd)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return process
    }

    fun clearPackageData(packageName: String): Process? {
        return exec("pm clear $packageName")
    }
}
