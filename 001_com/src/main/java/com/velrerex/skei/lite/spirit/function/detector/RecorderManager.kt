/*
 * Owns one AudioRecord at a time and filters its frames by loudness. Callers create the recorder,
 * start it, then poll readIfLoud. stopRecording releases the recorder and sets the field to null,
 * so a later createRecorder builds a fresh one. Start and stop run on the IO dispatcher and log
 * failures instead of throwing.
 */
package com.velrerex.skei.lite.spirit.function.detector

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import androidx.core.content.ContextCompat
import com.velrerex.skei.lite.spirit.App
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The microphone: 44.1 kHz mono 16-bit PCM, read in 2048-byte frames; quiet frames are dropped.
 */
class RecorderManager {
    private var audioRecord: AudioRecord? = null
    /**
     * Shared by every read: the next readIfLoud call overwrites a returned frame, so callers must
     * copy it before reading again.
     */
    private val buffer = ByteArray(BUFFER_SIZE)

    fun getRecorder(): AudioRecord? = audioRecord

    /**
     * Does nothing if a recorder already exists or RECORD_AUDIO is not granted.
     */
    fun createRecorder() {
        if (audioRecord != null) {
            return
        }
        if (ContextCompat.checkSelfPermission(App.app!!, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The smallest buffer the platform accepts for this rate, channel and encoding.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
    }

    suspend fun startRecording() {
        withContext(Dispatchers.IO) {
            try {
                audioRecord?.startRecording()
            } catch (e: Exception) {
                Log.w(TAG, "startRecording: ", e)
            }
        }
    }

    suspend fun stopRecording() {
        withContext(Dispatchers.IO) {
            try {
                audioRecord?.apply {
                    // An uninitialized recorder cannot stop, but is still released and dropped.
                    if (state == AudioRecord.STATE_INITIALIZED) stop()
                    release()
                }
                // Skipped if stop or release throws, which leaves the old recorder in place.
                audioRecord = null
            } catch (e: Exception) {
                Log.w(TAG, "stopRecording: ", e)
            }
        }
    }

    /**
     * Reads one frame; returns it when its mean amplitude (16-bit little-endian samples) reaches
     * 30, else null. The same buffer is refilled on every call.
     */
    fun readIfLoud(): ByteArray? {
        val record = audioRecord ?: return null
        val read = try {
            record.read(buffer, 0, BUFFER_SIZE)
        } catch (e: Throwable) {
            Log.w(TAG, "read: ", e)
            return null
        }
        if (read <= 0) {
            return null
        }
        var amplitudeSum = 0
        for (i in 0 until buffer.size step 2) {
            // Samples are little-endian: the low byte is masked with 0xFF to drop its sign, while
            // the high byte keeps it, so bytes 0x00, 0xFF give -256.
            val sample = ((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xFF)).toShort()
            amplitudeSum += abs(sample.toInt())
        }
        // A frame holds 1024 samples and the division is integer, so a sum of 30720 passes (mean
        // 30) and 30719 is dropped (mean 29).
        if (amplitudeSum / (buffer.size / 2) < 30) {
            return null
        }
        return buffer
    }

    companion object {
        private const val TAG = "Recorder"
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val BUFFER_SIZE = 2048
    }
}
