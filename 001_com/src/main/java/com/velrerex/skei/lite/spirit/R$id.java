/*
 * Holds int identifiers for the views named in layouts: 126 constants numbered from 0x7c070000 to
 * 0x7c07007d. Each value shares the upper half 0x7c07, and its lower half rises by one per name in
 * character order, so every value is distinct. That upper half differs from the 0x7c05 prefix of
 * the dimension table, so a view id never equals a dimension id.
 */
package com.velrerex.skei.lite.spirit;

/**
 * Static final ints set from constants are copied into the classes that use them when those
 * classes are compiled, so renumbering here leaves stale copies until those classes are rebuilt
 * too.
 */
public final class R$id {
  /**
   * The first name in order takes the lower half 0x0000.
   */
  public static final int bg_view=0x7c070000;

  public static final int bottom_layout=0x7c070001;

  public static final int cl_aboutus=0x7c070002;

  public static final int cl_flash=0x7c070003;

  public static final int cl_sensitivity=0x7c070004;

  public static final int cl_shake=0x7c070005;

  public static final int cls_layout=0x7c070006;

  /**
   * container precedes container_parent, since a name sorts before any longer name it begins.
   */
  public static final int container=0x7c070007;

  public static final int container_parent=0x7c070008;

  public static final int fit=0x7c070009;

  public static final int group_close_state=0x7c07000a;

  public static final int group_open_state=0x7c07000b;

  public static final int img_back=0x7c07000c;

  public static final int img_ball_play=0x7c07000d;

  public static final int img_close_state=0x7c07000e;

  public static final int img_current_selected=0x7c07000f;

  public static final int img_search_method=0x7c070010;

  public static final int img_setting=0x7c070011;

  public static final int img_sound=0x7c070012;

  public static final int img_switch=0x7c070013;

  /**
   * iv_ names follow img_ because their second letter, v, sorts after m.
   */
  public static final int iv_app_name=0x7c070014;

  public static final int iv_background=0x7c070015;

  public static final int iv_bg=0x7c070016;

  public static final int iv_bg_header=0x7c070017;

  public static final int iv_detail_bg=0x7c070018;

  public static final int iv_flash_default=0x7c070019;

  public static final int iv_flash_rock=0x7c07001a;

  public static final int iv_flash_sos=0x7c07001b;

  public static final int iv_flash_switch=0x7c07001c;

  public static final int iv_header=0x7c07001d;

  public static final int iv_icon=0x7c07001e;

  public static final int iv_img=0x7c07001f;

  public static final int iv_play=0x7c070020;

  public static final int iv_shake_default=0x7c070021;

  public static final int iv_shake_heart=0x7c070022;

  public static final int iv_shake_strong=0x7c070023;

  public static final int iv_shake_switch=0x7c070024;

  public static final int iv_shake_time=0x7c070025;

  public static final int iv_splash=0x7c070026;

  public static final int layout_no_background_permission=0x7c070027;

  public static final int layout_play_reminding=0x7c070028;

  public static final int ll_btn=0x7c070029;

  public static final int ll_content=0x7c07002a;

  public static final int ll_indictor=0x7c07002b;

  public static final int lottie_hand=0x7c07002c;

  public static final int lottie_open_state=0x7c07002d;

  public static final int lottie_ring=0x7c07002e;

  public static final int main_root=0x7c07002f;

  public static final int permission_result=0x7c070030;

  /**
   * progress is the shortest of the four progress names, so it takes the lowest of their values;
   * the group runs from 0x31 to 0x34.
   */
  public static final int progress=0x7c070031;

  public static final int progress_bg=0x7c070032;

  public static final int progress_content=0x7c070033;

  public static final int progress_parent=0x7c070034;

  public static final int recycler_sound=0x7c070035;

  public static final int rl_cancel_agreement=0x7c070036;

  public static final int rl_feedback=0x7c070037;

  public static final int rl_header=0x7c070038;

  public static final int rl_permission_list=0x7c070039;

  public static final int rl_person_collect=0x7c07003a;

  public static final int rl_private_policy=0x7c07003b;

  public static final int rl_service_agree=0x7c07003c;

