/*
 * Acts as the start screen: the boy and girl images get a LoadingClickListener with index 0 or 1.
 * Creating the screen also starts the consent update through MainApp.initAdManager. openNextScreen
 * starts ActivityBoy for choice 1 and ActivityGirle for choice 2, and openStorePage opens the
 * store listing for AdIds.packageName.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.LoadingClickListener;

import config.AdIds;

import callbacks.OnBackPressedHandler;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import base.ActivityBase;

public class OneActivity extends ActivityBase {
    public ImageView boyImage;
    public int choice;
    public ImageView girlImage;
    public ImageView titleImage;

    /**
     * Tries the market scheme first. When no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same listing opens as a web URL instead.
     */
    public final void openStorePage() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AdIds.packageName)));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + AdIds.packageName)));
        }
    }

    /**
     * choice starts at 0, which opens nothing, and this screen stays on the back stack after
     * either launch.
     */
    public final void openNextScreen() {
        if (this.choice == 1) {
            startActivity(new Intent(getApplicationContext(), ActivityBoy.class));
        }
        if (this.choice == 2) {
            startActivity(new Intent(getApplicationContext(), ActivityGirle.class));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_one);
        OnBackPressedHandler backHandler = new OnBackPressedHandler(this, true, 8);
        getOnBackPressedDispatcher().addCallback(this, backHandler);
        // Passes this activity because initAdManager casts its context to Activity.
        MainApp.initAdManager(this);
        Animation horizontalAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.horizontal_translate);
        Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.view_translate);
        Animation alphaAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.alpha_transition);
        TextView titleText = findViewById(R.id.title_txt);
        horizontalAnimation.start();
        animation.start();
        alphaAnimation.start();
        titleText.setAnimation(null);
        this.titleImage = findViewById(R.id.title_img);
        this.boyImage = findViewById(R.id.boy_img);
        this.girlImage = findViewById(R.id.girl_img);
        this.titleImage.setAnimation(null);
        this.boyImage.setAnimation(null);
        this.girlImage.setAnimation(null);
        this.boyImage.setOnClickListener(new LoadingClickListener(this, 0));
        this.girlImage.setOnClickListener(new LoadingClickListener(this, 1));
    }
}
