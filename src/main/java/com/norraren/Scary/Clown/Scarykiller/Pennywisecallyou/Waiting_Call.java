package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.WaitingCallAcceptListener;

import callbacks.ActivityCallback;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.ActivityBase;

/**
 * Incoming-call screen. It rings on open, shows the caller name and text from resources, and
 * passes the cancel and accept buttons to WaitingCallAcceptListener with ids 0 and 1.
 */
public class Waiting_Call extends ActivityBase {
    public static final int DEFAULT_VALUE = 0;
    public MediaPlayer ringtonePlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558438);

        // Back presses go to ActivityCallback with id 10; Waiting_video uses 11 and SplashLoader
        // uses 9, so the id tells the screens apart.
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, true, 10));

        RelativeLayout relativeLayout = findViewById(R.id.MainRelative);
        MainApp.setupLayout(relativeLayout, this);

        ringtonePlayer = MediaPlayer.create(getBaseContext(), 2131820546);
        try {
            ringtonePlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ringtonePlayer.start();

        ImageView imageView = findViewById(R.id.cImgView);
        TextView textView = findViewById(R.id.cName);
        TextView state = findViewById(R.id.state);

        String name = getString(2131886080);
        String mobile = getString(2131886082);

        imageView.setBackgroundResource(2131230916);

        textView.setText(name);
        state.setText(mobile);

        ((ImageView) findViewById(R.id.CancleImgView)).setOnClickListener(new WaitingCallAcceptListener(this, 0));
        ((ImageView) findViewById(R.id.AcceptImgView)).setOnClickListener(new WaitingCallAcceptListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
