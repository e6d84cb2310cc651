/*
 * Public-field record of profile strings, a long id, an is_authed flag and an isSelect flag that
 * starts true. It has two constructors and a toString.
 */
package com.android.money.fragrant.data.model.user.goodfriend;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field makes earlier serialized forms fail to deserialize.
 */
public class GoodFriendList implements Serializable{

    public String mobile;
    public String rating;
    public String reality_name;
    public String is_show_user_type;
    public String name;
    public String company;
    public String user_type;
    public String id_number;
    public String company_profile;
    public String position;
    public String photo;
    public long id;
    public boolean is_authed;
    //选择状态,默认全都是选中的
    public boolean isSelect = true;

    public GoodFriendList() {
    }

    /**
     * Sets only id. Every String stays null, is_authed stays false and isSelect stays true.
     */
    public GoodFriendList(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // isSelect is not printed. id and is_authed are quoted even though they are long and
        // boolean, so id 7 shows as id='7'.
        return "GoodFriendList{" +
                "mobile='" + mobile + '\'' +
                ", rating='" + rating + '\'' +
                ", reality_name='" + reality_name + '\'' +
                ", is_show_user_type='" + is_show_user_type + '\'' +
                ", name='" + name + '\'' +
                ", company='" + company + '\'' +
                ", user_type='" + user_type + '\'' +
                ", id_number='" + id_number + '\'' +
                ", company_profile='" + company_profile + '\'' +
                ", position='" + position + '\'' +
                ", photo='" + photo + '\'' +
                ", id='" + id + '\'' +
                ", is_authed='" + is_authed + '\'' +
                '}';
    }
}
