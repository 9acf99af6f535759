/*
 * Walks ChatActivity, a chat of fifteen numbered steps. Each answer button shows its choice panel
 * at once and hides a placeholder, then reveals the next section after 500 ms. The fields for step
 * n are reached by name through v(), so the activity's public fields choiceButtonN, choicePanelN,
 * placeholderFrameN and sectionLayoutN must keep those names. Header icons open confirm dialogs
 * whose positive button resets the chat to atStart's layout and opens a call or video screen,
 * waiting for an interstitial to close if one is loaded.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import support.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Rebuilt for every test in r(), so tests never share chat state.
     */
    ChatActivity a;

    @Before
    public void r() {
        TestSupport.reset();
        a = Robolectric.buildActivity(ChatActivity.class).setup().get();
    }

    /**
     * Advances the main looper's clock by ms, running the delayed reveals that fall due by then.
     */
    static void t(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Class.getField finds only public fields; v("choiceButton", 3) reads choiceButton3.
     */
    View v(String f, int n) throws Exception { return (View) ChatActivity.class.getField(f + n).get(a); }

    void answer(int n) throws Exception {
        // isShown also needs every parent to be visible, so this proves the previous section
        // opened.
        assertTrue(v("choiceButton", n).isShown());
        v("choiceButton", n).performClick();
        assertEquals(View.VISIBLE, v("choicePanel", n).getVisibility());
        assertEquals(View.GONE, v("placeholderFrame", n).getVisibility());
        t(500);
        assertEquals(View.VISIBLE, v("sectionLayout", n).getVisibility());
    }

    void atStart() throws Exception {
        assertTrue(a.choiceButton1.isShown());
        for (int n = 1; n <= 15; n++) {
            assertEquals(View.GONE, v("choicePanel", n).getVisibility());
            assertEquals(View.GONE, v("sectionLayout", n).getVisibility());
            assertEquals(View.VISIBLE, v("placeholderFrame", n).getVisibility());
        }
    }

    String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        // getShortClassName gives ".Waiting_Call" for a class in the app package, and dropping the
        // dot yields the bare name. A null result means nothing was started.
        return i == null ? null : i.getComponent().getShortClassName().substring(1);
    }

    AlertDialog dialog(View icon) {
        icon.performClick();
        TestSupport.idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    // Answer 1: its choice shows at once, section 1 with answer 2 only 500 ms later.
    @Test
    public void answerShowsSection() {
        a.choiceButton1.performClick();
        assertEquals(View.VISIBLE, a.choicePanel1.getVisibility());
        assertEquals(View.GONE, a.placeholderFrame1.getVisibility());
        // Running 499 ms and then 1 ms pins the reveal to exactly 500 ms.
        t(499);
        assertFalse(a.sectionLayout1.isShown());
        t(1);
        assertTrue(a.sectionLayout1.isShown());
        assertTrue(a.choiceButton2.isShown());
    }

    // From the starting layout all fifteen answers can be given in turn, and the chat scrolls down.
    @Test
    public void walkAll() throws Exception {
        atStart();
        for (int n = 1; n <= 15; n++) answer(n);
        // The scroll to the bottom happens later, so a few more milliseconds run it before
        // getScrollY is read.
        t(10);
        assertTrue(a.contentScroll.getScrollY() > 0);
    }

    // Yes resets the chat and opens the call (help, section 10) or video (info), at once or after the interstitial closes.
    @Test
    public void dialogResetsAndOpens() throws Exception {
        answer(1);
        answer(2);
        dialog(a.helpIcon).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        atStart();
        assertEquals("Waiting_Call", next());
        dialog(a.infoIcon).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("Waiting_video", next());
        // Ten answers make sectionLayout10 visible, so a click on it can open the dialog.
        for (int n = 1; n <= 10; n++) answer(n);
        TestSupport.loadedInterstitial();
        AlertDialog d = dialog(a.sectionLayout10);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running a single task lets the reset and the dismissal happen while the interstitial is
        // still up. No screen starts until idle() closes the ad.
        shadowOf(Looper.getMainLooper()).runOneTask();
        atStart();
        assertFalse(d.isShowing());
        assertNull(next());
        TestSupport.idle();
        assertEquals("Waiting_Call", next());
        assertFalse(a.isFinishing());
    }

    // No only closes the dialog: the chat stays as it was and nothing opens.
    @Test
    public void dialogCancel() throws Exception {
        answer(1);
        AlertDialog d = dialog(a.helpIcon);
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(d.isShowing());
        assertNull(next());
        assertTrue(a.choiceButton2.isShown());
    }

    // Share sends the app name and store link as text; the back icon and Back finish the chat.
    @Test
    public void headerIcons() {
        a.shareIcon.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertEquals("Prank Call http://play.google.com/store/apps/details?id=" + a.getPackageName(), i.getStringExtra(Intent.EXTRA_TEXT));
        a.backIcon.performClick();
        assertTrue(a.isFinishing());
        ChatActivity b = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // A second chat is used because a is already finishing after the back icon.
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }
}
