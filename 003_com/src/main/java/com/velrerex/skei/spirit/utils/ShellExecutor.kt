package com.velrerex.skei.spirit.utils

import java.io.IOException

/**
 * shell执行
 */
object ShellExecutor {

    private fun exec(command: String): Process? {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
            process = null
        }

        return process
    }

    fun clearAppData(packageName: String): Process? {
        return exec("pm clear $packageName")
    }
}
