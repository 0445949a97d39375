/*
 * Single-method callback that LocationService passes, with a LocationObject, to getPlace.
 */
package com.weldelin.retailsurvey.interfaces;

import com.weldelin.retailsurvey.Pojo.LocationObject;

public interface LocationAddressListener {
    void onAddressResolved(LocationObject locationObject);
}
