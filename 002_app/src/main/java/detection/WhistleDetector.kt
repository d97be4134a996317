/*
 * Gives musicg's whistle check the same sensitivity scaling and format guard as ClapDetector,
 * reusing scaledMinIntensity and isReadable from that file.
 */
package detection

import com.musicg.api.WhistleApi
import com.musicg.wave.WaveHeader

/**
 * Whistle detection on one frame of PCM audio, over musicg's WhistleApi; the sensitivity works as
 * in [ClapDetector].
 */
class WhistleDetector(waveHeader: WaveHeader) : WhistleApi(waveHeader) {

    /**
     * Captured once after WhistleApi's constructor has run, so every sensitivity change scales
     * from this starting value.
     */
    private val defaultMinIntensity = minIntensity

    var sensitivity: Int = DEFAULT_SENSITIVITY
        set(value) {
            field = value
            minIntensity = scaledMinIntensity(defaultMinIntensity, value)
        }

    /** Null when the header describes a format that musicg cannot read. */
    fun detect(audio: ByteArray): Boolean? = if (isReadable(waveHeader)) isWhistle(audio) else null
}
