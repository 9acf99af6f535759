/*
 * Shows an animated start screen with a banner ad and a start button kept in a field. When a promo
 * icon URL is configured, it also shows a promo image loaded through Glide with crop and shape
 * transformations. openAppPage sends the user to the store listing for the configured package: it
 * uses the market URI when an activity accepts it and the web page otherwise.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.GirlClickListener;

import config.AdIds;

import callbacks.OnBackPressedHandler;

import imageops.CropTransformation;
import imageops.ShapeTransformation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import request.BaseOptions;

import base.IndexedClickListener;
import base.ActivityBase;

public class ActivityGirle extends ActivityBase {
   /**
    * Assigned in onCreate; null until then.
    */
   public Button actionButton;

   public final void openAppPage() {
      try {
         this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AdIds.packageName)));
      } catch (ActivityNotFoundException e) {
         // This second attempt is not guarded, so if no activity handles the web URI either, its
         // exception reaches the caller.
         this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + AdIds.packageName)));
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_girl);
      // Index 4 selects this screen's back-press behaviour in the shared handler.
      this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedHandler(this, true, 4));
      MainApp.addBannerAd(this.findViewById(R.id.ad_view_container), this);
      Animation animation = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.view_translate);
      animation.start();
      Animation horizontalAnimation = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.horizontal_translate);
      horizontalAnimation.start();
      Animation alphaAnimation = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.alpha_transition);
      // Each animation is started before being attached; the title, hero image and button then
      // each run one of the three.
      alphaAnimation.start();
      this.findViewById(R.id.girl_title).setAnimation(animation);
      this.findViewById(R.id.hero_img).setAnimation(horizontalAnimation);
      this.actionButton = this.findViewById(R.id.start_btn);
      this.actionButton.setAnimation(alphaAnimation);
      // Index 5 marks this screen in the shared click listener.
      this.actionButton.setOnClickListener(new IndexedClickListener(5, this));
      ImageView promoImage = this.findViewById(R.id.girl_promo_img);
      ImageView promoButton = this.findViewById(R.id.girl_promo_btn);
      // With no icon configured, the image load is skipped and both promo views keep their layout
      // visibility, yet both still receive click listeners below.
      if(!AdIds.rateIcon.isEmpty()) {
         promoImage.setVisibility(View.VISIBLE);
         promoButton.setVisibility(View.VISIBLE);
         RequestManager requestManager = Glide.getRetriever(this).get(this);
         String url = AdIds.rateIcon;
         Context context = requestManager.context;
         Glide glide = requestManager.glide;
         // The Drawable request is assembled from the manager's Glide instance and context; i() is
         // applied before the crop and shape transformations, and into begins loading into
         // promoImage.
         BaseOptions options = new RequestBuilder(glide, requestManager, Drawable.class, context).load(url).i();
         ((RequestBuilder) options.applyTransformation(new CropTransformation()).transform(new ShapeTransformation(), true)).into(promoImage);
      }

      // Indexes 0 and 1 let GirlClickListener tell the promo button from the promo image.
      promoButton.setOnClickListener(new GirlClickListener(this, 0));
      promoImage.setOnClickListener(new GirlClickListener(this, 1));
   }
}
