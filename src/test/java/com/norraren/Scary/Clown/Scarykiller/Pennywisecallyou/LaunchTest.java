/*
 * Starts the launcher SplashLoader and checks that it runs under the custom MainApp application
 * class and has put a layout into the content frame.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsUnderMainAppAndShowsItsLayout() {
        SplashLoader splash = Robolectric.buildActivity(SplashLoader.class).setup().get();
        assertTrue(splash.getApplication() instanceof MainApp);
        assertNotNull(splash.findViewById(android.R.id.content));
        // A child count above zero means some view was set as content during setup.
        assertTrue(((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
