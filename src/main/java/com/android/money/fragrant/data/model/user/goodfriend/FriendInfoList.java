/*
 * Public-field record holding fromId, receiveId, bidId, content, url, type, a long time and the
 * isRead and isSystem flags. Its only behaviour is toString.
 */
package com.android.money.fragrant.data.model.user.goodfriend;

public class FriendInfoList {
    public String name;
    public long bidId;
    public String type;
    public boolean isRead;
    public boolean isSystem;
    public String url;
    public long time;
    public String content;
    public long receiveId;
    public long fromId;
    public long id;

    @Override
    public String toString() {
        // name is omitted here, so entries that differ only by name print identically.
        return "FriendInfoList{" +
                "bidId=" + bidId +
                ", type='" + type + '\'' +
                ", isRead=" + isRead +
                ", isSystem=" + isSystem +
                ", url='" + url + '\'' +
                ", time=" + time +
                ", content='" + content + '\'' +
                ", receiveId=" + receiveId +
                ", fromId=" + fromId +
                ", id=" + id +
                '}';
    }
}
