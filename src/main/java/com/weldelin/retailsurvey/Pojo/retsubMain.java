/*
 * Gson wrapper for a scheme response: a status flag and a list of retsubSub entries.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class retsubMain implements Serializable {
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when "schemes" is absent. Java serialization of this object works only if the list and
     * each retsubSub in it are serializable too.
     */
    @SerializedName("schemes")
    @Expose
    private List<retsubSub> schemes = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<retsubSub> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<retsubSub> schemes) {
        this.schemes = schemes;
    }


}
