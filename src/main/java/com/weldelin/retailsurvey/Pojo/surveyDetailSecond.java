package com.weldelin.retailsurvey.Pojo;

/**
 * An element of surveyDetailsMain's survey list: the survey id, name and date of SurveyDetail.
 */
public class surveyDetailSecond extends SurveyDetail {
}
