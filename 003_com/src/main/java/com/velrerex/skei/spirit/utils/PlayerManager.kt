/*
 * Plays raw audio resources through one shared MediaPlayer held by a lazy singleton. Each play
 * call first stops current playback, then resets the player, loads the resource and starts it. The
 * volume variants set the music stream to a percentage and keep the previous level in savedVolume,
 * which is restored on stop or on completion. mode records whether the last start was one-shot (0)
 * or timed (1); while a play of the same mode is running, a new request of that mode returns
 * early. Timed play loops the sound and uses a main-looper Handler to stop playback and call back
 * after the delay.
 */
package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.function.detail.RingtonesSetting
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class PlayerManager private constructor() {

    /**
     * A single player is reused for every request; prepareSource resets it before each new source
     * is loaded.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()

    var mode = 0 //0是播放一次 或者 播放按音量播放，1是按时间播放
        private set

    private var handler: Handler? = null

    /**
     * -1 means there is no stored stream level to restore.
     */
    private var savedVolume = -1

    companion object {
        /**
         * The JvmName stops the lazy property's getter from clashing with the explicit
         * getInstance() on the JVM.
         */
        @get:JvmName("getLazyInstance")
        val instance by lazy { PlayerManager() }

        fun getInstance(): PlayerManager = instance
    }

    /**
     * 播放音频（按音量播放）
     *
     * @param activity   上下文 activity
     * @param rawResId   音频资源
     * @param volume     音量（范围0~100）
     * @param onComplete 播放完毕回调
     */
    fun playWithVolume(
        activity: Activity,
        rawResId: Int,
        volume: Int,
        onComplete: (() -> Unit)?
    ) {

        // Only a running one-shot play blocks this call; if a timed play is running, this call
        // replaces it.
        if (mode == 0 && mediaPlayer.isPlaying) {
            return
        }

        // stopPlayback restores any earlier saved level before setVolumePercent saves again. The
        // saved value is therefore the user's own level, not an earlier percentage.
        stopPlayback()
        val afd = activity.resources.openRawResourceFd(rawResId)
        prepareSource(mediaPlayer, afd)
        setVolumePercent(mediaPlayer, activity, volume)
        mediaPlayer.start()
        // On completion, the saved stream volume is restored first and then onComplete is called.
        mediaPlayer.setOnCompletionListener { player ->
            notifyCompletionAfterPlay(onComplete, player)
        }
        mode = 0

    }

    /**
     * 播放音频（单次播放）
     *
     * @param activity   上下文 activity
     * @param rawResId   音频资源
     * @param onComplete 播放完毕回调
     */
    fun playOnce(activity: Activity, rawResId: Int, onComplete: (() -> Unit)?) {

        if (mode == 0 && mediaPlayer.isPlaying) {
            return
        }
        // This path leaves the stream volume unchanged, so completion only calls back.
        stopPlayback()
        val afd = activity.resources.openRawResourceFd(rawResId)
        prepareSource(mediaPlayer, afd)
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener { player ->
            notifyCompletionOnce(onComplete, player)
        }
        mode = 0
    }

    /**
     * 播放音频（按时间播放）
     *
     * @param context    上下文 Context
     * @param rawResId   音频资源
     * @param ringtones  RingtonesSetting
     * @param onComplete 播放完毕回调
     */
    fun playTimed(
        context: Context,
        rawResId: Int,
        ringtones: RingtonesSetting,
        onComplete: (() -> Unit)?
    ) {

        if (mode == 1 && mediaPlayer.isPlaying) {
            return
        }

        stopPlayback()
        // If soundSwitch is off, no sound plays, but the callback still fires after this default
        // delay of 15 seconds.
        var delay: Long = TimeUnit.SECONDS.toMillis(15) //默认15秒

        if (ringtones.soundSwitch) {
            val afd = context.resources.openRawResourceFd(rawResId)
            prepareSource(mediaPlayer, afd)
            setVolumePercent(mediaPlayer, context, ringtones.volume)
            // A looping player does not report completion, so the scheduled handler is what ends
            // playback.
            mediaPlayer.isLooping = true
            mediaPlayer.start()
            mediaPlayer.setOnCompletionListener { player ->
                restoreVolumeOnComplete(this, player)
            }
            // The duration is in seconds; for example, 30 gives a delay of 30000 ms.
            delay = TimeUnit.SECONDS.toMillis(ringtones.duration.toLong())
        }
        mode = 1
        // The callback is scheduled whether or not sound was started.
        scheduleCallback(context, delay, onComplete)
    }

    //恢复音量
    fun restoreVolume(player: MediaPlayer, context: Context) {
        // savedVolume starts at -1, which is skipped. It is restored once, then forgotten, so a
        // level the user sets later stays.
        if (savedVolume >= 0) {
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(
                AudioManager.STREAM_MUSIC, savedVolume, 0
            )
            savedVolume = -1
        }
    }

    val isPlaying: Boolean
        get() {
            return mediaPlayer.isPlaying
        }

    private fun prepareSource(mediaPlayer: MediaPlayer, afd: AssetFileDescriptor) {
        // reset puts the player back in the idle state so that setDataSource is allowed. The
        // descriptor is closed once the source is set. prepare is synchronous, so start can follow
        // at once.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        mediaPlayer.prepare()
    }

    private fun setVolumePercent(player: MediaPlayer, context: Context, percent: Int) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // For example, maxVol 15 and percent 50 give 7.5, which rounds to 8.
        val scaledVol = (maxVol * (percent / 100f)).roundToInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, scaledVol, 0)
        // The player's own gain stays at full, so loudness depends only on the stream level.
        player.setVolume(1f, 1f)
    }

    fun stopPlayback() {
        // Pending timed callbacks are cancelled first, so a stopped play cannot fire its
        // onComplete later.
        handler?.removeCallbacksAndMessages(null)
        if (isPlaying) mediaPlayer.stop()
        mediaPlayer.reset()
        val app = App.getInstance()
        // Puts the stream back to the level it had before a volume-setting play.
        restoreVolume(mediaPlayer, app)
    }

    fun scheduleCallback(
        context: Context,
        delay: Long,
        onComplete: (() -> Unit)?
    ) {
        // Only one timed callback is pending at a time; a negative delay just cancels the pending
        // one.
        handler?.removeCallbacksAndMessages(null)
        if (delay < 0) return

        if (handler == null) {
            // The handler is created on the first schedule and then reused. Because it posts to
            // the main looper, the callback runs on the UI thread.
            handler = Handler(context.mainLooper)
        }

        handler?.postDelayed({
            stopAndNotify(this, onComplete)
        }, delay)
    }

    private fun stopAndNotify(manager: PlayerManager, onComplete: (() -> Unit)?) {
        // Playback is stopped before the callback runs, so onComplete sees the player idle and the
        // volume restored.
        manager.stopPlayback()
        onComplete?.invoke()
    }

    private fun notifyCompletionOnce(onComplete: (() -> Unit)?, player: MediaPlayer) {
        onComplete?.invoke()
    }

    private fun notifyCompletionAfterPlay(onComplete: (() -> Unit)?, player: MediaPlayer) {
        restoreVolume(player, App.getInstance())
        onComplete?.invoke()
    }

    private fun restoreVolumeOnComplete(manager: PlayerManager, player: MediaPlayer) {
        manager.restoreVolume(manager.mediaPlayer, App.getInstance())
    }
}
