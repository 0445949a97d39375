package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A survey photo; imagefile is the URL it is loaded from.
 */
public class Image {

    /**
     * Kept as text, exactly as the reply sends it. It is null when the key is missing.
     */
    @SerializedName("imagefile")
    @Expose
    private String imagefile;

    public String getImagefile() {
        return imagefile;
    }

    public void setImagefile(String imagefile) {
        this.imagefile = imagefile;
    }

}
