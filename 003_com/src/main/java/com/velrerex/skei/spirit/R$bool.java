/*
 * Holds one boolean resource identifier, 2114191360, in a band of its own.
 */
package com.velrerex.skei.spirit;

public final class R$bool {
    public static final int sync_content_enable = 2114191360;
}
