/*
 * Drives the home screen and the guide. Before each test, sound index 2 is saved as the chosen one
 * and the auto-start flag is set, so the dialog stays hidden unless a test clears it again. The
 * tests cover the sound grid and its detail intent, no duplicate items after recreate, the toggle
 * in both states, the dialog shown once, two presses of back to leave, the guide's permission
 * path, and a drag panel that keeps its place through a new layout.
 */
package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityMainBinding;

import com.velrerex.skei.lite.spirit.function.choose.ChooseRingtoneActivity;
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig;
import com.velrerex.skei.lite.spirit.function.detail.RingtonesDetailActivity;
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager;
import com.velrerex.skei.lite.spirit.function.guide.Guide1Activity;
import com.velrerex.skei.lite.spirit.function.main.MainActivity;
import com.velrerex.skei.lite.spirit.function.main.widget.DragConstraintLayout;
import com.velrerex.skei.lite.spirit.utils.CommonPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Home: the chosen sound, the grid, the toggle, the auto-start dialog, back, the guide, the drag panel. */
public class MainTest extends LiteBase {
    /**
     * The preference the home screen checks before it shows the auto-start dialog. True keeps it
     * from showing.
     */
    private static final String DIALOG_SHOWN = "background_permission_dialog_has_show_key";

    @Before
    public void chooseTheWhistle() {
        // The name checked on the home screen belongs to index 2.
        RingtonesConfig.INSTANCE.saveMainModelIndex(2);
        CommonPrefs.INSTANCE.putBoolean(DIALOG_SHOWN, true);
    }

    private MainActivity openMain() {
        return start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    @Test
    public void mainShowsTheChosenSoundAndNineSoundsAndATapOpensThatSoundsDetail() {
        ActivityMainBinding binding = openMain().getBinding();
        assertEquals("口哨声", binding.tvModelName.getText().toString());
        RecyclerView grid = binding.rvModels;
        assertEquals(9, grid.getAdapter().getItemCount());

        // The clicked position must come back as the detail's index. The -1 default makes a
        // missing extra fail.
        click(grid.findViewHolderForAdapterPosition(5).itemView);
        Intent detail = nextStarted();
        assertEquals(RingtonesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("main_model_index", -1));
    }

    @Test
    public void aRecreatedHomeListsTheNineSoundsOnce() {
        // recreate() destroys and rebuilds the activity. Still nine items, not eighteen, means the
        // list is not filled a second time.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().recreate().get();
        assertEquals(9, main.getBinding().rvModels.getAdapter().getItemCount());
    }

    @Test
    public void theToggleSwitchesDetectionOffAndWhenOffOpensTheGuide() {
        // Detection is switched on before home opens, so the first state shown is "on".
        listen();
        ActivityMainBinding binding = openMain().getBinding();
        assertEquals("功能已开启", binding.tvStatus.getText().toString());

        click(binding.btnToggle);
        assertFalse(DetectorFeatureManager.Companion.getInstance().isOpen());
        // The default is true, so this passes only if false was actually stored.
        assertFalse(CommonPrefs.INSTANCE.getBoolean("is_open_key", true));
        assertEquals("功能已关闭", binding.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, binding.ivBigWave.getVisibility());

        // A click while detection is off does not reopen detection; it sends the user to the
        // guide.
        click(binding.btnToggle);
        assertEquals(Guide1Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theAutoStartDialogShowsOnceAndConfirmOpensTheAppSettings() {
        // The flag is cleared so this open of home shows the dialog.
        CommonPrefs.INSTANCE.putBoolean(DIALOG_SHOWN, false);
        openMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        assertFalse(dialog.isShowing());

        openMain();
        // The second open shows no new dialog: the latest is still the one from the first open.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwice() {
        MainActivity main = openMain();
        // The first back press only shows the toast and leaves the activity running.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theGuidePagesOnAndAsksForTheMicrophoneBeforeChoosingASound() {
        Guide1Activity guide = start(Guide1Activity.class, new Intent(app, Guide1Activity.class));
        // The ViewPager2's first child is its inner RecyclerView, which gives access to the page
        // views.
        RecyclerView pages = (RecyclerView) guide.getBinding().viewPager.getChildAt(0);
        View first = pages.findViewHolderForAdapterPosition(0).itemView;
        click(first.findViewById(R.id.tv_next));
        assertEquals(1, guide.getBinding().viewPager.getCurrentItem());

        click(first.findViewById(R.id.tv_skip));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(guide).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity. Taking it off the
        // queue here lets the next call see the choose screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // Even a denial goes on to the choose screen and closes the guide.
        guide.onRequestPermissionsResult(shadowOf(guide).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(ChooseRingtoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theDraggedPanelStaysWhereTheDragLeftIt() {
        ActivityMainBinding binding = openMain().getBinding();
        DragConstraintLayout root = (DragConstraintLayout) binding.getRoot();
        View panel = binding.bottomLayout;
        int start = panel.getTop();
        // Touches 10 px in from the panel's left edge and 50 px below its top.
        float x = panel.getLeft() + 10;
        float y = start + 50;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 80 moves of 5 px, one every 5 ms, lift the finger 400 px. The up event at 405 ms ends
        // the drag there.
        for (int step = 1; step <= 80; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 5, MotionEvent.ACTION_MOVE, x, y - step * 5, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 405, MotionEvent.ACTION_UP, x, y - 400, 0));
        // 100 frames of 16 ms, about 1.6 s, with computeScroll after each one, let any settling
        // scroll finish.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.computeScroll();
        }
        int settled = panel.getTop();
        assertNotEquals(start, settled);

        // A forced measure and layout with the same size must not put the panel back at its start.
        root.requestLayout();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        assertEquals(settled, panel.getTop());
    }
}
