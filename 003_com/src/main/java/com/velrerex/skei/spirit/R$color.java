/*
 * Holds identifiers for color resources, numbered one apart from 2114256896. The fields are
 * ordered by comparing their names as text, not by their numeric suffixes.
 */
package com.velrerex.skei.spirit;

public final class R$color {
    public static final int black = 2114256896;
    public static final int black_alpha_10 = 2114256897;
    public static final int black_alpha_12 = 2114256898;
    public static final int black_alpha_20 = 2114256899;
    public static final int black_alpha_30 = 2114256900;
    public static final int black_alpha_34 = 2114256901;
    public static final int black_alpha_40 = 2114256902;
    public static final int black_alpha_50 = 2114256903;
    /**
     * Because names sort as text, black_alpha_6 (2114256904) falls between black_alpha_50 and
     * black_alpha_60, not before black_alpha_10.
     */
    public static final int black_alpha_6 = 2114256904;
    public static final int black_alpha_60 = 2114256905;
    public static final int black_alpha_70 = 2114256906;
    public static final int black_alpha_80 = 2114256907;
    public static final int black_alpha_90 = 2114256908;
    public static final int color_transparent = 2114256909;
    public static final int main_tab_color = 2114256910;
    /**
     * transparent (2114256911) and color_transparent (2114256909) are separate entries, so code
     * comparing against one will not match the other.
     */
    public static final int transparent = 2114256911;
    public static final int white = 2114256912;
    public static final int white_alpha_14 = 2114256913;
    public static final int white_alpha_20 = 2114256914;
    public static final int white_alpha_50 = 2114256915;
    public static final int white_alpha_60 = 2114256916;
    public static final int white_alpha_70 = 2114256917;
    public static final int white_alpha_80 = 2114256918;
    public static final int white_alpha_90 = 2114256919;
}
