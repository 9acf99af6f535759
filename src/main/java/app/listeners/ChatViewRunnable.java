/*
 * Reveals one hidden section of a ChatActivity per run, chosen by the index given at construction.
 * Indices 0 to 14 each make one section layout visible, then ask the activity to schedule a scroll
 * and play the click sound. Any other index scrolls contentScroll directly. It changes views, so
 * it has to run on the UI thread.
 */
package app.listeners;

import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.ChatActivity;

public final class ChatViewRunnable implements Runnable {
    /**
     * The mapping is not in numeric order. Index 0 shows sectionLayout1, indices 1 to 5 show
     * sectionLayout11 to sectionLayout15, and indices 6 to 14 show sectionLayout2 to
     * sectionLayout10. Index 15, or any negative value, falls to the scroll branch.
     */
    public final int viewIndex;
    public final ChatActivity activity;

    public ChatViewRunnable(ChatActivity activity, int viewIndex) {
        this.viewIndex = viewIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int viewIndex = this.viewIndex;
        ChatActivity activity = this.activity;
        switch (viewIndex) {
            // Each case changes exactly one layout's visibility, and layouts that are already
            // visible stay visible.
            case 0:
                // Each reveal is followed by a scroll request and the click sound.
                activity.sectionLayout1.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            // For indices 1 to 5 the layout number is the index plus 10, so index 1 shows
            // sectionLayout11.
            case 1:
                activity.sectionLayout11.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 2:
                activity.sectionLayout12.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 3:
                activity.sectionLayout13.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 4:
                activity.sectionLayout14.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 5:
                activity.sectionLayout15.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            // For indices 6 to 14 the layout number is the index minus 4, so index 9 shows
            // sectionLayout5 and index 14 shows sectionLayout10.
            case 6:
                activity.sectionLayout2.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 7:
                activity.sectionLayout3.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 8:
                activity.sectionLayout4.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 9:
                activity.sectionLayout5.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 10:
                activity.sectionLayout6.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 11:
                activity.sectionLayout7.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 12:
                activity.sectionLayout8.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 13:
                activity.sectionLayout9.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            case 14:
                activity.sectionLayout10.setVisibility(View.VISIBLE);
                activity.scheduleScrollDown();
                activity.playClickSound();
                return;
            // Unlike the reveal branches, this one neither shows a section nor plays the sound; it
            // only scrolls.
            default:
                // Scrolls contentScroll to its bottom.
                activity.contentScroll.fullScroll(View.FOCUS_DOWN);
                return;
        }
    }
}
