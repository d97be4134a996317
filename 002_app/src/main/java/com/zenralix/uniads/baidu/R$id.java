/*
 * Holds int identifiers for views, one constant per id name, such as the title, icon, progress and
 * button views, used to find views in inflated layouts.
 */
package com.zenralix.uniads.baidu;

public final class R$id {
    public static final int btn_action = 2131230847;
    public static final int button1 = 2131230849;
    public static final int button2 = 2131230850;
    public static final int content_layout = 2131230890;
    public static final int content_status = 2131230891;
    public static final int content_text = 2131230892;
    public static final int desc = 2131230948;
    public static final int icon = 2131231043;
    public static final int left_icon = 2131231095;
    public static final int notification_container = 2131231218;
    public static final int notification_title = 2131231221;
    public static final int progress = 2131231252;
    public static final int progress_bar = 2131231253;
    public static final int title = 2131231379;
}
