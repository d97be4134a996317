/*
 * Holds the index constants that locate each CommonTitleBar attribute inside commonTitleBarAttrs.
 */
package com.velrerex.skei.spirit;

public final class R$styleable {
    public static final int CommonTitleBar_android_text = 1;
    public static final int CommonTitleBar_android_textColor = 0;
    public static final int CommonTitleBar_comm_title_dark_mode = 2;
    public static final int CommonTitleBar_comm_title_left_drawable = 3;
    public static final int CommonTitleBar_comm_title_line_color = 4;
    public static final int CommonTitleBar_comm_title_status_bg_color = 5;
    /**
     * The array is ascending by value, so android_textColor gets index 0 ahead of android_text.
     * Positions 2 to 5 repeat R$attr's comm_title_ identifiers.
     */
    public static final int[] commonTitleBarAttrs = {16842904, 16843087, 2114125824, 2114125825, 2114125826, 2114125827};
}
