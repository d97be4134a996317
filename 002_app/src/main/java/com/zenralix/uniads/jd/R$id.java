/*
 * Fixed integer view ids for jad ad layouts. Eighteen jad_ ids run consecutively from 2131231070
 * to 2131231087, and they resolve only against packaged resources that assign those same values.
 */
package com.zenralix.uniads.jd;

public final class R$id {
  public static final int jad_banner_pointId=2131231070;
  
  public static final int jad_close=2131231071;
  
  public static final int jad_download=2131231072;
  
  public static final int jad_glide_custom_view_target_tag=2131231073;
  
  public static final int jad_image=2131231074;
  
  public static final int jad_logo=2131231075;
  
  public static final int jad_native_insert_ad_img=2131231076;
  
  public static final int jad_native_insert_ad_root=2131231077;
  
  public static final int jad_source=2131231078;
  
  public static final int jad_splash_click_area_container=2131231079;
  
  public static final int jad_splash_image=2131231080;
  
  public static final int jad_splash_skip_btn=2131231081;
  
  public static final int jad_src=2131231082;
  
  public static final int jad_title=2131231083;
  
  public static final int jad_toolbar_back=2131231084;
  
  public static final int jad_toolbar_back_1=2131231085;
  
  public static final int jad_toolbar_title=2131231086;
  
  public static final int jad_webView=2131231087;
  
  /**
   * These two ids lack the jad_ prefix and sit outside the consecutive block.
   */
  public static final int rl_ad_image=2131231266;
  
  public static final int tv_count=2131231422;
}
