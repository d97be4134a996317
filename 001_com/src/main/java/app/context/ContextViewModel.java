/*
 * Keeps one Context in observable LiveData for callers and observers to share, and resets it to
 * null when the ViewModel is cleared.
 */
package app.context;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ContextViewModel extends ViewModel {

    public final MutableLiveData<Context> contextData = new MutableLiveData<Context>();

    public void setContext(Context context){
        // LiveData.setValue must be called on the main thread.
        contextData.setValue(context);
    }

    public final Context getContext(){
        return contextData.getValue();
    }

    @Override
    public void onCleared() {
        contextData.setValue(null);
        super.onCleared();
    }
}
