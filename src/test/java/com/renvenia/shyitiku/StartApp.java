package com.renvenia.shyitiku;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as a phone would (README): the launcher activity under MyApp in Robolectric, the
 * API hosts pointed at the stand-in server. Steps are applied in order, given as arguments, in
 * the property {@code steps} (separated by spaces before each step) or, with {@code -Dsteps=-}, one
 * a line from standard input: {@code tap:<id or text>}, {@code link:<id>=<text>},
 * {@code type:<id>=<text>}, {@code back}.
 */
public final class StartApp {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        String steps = args.length > 0 ? String.join("\n", args) : System.getProperty("steps", "").trim().replaceAll("\\s+(?=(tap|link|type):|back(\\s|$))", "\n");
        System.setProperty("start.steps", steps);
        Result r = new JUnitCore().run(LauncherRun.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            f.getException().printStackTrace();
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
