/*
 * Holds int resource identifiers for drawables, one constant per resource name, to pass to Android
 * resource lookups in place of the names.
 */
package com.zenralix.uniads.baidu;

public final class R$drawable {
    public static final int bd_bg_blur_white = 2131165277;
    public static final int bd_bg_round_corner_blue = 2131165278;
    public static final int bd_bg_square_round_corner_blue = 2131165279;
    public static final int bd_progress_bar_horizontal_blue = 2131165280;
    public static final int bd_rsp_big_red_heart = 2131165281;
    public static final int bd_rsp_small_red_heart = 2131165282;
    public static final int cpu_drama_video = 2131165315;
    public static final int ic_launcher = 2131165603;
    public static final int ic_stat_bd_notif_download = 2131165614;
}
