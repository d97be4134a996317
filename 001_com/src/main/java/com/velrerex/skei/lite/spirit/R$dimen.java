/*
 * Holds int identifiers for dimension resources, one constant per name, to be passed to resource
 * lookups rather than used as sizes. All 66 values share the upper half 0x7c05, and their lower
 * half counts from 0x0000 to 0x0041 in name order.
 */
package com.velrerex.skei.lite.spirit;

/**
 * Static final ints set from constants are copied into each class that reads them when that class
 * is compiled, so a changed value needs those classes rebuilt too.
 */
public final class R$dimen {
  public static final int banner_fix_padding=0x7c050000;

  public static final int comm_card_horizontal_margin=0x7c050001;

  public static final int comm_horizontal_margin=0x7c050002;

  public static final int detail_page_padding_bottom=0x7c050003;

  /**
   * The name does not give the value: dp_0 holds 0x7c050004, an identifier, not a size of zero.
   */
  public static final int dp_0=0x7c050004;

  public static final int dp_0_5=0x7c050005;

  public static final int dp_1=0x7c050006;

  public static final int dp_10=0x7c050007;

  public static final int dp_11=0x7c050008;

  /**
   * Ordering is by characters, not numbers, so dp_110 sits between dp_11 and dp_12, and dp_2 comes
   * only after dp_18.
   */
  public static final int dp_110=0x7c050009;

  public static final int dp_12=0x7c05000a;

  public static final int dp_120=0x7c05000b;

  public static final int dp_14=0x7c05000c;

  public static final int dp_15=0x7c05000d;

  public static final int dp_16=0x7c05000e;

  public static final int dp_17=0x7c05000f;

  public static final int dp_18=0x7c050010;

  public static final int dp_2=0x7c050011;

  public static final int dp_20=0x7c050012;

  public static final int dp_24=0x7c050013;

  public static final int dp_28=0x7c050014;

  public static final int dp_3=0x7c050015;

  public static final int dp_30=0x7c050016;

  public static final int dp_32=0x7c050017;

  public static final int dp_34=0x7c050018;

  public static final int dp_36=0x7c050019;

  public static final int dp_38=0x7c05001a;

  public static final int dp_4=0x7c05001b;

  public static final int dp_40=0x7c05001c;

  public static final int dp_42=0x7c05001d;

  public static final int dp_44=0x7c05001e;

  public static final int dp_46=0x7c05001f;

  public static final int dp_48=0x7c050020;

  public static final int dp_5=0x7c050021;

  public static final int dp_50=0x7c050022;

  public static final int dp_52=0x7c050023;

  public static final int dp_6=0x7c050024;

  public static final int dp_60=0x7c050025;

  public static final int dp_64=0x7c050026;

  public static final int dp_7=0x7c050027;

  public static final int dp_70=0x7c050028;

  public static final int dp_72=0x7c050029;

  public static final int dp_8=0x7c05002a;

  public static final int dp_80=0x7c05002b;

  public static final int dp_9=0x7c05002c;

  /**
   * The sp_ group continues the same count straight after dp_9 at 0x7c05002c.
   */
  public static final int sp_10=0x7c05002d;

  public static final int sp_11=0x7c05002e;

  public static final int sp_12=0x7c05002f;

  public static final int sp_14=0x7c050030;

  public static final int sp_15=0x7c050031;

  public static final int sp_16=0x7c050032;

  public static final int sp_18=0x7c050033;

  public static final int sp_20=0x7c050034;

  public static final int sp_22=0x7c050035;

  public static final int sp_24=0x7c050036;

  /**
   * text_size_ names sort after sp_, since t follows s.
   */
  public static final int text_size_10sp=0x7c050037;

  public static final int text_size_12sp=0x7c050038;

  public static final int text_size_14sp=0x7c050039;

  public static final int text_size_16sp=0x7c05003a;

  public static final int text_size_18sp=0x7c05003b;

  public static final int text_size_20sp=0x7c05003c;

  public static final int text_size_26sp=0x7c05003d;

  public static final int text_size_34sp=0x7c05003e;

  public static final int text_size_40sp=0x7c05003f;

  /**
   * The weather_ names close the table as the last in name order.
   */
  public static final int weather_header_space=0x7c050040;

  public static final int weather_notification_start_padding=0x7c050041;
}
