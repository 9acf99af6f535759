/*
 * Completion listener that hands control back to a screen when its MediaPlayer reaches the end.
 * Action type 0 casts the target to Accept_Call and calls playRingtone. Any other type casts it to
 * Waiting_video and calls playVideo. A type that disagrees with the target's real class throws
 * ClassCastException.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accept_Call;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Waiting_video;

import base.ActivityBase;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int actionType;
    public final ActivityBase target;

    public MediaCompletionListener(ActivityBase target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int actionType = this.actionType;
        ActivityBase target = this.target;
        switch (actionType) {
            case 0:
                Accept_Call call = (Accept_Call) target;
                call.playRingtone();
                return;
            default:
                Waiting_video waitingVideo = (Waiting_video) target;
                waitingVideo.playVideo();
                return;
        }
    }
}
