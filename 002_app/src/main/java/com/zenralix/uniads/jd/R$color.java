/*
 * Fixed integer resource ids for seven jad colors, consecutive from 2131034235 to 2131034241.
 * Lookups with them resolve only against packaged resources that assign the same ids.
 */
package com.zenralix.uniads.jd;

public final class R$color {
  public static final int jad_color_accent=2131034235;
  
  public static final int jad_color_primary=2131034236;
  
  public static final int jad_color_primary_dark=2131034237;
  
  public static final int jad_common_half_alpha=2131034238;
  
  public static final int jad_common_white=2131034239;
  
  public static final int jad_default_window_bg=2131034240;
  
  public static final int jad_white=2131034241;
}
