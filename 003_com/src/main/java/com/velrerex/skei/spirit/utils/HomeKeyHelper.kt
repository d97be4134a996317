package com.velrerex.skei.spirit.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velrerex.skei.spirit.function.splash.SplashActivity

object HomeKeyHelper {
    fun restartToSplash(ctx: Context) {
        bringAppToFront(ctx)
        val intent = createSplashIntent(ctx)
        AlarmScheduler().schedule(ctx,intent)
        ctx.startActivity(intent)
    }

    fun createSplashIntent(ctx: Context) : Intent {
        val intent = Intent(ctx, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("key_from_homekey",true)
        return intent
    }

    fun goHome(ctx: Context) {
        if (DeviceManufacturer.isOppoFamily()) {
            restartToSplash(ctx)
        } else if (DeviceManufacturer.isVivo()) {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                restartToSplash(ctx)
            else
                ctx.startActivity(createSplashIntent(ctx))
        } else {
            ctx.startActivity(createSplashIntent(ctx))
        }
    }

    private fun bringAppToFront(ctx: Context) {
        try {
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (task in am.appTasks) {
                task.moveToFront()
                break
            }
        } catch (_: Exception) { }
    }
}
