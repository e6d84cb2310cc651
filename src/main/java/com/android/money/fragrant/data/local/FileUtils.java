/*
 * Stores and reads text as UTF-8 files in the app's cache directory, one file per name chosen by
 * the caller. saveStr overwrites any earlier content under that name, and getStr falls back to the
 * caller's default when the file is absent or unreadable. I/O errors are printed and swallowed,
 * never thrown. Both methods resolve the directory from the given Context each time, so they do
 * not depend on SaveFile having set cacheDir first. The system may empty the cache directory, so a
 * missing file is a normal case for getStr.
 */
package com.android.money.fragrant.data.local;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 接口返回内容的本地缓存：每条内容存成应用缓存目录下的一个文件，文件名由调用方给出。
 */
public class FileUtils {

    /** 缓存目录的路径，启动时由 SaveFile 设定 */
    public static String cacheDir;

    /**
     * 启动时准备缓存目录
     */
    public static void SaveFile(Context context) {
        // mkdirs returns false when the directory already exists; the result is ignored, so
        // repeated calls are harmless.
        File dir = context.getCacheDir();
        dir.mkdirs();
        cacheDir = dir.getAbsolutePath();
    }

    public static void saveStr(Context context, String fileName, String content) {
        OutputStream out = null;
        try {
            // Opening the stream truncates an existing file, so a failed write can leave an empty
            // or partial file in place of the old content.
            out = new FileOutputStream(new File(context.getCacheDir(), fileName));
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * @return 缓存内容；没有缓存或读取失败时返回 defValue
     */
    public static String getStr(Context context, String fileName, String defValue) {
        File file = new File(context.getCacheDir(), fileName);
        if (!file.exists()) {
            return defValue;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Reads in 4 KB chunks until read returns -1 at end of file. Decoding happens once at
            // the end, so a multi-byte UTF-8 character split across two chunks stays intact.
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return defValue;
        } finally {
            close(in);
        }
    }

    /**
     * Errors on close are ignored so they cannot replace the caller's result or exception.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
