package com.weldelin.retailsurvey.RealPojo;

import io.realm.RealmObject;

/**
 * Realm-persisted shop photo of a survey, held in SurveyImages' Imagenamelist: imagename is the
 * image file's path, firstimage the image's bytes.
 */
public class ImageName extends RealmObject {

    private String imagename;
    /**
     * The bytes are stored in the Realm row itself, next to the path. The two are set separately,
     * and nothing here checks that they match.
     */
    private byte[] firstimage;

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public byte[] getFirstimage() {
        return firstimage;
    }

    public void setFirstimage(byte[] firstimage) {
        this.firstimage = firstimage;
    }
}
