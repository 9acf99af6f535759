package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.MediaCompletionListener;
import app.listeners.WaitingVideoAcceptListener;

import callbacks.OnBackPressedHandler;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.ActivityBase;

/**
 * Video-call screen. It plays the video on open, pauses it while hidden and releases it on destroy,
 * and passes the decline and accept buttons to WaitingVideoAcceptListener with ids 1 and 0.
 */
public class Waiting_video extends ActivityBase {
    public ImageView leftButton;
    public ImageView rightButton;
    public MediaPlayer videoPlayer;

    /**
     * Each call releases the previous player, creates a new one and replaces the field. Completion
     * goes to MediaCompletionListener with id 1.
     */
    public final void playVideo() {
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        videoPlayer = MediaPlayer.create(getBaseContext(), R.raw.video_sound);
        videoPlayer.setOnCompletionListener(new MediaCompletionListener(this, 1));

        try {
            videoPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoPlayer.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_video);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedHandler(this, true, 11));

        RelativeLayout mainRelative = findViewById(R.id.MainRelative);
        MainApp.addBannerAd(mainRelative, this);

        // Playback starts before the button listeners are attached.
        playVideo();

        leftButton = findViewById(R.id.video_decline);
        rightButton = findViewById(R.id.AcceptImgView);

        leftButton.setOnClickListener(new WaitingVideoAcceptListener(this, 1));
        rightButton.setOnClickListener(new WaitingVideoAcceptListener(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }
}
