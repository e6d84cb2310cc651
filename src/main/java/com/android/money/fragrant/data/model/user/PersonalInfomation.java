/*
 * Serializable plain holder for a user's identity details, with public fields and no validation.
 */
package com.android.money.fragrant.data.model.user;

import java.io.Serializable;

public class PersonalInfomation implements Serializable{
    public boolean isAuthed;
    public String mobile;
    public String name;
    public int city;
    public int education;
    public String idNumber;

}
