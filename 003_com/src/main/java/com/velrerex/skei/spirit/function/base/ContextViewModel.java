/*
 * Keeps a Context in LiveData for the life of the ViewModel and drops it when the ViewModel is
 * cleared.
 */
package com.velrerex.skei.spirit.function.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 基于 ViewModel 的上下文持有者。
 */
public class ContextViewModel extends ViewModel {

    public final MutableLiveData<Context> contextData = new MutableLiveData<>();

    /**
     * 设置上下文。
     */
    public void setContext(Context context) {
        // LiveData's setValue must run on the main thread; calling it from another thread throws.
        contextData.setValue(context);
    }

    public final Context getContext() {
        // Returns null before setContext is called and after onCleared.
        return contextData.getValue();
    }

    @Override
    public void onCleared() {
        // 清理时置空，避免内存泄漏
        contextData.setValue(null);
        super.onCleared();
    }
}
