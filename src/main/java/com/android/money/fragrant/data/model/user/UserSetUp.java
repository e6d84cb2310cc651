/*
 * Snapshot of account settings: bank count, contact details, name, photo and a success flag.
 * toString lists every field.
 */
package com.android.money.fragrant.data.model.user;

public class UserSetUp {

    public int bankCount;
    public String phone;
    public String payPassword;
    public String email;
    public String name;
    /**
     * Defaults to false until assigned.
     */
    public boolean success;
    public String photo;

    /**
     * photo is printed without quotes, unlike the other string fields, so a null photo prints as
     * photo=null.
     */
    @Override
    public String toString() {
        return "UserSetUp{" +
                "bankCount=" + bankCount +
                ", phone='" + phone + '\'' +
                ", payPassword='" + payPassword + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", success=" + success +
                ", photo=" + photo +
                '}';
    }
}
