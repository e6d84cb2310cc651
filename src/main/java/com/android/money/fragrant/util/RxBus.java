/*
 * Lazily creates one shared instance with double-checked locking; the volatile field makes the
 * fully built instance visible to other threads.
 */
package com.android.money.fragrant.util;

/**
 * 全局事件总线（单例）
 */
public class RxBus {

    private static volatile RxBus sInstance;

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                // Checked again under the lock so two threads that both saw null still create only
                // one instance.
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }
}
