/*
 * Holds one banner's image file details, title, URL, target, position and flags; Serializable lets
 * it go through Java object serialization.
 */
package com.android.money.fragrant.data.model.main;

import java.io.Serializable;

public class Banner implements Serializable {

    public String fileSize;
    public String resolution;
    public String fileFormat;
    public long time;
    public String title;
    public String url;
    public String no;
    public String location;
    public String id;
    public boolean isUse;
    public String target;
    public boolean isLinkEnabled;
    public String imageFilename;

}
