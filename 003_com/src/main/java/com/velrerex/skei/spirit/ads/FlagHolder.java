/*
 * Wraps an AtomicBoolean given by the caller and keeps that same instance, so every holder built
 * from it sees the same value.
 */
package com.velrerex.skei.spirit.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 封装原子布尔标志。
 */
public final class FlagHolder {

    /**
     * 原子布尔标志实现线程安全。
     */
    public final AtomicBoolean flag;

    /**
     * 构造函数初始化原子布尔标志。
     */
    public FlagHolder(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }
}
