/*
 * Runs the app once for a person to look at. After MainActivity starts against StubServer, it
 * waits until the first RecyclerView holds more than one item, prints every visible text and saves
 * a PNG of the window. The NATIVE graphics mode makes Robolectric draw real pixels, so the
 * screenshot shows the actual layout.
 */
package com.alpha.caishencpcaomei;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.caishencpcaomei.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): starts the stand-in server, launches the launcher activity with
 * Robolectric as the host, lets it load, prints the visible texts and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws IOException {
        MainActivity activity = AppHost.start().get();
        AppHost.idleUntil(() -> {
            // A visible RecyclerView must exist at every check, since get(0) on an empty list
            // throws and ends the wait at once.
            RecyclerView list = AppHost.views(AppHost.layout(activity), RecyclerView.class).get(0);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        View root = AppHost.layout(activity);
        // One more round, then a fresh layout, lets work posted during the wait be measured before
        // the texts are read and the window drawn.
        AppHost.idle();
        root = AppHost.layout(activity);
        System.out.println("Screen texts:");
        for (String text : AppHost.texts(root)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the 1080 by 1920 size that layout gave root; the target folder must
        // exist, or the FileOutputStream below throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
