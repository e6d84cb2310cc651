/*
 * Holds one app version record: id, timestamp, version code and name, a type, a summary and a
 * download URL. It is filled either field by field or through the all-arguments constructor, and
 * toString prints every field.
 */
package com.android.money.fragrant.data.model;

public class QXVersion {

    public int id;
    public long time;
    public String versionCode;
    public int type;
    public String summary;
    public String versionName;
    public String versionUrl;

    /**
     * Groups string key names for a version name, the current and new version, an update URL, a
     * summary, an ignored version and a detail; nothing in this class reads them.
     */
    public static class Key{
        public final static String VERSIONNAME = "versionName";
        public final static String CURRENTVERSION = "currentVersion";
        public final static String NEWVERSION = "newVersion";
        public final static String BASEULR = "versionUpdateUrl";
        public final static String SUMMARY = "summary";
        public final static String IGNORE_VERSION = "ignore_version";
        public final static String DETAIL = "versionDetail";
    }

    /**
     * Leaves every field at its default: zero for numbers, null for strings.
     */
    public QXVersion() {
    }

    public QXVersion(int id, long time, String versionCode, int type, String summary, String versionName, String versionUrl) {
        this.id = id;
        this.time = time;
        this.versionCode = versionCode;
        this.type = type;
        this.summary = summary;
        this.versionName = versionName;
        this.versionUrl = versionUrl;
    }

    @Override
    public String toString() {
        return "Version{" +
                "id=" + id +
                ", time=" + time +
                ", versionCode='" + versionCode + '\'' +
                ", type=" + type +
                ", summary='" + summary + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionUrl='" + versionUrl + '\'' +
                '}';
    }

}
