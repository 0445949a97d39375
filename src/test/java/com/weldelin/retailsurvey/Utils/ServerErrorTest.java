/*
 * Checks the message ServerError gives for each response code. 0 and 1 mean no connectivity and no
 * server, 204 and 404 share one message, and codes with no message of their own fall back to a
 * general one.
 */
package com.weldelin.retailsurvey.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ServerErrorTest {

    /**
     * A new ServerError is built for each code, so no state carries over between checks.
     */
    private static String message(int code) {
        return new ServerError(code).getResponseMessage();
    }

    @Test
    public void mapsEachResponseCodeToItsMessage() {
        assertEquals("Sorry, no Internet connectivity", message(0));
        assertEquals("Sorry, could not connect to server", message(1));
        assertEquals("Sorry, No data found", message(204));
        assertEquals("Sorry, data you requested have been moved somewhere else", message(301));
        assertEquals("Sorry, request not completed.", message(304));
        assertEquals("Sorry, Bad request.", message(400));
        assertEquals("Sorry, that was unauthorized", message(401));
        assertEquals("Sorry, No data found", message(404));
        assertEquals("Sorry, Not allowed", message(405));
        assertEquals("Sorry, Internal server error", message(500));
        assertEquals("Sorry, could not process that request", message(501));
        assertEquals("Sorry, service unavailable", message(503));
        // 502 and even the success code 200 get the fallback message.
        assertEquals("Some error occurred.", message(502));
        assertEquals("Some error occurred.", message(200));
    }
}
