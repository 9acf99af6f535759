package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.CallActionListener;
import app.listeners.MediaCompletionListener;

import callbacks.OnBackPressedHandler;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
   public static final int INITIAL_STATE;

   static {
      INITIAL_STATE = 0;
   }

   public final void playRingtone() {
      if (this.ringtonePlayer != null) {
         this.ringtonePlayer.release();
      }
      this.ringtonePlayer = MediaPlayer.create(this.getBaseContext(), 2131820545);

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
      this.setContentView(2131558429);
      this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedHandler(this, true, 1));
      MainApp.addBannerAd((RelativeLayout)this.findViewById(2131361901), this);
      this.playRingtone();
      this.acceptIcon = (ImageView)this.findViewById(2131361881);
      this.endIcon = (ImageView)this.findViewById(2131362304);
      ImageView view = (ImageView)this.findViewById(2131361882);
      this.speakerIcon = (ImageView)this.findViewById(2131362198);
      this.backgroundImage = (ImageView)this.findViewById(2131362080);
      this.nameText = (TextView)this.findViewById(2131362201);
      this.numberText = (TextView)this.findViewById(2131362221);
      this.callTimer = (Chronometer)this.findViewById(2131362300);
      this.callTimer.start();
      this.backgroundImage.setBackgroundResource(2131230916);
      this.nameText.setText(this.getString(2131886111));
      this.numberText.setText(this.getString(2131886082));
      ((ImageView)this.findViewById(2131362034)).setOnClickListener(new CallActionListener(this, 0));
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
      if (this.ringtonePlayer != null) {
         this.ringtonePlayer.release();
         this.ringtonePlayer = null;
      }
   }
}
