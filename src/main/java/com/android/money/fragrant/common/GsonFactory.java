/*
 * Builds a new Gson with default settings on every call; no instance is shared between callers.
 */
package com.android.money.fragrant.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 统一创建 Gson，用于本地缓存的 JSON 读写。
 */
public class GsonFactory {

    public static Gson createGson() {
        return new GsonBuilder().create();
    }
}
