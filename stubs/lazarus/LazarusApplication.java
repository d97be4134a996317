// Stand-in for the Lazarus host SDK's application base (not served by any registry): a plain
// Application. The keep-alive service it would pause and resume is not rebuilt; the calls are no-ops.
package lazarus;

import android.app.Application;

public class LazarusApplication extends Application {
    public void pauseLazarus() {
    }

    public void resumeLazarus() {
    }
}
