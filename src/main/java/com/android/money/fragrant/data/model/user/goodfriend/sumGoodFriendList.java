/*
 * Serializable holder of a single long id, set by the constructor or directly. The no-arg form
 * leaves it 0.
 */
package com.android.money.fragrant.data.model.user.goodfriend;

import java.io.Serializable;

public class sumGoodFriendList implements Serializable{
    public long id;

    public sumGoodFriendList() {
    }

    public sumGoodFriendList(long id) {
        this.id = id;
    }
}
