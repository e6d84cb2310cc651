/*
 * Bare public-field record of photo, name, time and id, with no methods.
 */
package com.android.money.fragrant.data.model.user.goodfriend;

public class GoodFriendSearch {

    public String photo;
    public String name;
    public long time;
    public long id;
}
