/*
 * Holds identifiers for layout resources, numbered one apart from 2114519040 in the text order of
 * their names. They are compile-time constants, so callers hold copies fixed when they were
 * compiled. The band lies 65536 above R$id's base, so a layout identifier never equals a view id.
 */
package com.velrerex.skei.spirit;

public final class R$layout {
    public static final int activity_choose_guide = 2114519040;
    public static final int activity_choose_ringtone = 2114519041;
    public static final int activity_common_simplify_function = 2114519042;
    public static final int activity_feedback = 2114519043;
    public static final int activity_guide = 2114519044;
    /**
     * activity_guide1 (2114519045) sorts after activity_guide and before
     * activity_guide_permission, because '1' precedes '_'.
     */
    public static final int activity_guide1 = 2114519045;
    public static final int activity_guide_permission = 2114519046;
    public static final int activity_main = 2114519047;
    public static final int activity_open_notification = 2114519048;
    public static final int activity_private_policy = 2114519049;
    public static final int activity_recall_ad = 2114519050;
    public static final int activity_recall_test = 2114519051;
    public static final int activity_ringtones_detail = 2114519052;
    public static final int activity_setting = 2114519053;
    public static final int activity_splash = 2114519054;
    public static final int activity_tutorial = 2114519055;
    public static final int activity_web_layout = 2114519056;
    public static final int app_layout_common_title_bar = 2114519057;
    public static final int c_dialog_base = 2114519058;
    public static final int choose_adapter = 2114519059;
    public static final int dialog_background_permission = 2114519060;
    public static final int dialog_clear_data = 2114519061;
    public static final int dialog_exit_ringtone = 2114519062;
    public static final int dialog_find_phone = 2114519063;
    public static final int dialog_receive_benefits = 2114519064;
    public static final int fragment_guide1_layout = 2114519065;
    public static final int item_sound_layout = 2114519066;
    public static final int layout_notification_test = 2114519067;
    public static final int loading_helper = 2114519068;
    public static final int setting_seek_bar = 2114519069;
    public static final int sq_activity_recall_ride = 2114519070;
    public static final int sq_layout_recall_dialog_1 = 2114519071;
    public static final int sq_layout_recall_dialog_2 = 2114519072;
    /**
     * sq_layout_recall_dialog_4 and sq_layout_recall_dialog_4_3 are separate layouts, at
     * 2114519073 and 2114519074.
     */
    public static final int sq_layout_recall_dialog_4 = 2114519073;
    public static final int sq_layout_recall_dialog_4_3 = 2114519074;
    public static final int sq_layout_recall_notification_1 = 2114519075;
    public static final int sq_layout_recall_retention_dialog_1 = 2114519076;
    public static final int sq_layout_recall_retention_dialog_2 = 2114519077;
    /**
     * volume_seek_bar is the last entry at 2114519078. setting_seek_bar is a different layout at
     * 2114519069.
     */
    public static final int volume_seek_bar = 2114519078;
}
