/*
 * Gives every lite test the same phone: a camera "0", media sources that each report a 1000 ms
 * length, a record of the APK offset of the sound the player last got, a microphone repeating a
 * silent frame, and a media player that does not loop. Each microphone read bumps `reads`, and
 * `listen`, `hearSilence` and `stopListening` poll that count through `await` to learn whether the
 * detection loop is really taking frames. Tests build frames with `clap` or `whistle`, feed them
 * in with `hear`, and drive screens with `start`, `click` and `nextStarted`.
 */
package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager;
import com.velrerex.skei.lite.spirit.utils.PlayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What every lite test starts from: the app's own StubApp, a phone with a flash unit (camera "0"),
 * sounds the media player can play, and a microphone that hears silence until a test says
 * otherwise. The program's singletons outlive a test, so detection is switched off after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LiteBase {
    protected Application app;
    /**
     * Total microphone reads over the whole run. Callers only compare it with an earlier snapshot,
     * never with a fixed value.
     */
    protected static final AtomicInteger reads = new AtomicInteger();
    /**
     * Reads in progress right now: raised when readInByteArray starts and lowered before it
     * returns, so it is zero when no loop is reading.
     */
    private static final AtomicInteger reading = new AtomicInteger();
    /** The most reads under way at once since the last {@link #hear}: one for each detection loop. */
    protected static volatile int mostReading;
    /** Where in the APK the sound the media player was last given starts. */
    protected static volatile long lastPlayedOffset = -1;

    @Before
    public void setUpPhone() {
        app = RuntimeEnvironment.getApplication();
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Robolectric's CameraManager has no cameras until one is added here; the torch checks in
        // the tests use this id.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Any source, whatever it names, can be prepared and played with a 1000 ms length and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The offset becomes part of the source key, so two raw sounds packed in the same APK stay
        // apart, and it is kept for comparison with offsetOf.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            lastPlayedOffset = offset;
            return "sound@" + offset;
        });
        hear(new short[1024]);
        // The player singleton lives across tests, so each test turns its looping off again before
        // it starts.
        freshPlayer();
    }

    /** The app's one media player outlives a test; Robolectric's keeps looping through reset(), which a real one clears. */
    private static void freshPlayer() {
        try {
            java.lang.reflect.Field player = PlayerManager.class.getDeclaredField("mediaPlayer");
            player.setAccessible(true);
            ((android.media.MediaPlayer) player.get(PlayerManager.Companion.getInstance())).setLooping(false);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test here instead of leaving the player
            // looping.
            throw new AssertionError(e);
        }
    }

    @After
    public void switchDetectionOff() {
        // Silence comes first, so any loop still running reads only silent frames while detection
        // is reset and closed.
        hearSilence();
        DetectorFeatureManager.Companion.getInstance().resetDetection();
        stopListening();
    }

    /** From now on the microphone hears this 1024-sample frame (mono, 16 bit) over and over. */
    protected static void hear(short[] samples) {
        // Little-endian 16-bit PCM, low byte first: sample 0x1234 gives bytes 0x34 then 0x12, and
        // -1 gives 0xFF, 0xFF.
        byte[] frame = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            frame[2 * i] = (byte) samples[i];
            frame[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        // Clears the peak so it counts only reads made since this frame was set.
        mostReading = 0;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                reads.incrementAndGet();
                // If two detection loops overlap, the peak reaches 2.
                mostReading = Math.max(mostReading, reading.incrementAndGet());
                // At most one frame is copied, 2048 bytes for the usual 1024 samples. The full
                // requested size is still returned, so the reader counts every read as complete.
                System.arraycopy(frame, 0, audioData, offsetInBytes, Math.min(sizeInBytes, frame.length));
                try {
                    // Each read takes about 5 ms, so loops that run together really overlap in
                    // time and the reading loop does not spin.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                reading.decrementAndGet();
                return sizeInBytes;
            }
        });
    }

    /** A hand clap: a short burst of broadband noise. */
    protected static short[] clap() {
        // The fixed seed makes the clap the same in every run.
        Random random = new Random(5);
        short[] samples = new short[1024];
        double value = 0;
        for (int i = 0; i < samples.length; i++) {
            // Each Gaussian value is held for two samples. Scaled by 3000, a draw of 1.2 becomes
            // 3600.
            if (i % 2 == 0) {
                value = random.nextGaussian();
            }
            samples[i] = (short) (3000 * value);
        }
        return samples;
    }

    /** A whistle: a 2 kHz tone of the given amplitude. */
    protected static short[] whistle(int amplitude) {
        short[] samples = new short[1024];
        for (int i = 0; i < samples.length; i++) {
            // 2000 Hz at 44100 samples a second is about 22 samples per cycle, or about 46 cycles
            // in the frame. An amplitude above 32767 does not fit a short.
            samples[i] = (short) (amplitude * Math.sin(2 * Math.PI * 2000 * i / 44100));
        }
        return samples;
    }

    /** Switches detection on, as the choose screen does, and waits until the microphone is read. */
    protected void listen() {
        // The permission is granted before open() is called.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        int before = reads.get();
        DetectorFeatureManager.Companion.getInstance().open();
        // More than two reads after the snapshot show the loop keeps reading, not just one stray
        // read. The wait gives up after 100 rounds.
        assertTrue("the microphone is read", await(() -> reads.get() > before + 2));
    }

    /** Hears a clap with detection on and waits until the alarm rings. */
    protected void ringOnce() {
        hear(clap());
        listen();
        assertTrue("the alarm rings", await(() -> PlayerManager.Companion.getInstance().isPlaying()));
        // Later steps run against silence, not a frame that keeps clapping.
        hearSilence();
    }

    /** The microphone falls silent; returns once a silent frame has gone through detection. */
    protected static void hearSilence() {
        hear(new short[1024]);
        // With detection closed nothing reads, so waiting would only burn all 10 rounds. The
        // result of the wait is ignored either way.
        if (DetectorFeatureManager.Companion.getInstance().isOpen()) {
            int count = reads.get();
            await(() -> reads.get() > count + 2, 10);
        }
    }

    /** Switches detection off and waits until the microphone is no longer read. */
    protected void stopListening() {
        if (DetectorFeatureManager.Companion.getInstance().isOpen()) {
            DetectorFeatureManager.Companion.getInstance().close();
        }
        // Waits in 4-round steps, each about 200 ms of sleep, until one step passes with no new
        // read. Only then has every loop stopped.
        int count;
        do {
            count = reads.get();
            await(() -> false, 4);
        } while (reads.get() != count);
    }

    protected long offsetOf(int rawRes) {
        // The same start offset the data-source transform records, so a test can match it against
        // lastPlayedOffset.
        return app.getResources().openRawResourceFd(rawRes).getStartOffset();
    }

    protected static boolean await(BooleanSupplier condition) {
        // 100 rounds: about 5 s of sleeps plus the looper runs.
        return await(condition, 100);
    }

    /** Runs the main looper until the condition holds; false after the given rounds of 50 ms. */
    protected static boolean await(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds; i++) {
            // The looper runs before each check, so work posted to the main thread from other
            // threads is handled before the condition is read.
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the intent names, as the system would. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected Intent nextStarted() {
        // Pops the intent from the queue and returns null when none is left, so each call uses up
        // one started activity.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper before the test goes on.
        idle();
    }
}
