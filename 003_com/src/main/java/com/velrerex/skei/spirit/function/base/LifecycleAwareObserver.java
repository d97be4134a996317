/*
 * Lets an implementing class register with a Lifecycle and override only the events it needs.
 * Every callback has an empty default, and each is tied to its event by the OnLifecycleEvent
 * annotation.
 */
package com.velrerex.skei.spirit.function.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 生命周期感知的观察者接口。
 *
 * <p>实现该接口的类可通过默认方法监听 Lifecycle 各状态变化。
 */
public interface LifecycleAwareObserver extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onLifecycleResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onLifecyclePause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onLifecycleDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onLifecycleCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onLifecycleStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onLifecycleStop() {
    }

    /**
     * Runs on every lifecycle event, in addition to the callback for that specific event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onLifecycleAny() {
    }
}
