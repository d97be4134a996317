/*
 * Holds the Android resource identifiers for five animation resources. They are numbered one apart
 * from 2113994752, in declaration order.
 */
package com.velrerex.skei.spirit;

public final class R$anim {
    public static final int custom_overshoot_interpolator = 2113994752;
    public static final int loop_sacle = 2113994753;
    public static final int slide_in_bottom = 2113994754;
    public static final int slide_out_bottom = 2113994755;
    public static final int sq_anim_mobile_check = 2113994756;
}
