/*
 * When a MediaPlayer finishes preparing, switches looping on so the media plays again from the
 * start each time it ends.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accpt_video;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
