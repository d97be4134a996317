/*
 * Plays raw audio resources through one shared MediaPlayer held by a lazy singleton. It has a
 * timed mode that loops and stops after a delay, and a normal mode that plays once. Every play
 * call first runs stopPlayback, which cancels the pending timer, resets the player and writes back
 * any system media volume that applyVolume saved. playMode records which mode started last, so a
 * repeated call in that mode leaves running audio alone.
 */
package com.velrerex.skei.lite.spirit.utils

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import androidx.annotation.RawRes
import com.velrerex.skei.lite.spirit.App
import com.velrerex.skei.lite.spirit.function.detail.DetailSettings
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class PlayerManager private constructor() {
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    private var handler: Handler? = null
    var playMode = 0  // 定时模式：1 ，普通模式：0
        private set

    private var savedVolume = -1  // 调整音量前的系统媒体音量，停止播放时还原

    fun playWithSetting(
        context: Context,
        @RawRes resId: Int,
        setting: DetailSettings,
        callback: (() -> Unit)?
    ) {
        if (playMode == 1 && isPlaying()) {
            //如果上一次是定时模式且仍在播放，则继续播放
            return
        }
        // 播放个新的,先清除上一次记录的
        stopPlayback()
        // stopPlayback above must run before applyVolume: it restores the earlier saved level
        // first, so the new savedVolume is the user's own level and not one set here.
        val delay: Long
        if (setting.soundSwitch) {
            val afd = context.resources.openRawResourceFd(resId)
            prepareSource(mediaPlayer, afd)
            applyVolume(mediaPlayer, context, setting.volume)
            mediaPlayer.isLooping = true
            mediaPlayer.start()
            //播放完成时还原音量
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.restoreVolume(App.app!!)
            }

            // duration counts seconds, so 30 gives 30000 ms before the scheduled stop and
            // callback.
            delay = TimeUnit.SECONDS.toMillis(setting.duration.toLong())
        } else {
            //非循环播放的时候，定时15秒回调
            delay = TimeUnit.SECONDS.toMillis(15)
        }
        //记录本次是定时模式的播放
        playMode = 1
        scheduleCallback(context, delay, callback)
    }

    fun playRawWithVolume(
        activity: Activity,
        @RawRes rawRes: Int,
        musicVolume: Int,
        callback: (() -> Unit)?
    ) {
        // Only running normal-mode audio blocks this call, while running timed audio is stopped
        // and replaced.
        if (playMode == 0 && isPlaying()) {
            return
        }
        stopPlayback()
        val afd = activity.resources.openRawResourceFd(rawRes)
        prepareSource(mediaPlayer, afd)
        applyVolume(mediaPlayer, activity, musicVolume)
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener {
            mediaPlayer.restoreVolume(App.app!!)
            callback?.invoke()
        }
        playMode = 0
    }

    fun playRawWithoutVolume(
        activity: Activity,
        @RawRes rawRes: Int,
        callback: (() -> Unit)?
    ) {
        if (playMode == 0 && isPlaying()) {
            return
        }
        stopPlayback()
        val afd = activity.resources.openRawResourceFd(rawRes)
        prepareSource(mediaPlayer, afd)
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener {
            callback?.invoke()
        }
        playMode = 0
    }

    private fun prepareSource(mediaPlayer: MediaPlayer, fd: AssetFileDescriptor) {
        // reset returns the player to its idle state, so setDataSource is accepted whatever state
        // the previous playback left.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(
            fd.fileDescriptor, fd.startOffset, fd.length
        )
        fd.close()
        // prepare is synchronous and blocks the calling thread until the source is ready.
        mediaPlayer.prepare()
    }

    private fun applyVolume(mediaPlayer: MediaPlayer, context: Context, volume: Int) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // volume is a percent of the stream maximum: 50 with a maximum of 15 gives 7.5, which
        // rounds to 8.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            ((volume.toFloat() / 100) * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).roundToInt(),
            0
        )
        // The player itself stays at full gain, so loudness comes only from the STREAM_MUSIC
        // level.
        mediaPlayer.setVolume(1.0f, 1.0f)
    }

    fun isPlaying() = mediaPlayer.isPlaying

    fun stopPlayback() {
        handler?.removeCallbacksAndMessages(null)
        if (isPlaying()) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        mediaPlayer.restoreVolume(App.app!!)
    }

    private fun MediaPlayer.restoreVolume(context: Context) {
        // The initial -1 is never restored; a restored value is forgotten, so a level the user sets
        // later stays.
        if (savedVolume >= 0) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            savedVolume = -1
        }
    }

    fun scheduleCallback(
        context: Context,
        delay: Long,
        callback: (() -> Unit)?
    ) {
        // 如果上一次的停止播放的回调不是null，则先清除这个回调
        handler?.removeCallbacksAndMessages(null)
        // A negative delay only cancels whatever was pending and schedules nothing.
        if (delay < 0) {
            return
        }
        // Created once on the main looper of the first context passed and then reused, so
        // removeCallbacksAndMessages can cancel earlier posts.
        if (handler == null) {
            handler = Handler(
                context.mainLooper
            )
        }
        handler?.postDelayed({
            stopPlayback()
            callback?.invoke()
        }, delay)
    }


    companion object {
        /**
         * Created on first access by lazy in its default synchronized mode, and every caller
         * shares this one MediaPlayer and its state.
         */
        val instance by lazy {
            PlayerManager()
        }
    }
}
