/*
 * Maps each listed drawable name to a fixed int value, so code can refer to an entry by a readable
 * constant rather than a raw number. The class holds no state and no methods. Every member is a
 * static final int set from a literal, so each one is a compile-time constant. The values rise
 * strictly from the first line to the last, which makes every one distinct, but they are not
 * contiguous: 142 names cover the span from 2131165196 to 2131165691, which is 496 possible
 * values.
 */
package com.google.android.material;

/**
 * The class is declared final, so it cannot be subclassed, and since every field is static an
 * instance would carry no data. Each field is a constant expression, so the Java compiler copies
 * its value into any class that reads it. Editing a number here therefore changes only code
 * compiled afterwards; classes built earlier keep the old value until they are rebuilt.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. Each following constant is larger, here by exactly 1
     * for the next line (2131165197), so no two names share a value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165196;
    public static final int abc_action_bar_item_background_material = 2131165197;
    public static final int abc_btn_borderless_material = 2131165198;
    public static final int abc_btn_check_material = 2131165199;
    /**
     * A name that extends another name, such as abc_btn_check_material plus _anim, is still its
     * own constant with its own value: 2131165200 against 2131165199. Nothing in the code ties the
     * two together.
     */
    public static final int abc_btn_check_material_anim = 2131165200;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_colored_material = 2131165203;
    public static final int abc_btn_default_mtrl_shape = 2131165204;
    public static final int abc_btn_radio_material = 2131165205;
    public static final int abc_btn_radio_material_anim = 2131165206;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165207;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165208;
    /**
     * Numeric suffixes such as 00001 and 00012 are part of the names as given. The values still
     * follow line order, 2131165209 then 2131165210, and not the suffix digits.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165209;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165210;
    public static final int abc_cab_background_internal_bg = 2131165211;
    public static final int abc_cab_background_top_material = 2131165212;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165213;
    public static final int abc_control_background_material = 2131165214;
    public static final int abc_dialog_material_background = 2131165215;
    public static final int abc_edit_text_material = 2131165216;
    public static final int abc_ic_ab_back_material = 2131165217;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165218;
    public static final int abc_ic_clear_material = 2131165219;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165220;
    public static final int abc_ic_go_search_api_material = 2131165221;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165222;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165223;
    public static final int abc_ic_menu_overflow_material = 2131165224;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165225;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165226;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165227;
    public static final int abc_ic_search_api_material = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    /**
     * The run breaks here: the previous constant is 2131165258 and this one is 2131165261, a step
     * of 3. Code must not compute one identifier from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 2131165261;
    public static final int abc_switch_track_mtrl_alpha = 2131165262;
    public static final int abc_tab_indicator_material = 2131165263;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165264;
    public static final int abc_text_cursor_material = 2131165265;
    /**
     * Here the step is larger than 1 again: from 2131165265 to 2131165269 is 4. A table indexed by
     * value minus the first value would leave holes at such gaps.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165269;
    public static final int abc_textfield_default_mtrl_alpha = 2131165270;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_material = 2131165273;
    public static final int abc_vector_test = 2131165274;
    public static final int avd_hide_password = 2131165275;
    public static final int avd_show_password = 2131165276;
    /**
     * The step from 2131165276 on the line above to 2131165288 is 12, the widest gap so far among
     * the abc through btn names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165288;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165289;
    public static final int btn_checkbox_unchecked_mtrl = 2131165290;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165291;
    public static final int btn_radio_off_mtrl = 2131165292;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165293;
    public static final int btn_radio_on_mtrl = 2131165294;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165295;
    public static final int design_fab_background = 2131165316;
    public static final int design_ic_visibility = 2131165317;
    public static final int design_ic_visibility_off = 2131165318;
    public static final int design_password_eye = 2131165319;
    public static final int design_snackbar_background = 2131165320;
    /**
     * This is the largest jump in the class: from 2131165320 above to 2131165599 here is a
     * difference of 279, and no name in this class takes a value in between.
     */
    public static final int ic_clock_black_24dp = 2131165599;
    public static final int ic_keyboard_black_24dp = 2131165602;
    /**
     * Steps within the ic_ group vary: 2131165599, then 2131165602, then 2131165604 to 2131165610
     * in steps of 1.
     */
    public static final int ic_m3_chip_check = 2131165604;
    public static final int ic_m3_chip_checked_circle = 2131165605;
    public static final int ic_m3_chip_close = 2131165606;
    public static final int ic_mtrl_checked_circle = 2131165607;
    public static final int ic_mtrl_chip_checked_black = 2131165608;
    public static final int ic_mtrl_chip_checked_circle = 2131165609;
    public static final int ic_mtrl_chip_close_circle = 2131165610;
    /**
     * From 2131165610 to 2131165644 is a step of 34. The m3_ names that follow then run in steps
     * of 1 up to 2131165651.
     */
    public static final int m3_appbar_background = 2131165644;
    public static final int m3_popupmenu_background_overlay = 2131165645;
    public static final int m3_radiobutton_ripple = 2131165646;
    public static final int m3_selection_control_ripple = 2131165647;
    public static final int m3_tabs_background = 2131165648;
    public static final int m3_tabs_line_indicator = 2131165649;
    public static final int m3_tabs_rounded_line_indicator = 2131165650;
    public static final int m3_tabs_transparent_background = 2131165651;
    /**
     * The material_ names run from 2131165652 to 2131165661, directly after the m3_ run with a
     * step of 1, so these ten constants are contiguous.
     */
    public static final int material_cursor_drawable = 2131165652;
    public static final int material_ic_calendar_black_24dp = 2131165653;
    public static final int material_ic_clear_black_24dp = 2131165654;
    public static final int material_ic_edit_black_24dp = 2131165655;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165656;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165657;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165658;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165659;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165660;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165661;
    /**
     * The step from 2131165661 is 2. From here the constants are contiguous through
     * notify_panel_notification_icon_bg at 2131165685, 23 values on 23 lines.
     */
    public static final int mtrl_dialog_background = 2131165663;
    public static final int mtrl_dropdown_arrow = 2131165664;
    public static final int mtrl_ic_arrow_drop_down = 2131165665;
    public static final int mtrl_ic_arrow_drop_up = 2131165666;
    public static final int mtrl_ic_cancel = 2131165667;
    public static final int mtrl_ic_error = 2131165668;
    public static final int mtrl_navigation_bar_item_background = 2131165669;
    public static final int mtrl_popupmenu_background = 2131165670;
    public static final int mtrl_popupmenu_background_overlay = 2131165671;
    public static final int mtrl_tabs_default_indicator = 2131165672;
    public static final int navigation_empty_icon = 2131165673;
    /**
     * The notification_ names take 2131165674 to 2131165684, eleven consecutive values. They sit
     * between navigation_empty_icon and the notify_ name in the same rising order.
     */
    public static final int notification_action_background = 2131165674;
    public static final int notification_bg = 2131165675;
    public static final int notification_bg_low = 2131165676;
    public static final int notification_bg_low_normal = 2131165677;
    public static final int notification_bg_low_pressed = 2131165678;
    public static final int notification_bg_normal = 2131165679;
    public static final int notification_bg_normal_pressed = 2131165680;
    public static final int notification_icon_background = 2131165681;
    public static final int notification_template_icon_bg = 2131165682;
    public static final int notification_template_icon_low_bg = 2131165683;
    public static final int notification_tile_bg = 2131165684;
    public static final int notify_panel_notification_icon_bg = 2131165685;
    /**
     * This is a step of 3 from 2131165685. A switch over these constants may list it as a case
     * label, because a static final int set from a literal is a constant expression.
     */
    public static final int test_custom_background = 2131165688;
    /**
     * This is a step of 2 from 2131165688. The pair that ends the class differs by 1, and
     * 2131165691 on the next line is the highest value here.
     */
    public static final int tooltip_frame_dark = 2131165690;
    public static final int tooltip_frame_light = 2131165691;
}
