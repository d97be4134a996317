// Stand-in for the compliance SDK (not served by any registry): keeps the channel and the
// compliance mode; the compliance-id server is not called.
package com.zenralix.matrix;

import android.content.Context;

public final class MatrixSdk {
    static volatile ComplianceConfiguration compliance = ComplianceConfiguration.DEFAULT;
    static volatile String channel = "";

    private MatrixSdk() {
    }

    public static void init(Context context, String channel, ComplianceConfiguration configuration, String url) {
        MatrixSdk.channel = channel;
        compliance = configuration;
    }

    public static void updateCompliance(Context context, ComplianceConfiguration configuration) {
        compliance = configuration;
    }
}
