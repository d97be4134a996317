/*
 * Holds int resource identifiers for two notification layouts.
 */
package com.zenralix.uniads.baidu;

public final class R$layout {
    public static final int baidu_mobads_notification_layout = 2131427360;
    public static final int mobads_cutom_notification_layout = 2131427549;
}
