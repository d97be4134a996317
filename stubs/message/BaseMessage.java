// Stand-in for the config SDK's parcelable message base (not served by any registry); subclasses write their own fields.
package message;

import android.os.Parcelable;

public abstract class BaseMessage implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
