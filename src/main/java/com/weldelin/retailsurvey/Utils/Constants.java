/*
 * String keys, each named with a PRES_ prefix and each holding a short literal; for two of them
 * the name and value differ, PRES_SURVEY_PRIMARY being "primary_key" and PRES_NEWRETAILERID being
 * "trid".
 */
package com.weldelin.retailsurvey.Utils;

public class Constants {
    public static final String PRES_ADDRESS = "address";
    public static final String PRES_EMAIL = "email";
    public static final String PRES_NAME = "name";
    public static final String PRES_LOCATION = "location";
    public static final String PRES_MOBILE = "mobile";
    public static final String PRES_CODE = "code";
    public static final String PRES_ID = "id";
    public static final String PRES_ROLE = "role";
    public static final String PRES_SURVEY_PRIMARY = "primary_key";
    public static final String PRES_SURVEY_NAME = "survey_name";
    public static final String PRES_NEWRETAILERID = "trid";
    public static final String PRES_RETAILER_ID = "retailer_id";
    public static final String PRES_RETAILER_NAME = "retailer_name";
}
