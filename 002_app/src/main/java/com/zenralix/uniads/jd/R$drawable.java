/*
 * Fixed integer resource ids for 21 jad drawables, covering buttons, close and back icons, logos,
 * indicator points and a splash click-area arrow. The ids run consecutively from 2131165621 to
 * 2131165641 in name order. Each constant resolves through Resources, so it is valid only against
 * packaged resources that assigned the same value.
 */
package com.zenralix.uniads.jd;

public final class R$drawable {
  public static final int jad_back_close=2131165621;
  
  public static final int jad_back_ic=2131165622;
  
  public static final int jad_border_download_btn=2131165623;
  
  public static final int jad_border_view=2131165624;
  
  public static final int jad_btn1=2131165625;
  
  public static final int jad_btn_skip_background=2131165626;
  
  public static final int jad_close_view=2131165627;
  
  public static final int jad_ic_ad=2131165628;
  
  public static final int jad_ic_ad_text=2131165629;
  
  public static final int jad_ic_close=2131165630;
  
  public static final int jad_ic_download_blue=2131165631;
  
  public static final int jad_ic_download_font_blue=2131165632;
  
  public static final int jad_ic_express_close=2131165633;
  
  public static final int jad_jzt_ic=2131165634;
  
  public static final int jad_logo_default=2131165635;
  
  public static final int jad_logo_no_ic=2131165636;
  
  public static final int jad_logo_normal=2131165637;
  
  public static final int jad_shape_point_normal=2131165638;
  
  public static final int jad_shape_point_select=2131165639;
  
  public static final int jad_splash_click_area_arrow=2131165640;
  
  public static final int jad_white_close=2131165641;
}
