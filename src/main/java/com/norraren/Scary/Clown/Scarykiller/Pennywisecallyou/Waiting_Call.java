package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.WaitingCallAcceptListener;

import callbacks.OnBackPressedHandler;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.ActivityBase;

/**
 * Incoming-call screen. It rings on open, pauses the ring while hidden and releases it on destroy,
 * shows the caller name and text from resources, and passes the cancel and accept buttons to
 * WaitingCallAcceptListener with ids 1 and 0.
 */
public class Waiting_Call extends ActivityBase {
    public MediaPlayer ringtonePlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_call);

        // Back presses go to OnBackPressedHandler with id 10; Waiting_video uses 11 and SplashLoader
        // uses 9, so the id tells the screens apart.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedHandler(this, true, 10));

        RelativeLayout relativeLayout = findViewById(R.id.MainRelative);
        MainApp.addBannerAd(relativeLayout, this);

        ringtonePlayer = MediaPlayer.create(getBaseContext(), R.raw.ring_waiting);
        try {
            ringtonePlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ringtonePlayer.start();

        ImageView imageView = findViewById(R.id.cImgView);
        TextView textView = findViewById(R.id.cName);
        TextView state = findViewById(R.id.state);

        String name = getString(R.string.caller_name);
        String mobile = getString(R.string.caller_number);

        imageView.setBackgroundResource(R.drawable.caller_photo);

        textView.setText(name);
        state.setText(mobile);

        findViewById(R.id.CancleImgView).setOnClickListener(new WaitingCallAcceptListener(this, 1));
        findViewById(R.id.AcceptImgView).setOnClickListener(new WaitingCallAcceptListener(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (ringtonePlayer != null) {
            ringtonePlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (ringtonePlayer != null) {
            ringtonePlayer.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
    }
}
