/*
 * Shows a video view whose URI is built from the android.resource scheme and the package name. A
 * prepared listener is attached before playback starts, and a close icon and back press lead away
 * from the screen.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.CloseVideoListener;
import app.listeners.LoopingPreparedListener;

import callbacks.OnBackPressedHandler;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import base.ActivityBase;

public class Accpt_video extends ActivityBase {
   public ImageView closeIcon;
   public VideoView videoView;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_accept_video);
      // Index 2 selects this screen's back-press behaviour in the shared handler.
      this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedHandler(this, true, 2));
      this.closeIcon = this.findViewById(R.id.video_close);
      this.videoView = this.findViewById(R.id.video_view);
      this.videoView.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + ""));
      // The listener is attached before start, so it is already in place when preparation
      // finishes.
      this.videoView.setOnPreparedListener(new LoopingPreparedListener());
      this.videoView.start();
      this.closeIcon.setOnClickListener(new CloseVideoListener(this));
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   @Override
   public final void onStart() {
      super.onStart();
   }
}
