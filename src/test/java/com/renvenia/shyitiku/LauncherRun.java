package com.renvenia.shyitiku;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;

/** The body of the start command (not a test: surefire's patterns don't match the name). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherRun {
    @Test
    public void launch() throws Exception {
        // The server has to be up before the launch, because the first screens send requests while
        // AppDriver settles.
        AppDriver.startServer();
        AppDriver app = new AppDriver();
        app.launch();
        show(app, 0, "start");
        String steps = System.getProperty("start.steps", "");
        // "-": one step a line from standard input, each applied as it is read
        Iterator<String> lines = steps.equals("-") ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().iterator()
                : Arrays.asList(steps.split("\n")).iterator();
        // Only non-blank steps are counted, so screen-0.png is the start screen and screen-n.png
        // follows the n-th real step.
        int n = 0;
        while (lines.hasNext()) {
            String step = lines.next();
            if (step.isBlank()) {
                continue;
            }
            n++;
            // Text after the first colon is split at the first '=' only, so "type:et_phone=138=0"
            // gives ["et_phone", "138=0"]. For "back", indexOf gives -1 and substring(0) keeps the
            // whole step, which is not used.
            String[] kv = step.substring(step.indexOf(':') + 1).split("=", 2);
            try {
                if (step.equals("back")) {
                    app.back();
                } else if (step.startsWith("tap:")) {
                    // The outcome is added to the step's header, so a tap on a view that is not
                    // shown is printed rather than failing the run.
                    step += app.tapShown(step.substring(4)) ? "" : " (not shown: not tapped)";
                } else if (step.startsWith("link:") && kv.length == 2) {
                    app.tapLink(kv[0], kv[1]);
                } else if (step.startsWith("type:")) {
                    step += app.typeShown(kv[0], kv.length > 1 ? kv[1] : "") ? "" : " (no such text field shown)";
                } else {
                    step += " (unknown step: tap:<id or text>, link:<id>=<text>, type:<id>=<text>, back)";
                }
            } catch (IllegalArgumentException e) {
                step += " (" + e.getMessage() + ")";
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
        // screenshot reads top(), so it is skipped once the last activity has finished.
        if (app.top() != null) {
            File png = new File("target/screen-" + n + ".png");
            app.screenshot(png);
            System.out.println("(screenshot " + png.getPath() + ")");
        }
    }
}
