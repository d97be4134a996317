/*
 * Fixed integer resource ids for four jad strings, consecutive from 2131689675.
 */
package com.zenralix.uniads.jd;

public final class R$string {
  public static final int jad_ad_txt=2131689675;
  
  public static final int jad_download_now=2131689676;
  
  public static final int jad_logo_txt=2131689677;
  
  public static final int jad_sdk_name=2131689678;
}
