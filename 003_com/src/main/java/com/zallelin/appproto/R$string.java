/*
 * Holds one fixed integer constant, app_name, as a public static final field.
 */
package com.zallelin.appproto;

public final class R$string {
    public static final int app_name = 2114715654;
}
