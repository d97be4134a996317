/*
 * Holds the id-type resource constants, with names such as tv_title, iv_back and seek_bar. They
 * are numbered one apart from 2114453504 in the text order of their names. Each is a static final
 * int set to a constant, so it can serve as a case label in a switch on a view's identifier, and
 * the compiler copies its value into reading classes. The band sits 65536 above R$drawable's base
 * and 65536 below R$layout's. An id therefore never equals a drawable or layout identifier, even
 * when the names match.
 */
package com.velrerex.skei.spirit;

public final class R$id {
    /**
     * ad_layout, ad_layout1 and ad_layout2 are three separate identifiers (2114453504 to
     * 2114453506). The bare name sorts first as the common prefix.
     */
    public static final int ad_layout = 2114453504;
    public static final int ad_layout1 = 2114453505;
    public static final int ad_layout2 = 2114453506;
    public static final int bg_view = 2114453507;
    public static final int bottom_layout = 2114453508;
    public static final int btn_cancel = 2114453509;
    public static final int btn_commit = 2114453510;
    public static final int btn_confirm = 2114453511;
    public static final int card_view = 2114453512;
    public static final int cl_aboutus = 2114453513;
    public static final int cl_flash = 2114453514;
    public static final int cl_sensitivity = 2114453515;
    public static final int cl_shake = 2114453516;
    public static final int cls_layout = 2114453517;
    /**
     * container (2114453518) and container_parent (2114453519) are distinct ids. Looking up one
     * will not find a view tagged with the other.
     */
    public static final int container = 2114453518;
    public static final int container_parent = 2114453519;
    public static final int et_input = 2114453520;
    public static final int et_phone = 2114453521;
    public static final int fit = 2114453522;
    public static final int fl_right_group = 2114453523;
    public static final int group = 2114453524;
    public static final int group_close_state = 2114453525;
    public static final int group_open_state = 2114453526;
    public static final int img_back = 2114453527;
    /**
     * This img_ball_play (2114453528) is an id. R$drawable.img_ball_play is 2114388077, so mixing
     * the two up refers to an unrelated resource.
     */
    public static final int img_ball_play = 2114453528;
    public static final int img_close_state = 2114453529;
    public static final int img_current_selected = 2114453530;
    public static final int img_search_method = 2114453531;
    public static final int img_setting = 2114453532;
    public static final int img_sound = 2114453533;
    public static final int img_switch = 2114453534;
    public static final int iv_app_icon = 2114453535;
    public static final int iv_app_name = 2114453536;
    public static final int iv_back = 2114453537;
    public static final int iv_background = 2114453538;
    public static final int iv_bg = 2114453539;
    public static final int iv_bg_header = 2114453540;
    public static final int iv_detail_bg = 2114453541;
    public static final int iv_flash_default = 2114453542;
    public static final int iv_flash_rock = 2114453543;
    public static final int iv_flash_sos = 2114453544;
    public static final int iv_flash_switch = 2114453545;
    public static final int iv_header = 2114453546;
    public static final int iv_icon = 2114453547;
    public static final int iv_left = 2114453548;
    public static final int iv_loading = 2114453549;
    public static final int iv_play = 2114453550;
    public static final int iv_shake_default = 2114453551;
    public static final int iv_shake_heart = 2114453552;
    public static final int iv_shake_strong = 2114453553;
    public static final int iv_shake_switch = 2114453554;
    public static final int iv_shake_time = 2114453555;
    public static final int iv_splash = 2114453556;
    public static final int layout_no_background_permission = 2114453557;
    public static final int layout_play_reminding = 2114453558;
    public static final int line = 2114453559;
    public static final int ll_btn = 2114453560;
    public static final int ll_content = 2114453561;
    public static final int ll_header = 2114453562;
    public static final int ll_indictor = 2114453563;
    public static final int ll_top = 2114453564;
    public static final int lottie_animation_view = 2114453565;
    public static final int lottie_hand = 2114453566;
    public static final int lottie_open_state = 2114453567;
    public static final int lottie_ring = 2114453568;
    public static final int main_root = 2114453569;
    public static final int permission_result = 2114453570;
    /**
     * The four progress names take consecutive values 2114453571 to 2114453574 because they share
     * a prefix. They remain four independent identifiers.
     */
    public static final int progress = 2114453571;
    public static final int progress_bg = 2114453572;
    public static final int progress_content = 2114453573;
    public static final int progress_parent = 2114453574;
    public static final int recycler_sound = 2114453575;
    public static final int rl_cancel_agreement = 2114453576;
    public static final int rl_feedback = 2114453577;
    public static final int rl_header = 2114453578;
    public static final int rl_permission_list = 2114453579;
    public static final int rl_person_collect = 2114453580;
    public static final int rl_private_policy = 2114453581;
    public static final int rl_service_agree = 2114453582;
    public static final int rl_third_service = 2114453583;
    public static final int rl_view = 2114453584;
    /**
     * root (2114453585), root_layout (2114453586) and main_root (2114453569) are three different
     * ids. Names that look alike do not share a value.
     */
    public static final int root = 2114453585;
    public static final int root_layout = 2114453586;
    public static final int ruyi_loading = 2114453587;
    /**
     * seekBar_sensitivity (2114453588) precedes seek_bar (2114453589) because character order puts
     * 'B' (66) before '_' (95).
     */
    public static final int seekBar_sensitivity = 2114453588;
    public static final int seek_bar = 2114453589;
    public static final int shadow = 2114453590;
    public static final int splash_holder = 2114453591;
    public static final int staus_bar_bg = 2114453592;
    public static final int switch_layout = 2114453593;
    public static final int title_bg = 2114453594;
    public static final int title_layout = 2114453595;
    public static final int toolbar = 2114453596;
    public static final int top_ll = 2114453597;
    /**
     * tv_15 comes before tv_1_minute because '5' (53) sorts before '_' (95). tv_2_minute then
     * precedes tv_30 because '2' precedes '3'.
     */
    public static final int tv_15 = 2114453598;
    public static final int tv_1_minute = 2114453599;
    public static final int tv_2_minute = 2114453600;
    public static final int tv_30 = 2114453601;
    public static final int tv_aboutus = 2114453602;
    /**
     * tv_action through tv_action6 run 2114453603 to 2114453609. tv_action_back follows at
     * 2114453610, because digits sort before '_'.
     */
    public static final int tv_action = 2114453603;
    public static final int tv_action1 = 2114453604;
    public static final int tv_action2 = 2114453605;
    public static final int tv_action3 = 2114453606;
    public static final int tv_action4 = 2114453607;
    public static final int tv_action5 = 2114453608;
    public static final int tv_action6 = 2114453609;
    public static final int tv_action_back = 2114453610;
    public static final int tv_app_name = 2114453611;
    public static final int tv_app_version = 2114453612;
    public static final int tv_back = 2114453613;
    public static final int tv_btn = 2114453614;
    public static final int tv_button = 2114453615;
    public static final int tv_choose_title = 2114453616;
    public static final int tv_close_notice = 2114453617;
    public static final int tv_confirm = 2114453618;
    public static final int tv_content = 2114453619;
    public static final int tv_current_name = 2114453620;
    public static final int tv_des = 2114453621;
    public static final int tv_des_bottom = 2114453622;
    public static final int tv_desc = 2114453623;
    public static final int tv_dis_agree = 2114453624;
    public static final int tv_duration = 2114453625;
    public static final int tv_flash = 2114453626;
    public static final int tv_flash_default = 2114453627;
    public static final int tv_flash_mode = 2114453628;
    public static final int tv_flash_rock = 2114453629;
    public static final int tv_flash_sos = 2114453630;
    /**
     * tv_forever (2114453631) falls between the flash entries and the guide entries purely through
     * alphabetical position.
     */
    public static final int tv_forever = 2114453631;
    public static final int tv_guide_des_title = 2114453632;
    public static final int tv_guide_title = 2114453633;
    public static final int tv_i_know = 2114453634;
    public static final int tv_later = 2114453635;
    public static final int tv_loading_resource = 2114453636;
    public static final int tv_name = 2114453637;
    public static final int tv_next = 2114453638;
    public static final int tv_no_permission_guide = 2114453639;
    public static final int tv_permission_title = 2114453640;
    public static final int tv_play = 2114453641;
    public static final int tv_progres = 2114453642;
    public static final int tv_sensitivity = 2114453643;
    public static final int tv_shake = 2114453644;
    public static final int tv_shake_default = 2114453645;
    public static final int tv_shake_heart = 2114453646;
    public static final int tv_shake_mode = 2114453647;
    public static final int tv_shake_strong = 2114453648;
    public static final int tv_shake_time = 2114453649;
    public static final int tv_skip = 2114453650;
    public static final int tv_sound_name = 2114453651;
    public static final int tv_state_notice = 2114453652;
    public static final int tv_subtitle = 2114453653;
    /**
     * tv_title (2114453654) is an id. R$string.title_setting and R$string.title_tutorial are
     * string identifiers in another band, and they do not equal it.
     */
    public static final int tv_title = 2114453654;
    public static final int tv_use_music = 2114453655;
    public static final int tv_version_text = 2114453656;
    public static final int tv_volumn = 2114453657;
    public static final int tv_waring = 2114453658;
    public static final int view_about_line = 2114453659;
    public static final int view_barrier = 2114453660;
    public static final int view_flash_line = 2114453661;
    public static final int view_indicator = 2114453662;
    public static final int view_pager = 2114453663;
    public static final int view_shake_line = 2114453664;
    public static final int view_status_bar = 2114453665;
    public static final int view_status_bar_bg = 2114453666;
    /**
     * wv_web is the last of the 164 entries, at 2114453504 + 163 = 2114453667.
     */
    public static final int wv_web = 2114453667;
}
