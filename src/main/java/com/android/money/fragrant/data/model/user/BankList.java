/*
 * Holds one entry of seven strings and an isUse flag. It implements Serializable, and because
 * every field is a String or a boolean, the whole object can go through Java serialization.
 */
package com.android.money.fragrant.data.model.user;

import java.io.Serializable;

public class BankList implements Serializable {

    public String id;
    public String name;
    public String code;
    public String description;
    public boolean isUse;
    public String image;
    /**
     * limit is kept as text, so any numeric comparison needs parsing first.
     */
    public String limit;
    public String appImage;

    @Override
    public String toString() {
        return "BankList{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", isUse=" + isUse +
                ", image='" + image + '\'' +
                ", limit='" + limit + '\'' +
                ", appImage='" + appImage + '\'' +
                '}';
    }
}
