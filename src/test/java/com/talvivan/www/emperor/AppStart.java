/*
 * Launches MainActivity on a fixed 360x640 dp xhdpi screen and lets its first requests settle. It
 * then draws the decor view into an ARGB_8888 bitmap and writes that bitmap as a PNG. NATIVE
 * graphics mode makes draw put real pixels into the bitmap.
 */
package com.talvivan.www.emperor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talvivan.www.emperor.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start: the launcher against the stand-in backend, saved as target/start.png (README). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends JobTest {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        // The decor view has been laid out by setup, so its width and height match the configured
        // screen in pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory; FileOutputStream throws if target/ is
        // absent.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }
}
