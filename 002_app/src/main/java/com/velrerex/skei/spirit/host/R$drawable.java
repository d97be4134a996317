/*
 * Maps each drawable resource of the app to the int id the Android resource system uses for it, as
 * a flat table of public static final fields. There are no methods and no mutable state; a caller
 * reads a field and hands the number on. The values share the upper half 0x7f07 and rise by
 * exactly one per field, in the byte order of the field names, from 0x7f07000c to 0x7f070212.
 * Since position follows name order, a field's value depends on how many names sort before it in
 * this table.
 */
package com.velrerex.skei.spirit.host;

/**
 * Declared final and holding only static fields, so it cannot be subclassed; no constructor is
 * written, so Java supplies the default one. The $ is part of the identifier as written, and code
 * refers to the class by exactly that name.
 */
public final class R$drawable {
    /**
     * Each value reads as three parts in the Android 0xPPTTEEEE layout: package byte, type byte,
     * then a 16-bit entry index. Here 0x7f07000c splits into package 0x7f, type 0x07 and entry
     * 0x000c, which is 12 in decimal; every field below keeps the same 0x7f07 prefix and only the
     * entry part changes. As a decimal int this first value is 2130706432 + 458752 + 12 =
     * 2131165196, positive because the top byte 0x7f is below 0x80.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07000c;
    /**
     * The field is a compile-time constant (static final int set from a literal), so javac copies
     * 0x7f07000d straight into every class that reads it rather than reading this class at run
     * time. If a value here changes, classes compiled before the change keep the number they
     * copied until they are recompiled.
     */
    public static final int abc_action_bar_item_background_material = 0x7f07000d;
    /**
     * Values step by one from field to field with no gap and no repeat across the whole table, so
     * no two names share an id. That uniqueness plus compile-time constness lets these fields
     * serve as case labels in a Java switch without a duplicate-label error.
     */
    public static final int abc_btn_borderless_material = 0x7f07000e;
    public static final int abc_btn_check_material = 0x7f07000f;
    /**
     * Sorts directly after abc_btn_check_material because a name that is a prefix of another comes
     * first in byte order, giving entry 0x0f there and 0x10 here.
     */
    public static final int abc_btn_check_material_anim = 0x7f070010;
    /**
     * The numeric tails _000 and _015 sort as text, not as numbers: '0' (0x30) precedes '1'
     * (0x31), so _000 gets entry 0x11 and _015 gets 0x12.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_colored_material = 0x7f070013;
    public static final int abc_btn_default_mtrl_shape = 0x7f070014;
    public static final int abc_btn_radio_material = 0x7f070015;
    public static final int abc_btn_radio_material_anim = 0x7f070016;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070017;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070018;
    /**
     * Same textual rule with longer tails: 00001 and 00012 first differ at the fourth digit, '0'
     * before '1', which puts this field at 0x19 and the next at 0x1a.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070019;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07001a;
    /**
     * The cab fields land after the btn fields because 'c' follows 'b' at the first differing
     * character after abc_; the entry count resumes at 0x1b from the last btn field's 0x1a.
     */
    public static final int abc_cab_background_internal_bg = 0x7f07001b;
    public static final int abc_cab_background_top_material = 0x7f07001c;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07001d;
    public static final int abc_control_background_material = 0x7f07001e;
    public static final int abc_dialog_material_background = 0x7f07001f;
    public static final int abc_edit_text_material = 0x7f070020;
    /**
     * abc_ic_ab_back_material at 0x21 precedes abc_ic_arrow_drop_right_black_24dp because after
     * the shared 'abc_ic_a' the next characters are 'b' and 'r'.
     */
    public static final int abc_ic_ab_back_material = 0x7f070021;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070022;
    public static final int abc_ic_clear_material = 0x7f070023;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_go_search_api_material = 0x7f070025;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070026;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070027;
    public static final int abc_ic_menu_overflow_material = 0x7f070028;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070029;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07002a;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07002b;
    public static final int abc_ic_search_api_material = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    /**
     * abc_item_ names follow every abc_ic_ name: after 'abc_i' one has 'c' and the other 't', so
     * abc_ic_voice_search_api_material ends at 0x2d and this field takes 0x2e.
     */
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    /**
     * abc_list_divider_material precedes abc_list_divider_mtrl_alpha since after the shared 'm'
     * the names differ at 'a' versus 't', so this field takes 0x30 and the next 0x31.
     */
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    /**
     * The abc_scrubber_ fields fill five entries, 0x41 through 0x45, and are followed by
     * abc_seekbar_ at 0x46 because after 'abc_s' the letter 'c' sorts before 'e'.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    /**
     * abc_star_black_48dp at 0x4b comes before abc_star_half_black_48dp at 0x4c since 'b' precedes
     * 'h' right after 'abc_star_'.
     */
    public static final int abc_star_black_48dp = 0x7f07004b;
    public static final int abc_star_half_black_48dp = 0x7f07004c;
    public static final int abc_switch_thumb_material = 0x7f07004d;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004e;
    public static final int abc_tab_indicator_material = 0x7f07004f;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070050;
    /**
     * abc_text_cursor_material and the three abc_text_select_handle fields come before
     * abc_textfield_activated_mtrl_alpha at 0x55: after 'abc_text' one name has '_' (0x5F) and the
     * other 'f' (0x66), and the lower byte sorts first.
     */
    public static final int abc_text_cursor_material = 0x7f070051;
    public static final int abc_text_select_handle_left_mtrl = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl = 0x7f070054;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_material = 0x7f070059;
    /**
     * Last of the abc_ group at entry 0x5a, which is 90; with the group starting at 12 that makes
     * 90 - 12 + 1 = 79 abc_ fields.
     */
    public static final int abc_vector_test = 0x7f07005a;
    /**
     * The avd_ prefix starts at 0x5b because 'v' sorts after 'b' in the second character, so it
     * follows every abc_ name.
     */
    public static final int avd_hide_password = 0x7f07005b;
    public static final int avd_show_password = 0x7f07005c;
    /**
     * bd_ fields occupy 0x5d through 0x62, six entries, and come before bg_ at 0x63 since 'd'
     * precedes 'g'.
     */
    public static final int bd_bg_blur_white = 0x7f07005d;
    public static final int bd_bg_round_corner_blue = 0x7f07005e;
    public static final int bd_bg_square_round_corner_blue = 0x7f07005f;
    public static final int bd_progress_bar_horizontal_blue = 0x7f070060;
    public static final int bd_rsp_big_red_heart = 0x7f070061;
    public static final int bd_rsp_small_red_heart = 0x7f070062;
    public static final int bg_detail_btn = 0x7f070063;
    public static final int bg_install_btn = 0x7f070064;
    public static final int bg_open_btn = 0x7f070065;
    /**
     * brvah_ sorts after bg_ and before btn_, because its second character 'r' falls between 'g'
     * and 't'.
     */
    public static final int brvah_sample_footer_loading = 0x7f070066;
    public static final int brvah_sample_footer_loading_progress = 0x7f070067;
    /**
     * The btn_checkbox and btn_radio fields run 0x68 to 0x6f; within each pair the plain state
     * name sorts before its transition name because 'm' of _mtrl comes before 't' of _to_.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070068;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070069;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07006a;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006b;
    public static final int btn_radio_off_mtrl = 0x7f07006c;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006d;
    public static final int btn_radio_on_mtrl = 0x7f07006e;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006f;
    /**
     * common_full_open_on_phone at 0x70 precedes the common_google_signin_btn fields because 'f'
     * sorts before 'g'; those eighteen fields then fill 0x71 through 0x82.
     */
    public static final int common_full_open_on_phone = 0x7f070070;
    public static final int common_google_signin_btn_icon_dark = 0x7f070071;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070072;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f070073;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070074;
    public static final int common_google_signin_btn_icon_disabled = 0x7f070075;
    public static final int common_google_signin_btn_icon_light = 0x7f070076;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f070077;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f070078;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070079;
    /**
     * Within the signin set, every _icon_ name sorts before every _text_ name ('i' before 't'), so
     * the nine icon fields take 0x71 to 0x79 and the nine text fields 0x7a to 0x82.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f07007a;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f07007b;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f07007c;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f07007d;
    public static final int common_google_signin_btn_text_disabled = 0x7f07007e;
    public static final int common_google_signin_btn_text_light = 0x7f07007f;
    public static final int common_google_signin_btn_text_light_focused = 0x7f070080;
    public static final int common_google_signin_btn_text_light_normal = 0x7f070081;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f070082;
    /**
     * cpu_drama_video sits alone at 0x83 between the common_ and design_ groups, since 'cp' falls
     * after 'co' and before 'd'.
     */
    public static final int cpu_drama_video = 0x7f070083;
    /**
     * The design_ fields take five entries, 0x84 through 0x88, ordered fab, ic_visibility,
     * ic_visibility_off, password_eye, snackbar by the same byte comparison.
     */
    public static final int design_fab_background = 0x7f070084;
    public static final int design_ic_visibility = 0x7f070085;
    public static final int design_ic_visibility_off = 0x7f070086;
    public static final int design_password_eye = 0x7f070087;
    public static final int design_snackbar_background = 0x7f070088;
    /**
     * gdt_ at 0x89 and 0x8a sorts before googleg_ because 'd' precedes 'o' at the second
     * character.
     */
    public static final int gdt_ic_express_pause = 0x7f070089;
    public static final int gdt_ic_express_play = 0x7f07008a;
    public static final int googleg_disabled_color_18 = 0x7f07008b;
    public static final int googleg_standard_color_18 = 0x7f07008c;
    /**
     * Opens a run of 272 gvbgfnyacfsf_ fields, entries 0x8d to 0x19c (0x19c - 0x8d + 1 = 272).
     * Order inside the run follows the letters after the shared prefix, not the trailing number:
     * aaztiwb48 takes 0x8d, then aeethcd80 0x8e, then afrdrz25 0x8f, so the numbers jump about
     * while the letters climb.
     */
    public static final int gvbgfnyacfsf_aaztiwb48 = 0x7f07008d;
    public static final int gvbgfnyacfsf_aeethcd80 = 0x7f07008e;
    public static final int gvbgfnyacfsf_afrdrz25 = 0x7f07008f;
    public static final int gvbgfnyacfsf_amqpxq16 = 0x7f070090;
    public static final int gvbgfnyacfsf_anihijb35 = 0x7f070091;
    public static final int gvbgfnyacfsf_atexxnb39 = 0x7f070092;
    public static final int gvbgfnyacfsf_aucbddb29 = 0x7f070093;
    public static final int gvbgfnyacfsf_avilydd81 = 0x7f070094;
    public static final int gvbgfnyacfsf_avqjyce106 = 0x7f070095;
    public static final int gvbgfnyacfsf_axeznld89 = 0x7f070096;
    public static final int gvbgfnyacfsf_axrqoke114 = 0x7f070097;
    public static final int gvbgfnyacfsf_azwclu20 = 0x7f070098;
    public static final int gvbgfnyacfsf_bfoirac52 = 0x7f070099;
    public static final int gvbgfnyacfsf_bigxwsb44 = 0x7f07009a;
    public static final int gvbgfnyacfsf_bnfzqbd79 = 0x7f07009b;
    public static final int gvbgfnyacfsf_brrnnqb42 = 0x7f07009c;
    public static final int gvbgfnyacfsf_bsjimn13 = 0x7f07009d;
    public static final int gvbgfnyacfsf_camzfkd88 = 0x7f07009e;
    public static final int gvbgfnyacfsf_cilkyic60 = 0x7f07009f;
    public static final int gvbgfnyacfsf_cjtbrvc73 = 0x7f0700a0;
    public static final int gvbgfnyacfsf_ckvznsd96 = 0x7f0700a1;
    public static final int gvbgfnyacfsf_cohhgaf130 = 0x7f0700a2;
    public static final int gvbgfnyacfsf_cpiqrmb38 = 0x7f0700a3;
    public static final int gvbgfnyacfsf_cqkacm12 = 0x7f0700a4;
    public static final int gvbgfnyacfsf_ctzcfae104 = 0x7f0700a5;
    public static final int gvbgfnyacfsf_czfmlmd90 = 0x7f0700a6;
    public static final int gvbgfnyacfsf_dcahnze129 = 0x7f0700a7;
    public static final int gvbgfnyacfsf_dcbeub1 = 0x7f0700a8;
    public static final int gvbgfnyacfsf_deomtwc74 = 0x7f0700a9;
    public static final int gvbgfnyacfsf_dojvegd84 = 0x7f0700aa;
    public static final int gvbgfnyacfsf_dpenkdf133 = 0x7f0700ab;
    public static final int gvbgfnyacfsf_dswqcw22 = 0x7f0700ac;
    public static final int gvbgfnyacfsf_dwrlgtd97 = 0x7f0700ad;
    public static final int gvbgfnyacfsf_dykhjtb45 = 0x7f0700ae;
    public static final int gvbgfnyacfsf_ebujrqe120 = 0x7f0700af;
    public static final int gvbgfnyacfsf_ebxicxd101 = 0x7f0700b0;
    public static final int gvbgfnyacfsf_edstdp15 = 0x7f0700b1;
    public static final int gvbgfnyacfsf_eeaabje113 = 0x7f0700b2;
    public static final int gvbgfnyacfsf_ejpsibc53 = 0x7f0700b3;
    /**
     * The tail 48 here matches the one on gvbgfnyacfsf_aaztiwb48, yet the ids differ (0xb4 against
     * 0x8d); many tails in this run occur twice, so only the full name picks out a single field.
     */
    public static final int gvbgfnyacfsf_eyectwb48 = 0x7f0700b4;
    public static final int gvbgfnyacfsf_fbepmib34 = 0x7f0700b5;
    public static final int gvbgfnyacfsf_fcafhud98 = 0x7f0700b6;
    public static final int gvbgfnyacfsf_fcixkpb41 = 0x7f0700b7;
    public static final int gvbgfnyacfsf_fcswohc59 = 0x7f0700b8;
    public static final int gvbgfnyacfsf_fecpcqc68 = 0x7f0700b9;
    public static final int gvbgfnyacfsf_festrkc62 = 0x7f0700ba;
    public static final int gvbgfnyacfsf_ffmpzwd100 = 0x7f0700bb;
    /**
     * flxqtbb27 and fmqufbb27 both end in 27 and sit side by side at 0xbc and 0xbd only because
     * 'l' and 'm' are adjacent as their second letters; the shared tail plays no part in placing
     * them.
     */
    public static final int gvbgfnyacfsf_flxqtbb27 = 0x7f0700bc;
    public static final int gvbgfnyacfsf_fmqufbb27 = 0x7f0700bd;
    public static final int gvbgfnyacfsf_fqluhie112 = 0x7f0700be;
    public static final int gvbgfnyacfsf_fruhcec56 = 0x7f0700bf;
    public static final int gvbgfnyacfsf_fvwzjff135 = 0x7f0700c0;
    public static final int gvbgfnyacfsf_gcpplh7 = 0x7f0700c1;
    public static final int gvbgfnyacfsf_gkdjdne117 = 0x7f0700c2;
    public static final int gvbgfnyacfsf_gksbyue124 = 0x7f0700c3;
    public static final int gvbgfnyacfsf_goapoub46 = 0x7f0700c4;
    public static final int gvbgfnyacfsf_gqoidpd93 = 0x7f0700c5;
    public static final int gvbgfnyacfsf_hcikwjc61 = 0x7f0700c6;
    public static final int gvbgfnyacfsf_hgklmnc65 = 0x7f0700c7;
    public static final int gvbgfnyacfsf_hirekob40 = 0x7f0700c8;
    public static final int gvbgfnyacfsf_hloiftb45 = 0x7f0700c9;
    public static final int gvbgfnyacfsf_hnktwqb42 = 0x7f0700ca;
    public static final int gvbgfnyacfsf_honddbc53 = 0x7f0700cb;
    public static final int gvbgfnyacfsf_hpgsol11 = 0x7f0700cc;
    public static final int gvbgfnyacfsf_hrbjycf132 = 0x7f0700cd;
    /**
     * hsofzk10 at 0xce follows hrbjycf132 at 0xcd because comparison stops at 's' against 'r', so
     * the shorter tail 10 lands after 132.
     */
    public static final int gvbgfnyacfsf_hsofzk10 = 0x7f0700ce;
    public static final int gvbgfnyacfsf_huodthe111 = 0x7f0700cf;
    public static final int gvbgfnyacfsf_hwgaopc67 = 0x7f0700d0;
    public static final int gvbgfnyacfsf_hyxnule115 = 0x7f0700d1;
    public static final int gvbgfnyacfsf_hzqvyzd103 = 0x7f0700d2;
    public static final int gvbgfnyacfsf_ifbdzub46 = 0x7f0700d3;
    public static final int gvbgfnyacfsf_igjhwaf130 = 0x7f0700d4;
    public static final int gvbgfnyacfsf_iidschc59 = 0x7f0700d5;
    public static final int gvbgfnyacfsf_imuczs18 = 0x7f0700d6;
    public static final int gvbgfnyacfsf_iqftnde107 = 0x7f0700d7;
    public static final int gvbgfnyacfsf_iqvypdc55 = 0x7f0700d8;
    public static final int gvbgfnyacfsf_irvhoec56 = 0x7f0700d9;
    public static final int gvbgfnyacfsf_iseirab26 = 0x7f0700da;
    public static final int gvbgfnyacfsf_itvgko14 = 0x7f0700db;
    public static final int gvbgfnyacfsf_ixbhteb30 = 0x7f0700dc;
    public static final int gvbgfnyacfsf_jcnhdo14 = 0x7f0700dd;
    public static final int gvbgfnyacfsf_jehmaqd94 = 0x7f0700de;
    public static final int gvbgfnyacfsf_jewxrve125 = 0x7f0700df;
    public static final int gvbgfnyacfsf_jhwdcgb32 = 0x7f0700e0;
    public static final int gvbgfnyacfsf_jiinenc65 = 0x7f0700e1;
    public static final int gvbgfnyacfsf_jjacmnd91 = 0x7f0700e2;
    public static final int gvbgfnyacfsf_joymiid86 = 0x7f0700e3;
    public static final int gvbgfnyacfsf_juwzssc70 = 0x7f0700e4;
    public static final int gvbgfnyacfsf_jxszplc63 = 0x7f0700e5;
    public static final int gvbgfnyacfsf_kcmikie112 = 0x7f0700e6;
    public static final int gvbgfnyacfsf_kfigyfd83 = 0x7f0700e7;
    public static final int gvbgfnyacfsf_kgbqkee108 = 0x7f0700e8;
    public static final int gvbgfnyacfsf_khoxuyd102 = 0x7f0700e9;
    public static final int gvbgfnyacfsf_kjxeqpb41 = 0x7f0700ea;
    public static final int gvbgfnyacfsf_kllxvmc64 = 0x7f0700eb;
    public static final int gvbgfnyacfsf_kpogmgd84 = 0x7f0700ec;
    public static final int gvbgfnyacfsf_krchji8 = 0x7f0700ed;
    public static final int gvbgfnyacfsf_krtwloe118 = 0x7f0700ee;
    public static final int gvbgfnyacfsf_kxslhmc64 = 0x7f0700ef;
    public static final int gvbgfnyacfsf_lamazmb38 = 0x7f0700f0;
    public static final int gvbgfnyacfsf_laqqkuc72 = 0x7f0700f1;
    public static final int gvbgfnyacfsf_lbmmbrd95 = 0x7f0700f2;
    public static final int gvbgfnyacfsf_leilmtd97 = 0x7f0700f3;
    public static final int gvbgfnyacfsf_lfiryad78 = 0x7f0700f4;
    public static final int gvbgfnyacfsf_lgzqjvc73 = 0x7f0700f5;
    public static final int gvbgfnyacfsf_lhdqffc57 = 0x7f0700f6;
    public static final int gvbgfnyacfsf_limaixe127 = 0x7f0700f7;
    public static final int gvbgfnyacfsf_liyexfc57 = 0x7f0700f8;
    public static final int gvbgfnyacfsf_lkrhyed82 = 0x7f0700f9;
    public static final int gvbgfnyacfsf_llzefpd93 = 0x7f0700fa;
    public static final int gvbgfnyacfsf_lrvnxmd90 = 0x7f0700fb;
    public static final int gvbgfnyacfsf_lscevbf131 = 0x7f0700fc;
    public static final int gvbgfnyacfsf_lvconib34 = 0x7f0700fd;
    public static final int gvbgfnyacfsf_lvrfotc71 = 0x7f0700fe;
    public static final int gvbgfnyacfsf_lwsxvj9 = 0x7f0700ff;
    public static final int gvbgfnyacfsf_mavkyme116 = 0x7f070100;
    public static final int gvbgfnyacfsf_mhinsxe127 = 0x7f070101;
    public static final int gvbgfnyacfsf_mkkoie4 = 0x7f070102;
    public static final int gvbgfnyacfsf_mkmhakb36 = 0x7f070103;
    public static final int gvbgfnyacfsf_mrkvhcd80 = 0x7f070104;
    public static final int gvbgfnyacfsf_muixazb51 = 0x7f070105;
    public static final int gvbgfnyacfsf_mwhuoy24 = 0x7f070106;
    public static final int gvbgfnyacfsf_mwjlccb28 = 0x7f070107;
    public static final int gvbgfnyacfsf_mxukxef134 = 0x7f070108;
    public static final int gvbgfnyacfsf_mxuusle115 = 0x7f070109;
    public static final int gvbgfnyacfsf_mzulje4 = 0x7f07010a;
    public static final int gvbgfnyacfsf_nekrmrb43 = 0x7f07010b;
    public static final int gvbgfnyacfsf_njazbae104 = 0x7f07010c;
    public static final int gvbgfnyacfsf_njfbri8 = 0x7f07010d;
    public static final int gvbgfnyacfsf_njketse122 = 0x7f07010e;
    public static final int gvbgfnyacfsf_nkiaeze129 = 0x7f07010f;
    public static final int gvbgfnyacfsf_nmkmggc58 = 0x7f070110;
    public static final int gvbgfnyacfsf_nsgjnde107 = 0x7f070111;
    public static final int gvbgfnyacfsf_ntphzrd95 = 0x7f070112;
    public static final int gvbgfnyacfsf_numezqd94 = 0x7f070113;
    /**
     * Midway check: entry 0x114 is 276, and 276 - 141 = 135 fields of the run precede this one,
     * counting from gvbgfnyacfsf_aaztiwb48 at 141.
     */
    public static final int gvbgfnyacfsf_nwxjhud98 = 0x7f070114;
    public static final int gvbgfnyacfsf_nxleohe111 = 0x7f070115;
    public static final int gvbgfnyacfsf_oelbpqe120 = 0x7f070116;
    public static final int gvbgfnyacfsf_okbfeic60 = 0x7f070117;
    public static final int gvbgfnyacfsf_olhenpe119 = 0x7f070118;
    public static final int gvbgfnyacfsf_oqcfjid86 = 0x7f070119;
    public static final int gvbgfnyacfsf_orlivlc63 = 0x7f07011a;
    public static final int gvbgfnyacfsf_ouhgbd3 = 0x7f07011b;
    public static final int gvbgfnyacfsf_oumpzbe105 = 0x7f07011c;
    public static final int gvbgfnyacfsf_ozmtrac52 = 0x7f07011d;
    public static final int gvbgfnyacfsf_pcycxzc77 = 0x7f07011e;
    public static final int gvbgfnyacfsf_pdmnnzb51 = 0x7f07011f;
    public static final int gvbgfnyacfsf_pfrfyhb33 = 0x7f070120;
    public static final int gvbgfnyacfsf_pgurwsc70 = 0x7f070121;
    public static final int gvbgfnyacfsf_pkbbczd103 = 0x7f070122;
    public static final int gvbgfnyacfsf_pnairee108 = 0x7f070123;
    public static final int gvbgfnyacfsf_pohvtvb47 = 0x7f070124;
    public static final int gvbgfnyacfsf_pqfylke114 = 0x7f070125;
    public static final int gvbgfnyacfsf_qblybuc72 = 0x7f070126;
    public static final int gvbgfnyacfsf_qgnwrcc54 = 0x7f070127;
    public static final int gvbgfnyacfsf_qohwocc54 = 0x7f070128;
    public static final int gvbgfnyacfsf_qpkhuwe126 = 0x7f070129;
    public static final int gvbgfnyacfsf_quqeoff135 = 0x7f07012a;
    public static final int gvbgfnyacfsf_qvwvhbe105 = 0x7f07012b;
    public static final int gvbgfnyacfsf_qzueccf132 = 0x7f07012c;
    public static final int gvbgfnyacfsf_rdpldg6 = 0x7f07012d;
    public static final int gvbgfnyacfsf_reeaoz25 = 0x7f07012e;
    public static final int gvbgfnyacfsf_rffvkxc75 = 0x7f07012f;
    public static final int gvbgfnyacfsf_rijupce106 = 0x7f070130;
    public static final int gvbgfnyacfsf_riqlst19 = 0x7f070131;
    public static final int gvbgfnyacfsf_rkxyosb44 = 0x7f070132;
    public static final int gvbgfnyacfsf_rlefvrc69 = 0x7f070133;
    public static final int gvbgfnyacfsf_rnfagyb50 = 0x7f070134;
    public static final int gvbgfnyacfsf_rnzogme116 = 0x7f070135;
    public static final int gvbgfnyacfsf_rrhgmyd102 = 0x7f070136;
    public static final int gvbgfnyacfsf_rrskskb36 = 0x7f070137;
    public static final int gvbgfnyacfsf_rsdvxre121 = 0x7f070138;
    public static final int gvbgfnyacfsf_rtokcc2 = 0x7f070139;
    public static final int gvbgfnyacfsf_rugemlb37 = 0x7f07013a;
    public static final int gvbgfnyacfsf_rwdjndb29 = 0x7f07013b;
    public static final int gvbgfnyacfsf_rxilou20 = 0x7f07013c;
    public static final int gvbgfnyacfsf_sdqbslb37 = 0x7f07013d;
    public static final int gvbgfnyacfsf_secxkjc61 = 0x7f07013e;
    public static final int gvbgfnyacfsf_skuybab26 = 0x7f07013f;
    public static final int gvbgfnyacfsf_smunyad78 = 0x7f070140;
    public static final int gvbgfnyacfsf_snghwzc77 = 0x7f070141;
    public static final int gvbgfnyacfsf_spuvqd3 = 0x7f070142;
    public static final int gvbgfnyacfsf_sqgdcjd87 = 0x7f070143;
    public static final int gvbgfnyacfsf_srcaoyc76 = 0x7f070144;
    public static final int gvbgfnyacfsf_stuyfgc58 = 0x7f070145;
    public static final int gvbgfnyacfsf_svdcijd87 = 0x7f070146;
    public static final int gvbgfnyacfsf_syeyhf5 = 0x7f070147;
    public static final int gvbgfnyacfsf_taptmte123 = 0x7f070148;
    public static final int gvbgfnyacfsf_tcphfkc62 = 0x7f070149;
    public static final int gvbgfnyacfsf_tdbysfe109 = 0x7f07014a;
    public static final int gvbgfnyacfsf_tdrckvd99 = 0x7f07014b;
    public static final int gvbgfnyacfsf_tejlsl11 = 0x7f07014c;
    public static final int gvbgfnyacfsf_terdrs18 = 0x7f07014d;
    public static final int gvbgfnyacfsf_tkjnfq16 = 0x7f07014e;
    public static final int gvbgfnyacfsf_tkscwf5 = 0x7f07014f;
    public static final int gvbgfnyacfsf_topqbef134 = 0x7f070150;
    public static final int gvbgfnyacfsf_tqkvfld89 = 0x7f070151;
    public static final int gvbgfnyacfsf_ttymiye128 = 0x7f070152;
    public static final int gvbgfnyacfsf_tvrjeoe118 = 0x7f070153;
    public static final int gvbgfnyacfsf_tzbosbf131 = 0x7f070154;
    public static final int gvbgfnyacfsf_uesjiw22 = 0x7f070155;
    public static final int gvbgfnyacfsf_ugmkchd85 = 0x7f070156;
    public static final int gvbgfnyacfsf_ugnxzkd88 = 0x7f070157;
    public static final int gvbgfnyacfsf_uhzdmoc66 = 0x7f070158;
    public static final int gvbgfnyacfsf_ulheped82 = 0x7f070159;
    public static final int gvbgfnyacfsf_umeujrb43 = 0x7f07015a;
    public static final int gvbgfnyacfsf_umwfdr17 = 0x7f07015b;
    public static final int gvbgfnyacfsf_uneliqc68 = 0x7f07015c;
    public static final int gvbgfnyacfsf_unoykpe119 = 0x7f07015d;
    public static final int gvbgfnyacfsf_uqehuhb33 = 0x7f07015e;
    public static final int gvbgfnyacfsf_utiture121 = 0x7f07015f;
    public static final int gvbgfnyacfsf_uzdgot19 = 0x7f070160;
    public static final int gvbgfnyacfsf_vccuyge110 = 0x7f070161;
    public static final int gvbgfnyacfsf_vgrsobd79 = 0x7f070162;
    public static final int gvbgfnyacfsf_vgzylh7 = 0x7f070163;
    public static final int gvbgfnyacfsf_vheukwc74 = 0x7f070164;
    public static final int gvbgfnyacfsf_vkfqsp15 = 0x7f070165;
    public static final int gvbgfnyacfsf_vmomccb28 = 0x7f070166;
    public static final int gvbgfnyacfsf_vogcsne117 = 0x7f070167;
    public static final int gvbgfnyacfsf_vvmkrpc67 = 0x7f070168;
    public static final int gvbgfnyacfsf_wbfknxb49 = 0x7f070169;
    public static final int gvbgfnyacfsf_wbnbnwe126 = 0x7f07016a;
    public static final int gvbgfnyacfsf_wbsnpdf133 = 0x7f07016b;
    public static final int gvbgfnyacfsf_wfeluye128 = 0x7f07016c;
    public static final int gvbgfnyacfsf_wikvdgb32 = 0x7f07016d;
    public static final int gvbgfnyacfsf_wjwqejb35 = 0x7f07016e;
    public static final int gvbgfnyacfsf_wosophd85 = 0x7f07016f;
    public static final int gvbgfnyacfsf_wqjrzj9 = 0x7f070170;
    public static final int gvbgfnyacfsf_wqjsob1 = 0x7f070171;
    public static final int gvbgfnyacfsf_wrkaqvd99 = 0x7f070172;
    public static final int gvbgfnyacfsf_wvedyge110 = 0x7f070173;
    public static final int gvbgfnyacfsf_wvgtqod92 = 0x7f070174;
    public static final int gvbgfnyacfsf_wysbmfb31 = 0x7f070175;
    public static final int gvbgfnyacfsf_wyvcudc55 = 0x7f070176;
    public static final int gvbgfnyacfsf_wzsjnk10 = 0x7f070177;
    public static final int gvbgfnyacfsf_wzurcvb47 = 0x7f070178;
    public static final int gvbgfnyacfsf_xfwifm12 = 0x7f070179;
    public static final int gvbgfnyacfsf_xhmkqr17 = 0x7f07017a;
    public static final int gvbgfnyacfsf_xillenb39 = 0x7f07017b;
    public static final int gvbgfnyacfsf_xiodixd101 = 0x7f07017c;
    public static final int gvbgfnyacfsf_xjyovfe109 = 0x7f07017d;
    public static final int gvbgfnyacfsf_xpospte123 = 0x7f07017e;
    public static final int gvbgfnyacfsf_xqjayje113 = 0x7f07017f;
    public static final int gvbgfnyacfsf_xrflvrc69 = 0x7f070180;
    public static final int gvbgfnyacfsf_xsnury24 = 0x7f070181;
    public static final int gvbgfnyacfsf_xvakese122 = 0x7f070182;
    public static final int gvbgfnyacfsf_xxidpv21 = 0x7f070183;
    public static final int gvbgfnyacfsf_xzzulue124 = 0x7f070184;
    /**
     * ydolva0 at 0x185 ends in 0 yet sits near the end of the run, again because letters rather
     * than the tail decide the place; the same tail appears on gvbgfnyacfsf_zahota0 at 0x18c.
     */
    public static final int gvbgfnyacfsf_ydolva0 = 0x7f070185;
    public static final int gvbgfnyacfsf_ylkgrob40 = 0x7f070186;
    public static final int gvbgfnyacfsf_yqbemyc76 = 0x7f070187;
    public static final int gvbgfnyacfsf_ytamfv21 = 0x7f070188;
    public static final int gvbgfnyacfsf_yuymjg6 = 0x7f070189;
    public static final int gvbgfnyacfsf_ywqdzyb50 = 0x7f07018a;
    public static final int gvbgfnyacfsf_yyqyeoc66 = 0x7f07018b;
    public static final int gvbgfnyacfsf_zahota0 = 0x7f07018c;
    public static final int gvbgfnyacfsf_zaobun13 = 0x7f07018d;
    public static final int gvbgfnyacfsf_zaukpwd100 = 0x7f07018e;
    public static final int gvbgfnyacfsf_zauwtdd81 = 0x7f07018f;
    public static final int gvbgfnyacfsf_zdcqhxb49 = 0x7f070190;
    public static final int gvbgfnyacfsf_zdxxcxc75 = 0x7f070191;
    public static final int gvbgfnyacfsf_zinsksd96 = 0x7f070192;
    public static final int gvbgfnyacfsf_zlxhrve125 = 0x7f070193;
    public static final int gvbgfnyacfsf_zmdcmeb30 = 0x7f070194;
    public static final int gvbgfnyacfsf_znjfafb31 = 0x7f070195;
    public static final int gvbgfnyacfsf_zqpvlod92 = 0x7f070196;
    public static final int gvbgfnyacfsf_zqxdbtc71 = 0x7f070197;
    public static final int gvbgfnyacfsf_zubpkc2 = 0x7f070198;
    public static final int gvbgfnyacfsf_zvgvsfd83 = 0x7f070199;
    public static final int gvbgfnyacfsf_zwfwrx23 = 0x7f07019a;
    public static final int gvbgfnyacfsf_zxegpnd91 = 0x7f07019b;
    /**
     * Last field of the run at entry 0x19c, which is 412; the next field starts the ic_ names at
     * 0x19d.
     */
    public static final int gvbgfnyacfsf_zxofix23 = 0x7f07019c;
    /**
     * ic_100tb heads the ic_ group because its first character after ic_ is the digit '1' (0x31),
     * which sorts below every lowercase letter (0x61 and up).
     */
    public static final int ic_100tb = 0x7f07019d;
    public static final int ic_baidu_content_express_close = 0x7f07019e;
    public static final int ic_clock_black_24dp = 0x7f07019f;
    public static final int ic_download = 0x7f0701a0;
    public static final int ic_gdt_ext_adapter_close = 0x7f0701a1;
    public static final int ic_keyboard_black_24dp = 0x7f0701a2;
    /**
     * ic_launcher is entry 0x1a3, or 419, so as an int it is 2130706432 + 458752 + 419 =
     * 2131165603.
     */
    public static final int ic_launcher = 0x7f0701a3;
    public static final int ic_m3_chip_check = 0x7f0701a4;
    public static final int ic_m3_chip_checked_circle = 0x7f0701a5;
    public static final int ic_m3_chip_close = 0x7f0701a6;
    public static final int ic_mtrl_checked_circle = 0x7f0701a7;
    public static final int ic_mtrl_chip_checked_black = 0x7f0701a8;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0701a9;
    public static final int ic_mtrl_chip_close_circle = 0x7f0701aa;
    public static final int ic_rate_empty_24 = 0x7f0701ab;
    public static final int ic_rate_full_24 = 0x7f0701ac;
    public static final int ic_rate_half_24 = 0x7f0701ad;
    public static final int ic_stat_bd_notif_download = 0x7f0701ae;
    public static final int ic_triangle_abnormal = 0x7f0701af;
    /**
     * icon_ names follow every ic_ name: after the shared 'ic', '_' (0x5F) comes before 'o'
     * (0x6F), so ic_triangle_abnormal at 0x1af precedes icon_book at 0x1b0.
     */
    public static final int icon_book = 0x7f0701b0;
    public static final int icon_hourly = 0x7f0701b1;
    public static final int icon_settings = 0x7f0701b2;
    public static final int icon_sound_notification = 0x7f0701b3;
    public static final int img_notice = 0x7f0701b4;
    /**
     * The jad_ fields fill 21 consecutive entries, 0x1b5 to 0x1c9, with jad_back_close first and
     * jad_white_close last.
     */
    public static final int jad_back_close = 0x7f0701b5;
    public static final int jad_back_ic = 0x7f0701b6;
    public static final int jad_border_download_btn = 0x7f0701b7;
    public static final int jad_border_view = 0x7f0701b8;
    /**
     * jad_btn1 precedes jad_btn_skip_background because after 'jad_btn' the digit '1' (0x31) sorts
     * below '_' (0x5F).
     */
    public static final int jad_btn1 = 0x7f0701b9;
    public static final int jad_btn_skip_background = 0x7f0701ba;
    public static final int jad_close_view = 0x7f0701bb;
    public static final int jad_ic_ad = 0x7f0701bc;
    public static final int jad_ic_ad_text = 0x7f0701bd;
    public static final int jad_ic_close = 0x7f0701be;
    public static final int jad_ic_download_blue = 0x7f0701bf;
    public static final int jad_ic_download_font_blue = 0x7f0701c0;
    public static final int jad_ic_express_close = 0x7f0701c1;
    public static final int jad_jzt_ic = 0x7f0701c2;
    public static final int jad_logo_default = 0x7f0701c3;
    public static final int jad_logo_no_ic = 0x7f0701c4;
    public static final int jad_logo_normal = 0x7f0701c5;
    public static final int jad_shape_point_normal = 0x7f0701c6;
    public static final int jad_shape_point_select = 0x7f0701c7;
    public static final int jad_splash_click_area_arrow = 0x7f0701c8;
    public static final int jad_white_close = 0x7f0701c9;
    public static final int live_loading_anim = 0x7f0701ca;
    public static final int live_loading_background = 0x7f0701cb;
    /**
     * m3_ names come before material_ names: the second characters are '3' (0x33) and 'a' (0x61),
     * and the lower byte wins, so m3_appbar_background takes 0x1cc.
     */
    public static final int m3_appbar_background = 0x7f0701cc;
    public static final int m3_popupmenu_background_overlay = 0x7f0701cd;
    public static final int m3_radiobutton_ripple = 0x7f0701ce;
    public static final int m3_selection_control_ripple = 0x7f0701cf;
    public static final int m3_tabs_background = 0x7f0701d0;
    public static final int m3_tabs_line_indicator = 0x7f0701d1;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0701d2;
    public static final int m3_tabs_transparent_background = 0x7f0701d3;
    /**
     * material_cursor_drawable at 0x1d4 comes before the material_ic_ fields since 'c' precedes
     * 'i' after the shared 'material_'.
     */
    public static final int material_cursor_drawable = 0x7f0701d4;
    public static final int material_ic_calendar_black_24dp = 0x7f0701d5;
    public static final int material_ic_clear_black_24dp = 0x7f0701d6;
    public static final int material_ic_edit_black_24dp = 0x7f0701d7;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701d8;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0701d9;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0701da;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701db;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701dc;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701dd;
    /**
     * mtg_cta_background at 0x1de precedes the mtrl_ fields, as 'g' sorts before 'r' after the
     * shared 'mt'.
     */
    public static final int mtg_cta_background = 0x7f0701de;
    public static final int mtrl_dialog_background = 0x7f0701df;
    public static final int mtrl_dropdown_arrow = 0x7f0701e0;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0701e1;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0701e2;
    public static final int mtrl_ic_cancel = 0x7f0701e3;
    public static final int mtrl_ic_error = 0x7f0701e4;
    public static final int mtrl_navigation_bar_item_background = 0x7f0701e5;
    public static final int mtrl_popupmenu_background = 0x7f0701e6;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0701e7;
    public static final int mtrl_tabs_default_indicator = 0x7f0701e8;
    public static final int navigation_empty_icon = 0x7f0701e9;
    /**
     * notification_ names run 0x1ea to 0x1f4, eleven entries, and precede
     * notify_panel_notification_icon_bg at 0x1f5 because 'notifi' and 'notify' first differ at 'i'
     * against 'y'.
     */
    public static final int notification_action_background = 0x7f0701ea;
    public static final int notification_bg = 0x7f0701eb;
    public static final int notification_bg_low = 0x7f0701ec;
    public static final int notification_bg_low_normal = 0x7f0701ed;
    public static final int notification_bg_low_pressed = 0x7f0701ee;
    public static final int notification_bg_normal = 0x7f0701ef;
    public static final int notification_bg_normal_pressed = 0x7f0701f0;
    public static final int notification_icon_background = 0x7f0701f1;
    public static final int notification_template_icon_bg = 0x7f0701f2;
    public static final int notification_template_icon_low_bg = 0x7f0701f3;
    public static final int notification_tile_bg = 0x7f0701f4;
    public static final int notify_panel_notification_icon_bg = 0x7f0701f5;
    public static final int selector_pickerview_btn = 0x7f0701f6;
    public static final int shape_round = 0x7f0701f7;
    public static final int test_custom_background = 0x7f0701f8;
    public static final int test_level_drawable = 0x7f0701f9;
    public static final int tooltip_frame_dark = 0x7f0701fa;
    public static final int tooltip_frame_light = 0x7f0701fb;
    /**
     * tt_ names (0x1fc to 0x205, ten entries) precede ttdownloader_ names (0x206 to 0x210, eleven
     * entries) because '_' (0x5F) is below 'd' (0x64) at the third character.
     */
    public static final int tt_ad_logo_reward_full = 0x7f0701fc;
    public static final int tt_appdownloader_action_bg = 0x7f0701fd;
    public static final int tt_appdownloader_action_new_bg = 0x7f0701fe;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0701ff;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f070200;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070201;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070202;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070203;
    public static final int tt_backup_btn_1 = 0x7f070204;
    public static final int tt_dislike_icon = 0x7f070205;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f070206;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f070207;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f070208;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f070209;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f07020a;
    public static final int ttdownloader_bg_transparent = 0x7f07020b;
    public static final int ttdownloader_bg_white_corner = 0x7f07020c;
    public static final int ttdownloader_dash_line = 0x7f07020d;
    public static final int ttdownloader_icon_back_arrow = 0x7f07020e;
    public static final int ttdownloader_icon_download = 0x7f07020f;
    public static final int ttdownloader_icon_yes = 0x7f070210;
    public static final int uniads_notification_native_express_bg = 0x7f070211;
    /**
     * Final field, entry 0x212 or 530; with the first at entry 12 the table holds 530 - 12 + 1 =
     * 519 drawable ids, and as an int this one is 2131165184 + 530 = 2131165714.
     */
    public static final int utils_toast_bg = 0x7f070212;
}
