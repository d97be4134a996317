/*
 * Holds identifiers for five custom attributes. R$styleable.commonTitleBarAttrs repeats the four
 * comm_title_ values at its positions 2 to 5.
 */
package com.velrerex.skei.spirit;

public final class R$attr {
    public static final int comm_title_dark_mode = 2114125824;
    public static final int comm_title_left_drawable = 2114125825;
    public static final int comm_title_line_color = 2114125826;
    public static final int comm_title_status_bg_color = 2114125827;
    public static final int openTouchFeed = 2114125828;
}
