/*
 * Turns a view and its layout id into the matching generated binding object for the data binding
 * library, and converts between tag strings, layout ids and binding-variable ids. A layout id is
 * first looked up in layoutIndexes to get an index from 1 to 28. getDataBinder switches on that
 * index, checks the view's tag against the one string expected for that layout, and then either
 * builds the binding class or throws. LayoutIdMap runs the other way, from tag string to layout
 * id, and BrIdNames maps id 0 to "_all". The tables and the switch must list the same 28 layouts
 * with matching tag strings, or lookups end in null or exceptions.
 */
package com.velrerex.skei.spirit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityRecallTestBinding;
import app.databinding.ActivityRingtonesDetailBindingImpl;
import app.databinding.ActivitySettingBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.ItemBindingImpl;
import app.databinding.CardLayoutBindingImpl;
import app.databinding.FrameTripleTextBindingImpl;
import app.databinding.DialogBaseBindingImpl;
import app.databinding.DragPanelBindingImpl;
import app.databinding.ActivityFeedbackBinding;
import app.databinding.ImageRowBindingImpl;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTextPairBindingImpl;
import app.databinding.AdWatchBindingImpl;
import app.databinding.SqLayoutRecallRetentionDialog2Binding;
import app.databinding.ChooseGuideBindingImpl;
import app.databinding.PageBindingImpl;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.QuadTextBindingImpl;
import databinding.ActivityCommonSimplifyFunctionBinding;
import app.databinding.SqActivityRecallRideBinding;
import app.databinding.SqLayoutRecallDialog1Binding;
import app.databinding.SqLayoutRecallDialog2Binding;
import app.databinding.SqLayoutRecallDialog43Binding;
import app.databinding.StatusBindingImpl;
import app.databinding.TextQuadBindingImpl;
import app.databinding.TripleTextBindingImpl;
import app.databinding.ViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables here are static and filled in static initializers, so every instance shares them, and
 * the shown methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps a layout resource id to the binding index used in getDataBinder.
    public static final SparseIntArray layoutIndexes = new SparseIntArray(28);

    /**
     * Binding-variable id to name table read by convertBrIdToString; it holds one entry, so any id
     * other than 0 finds no name.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, "_all");
        }
    }

    /**
     * Tag string to layout id, read by getLayoutId; each key is the exact tag text that
     * getDataBinder expects on the view for that layout.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ids = new HashMap<>(28);

        static {
            // All 28 keys follow the pattern "layout/<layout name>_0", the same strings compared
            // in getDataBinder's switch; renaming one here without its case makes getLayoutId and
            // getDataBinder disagree.
            ids.put("layout/activity_choose_guide_0", R.layout.activity_choose_guide);
            ids.put("layout/activity_common_simplify_function_0", R.layout.activity_common_simplify_function);
            ids.put("layout/activity_feedback_0", R.layout.activity_feedback);
            ids.put("layout/activity_guide1_0", R.layout.activity_guide1);
            ids.put("layout/activity_guide_permission_0", R.layout.activity_guide_permission);
            ids.put("layout/activity_main_0", R.layout.activity_main);
            ids.put("layout/activity_private_policy_0", R.layout.activity_private_policy);
            ids.put("layout/activity_recall_ad_0", R.layout.activity_recall_ad);
            ids.put("layout/activity_recall_test_0", R.layout.activity_recall_test);
            ids.put("layout/activity_ringtones_detail_0", R.layout.activity_ringtones_detail);
            ids.put("layout/activity_setting_0", R.layout.activity_setting);
            ids.put("layout/activity_splash_0", R.layout.activity_splash);
            ids.put("layout/app_layout_common_title_bar_0", R.layout.app_layout_common_title_bar);
            ids.put("layout/c_dialog_base_0", R.layout.c_dialog_base);
            ids.put("layout/choose_adapter_0", R.layout.choose_adapter);
            ids.put("layout/dialog_background_permission_0", R.layout.dialog_background_permission);
            ids.put("layout/dialog_clear_data_0", R.layout.dialog_clear_data);
            ids.put("layout/dialog_exit_ringtone_0", R.layout.dialog_exit_ringtone);
            ids.put("layout/dialog_find_phone_0", R.layout.dialog_find_phone);
            ids.put("layout/dialog_receive_benefits_0", R.layout.dialog_receive_benefits);
            ids.put("layout/item_sound_layout_0", R.layout.item_sound_layout);
            ids.put("layout/sq_activity_recall_ride_0", R.layout.sq_activity_recall_ride);
            ids.put("layout/sq_layout_recall_dialog_1_0", R.layout.sq_layout_recall_dialog_1);
            ids.put("layout/sq_layout_recall_dialog_2_0", R.layout.sq_layout_recall_dialog_2);
            ids.put("layout/sq_layout_recall_dialog_4_0", R.layout.sq_layout_recall_dialog_4);
            ids.put("layout/sq_layout_recall_dialog_4_3_0", R.layout.sq_layout_recall_dialog_4_3);
            ids.put("layout/sq_layout_recall_retention_dialog_1_0", R.layout.sq_layout_recall_retention_dialog_1);
            ids.put("layout/sq_layout_recall_retention_dialog_2_0", R.layout.sq_layout_recall_retention_dialog_2);
        }
    }

    static {
        // Indices run from 1 to 28 with no gaps or repeats, one per layout. getDataBinder treats 0
        // and below as unknown, so 0 must never be assigned. This block relies on layoutIndexes
        // being declared above it, so the array already exists when these puts run.
        layoutIndexes.put(R.layout.activity_choose_guide, 1);
        layoutIndexes.put(R.layout.activity_common_simplify_function, 2);
        layoutIndexes.put(R.layout.activity_feedback, 3);
        layoutIndexes.put(R.layout.activity_guide1, 4);
        layoutIndexes.put(R.layout.activity_guide_permission, 5);
        layoutIndexes.put(R.layout.activity_main, 6);
        layoutIndexes.put(R.layout.activity_private_policy, 7);
        layoutIndexes.put(R.layout.activity_recall_ad, 8);
        layoutIndexes.put(R.layout.activity_recall_test, 9);
        layoutIndexes.put(R.layout.activity_ringtones_detail, 10);
        layoutIndexes.put(R.layout.activity_setting, 11);
        layoutIndexes.put(R.layout.activity_splash, 12);
        layoutIndexes.put(R.layout.app_layout_common_title_bar, 13);
        layoutIndexes.put(R.layout.c_dialog_base, 14);
        layoutIndexes.put(R.layout.choose_adapter, 15);
        layoutIndexes.put(R.layout.dialog_background_permission, 16);
        layoutIndexes.put(R.layout.dialog_clear_data, 17);
        layoutIndexes.put(R.layout.dialog_exit_ringtone, 18);
        layoutIndexes.put(R.layout.dialog_find_phone, 19);
        layoutIndexes.put(R.layout.dialog_receive_benefits, 20);
        layoutIndexes.put(R.layout.item_sound_layout, 21);
        layoutIndexes.put(R.layout.sq_activity_recall_ride, 22);
        layoutIndexes.put(R.layout.sq_layout_recall_dialog_1, 23);
        layoutIndexes.put(R.layout.sq_layout_recall_dialog_2, 24);
        layoutIndexes.put(R.layout.sq_layout_recall_dialog_4, 25);
        layoutIndexes.put(R.layout.sq_layout_recall_dialog_4_3, 26);
        layoutIndexes.put(R.layout.sq_layout_recall_retention_dialog_1, 27);
        layoutIndexes.put(R.layout.sq_layout_recall_retention_dialog_2, 28);
    }

    /**
     * Returns a new empty list on each call, so this mapper names no other mappers to consult for
     * layouts it does not know.
     */
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so any layout id other than
        // the 28 registered ones yields 0 here.
        int layoutIndex = layoutIndexes.get(layoutId);
        // Unknown layouts return null rather than throwing, and the view's tag is not read at all
        // in that case.
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A registered layout whose view carries no tag is rejected before the switch, because
        // each case needs the tag to confirm the view belongs to that layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: a layoutId equal to R.layout.activity_setting gives index 11, so case 11 runs.
        // A tag of "layout/activity_setting_0" yields an ActivitySettingBindingImpl, while any
        // other tag, such as "layout/activity_setting_1", throws IllegalArgumentException naming
        // the tag received.
        switch (layoutIndex) {
            case 1:
                // equals is called on the constant string, so a tag that is not a String, or a
                // String with different text, fails the test and reaches the throw below.
                if ("layout/activity_choose_guide_0".equals(tag)) {
                    return new ChooseGuideBindingImpl(dataBindingComponent, view);
                }
                // Every case ends in either a return or a throw, so no case falls through into the
                // next one.
                throw new IllegalArgumentException("The tag for activity_choose_guide is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_common_simplify_function_0".equals(tag)) {
                    return new ActivityCommonSimplifyFunctionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_simplify_function is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_guide1_0".equals(tag)) {
                    // The class built need not echo the layout name; here activity_guide1 is
                    // paired with ViewPagerBindingImpl, and that pairing is set only by this case.
                    return new ViewPagerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide1 is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_guide_permission_0".equals(tag)) {
                    return new ProfileCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_permission is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_main_0".equals(tag)) {
                    return new DragPanelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_private_policy_0".equals(tag)) {
                    return new TextQuadBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_private_policy is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_recall_ad_0".equals(tag)) {
                    return new CardLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_recall_ad is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_recall_test_0".equals(tag)) {
                    return new ActivityRecallTestBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_recall_test is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_ringtones_detail_0".equals(tag)) {
                    return new ActivityRingtonesDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ringtones_detail is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 13:
                if ("layout/app_layout_common_title_bar_0".equals(tag)) {
                    return new PageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_layout_common_title_bar is invalid. Received: " + tag);
            case 14:
                if ("layout/c_dialog_base_0".equals(tag)) {
                    return new DialogBaseBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for c_dialog_base is invalid. Received: " + tag);
            case 15:
                if ("layout/choose_adapter_0".equals(tag)) {
                    return new ImageRowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for choose_adapter is invalid. Received: " + tag);
            case 16:
                if ("layout/dialog_background_permission_0".equals(tag)) {
                    return new QuadTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_background_permission is invalid. Received: " + tag);
            case 17:
                if ("layout/dialog_clear_data_0".equals(tag)) {
                    return new TripleTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_clear_data is invalid. Received: " + tag);
            case 18:
                if ("layout/dialog_exit_ringtone_0".equals(tag)) {
                    return new FrameTripleTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exit_ringtone is invalid. Received: " + tag);
            case 19:
                if ("layout/dialog_find_phone_0".equals(tag)) {
                    return new ImageTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_find_phone is invalid. Received: " + tag);
            case 20:
                if ("layout/dialog_receive_benefits_0".equals(tag)) {
                    return new AdWatchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_receive_benefits is invalid. Received: " + tag);
            case 21:
                if ("layout/item_sound_layout_0".equals(tag)) {
                    return new ImageTextPairBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sound_layout is invalid. Received: " + tag);
            case 22:
                if ("layout/sq_activity_recall_ride_0".equals(tag)) {
                    return new SqActivityRecallRideBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sq_activity_recall_ride is invalid. Received: " + tag);
            case 23:
                if ("layout/sq_layout_recall_dialog_1_0".equals(tag)) {
                    return new SqLayoutRecallDialog1Binding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sq_layout_recall_dialog_1 is invalid. Received: " + tag);
            case 24:
                if ("layout/sq_layout_recall_dialog_2_0".equals(tag)) {
                    return new SqLayoutRecallDialog2Binding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sq_layout_recall_dialog_2 is invalid. Received: " + tag);
            case 25:
                if ("layout/sq_layout_recall_dialog_4_0".equals(tag)) {
                    return new StatusBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sq_layout_recall_dialog_4 is invalid. Received: " + tag);
            case 26:
                if ("layout/sq_layout_recall_dialog_4_3_0".equals(tag)) {
                    return new SqLayoutRecallDialog43Binding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sq_layout_recall_dialog_4_3 is invalid. Received: " + tag);
            case 27:
                if ("layout/sq_layout_recall_retention_dialog_1_0".equals(tag)) {
                    return new ItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sq_layout_recall_retention_dialog_1 is invalid. Received: " + tag);
            case 28:
                if ("layout/sq_layout_recall_retention_dialog_2_0".equals(tag)) {
                    return new SqLayoutRecallRetentionDialog2Binding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sq_layout_recall_retention_dialog_2 is invalid. Received: " + tag);
            // Reached only if layoutIndexes holds an index outside 1 to 28, which the static block
            // never stores; the method then returns null, as it does for an unknown layout.
            default:
                break;
        }
        return null;
    }

    /**
     * Returns null on every path that does not throw, so no binding is ever built here from an
     * array of views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Throws only when all of these hold: the array is non-null and non-empty, the layout id
        // is registered, and the first view has no tag. Only views[0] is checked, and an unknown
        // layout id or an empty array goes straight to null.
        if (views != null && views.length != 0 && layoutIndexes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Maps a tag string back to its layout id, returning 0 when the tag is null or is not one of
     * the 28 keys. For example, "layout/dialog_find_phone_0" gives R.layout.dialog_find_phone and
     * "layout/unknown_0" gives 0.
     */
    public int getLayoutId(String tag) {
        Integer layoutId;
        // The null check comes first, so HashMap.get is never given a null key; the assignment
        // inside the condition keeps the looked-up Integer for the return below.
        if (tag == null || (layoutId = LayoutIdMap.ids.get(tag)) == null) {
            return 0;
        }
        // A null Integer has already returned 0 above, so unboxing here cannot throw.
        return layoutId.intValue();
    }

    public String convertBrIdToString(int brId) {
        // Only id 0 resolves, to "_all"; SparseArray.get returns null for every other id.
        return BrIdNames.names.get(brId);
    }
}
