/*
 * Carries a failure code from AutoHttpUtils.postData and turns it into a message for the user.
 * Code 0 means no connectivity and code 1 means the exchange failed. Any other code is the HTTP
 * status the server returned. Because it extends Throwable rather than Exception, it is checked,
 * and catch (Exception) blocks do not catch it.
 */
package com.weldelin.retailsurvey.AutoApi;

public class AutoServerError extends Throwable {

    int responseCode;
    /**
     * Set only through setLogs; nothing in this class fills it.
     */
    String logs;
    String responseMessage;

    public AutoServerError(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getLogs() {
        return logs;
    }

    public void setLogs(String logs) {
        this.logs = logs;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        // The message is recomputed from the code on each call and overwrites the field.
        responseMessage = "";
        switch (responseCode) {
            case 0:
                responseMessage = "Sorry, no Internet connectivity";  //0
                break;
            case 1:
                responseMessage = "Sorry, could not connect to server"; //1
                break;
            // 204 and 404 give the same text.
            case 204:
                responseMessage = "Sorry, No data found"; //204
                break;
            case 301:
                responseMessage = "Sorry, data you requested have been moved somewhere else"; //301
                break;
            case 304:
                responseMessage = "Sorry, request not completed."; //304
                break;
            case 400:
                responseMessage = "Sorry, Bad request."; //400
                break;
            case 401:
                responseMessage = "Sorry, that was unauthorized"; //401
                break;
            case 404:
                responseMessage = "Sorry, No data found"; //404
                break;
            case 405:
                responseMessage = "Sorry, Not allowed"; //405
                break;
            case 500:
                responseMessage = "Sorry, Internal server error"; //500
                break;
            case 501:
                responseMessage = "Sorry, could not process that request"; //501
                break;
            case 503:
                responseMessage = "Sorry, service unavailable"; //503
                break;
            // Any code not listed, such as 403 or 502, gives this generic text.
            default:
                responseMessage = "Some error occurred.";
                break;
        }
        return responseMessage;
    }
}
