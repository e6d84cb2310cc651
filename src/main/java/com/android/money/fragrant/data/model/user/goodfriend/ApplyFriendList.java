/*
 * Public-field row holding photo, name, time and id.
 */
package com.android.money.fragrant.data.model.user.goodfriend;

public class ApplyFriendList {

    public String photo;
    public String name;
    public long time;
    public long id;

    /**
     * isHeader is left out of toString, so rows that differ only in this flag print the same.
     */
    public boolean isHeader;

    @Override
    public String toString() {
        return "ApplyFriendList{" +
                "photo='" + photo + '\'' +
                ", name='" + name + '\'' +
                ", time=" + time +
                ", id=" + id +
                '}';
    }
}
