/*
 * Holds identifiers for the drawable images and shapes, numbered one apart from 2114387968 in the
 * text order of their names. The band starts 65536 above R$dimen's base and ends before R$id's. A
 * drawable identifier therefore never equals an identifier from those tables, even where a name is
 * shared. Values are compile-time constants, so classes that read them keep copies fixed at their
 * own compile time.
 */
package com.velrerex.skei.spirit;

public final class R$drawable {
    /**
     * animation_clap takes the band's base value. Each later field adds one, so
     * volume_bg_seek_bar_thumb, the 132nd field, is 2114387968 + 131 = 2114388099.
     */
    public static final int animation_clap = 2114387968;
    public static final int animation_light = 2114387969;
    public static final int app_shape_bg_white_radio_16 = 2114387970;
    public static final int bg_agree = 2114387971;
    public static final int bg_btn_guide = 2114387972;
    public static final int bg_choose_guide = 2114387973;
    public static final int bg_common = 2114387974;
    public static final int bg_dialog_base = 2114387975;
    public static final int bg_disagree = 2114387976;
    public static final int bg_exit_btn = 2114387977;
    public static final int bg_exit_image = 2114387978;
    public static final int bg_find_phone_btn = 2114387979;
    public static final int bg_frame = 2114387980;
    public static final int bg_gray_circle = 2114387981;
    public static final int bg_indictor_select = 2114387982;
    public static final int bg_indictor_unselect = 2114387983;
    public static final int bg_notification_btn_green = 2114387984;
    /**
     * Names are compared character by character. bg_radiu16_004cff_6ab0ff (2114387985) therefore
     * comes before bg_radiu8_f8f8f8 (2114387986), because '1' precedes '8'.
     */
    public static final int bg_radiu16_004cff_6ab0ff = 2114387985;
    public static final int bg_radiu8_f8f8f8 = 2114387986;
    public static final int bg_recall_dialog_cancel = 2114387987;
    public static final int bg_recall_dialog_sure = 2114387988;
    public static final int bg_receive_benefits = 2114387989;
    public static final int bg_receive_benefits_btn = 2114387990;
    public static final int bg_resident_blue_btn = 2114387991;
    public static final int bg_resident_red_btn = 2114387992;
    public static final int bg_ringtone_item = 2114387993;
    public static final int bg_ringtones_header = 2114387994;
    public static final int bg_ringtong_blue_btn = 2114387995;
    public static final int bg_ringtong_bottom = 2114387996;
    public static final int bg_ringtong_duration_selected = 2114387997;
    public static final int bg_ringtong_duration_unselected = 2114387998;
    public static final int bg_ringtong_volumn = 2114387999;
    public static final int bg_searching = 2114388000;
    public static final int bg_seek_bar = 2114388001;
    public static final int bg_seek_bar_thumb = 2114388002;
    public static final int bg_setting_item = 2114388003;
    public static final int btn_navbar_back = 2114388004;
    public static final int btn_navbar_back_black = 2114388005;
    public static final int btn_off = 2114388006;
    public static final int btn_on = 2114388007;
    public static final int common_btn_bg = 2114388008;
    public static final int common_btn_selecter = 2114388009;
    public static final int common_button_bg = 2114388010;
    public static final int common_button_bg_press = 2114388011;
    public static final int ic_arrow = 2114388012;
    public static final int ic_choose_chosen = 2114388013;
    public static final int ic_choose_default = 2114388014;
    public static final int ic_expand = 2114388015;
    /**
     * ic_launcher_background is a drawable at 2114388016. It is not R$mipmap.ic_launcher, which is
     * 2114584576 in a different band, so one cannot be passed where the other is expected.
     */
    public static final int ic_launcher_background = 2114388016;
    public static final int ic_recall_comm_garbage_clean = 2114388017;
    public static final int ic_recall_comm_shield = 2114388018;
    public static final int ic_recall_comm_speed_test = 2114388019;
    public static final int ic_recall_dialog_wx_clean_b = 2114388020;
    public static final int ic_recall_placeholder_battery = 2114388021;
    public static final int ic_recall_placeholder_garbage_clean = 2114388022;
    public static final int ic_recall_placeholder_hardware = 2114388023;
    public static final int ic_recall_placeholder_install = 2114388024;
    public static final int ic_recall_placeholder_net_safety = 2114388025;
    public static final int ic_recall_placeholder_net_speedtest = 2114388026;
    public static final int ic_recall_placeholder_phone_manager = 2114388027;
    public static final int ic_recall_placeholder_ram_boost = 2114388028;
    public static final int ic_recall_placeholder_uninstall = 2114388029;
    public static final int ic_recall_placeholder_virus_killing = 2114388030;
    public static final int ic_recall_placeholder_wechat = 2114388031;
    public static final int icon_ad = 2114388032;
    /**
     * Nine base names here (bell, carhorn, cat, celebrate, dog, hello, siren, trumpet, whistle)
     * each have plain, _circle and _selected variants with consecutive values. For example,
     * icon_bell is 2114388033, icon_bell_circle 2114388034 and icon_bell_selected 2114388035.
     */
    public static final int icon_bell = 2114388033;
    public static final int icon_bell_circle = 2114388034;
    public static final int icon_bell_selected = 2114388035;
    public static final int icon_book = 2114388036;
    public static final int icon_carhorn = 2114388037;
    public static final int icon_carhorn_circle = 2114388038;
    public static final int icon_carhorn_selected = 2114388039;
    public static final int icon_cat = 2114388040;
    public static final int icon_cat_circle = 2114388041;
    public static final int icon_cat_selected = 2114388042;
    public static final int icon_celebrate = 2114388043;
    public static final int icon_celebrate_circle = 2114388044;
    public static final int icon_celebrate_selected = 2114388045;
    public static final int icon_close = 2114388046;
    public static final int icon_complete = 2114388047;
    public static final int icon_dog = 2114388048;
    public static final int icon_dog_circle = 2114388049;
    public static final int icon_dog_selected = 2114388050;
    public static final int icon_hello = 2114388051;
    public static final int icon_hello_circle = 2114388052;
    public static final int icon_hello_selected = 2114388053;
    public static final int icon_hourly = 2114388054;
    public static final int icon_music = 2114388055;
    public static final int icon_pause = 2114388056;
    public static final int icon_picture = 2114388057;
    public static final int icon_play = 2114388058;
    public static final int icon_ring_lock = 2114388059;
    public static final int icon_ring_pause = 2114388060;
    public static final int icon_ring_play = 2114388061;
    public static final int icon_selected = 2114388062;
    /**
     * icon_setting (2114388063) and icon_settings (2114388064) are two distinct drawables. The
     * shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int icon_setting = 2114388063;
    public static final int icon_settings = 2114388064;
    public static final int icon_siren = 2114388065;
    public static final int icon_siren_circle = 2114388066;
    public static final int icon_siren_selected = 2114388067;
    public static final int icon_sound_notification = 2114388068;
    public static final int icon_stop = 2114388069;
    public static final int icon_switch = 2114388070;
    public static final int icon_trumpet = 2114388071;
    public static final int icon_trumpet_circle = 2114388072;
    public static final int icon_trumpet_selected = 2114388073;
    public static final int icon_whistle = 2114388074;
    public static final int icon_whistle_circle = 2114388075;
    public static final int icon_whistle_selected = 2114388076;
    /**
     * R$id also declares img_ball_play, with value 2114453528. The same name in two classes gives
     * unrelated identifiers, so the class qualifier decides which resource is meant.
     */
    public static final int img_ball_play = 2114388077;
    public static final int img_ball_stop = 2114388078;
    public static final int img_banner = 2114388079;
    public static final int img_guide_1 = 2114388080;
    public static final int img_guide_2 = 2114388081;
    public static final int img_guide_3 = 2114388082;
    public static final int img_notice = 2114388083;
    public static final int img_progress = 2114388084;
    public static final int img_ribbon = 2114388085;
    public static final int img_splash = 2114388086;
    public static final int logo_start_case = 2114388087;
    /**
     * picture (2114388088) and icon_picture (2114388057) are separate entries far apart in the
     * sequence, because ordering follows the whole name.
     */
    public static final int picture = 2114388088;
    /**
     * Text ordering puts radiu16_ (2114388089, 2114388090, 2114388091) ahead of radiu2_gray
     * (2114388092), and radiu2_gray ahead of radiu8_white (2114388093).
     */
    public static final int radiu16_black60 = 2114388089;
    public static final int radiu16_black80 = 2114388090;
    public static final int radiu16_f5f7fb = 2114388091;
    public static final int radiu2_gray = 2114388092;
    public static final int radiu8_white = 2114388093;
    public static final int recall_ic_loading = 2114388094;
    public static final int splash_progress_bg = 2114388095;
    public static final int sq_grey_logo_s = 2114388096;
    public static final int suggest_input_cursor = 2114388097;
    public static final int top_radiu20_white = 2114388098;
    /**
     * This is the last and highest value in the band. A new drawable would shift the values of
     * every name that sorts after it.
     */
    public static final int volume_bg_seek_bar_thumb = 2114388099;
}
