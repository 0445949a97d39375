package com.weldelin.retailsurvey.Pojo;

/**
 * A retailer with its surveys, as retaileroutlet_view lists it: the same outlet a search finds.
 */
public class RecentClickSurveyList extends Retaileroutlet {

}
