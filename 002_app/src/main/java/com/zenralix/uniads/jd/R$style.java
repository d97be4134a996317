/*
 * Resource ids for two styles: a web theme and an insert dialog.
 */
package com.zenralix.uniads.jd;

public final class R$style {
  public static final int JadWebTheme=2131755303;
  
  public static final int jad_native_insert_dialog=2131756107;
}
