/*
 * Sends form-encoded key/value pairs to a URL and returns the response body as a string. It first
 * checks connectivity through ConnectionUtils, then writes the body, accepts only status 200 or
 * 201, and reads the reply line by line. Failures are reported only as ServerError, and the reader
 * and connection are released in finally on every path.
 */
package com.weldelin.retailsurvey.Utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * use to post data to the server and read its response
 */

public class HttpUtils {

    /**
     * Read timeout in milliseconds (50 s); no connect timeout is set, so the connection attempt
     * uses the platform default.
     */
    private final static int READ_TIMEOUT = 50000;


    /**
     * Throws ServerError(0) when offline, ServerError(1) on any exception, including the one
     * thrown for a status other than 200 or 201.
     */
    public static String postData(Context con, String url, HashMap<String, String> post_data) throws ServerError {
        if (ConnectionUtils.isConnectedToInternet(con)) {
            BufferedReader reader = null;
            HttpURLConnection conn = null;
            try {
                URL sendurl = new URL(url);
                conn = (HttpURLConnection) sendurl.openConnection();
                // Enabling output makes HttpURLConnection send a POST body.
                conn.setDoOutput(true);
                conn.setReadTimeout(READ_TIMEOUT);

                OutputStreamWriter wr = new OutputStreamWriter(
                        conn.getOutputStream());

                // Builds the body by string concatenation; only values are URL-encoded, keys go as
                // given, and pairs follow HashMap iteration order, which is unspecified. Example:
                // {a="x y"} becomes "a=x+y&". A null or empty map sends an empty body.
                String data = "";
                if (post_data != null)
                    for (String key : post_data.keySet()) {
                        String value = post_data.get(key);
                        // Values are URL-encoded (null is sent as "null"), with a trailing &.
                        data += key + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8") + '&';
                    }

                wr.write(data);
                // Closing the writer flushes the body before the response code is read.
                wr.close();

                // Reading the response code completes the request. Any other status, such as 404,
                // throws ServerError(404), which the catch below replaces with ServerError(1).
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK
                        && conn.getResponseCode() != HttpURLConnection.HTTP_CREATED) {
                    throw new ServerError(conn.getResponseCode());
                }

                // Get the server response
                reader = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                // Each line gets "\n" appended, so the returned text ends with a newline even when
                // the server's reply did not.
                StringBuilder sb = new StringBuilder();
                String line;

                // Read Server Response
                while ((line = reader.readLine()) != null) {
                    // Append server response in string
                    sb.append(line + "\n");
                }

                String text = sb.toString();
                System.out.println("server value..." + text);
                return text;
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new ServerError(1);
            } finally {
                // A failure while closing is only printed, so it cannot override the value already
                // being returned or the ServerError being thrown.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (conn != null) {
                    // Disconnect runs after success or failure, releasing the connection.
                    conn.disconnect();
                }
            }

        } else {
            // No network means the request is never attempted; code 0 lets callers tell this apart
            // from the 1 used for every other failure.
            throw new ServerError(0);
        }
    }


}
