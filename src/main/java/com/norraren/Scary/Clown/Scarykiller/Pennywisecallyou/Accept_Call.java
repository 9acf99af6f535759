/*
 * Shows an answered-call screen. On creation it adds a banner ad, plays a bundled sound, and
 * starts an on-screen timer. It also fills in a fixed name, number and background picture, and
 * wires four buttons to one listener class, with an index selecting each button's action. The
 * activity owns the media player and releases it before each replay and on destroy.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.CallActionListener;
import app.listeners.MediaCompletionListener;

import callbacks.OnBackPressedHandler;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import base.ActivityBase;

public class Accept_Call extends ActivityBase {
   public ImageView backgroundImage;
   public ImageView acceptIcon;
   public ImageView endIcon;
   public Chronometer callTimer;
   public MediaPlayer ringtonePlayer;
   public ImageView speakerIcon;
   public TextView nameText;
   public TextView numberText;

   /**
    * Any previous player is released first, so repeated calls do not keep several native players
    * alive. The completion listener is attached after playback starts, with index 0.
    */
   public final void playRingtone() {
      if (this.ringtonePlayer != null) {
         this.ringtonePlayer.release();
      }
      this.ringtonePlayer = MediaPlayer.create(this.getBaseContext(), R.raw.ring_accept);

      try {
         this.ringtonePlayer.prepare();
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.ringtonePlayer.start();
      this.ringtonePlayer.setOnCompletionListener(new MediaCompletionListener(this, 0));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_accept_call);
      // The back-press callback is tied to this activity's lifecycle, created enabled, and given
      // index 1.
      this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedHandler(this, true, 1));
      MainApp.addBannerAd(this.findViewById(R.id.ad_view_container), this);
      // The sound starts before the views are looked up, so it plays as the screen is built.
      this.playRingtone();
      this.acceptIcon = this.findViewById(R.id.accept_icon);
      this.endIcon = this.findViewById(R.id.end_icon);
      this.speakerIcon = this.findViewById(R.id.speaker_icon);
      this.backgroundImage = this.findViewById(R.id.background_img);
      this.nameText = this.findViewById(R.id.name_text);
      this.numberText = this.findViewById(R.id.number_text);
      this.callTimer = this.findViewById(R.id.call_timer);
      this.callTimer.start();
      this.backgroundImage.setBackgroundResource(R.drawable.caller_photo);
      this.nameText.setText(this.getString(R.string.app_name));
      this.numberText.setText(this.getString(R.string.caller_number));
      // All four buttons share one listener class; indexes 0 to 3 choose the action each one runs.
      this.findViewById(R.id.end_call).setOnClickListener(new CallActionListener(this, 0));
      this.acceptIcon.setOnClickListener(new CallActionListener(this, 1));
      this.speakerIcon.setOnClickListener(new CallActionListener(this, 2));
      this.endIcon.setOnClickListener(new CallActionListener(this, 3));
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Nulling the field after release keeps the freed player from being used or released again.
      if (this.ringtonePlayer != null) {
         this.ringtonePlayer.release();
         this.ringtonePlayer = null;
      }
   }
}
