/*
 * Owns a single 44100 Hz mono 16-bit microphone AudioRecord and hands out frames that are loud
 * enough to analyse. initRecorder must create the recorder before startRecording can start it.
 * stopRecording releases the recorder and clears it, so initRecorder is needed again after a stop.
 * readAudioFrame reuses one 2048-byte buffer, so each returned array is overwritten by the next
 * read.
 */
package com.velrerex.skei.spirit.function.detector

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import androidx.core.content.ContextCompat
import com.velrerex.skei.spirit.App
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//  录音操作类
class RecorderManager {
    private var audioRecord: AudioRecord? = null
    // 用于检测声音的缓冲区
    private val buffer = ByteArray(BUFFER_SIZE)
    private var amplitudeSum = 0//  振幅和
    private var lastSample: Short = 0//  最后一次采样数据
    private var averageAmplitude = 0f//  平均音量

    fun getAudioRecord(): AudioRecord? {
        return audioRecord
    }

    suspend fun startRecording(){
        withContext(Dispatchers.IO) {
            try {
                // Only an existing recorder that failed to initialise is rebuilt; when audioRecord
                // is null nothing is created here and nothing is started.
                if (audioRecord != null && audioRecord?.state == AudioRecord.STATE_UNINITIALIZED){
                    //  录音设备未初始化成功时，释放后重新创建
                    stopRecording()
                    delay(100L)
                    initRecorder()
                }
                audioRecord?.startRecording()
            }catch (e:Exception){
                Log.w(TAG, "startRecording: ",e )
            }
        }
    }

    suspend fun stopRecording(){
        withContext(Dispatchers.IO) {
            try {
                audioRecord?.apply {
                    // An uninitialized recorder cannot stop, but is still released and dropped.
                    if (state == AudioRecord.STATE_INITIALIZED) stop()
                    release()
                    audioRecord = null
                }
            } catch (e:Exception){
                Log.w(TAG, "stopRecording: ",e )
            }
        }
    }


     fun initRecorder() {
        // This returns early if a recorder already exists or RECORD_AUDIO is not granted; in the
        // second case audioRecord stays null and every read returns null.
        if (audioRecord != null){
            return
        }
        // 检查录音权限
        if (
            ContextCompat.checkSelfPermission(App.getInstance(), Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // 初始化录音设备
        val bufferSize = AudioRecord.getMinBufferSize( SAMPLE_RATE, AUDIO_CHANNEL_FORMAT, AUDIO_ENCODING_FORMAT)
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AUDIO_CHANNEL_FORMAT, AUDIO_ENCODING_FORMAT, bufferSize
        )
    }

    // 读音频帧
    fun readAudioFrame(): ByteArray? {
        audioRecord?:return null
        try {
            audioRecord?.read(buffer, 0, BUFFER_SIZE)
        }catch (e:Throwable){
            e.printStackTrace()
            return null
        }
        amplitudeSum = 0
        lastSample = 0
        averageAmplitude = 0f  //  重置振幅记录
        // 将音频数据转换为16位PCM数据（小端）
        for (i in 0 until buffer.size step 2) {
            // The samples are little-endian: the low byte is masked to stop sign extension and the
            // high byte keeps its sign. So bytes 0x10, 0xFF give -240, which adds 240 to the sum.
            lastSample = ((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xFF)).toShort()
            // At most 1024 × 32768 = 33,554,432, which fits in an Int.
            amplitudeSum += abs(lastSample.toInt())
        }
        // Integer math over the 1024 samples: all of magnitude 60 give 61440 / 1024 = 60.
        averageAmplitude = (amplitudeSum / (buffer.size / 2)).toFloat()

        // Frames that average below 30 are treated as silence and never reach the detectors.
        if(averageAmplitude < 30){
            return null
        }
        return buffer
    }

    companion object {
        private const val TAG = "Recorder"
        private const val SAMPLE_RATE = 44100
        private const val AUDIO_CHANNEL_FORMAT = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_ENCODING_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        /**
         * The size is in bytes: 1024 16-bit samples, about 23 ms of audio at 44100 Hz.
         */
        private const val BUFFER_SIZE = 2048
    }

}
