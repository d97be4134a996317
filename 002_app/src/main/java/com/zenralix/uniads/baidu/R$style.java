/*
 * Holds int resource identifiers for a dialog theme and for notification text and progress bar
 * styles.
 */
package com.zenralix.uniads.baidu;

public final class R$style {
    public static final int bd_activity_dialog_theme = 2131756098;
    public static final int bd_custom_notification_text = 2131756099;
    public static final int bd_custom_notification_title = 2131756100;
    public static final int bd_custom_progress_bar = 2131756101;
}
