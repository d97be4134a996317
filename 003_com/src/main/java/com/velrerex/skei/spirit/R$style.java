/*
 * Holds identifiers for seven styles and themes, from 2114781184 to 2114781190. The capitalised
 * Theme_ names come first because upper-case letters sort before lower-case ones.
 */
package com.velrerex.skei.spirit;

public final class R$style {
    public static final int Theme_FindPhone = 2114781184;
    public static final int Theme_FindPhone_NoActionBar = 2114781185;
    public static final int Theme_NoActionBar = 2114781186;
    public static final int Theme_OutSide = 2114781187;
    public static final int bottomBtnStyle = 2114781188;
    public static final int customDialogAnim = 2114781189;
    public static final int transparentActivity = 2114781190;
}
