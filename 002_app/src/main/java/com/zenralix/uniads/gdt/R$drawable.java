/*
 * Fixed integer resource ids for two express-ad drawables.
 */
package com.zenralix.uniads.gdt;

public final class R$drawable {
  public static final int gdt_ic_express_pause=2131165321;
  
  public static final int gdt_ic_express_play=2131165322;
}
