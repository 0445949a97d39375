package com.weldelin.retailsurvey;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Activity.Login;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retailapi.RetailApiServer;

/**
 * Runs the app under Robolectric against the retail server stand-in on loopback. Api reads api.url
 * once, when the application starts, so the server keeps one port; each test gets it fresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static int port;
    protected static RetailApiServer server;

    @BeforeClass
    public static void pointAppAtServer() throws IOException {
        // The port is static, so only the first test class in this JVM picks it. Later classes
        // reuse it because the app has already read api.url.
        if (port == 0) {
            // Keep-alive is off so that no pooled connection to a stopped server is reused against
            // the next server on the same port.
            System.setProperty("http.keepAlive", "false");
            // Port 0 lets the system pick a free port. This server is stopped at once, and each
            // test then restarts a server on that port.
            RetailApiServer first = new RetailApiServer(0);
            first.start();
            port = first.getPort();
            System.setProperty("api.url", first.getUrl());
            first.stop();
        }
    }

    @Before
    public void startServer() throws IOException {
        server = new RetailApiServer(port);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper while the app's requests run in the background, until done holds. */
    public static void waitFor(BooleanSupplier done) {
        // Gives up after 20 seconds, idling the looper about every 10 ms.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in on the Login screen as a user does and opens the Container it starts. */
    protected static Container login(String username, String password) {
        final Login login = Robolectric.setupActivity(Login.class);
        ((EditText) login.findViewById(R.id.etUsername)).setText(username);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // peek leaves the intent in place for getNextStartedActivity below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        Container container = Robolectric.buildActivity(Container.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    protected static Fragment shown(Container container) {
        shadowOf(Looper.getMainLooper()).idle();
        return container.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Posts a form to the server as HttpUtils does, for data a test needs on the server first. */
    protected static void post(String endpoint, String body) throws IOException {
        // The URL is api.url, then the endpoint, then ".aspx": "survey_add" becomes api.url +
        // "survey_add.aspx".
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("api.url") + endpoint + ".aspx").openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        // Reading the response ensures the request has completed before the test continues.
        conn.getInputStream().close();
    }
}
