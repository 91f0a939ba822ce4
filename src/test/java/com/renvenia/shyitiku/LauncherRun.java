package com.renvenia.shyitiku;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The body of the start command (not a test: surefire's patterns don't match the name). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherRun {
    @Test
    public void launch() throws Exception {
        AppDriver.startServer();
        AppDriver app = new AppDriver();
        app.launch();
        show(app, 0, "start");
        String steps = System.getProperty("start.steps", "");
        int n = 0;
        for (String step : steps.split("\n")) {
            if (step.isEmpty()) {
                continue;
            }
            n++;
            if (step.equals("back")) {
                app.back();
            } else if (step.startsWith("tap:")) {
                app.tap(step.substring(4));
            } else if (step.startsWith("link:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.tapLink(kv[0], kv[1]);
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv.length > 1 ? kv[1] : "");
            } else {
                throw new IllegalArgumentException("unknown step " + step + " (tap:<id>, link:<id>=<text>, type:<id>=<text>, back)");
            }
            show(app, n, step);
            if (app.top() == null) {
                break;
            }
        }
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        System.out.println("==== " + step + " ====");
        System.out.print(app.screen());
        if (app.top() != null) {
            File png = new File("target/screen-" + n + ".png");
            app.screenshot(png);
            System.out.println("(screenshot " + png.getPath() + ")");
        }
    }
}
