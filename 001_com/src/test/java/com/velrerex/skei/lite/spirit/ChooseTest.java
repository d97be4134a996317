package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.skei.lite.spirit.function.choose.ChooseGuideActivity;
import com.velrerex.skei.lite.spirit.function.choose.ChooseRingtoneActivity;
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig;
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager;
import com.velrerex.skei.lite.spirit.function.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Choose a sound, try it (a detection shows the dialog), back to Main. */
public class ChooseTest extends LiteBase {

    private static boolean dialogShows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void aChosenSoundIsSavedAndTriedAndADetectionLeadsToMain() {
        RingtonesConfig.INSTANCE.saveMainModelIndex(0);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChooseRingtoneActivity choose = start(ChooseRingtoneActivity.class,
                new Intent(app, ChooseRingtoneActivity.class).putExtra("source", "guide"));
        RecyclerView list = choose.findViewById(R.id.recycler_sound);
        assertEquals(9, list.getAdapter().getItemCount());

        click(list.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(offsetOf(R.raw.music_doorbell), lastPlayedOffset);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        click(choose.findViewById(R.id.tv_next));
        assertEquals(4, RingtonesConfig.INSTANCE.getMainModelIndex());
        assertTrue(DetectorFeatureManager.Companion.getInstance().isOpen());
        Intent tryIt = nextStarted();
        assertEquals("guide", tryIt.getStringExtra("source"));

        ChooseGuideActivity guide = start(ChooseGuideActivity.class, tryIt);
        hear(clap());
        assertTrue(await(ChooseTest::dialogShows));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_i_know));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void leavingTheTryScreenAsksFirst() {
        ChooseGuideActivity guide = start(ChooseGuideActivity.class, new Intent(app, ChooseGuideActivity.class));
        guide.onBackPressed();
        assertTrue(dialogShows());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_later));
        assertFalse(dialogShows());
        assertFalse(guide.isFinishing());
        assertNull(nextStarted());

        click(guide.findViewById(R.id.tv_back));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