  public static final int rl_third_service=0x7c07003d;

  public static final int rl_view=0x7c07003e;

  /**
   * root_layout at 0x3f ends the r names, and the s names begin at 0x40.
   */
  public static final int root_layout=0x7c07003f;

  /**
   * Character order puts seekBar_sensitivity before seek_bar, since uppercase B has a lower code
   * than the underscore.
   */
  public static final int seekBar_sensitivity=0x7c070040;

  public static final int seek_bar=0x7c070041;

  public static final int shadow=0x7c070042;

  public static final int splash_holder=0x7c070043;

  public static final int switch_layout=0x7c070044;

  public static final int title_layout=0x7c070045;

  /**
   * tv_15 comes before tv_1_minute because the digit 5 has a lower code than the underscore, and
   * tv_2_minute comes before tv_30 because 2 precedes 3.
   */
  public static final int tv_15=0x7c070046;

  public static final int tv_1_minute=0x7c070047;

  public static final int tv_2_minute=0x7c070048;

  public static final int tv_30=0x7c070049;

  public static final int tv_aboutus=0x7c07004a;

  public static final int tv_action=0x7c07004b;

  public static final int tv_app_version=0x7c07004c;

  public static final int tv_back=0x7c07004d;

  public static final int tv_button=0x7c07004e;

  public static final int tv_choose_title=0x7c07004f;

  public static final int tv_close_notice=0x7c070050;

  public static final int tv_confirm=0x7c070051;

  public static final int tv_content=0x7c070052;

  public static final int tv_current_name=0x7c070053;

  public static final int tv_des=0x7c070054;

  public static final int tv_des_bottom=0x7c070055;

  public static final int tv_dis_agree=0x7c070056;

  public static final int tv_duration=0x7c070057;

  public static final int tv_flash=0x7c070058;

  public static final int tv_flash_default=0x7c070059;

  public static final int tv_flash_mode=0x7c07005a;

  public static final int tv_flash_rock=0x7c07005b;

  public static final int tv_flash_sos=0x7c07005c;

  public static final int tv_forever=0x7c07005d;

  public static final int tv_guide_des_title=0x7c07005e;

  public static final int tv_guide_title=0x7c07005f;

  public static final int tv_i_know=0x7c070060;

  public static final int tv_later=0x7c070061;

  public static final int tv_name=0x7c070062;

  /**
   * tv_next at 0x63, decimal 99, is the 100th name.
   */
  public static final int tv_next=0x7c070063;

  public static final int tv_no_permission_guide=0x7c070064;

  public static final int tv_permission_title=0x7c070065;

  public static final int tv_play=0x7c070066;

  public static final int tv_progres=0x7c070067;

  public static final int tv_sensitivity=0x7c070068;

  public static final int tv_shake=0x7c070069;

  public static final int tv_shake_default=0x7c07006a;

  public static final int tv_shake_heart=0x7c07006b;

  public static final int tv_shake_mode=0x7c07006c;

  public static final int tv_shake_strong=0x7c07006d;

  public static final int tv_shake_time=0x7c07006e;

  public static final int tv_skip=0x7c07006f;

  public static final int tv_sound_name=0x7c070070;

  public static final int tv_state_notice=0x7c070071;

  public static final int tv_subtitle=0x7c070072;

  public static final int tv_title=0x7c070073;

  public static final int tv_use_music=0x7c070074;

  public static final int tv_volumn=0x7c070075;

  public static final int view_about_line=0x7c070076;

  public static final int view_barrier=0x7c070077;

  public static final int view_flash_line=0x7c070078;

  public static final int view_indicator=0x7c070079;

  /**
   * view_pager at 0x7a, decimal 122, is the 123rd name.
   */
  public static final int view_pager=0x7c07007a;

  public static final int view_shake_line=0x7c07007b;

  /**
   * view_status_bar sorts after view_shake_line because t follows h.
   */
  public static final int view_status_bar=0x7c07007c;

  /**
   * The last name, wv_web, takes 0x7d, which is 125, so the table spans 126 ids.
   */
  public static final int wv_web=0x7c07007d;
}
