package launcher;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppRunner;

/**
 * The README's start command (not one of the tests): starts the stand-in backend and the app
 * from its launcher intent, lets it settle, prints the screen it lands on and writes its picture
 * to target/screen.png. -Dtap=<text>[,<text>...] clicks the views showing those texts in turn;
 * -Dscreen=<activity class or action> then opens that screen from there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        AppRunner app = new AppRunner().launch().settle(Long.getLong("settle", 6000));
        for (String text : System.getProperty("tap", "").split(",")) {
            if (!text.isEmpty()) {
                app.tap(text).settle(Long.getLong("settle", 6000));
            }
        }
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            Intent intent;
            try {
                Class.forName(screen);
                intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
            } catch (ClassNotFoundException e) {
                intent = new Intent(screen);
            }
            app.open(intent).settle(Long.getLong("settle", 6000));
        }
        File png = new File("target/screen.png");
        app.picture(png);
        System.out.println("Screen: " + app.top().getClass().getName());
        for (String text : app.texts()) {
            System.out.println("  " + text);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
