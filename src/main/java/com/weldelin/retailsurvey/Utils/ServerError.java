/*
 * Throwable that carries a numeric response code and optional log text, and maps that code to a
 * user-facing apology message.
 */
package com.weldelin.retailsurvey.Utils;

public class ServerError extends Throwable {

    String logs;
    String responseMessage;
    int responseCode;

    public ServerError(int responseCode) {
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
        // The message is rebuilt from responseCode on every call, so any value already in the
        // field is overwritten.
        responseMessage = "";
        // Besides HTTP statuses, code 0 means no connectivity and 1 means the server could not be
        // reached. For example, 404 and 204 both give "Sorry, No data found", and an unlisted code
        // such as 502 falls to the default.
        switch (responseCode) {
            case 400:
                responseMessage = "Sorry, Bad request.";
                break;
            case 401:
                responseMessage = "Sorry, that was unauthorized";
                break;
            case 404:
                responseMessage = "Sorry, No data found";
                break;
            case 405:
                responseMessage = "Sorry, Not allowed";
                break;
            case 501:
                responseMessage = "Sorry, could not process that request";
                break;
            case 503:
                responseMessage = "Sorry, service unavailable";
                break;
            case 500:
                responseMessage = "Sorry, Internal server error";
                break;
            case 304:
                responseMessage = "Sorry, request not completed.";
                break;
            case 301:
                responseMessage = "Sorry, data you requested have been moved somewhere else";
                break;
            case 204:
                responseMessage = "Sorry, No data found";
                break;
            case 0:
                responseMessage = "Sorry, no Internet connectivity";
                break;
            case 1:
                responseMessage = "Sorry, could not connect to server";
                break;
            default:
                responseMessage = "Some error occurred.";
                break;
        }
        return responseMessage;
    }
}
