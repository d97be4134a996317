/*
 * Wraps musicg's clap check with an adjustable sensitivity and a format guard. The scaling and
 * format helpers at the end of this file are shared with WhistleDetector.
 */
package detection

import com.musicg.api.ClapApi
import com.musicg.wave.WaveHeader
import kotlin.math.pow

/**
 * Clap detection on one frame of PCM audio, over musicg's ClapApi. The header must describe the
 * recorder's frames (mono, 8 or 16 bit, its sample rate); the frame's sample count must be a power
 * of two.
 */
class ClapDetector(waveHeader: WaveHeader) : ClapApi(waveHeader) {

    /**
     * Read once, after ClapApi's constructor has set it, so every sensitivity change scales from
     * the same base instead of compounding on the last one.
     */
    private val defaultMinIntensity = minIntensity

    /**
     * Sensitivity 0..100: 50 keeps musicg's own minimum intensity, each 50 up or down divides or
     * multiplies it by ten, so a higher value lets quieter claps through.
     */
    var sensitivity: Int = DEFAULT_SENSITIVITY
        set(value) {
            field = value
            // With base B, a value of 100 gives B / 10, a value of 75 gives about B × 0.32, and a
            // value of 0 gives B × 10.
            minIntensity = scaledMinIntensity(defaultMinIntensity, value)
        }

    /** Null when the header describes a format that musicg cannot read. */
    fun detect(audio: ByteArray): Boolean? = if (isReadable(waveHeader)) isClap(audio) else null
}

/**
 * The property starts at this value without running its setter. That needs no scaling, because at
 * 50 the factor is 10^0 = 1.
 */
internal const val DEFAULT_SENSITIVITY = 50

internal fun scaledMinIntensity(defaultMinIntensity: Double, sensitivity: Int): Double =
    defaultMinIntensity * 10.0.pow((DEFAULT_SENSITIVITY - sensitivity) / 50.0)

// musicg keeps no header for anything but mono, and divides by bitsPerSample / 8.
internal fun isReadable(header: WaveHeader?): Boolean =
    header != null && header.channels == 1 && header.bitsPerSample >= 8
