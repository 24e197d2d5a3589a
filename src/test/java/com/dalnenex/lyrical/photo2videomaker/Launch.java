/*
 * Draws the loaded launcher screen into a bitmap with native graphics and saves it as
 * target/launcher.png, after starting the stub server so the app list can load.
 */
package com.dalnenex.lyrical.photo2videomaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        AppTest.server();
        View screen = AppTest.launcher().getWindow().getDecorView();
        // Sized to the decor view as laid out after setup; the target directory must exist for the
        // file to be written.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
