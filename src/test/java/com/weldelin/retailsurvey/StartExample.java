/*
 * Starts the launcher Login activity, lets it lay out, draws its decor view into a bitmap, saves
 * that as a PNG and prints the file's path and the api.url property.
 */
package com.weldelin.retailsurvey;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.weldelin.retailsurvey.Activity.Login;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the retail server stand-in on loopback (AppTestBase points api.url at it), the
 * launcher activity under Robolectric, and a screenshot of it in target/start-login.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestBase {

    @Test
    public void start() throws IOException {
        Login login = Robolectric.setupActivity(Login.class);
        // Idling runs the first layout pass; without it the decor view can have zero size, and
        // createBitmap throws for a zero width or height.
        shadowOf(Looper.getMainLooper()).idle();
        View root = login.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory.
        File png = new File("target/start-login.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Login screen: " + png.getAbsolutePath() + " (server at " + System.getProperty("api.url") + ")");
    }
}
