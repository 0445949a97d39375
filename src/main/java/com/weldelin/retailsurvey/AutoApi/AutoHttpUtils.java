/*
 * Posts form-style data to a URL and returns the response body as text, one newline after each
 * line read. Before connecting it checks connectivity and throws AutoServerError code 0 if there
 * is none. A 200 or 201 reply is read in full. Any other status is thrown as AutoServerError
 * carrying that status. Any Exception during the exchange becomes code 1, and the reader and
 * connection are released in every case.
 */
package com.weldelin.retailsurvey.AutoApi;

import android.content.Context;

import com.weldelin.retailsurvey.Utils.ConnectionUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

public class AutoHttpUtils {

    /**
     * 50000 ms, which is 50 seconds of waiting for response data; no connect timeout is set here.
     */
    private static final int READ_TIMEOUT = 50000;

    public static String postData(Context context, String URL, HashMap<String, String> data) throws AutoServerError {
        // Sends data as key=value pairs joined by "&", values URL-encoded, with a trailing "&"; for
        // example {a=1, b=2} gives "a=1&b=2&".
        String response = "";

        if (ConnectionUtils.isConnectedToInternet(context)) {
            BufferedReader reader = null;
            HttpURLConnection conn = null;

            try {
                // Defined URL  where to send data
                URL url = new URL(URL);

                // Send POST data request
                conn = (HttpURLConnection) url.openConnection();
                // Enabling output makes HttpURLConnection send the request as a POST.
                conn.setDoOutput(true);
                conn.setReadTimeout(READ_TIMEOUT);

                // The writer uses the platform default charset, and only values are URL-encoded,
                // not keys.
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());


                String body = "";
                // A null map sends an empty body.
                if (data != null) {
                    for (String key : data.keySet()) {
                        // Values are URL-encoded; the order follows HashMap iteration.
                        body = body + key + "=" + URLEncoder.encode(String.valueOf(data.get(key)), "UTF-8") + "&";
                    }
                }
                wr.write(body);
                // Closing the writer flushes the body before the response code is requested.
                wr.close();

                // Get the server response
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK || conn.getResponseCode() == HttpURLConnection.HTTP_CREATED) {
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line = null;

                    // Read Server Response
                    while ((line = reader.readLine()) != null) {
                        // Append server response in string
                        sb.append(line + "\n");
                    }

                    response = sb.toString();
                    System.out.println("server value..." + response);
                } else {
                    // AutoServerError extends Throwable, not Exception, so the catch below does
                    // not catch it; the caller gets the real status, for example 404.
                    throw new AutoServerError(conn.getResponseCode());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Malformed URLs, I/O failures and timeouts all reach the caller as code 1.
                throw new AutoServerError(1);
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }

        } else {
            // No request is made when the connectivity check fails.
            throw new AutoServerError(0);
        }
        return response;
    }
}
