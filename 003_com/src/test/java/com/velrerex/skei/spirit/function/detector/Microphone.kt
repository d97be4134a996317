/*
 * A fake audio source and a torch probe shared by the detector and guide tests. hear installs a
 * Robolectric AudioRecord source that copies the current frame into every read and tracks how many
 * reads overlap. await polls a condition while draining the main looper, and switchOff stops the
 * feature and waits until reads cease. frame, lastRead and mostReading are written on the detector
 * thread and read on the test thread, hence @Volatile.
 */
package com.velrerex.skei.spirit.function.detector

import android.Manifest
import android.hardware.camera2.CameraManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.velrerex.skei.spirit.function.setting.FlashlightHandler
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.exp
import kotlin.math.sin

/** What the microphone hears in a test: 44.1 kHz mono 16-bit frames, as RecorderManager asks. */
object Microphone {
    /**
     * 2048 bytes hold 1024 16-bit samples; a read may ask for at most this many bytes, since
     * arraycopy copies size bytes from it.
     */
    @Volatile private var frame = ByteArray(2048)
    /**
     * The wall-clock time of the last finished read; the tests judge a loop alive or stopped by
     * how old it is.
     */
    @Volatile var lastRead = 0L
    /**
     * Reads currently inside the fake source, counted across threads.
     */
    private val reading = AtomicInteger()

    /** The most reads under way at once since [hear]: one for each detection loop. */
    @Volatile var mostReading = 0

    /** A short bright burst: a 4.4 kHz square wave dying away, the shape of a clap. */
    val clap = pcm { i -> 20000 * (if (i % 10 < 5) 1 else -1) * exp(-i / 300.0) }

    /** A steady 2 kHz tone, the shape of a whistle. */
    val whistle = pcm { i -> 500 * sin(2 * Math.PI * 2000 * i / 44100) }

    /**
     * Packs 1024 samples as little-endian 16-bit PCM, low byte first; toInt() truncates and
     * toByte() keeps the low 8 bits, so 20000 (0x4E20) becomes 0x20 then 0x4E.
     */
    private fun pcm(sample: (Int) -> Double) = ByteArray(2048).also { b ->
        for (i in 0 until 1024) {
            val s = sample(i).toInt()
            b[2 * i] = s.toByte()
            b[2 * i + 1] = (s shr 8).toByte()
        }
    }

    /** Grants the microphone and makes every read return [sound], at the pace of a real device. */
    fun hear(sound: ByteArray) {
        frame = sound
        mostReading = 0
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // The count rises before the 20 ms sleep and falls after it, so two loops reading
                // at once push mostReading to 2; the sleep also paces reads like a device.
                mostReading = maxOf(mostReading, reading.incrementAndGet())
                Thread.sleep(20)
                reading.decrementAndGet()
                lastRead = System.currentTimeMillis()
                // Copies from frame at the moment of the read, so a later hear or switchOff
                // changes what a running loop hears next.
                System.arraycopy(frame, 0, data, offset, size)
                return size
            }
        })
    }

    /** Runs the main looper until [done] holds (the detector works on its own thread). */
    fun await(done: () -> Boolean) {
        // Gives up after 30 s of wall time, and the final assertTrue then fails the test instead
        // of letting it hang.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** Switches the feature off and waits until the recorder is released and the alert stopped. */
    fun switchOff() {
        // Silence comes first, so a running loop stops matching before the stop is issued.
        frame = ByteArray(2048)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        DetectorFeatureManager.getInstance().closeFindPhone()
        Thread.sleep(300) // the stop runs in a coroutine of its own
        await { // a start still on its way when the stop ran is stopped again
            (System.currentTimeMillis() - lastRead > 300).also { if (!it) DetectorFeatureManager.getInstance().closeFindPhone() }
        }
        // Drains whatever the stop posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The torch FlashlightHandler drives: a camera under the id it took, and its torch state. */
    fun torchCamera(): String {
        // Reads the private cameraId of FlashlightHandler by reflection, so renaming that field
        // breaks this helper.
        val id = FlashlightHandler::class.java.getDeclaredField("cameraId")
            .apply { isAccessible = true }.get(FlashlightHandler.instance) as String
        val cameras = RuntimeEnvironment.getApplication()
            .getSystemService(CameraManager::class.java)
        // Registering a camera under that id in Robolectric's camera manager lets the torch calls
        // on it succeed.
        shadowOf(cameras).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        return id
    }

    fun torchOn(id: String): Boolean = try {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).getTorchMode(id)
    } catch (never: NullPointerException) {
        false
    }
}
