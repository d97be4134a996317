/*
 * Holds identifiers for dimension resources: paddings, margins, dp sizes, sp sizes and text sizes.
 * Each value is one more than the field before it, running from 2114322432 to 2114322497 in the
 * text order of the names. Every field is a static final int set to a constant, so the Java
 * compiler copies each value into any class that reads it. A changed value therefore reaches those
 * classes only after they are recompiled.
 */
package com.velrerex.skei.spirit;

public final class R$dimen {
    public static final int banner_fix_padding = 2114322432;
    public static final int comm_card_horizontal_margin = 2114322433;
    public static final int comm_horizontal_margin = 2114322434;
    public static final int detail_page_padding_bottom = 2114322435;
    /**
     * dp_0 and dp_0_5 are two entries. The longer name sorts right after its prefix, so dp_0_5
     * gets 2114322437.
     */
    public static final int dp_0 = 2114322436;
    public static final int dp_0_5 = 2114322437;
    public static final int dp_1 = 2114322438;
    public static final int dp_10 = 2114322439;
    public static final int dp_11 = 2114322440;
    /**
     * Text ordering places dp_110 (2114322441) after dp_11 and before dp_12. An identifier's size
     * therefore says nothing about the dimension it names.
     */
    public static final int dp_110 = 2114322441;
    public static final int dp_12 = 2114322442;
    public static final int dp_120 = 2114322443;
    public static final int dp_14 = 2114322444;
    public static final int dp_15 = 2114322445;
    public static final int dp_16 = 2114322446;
    public static final int dp_17 = 2114322447;
    public static final int dp_18 = 2114322448;
    public static final int dp_2 = 2114322449;
    public static final int dp_20 = 2114322450;
    public static final int dp_24 = 2114322451;
    public static final int dp_28 = 2114322452;
    public static final int dp_3 = 2114322453;
    public static final int dp_30 = 2114322454;
    public static final int dp_32 = 2114322455;
    public static final int dp_34 = 2114322456;
    public static final int dp_36 = 2114322457;
    public static final int dp_38 = 2114322458;
    public static final int dp_4 = 2114322459;
    public static final int dp_40 = 2114322460;
    public static final int dp_42 = 2114322461;
    public static final int dp_44 = 2114322462;
    public static final int dp_46 = 2114322463;
    public static final int dp_48 = 2114322464;
    public static final int dp_5 = 2114322465;
    public static final int dp_50 = 2114322466;
    public static final int dp_52 = 2114322467;
    public static final int dp_6 = 2114322468;
    public static final int dp_60 = 2114322469;
    public static final int dp_64 = 2114322470;
    public static final int dp_7 = 2114322471;
    public static final int dp_70 = 2114322472;
    public static final int dp_72 = 2114322473;
    public static final int dp_8 = 2114322474;
    public static final int dp_80 = 2114322475;
    public static final int dp_9 = 2114322476;
    /**
     * The sp_ entries start at 2114322477 and are separate from the text_size_ entries. For
     * example, sp_10 is 2114322477 while text_size_10sp is 2114322487, so the two cannot stand in
     * for each other.
     */
    public static final int sp_10 = 2114322477;
    public static final int sp_11 = 2114322478;
    public static final int sp_12 = 2114322479;
    public static final int sp_14 = 2114322480;
    public static final int sp_15 = 2114322481;
    public static final int sp_16 = 2114322482;
    public static final int sp_18 = 2114322483;
    public static final int sp_20 = 2114322484;
    public static final int sp_22 = 2114322485;
    public static final int sp_24 = 2114322486;
    public static final int text_size_10sp = 2114322487;
    public static final int text_size_12sp = 2114322488;
    public static final int text_size_14sp = 2114322489;
    public static final int text_size_16sp = 2114322490;
    public static final int text_size_18sp = 2114322491;
    public static final int text_size_20sp = 2114322492;
    public static final int text_size_26sp = 2114322493;
    public static final int text_size_34sp = 2114322494;
    public static final int text_size_40sp = 2114322495;
    /**
     * The last two entries sort after text_size_ because 'w' follows 't'. The final value,
     * 2114322497, is 65 above this table's base.
     */
    public static final int weather_header_space = 2114322496;
    public static final int weather_notification_start_padding = 2114322497;
}
