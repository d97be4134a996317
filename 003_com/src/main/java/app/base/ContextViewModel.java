/*
 * Keeps an Android Context in LiveData so observers receive it, and resets it to null when the
 * ViewModel is cleared.
 */
package app.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ContextViewModel extends ViewModel {
    public final MutableLiveData<Context> contextLiveData = new MutableLiveData<>();

    @Override
    public void onCleared() {
        contextLiveData.setValue(null);
        super.onCleared();
    }

    /**
     * LiveData.setValue must run on the main thread, so callers on other threads fail here.
     */
    public void setContext(Context context){
        contextLiveData.setValue(context);
    }
}
