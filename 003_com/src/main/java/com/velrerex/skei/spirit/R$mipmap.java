/*
 * Holds two mipmap identifiers, starting at 2114584576, in a band separate from R$drawable.
 */
package com.velrerex.skei.spirit;

public final class R$mipmap {
    public static final int ic_launcher = 2114584576;
    public static final int ic_launcher_notification = 2114584577;
}
