/*
 * Builds SplashLoader through a full Robolectric setup under the real MainApp, runs the work it
 * posted to the main looper, then prints the application class, the splash window's view tree and
 * the next activity the splash asked for. It asserts nothing, so the printed output is the whole
 * result.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the app as the launcher does, with the real MainApp, and
 * prints what the splash screen shows. Run with `mvn -q test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        SplashLoader splash = Robolectric.buildActivity(SplashLoader.class).setup().get();
        // Runs what the splash posted to the main looper during setup, so the tree and the started
        // intent reflect that work.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(splash.getWindow().getDecorView(), "");
        // Prints null when nothing was started; the call also removes the intent it returns.
        System.out.println("Next screen started: " + shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Walks depth first, indenting each child two spaces past its parent and quoting a TextView's
     * text after its class name.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
