/*
 * Plain holder of one string and three double values. Its toString prints each value after its
 * field name, with the string quoted.
 */
package com.android.money.fragrant.data.model.user;

public class UserPrivilege {

    public String yaoqing;
    public double dai;
    public double zong;
    public double yi;

    @Override
    public String toString() {
        return "UserPrivilege{" +
                "yaoqing='" + yaoqing + '\'' +
                ", dai=" + dai +
                ", zong=" + zong +
                ", yi=" + yi +
                '}';
    }
}
