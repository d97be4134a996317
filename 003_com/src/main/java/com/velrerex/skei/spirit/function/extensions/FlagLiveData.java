package com.velrerex.skei.spirit.function.extensions;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A [MutableLiveData] subclass.
 */
public final class FlagLiveData<T> extends MutableLiveData<T> {

  /** This class holds no flag; the call always throws a NullPointerException. */
  public static final AtomicBoolean extractFlag(FlagLiveData<?> liveData) {
    throw null;
  }
}
