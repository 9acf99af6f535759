/*
 * Serves a second menu with six option layouts, each handing its click to a GirlMenuClickListener
 * picked by index, plus a banner ad added at creation. openNextScreen maps screenType 1, 2 and 3
 * to Waiting_Call, ChatActivity and Waiting_video. showAdThenOpen shows the shared interstitial
 * with a dismiss callback tagged 4, or opens the next screen and finishes this one when no ad is
 * present.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.AdDismissCallback;
import app.listeners.GirlMenuClickListener;

import callbacks.OnBackPressedHandler;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import base.ActivityBase;

import ads.InterstitialAd;

public class MainGirle extends ActivityBase {
    public RelativeLayout option1Layout;
    public RelativeLayout option2Layout;
    public RelativeLayout option3Layout;
    public RelativeLayout option4Layout;
    public RelativeLayout option5Layout;
    public RelativeLayout option6Layout;
    /**
     * Must be 1, 2 or 3 when openNextScreen runs; the initial 0 starts nothing.
     */
    public int screenType;

    public final void openNextScreen() {
        if (this.screenType == 1) {
            startActivity(new Intent(getApplicationContext(), Waiting_Call.class));
        }
        if (this.screenType == 2) {
            startActivity(new Intent(getApplicationContext(), ChatActivity.class));
        }
        if (this.screenType == 3) {
            startActivity(new Intent(getApplicationContext(), Waiting_video.class));
        }
    }

    public final void showAdThenOpen() {
        InterstitialAd interstitialAd = MainApp.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
            MainApp.interstitialAd.setContentCallback(new AdDismissCallback(this, 4));
        } else {
            openNextScreen();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_options_main_girl);
        OnBackPressedHandler backHandler = new OnBackPressedHandler(this, true, 7);
        getOnBackPressedDispatcher().addCallback(this, backHandler);
        MainApp.addBannerAd(findViewById(R.id.ad_view_container), this);
        // Field numbers and layout ids do not line up. option4Layout holds option5_layout_girl,
        // option5Layout holds option6_layout, and option6Layout holds option6_layout_girl, so go
        // by the id, not the field name, when changing an entry.
        this.option1Layout = findViewById(R.id.option1_layout_girl);
        this.option6Layout = findViewById(R.id.option6_layout_girl);
        this.option3Layout = findViewById(R.id.option3_layout_girl);
        this.option4Layout = findViewById(R.id.option5_layout_girl);
        this.option2Layout = findViewById(R.id.option2_layout_girl);
        this.option5Layout = findViewById(R.id.option6_layout);
        // Listener indexes 0 to 5 go to the fields in the order option 6, 1, 3, 2, 4, 5.
        this.option6Layout.setOnClickListener(new GirlMenuClickListener(this, 0));
        this.option1Layout.setOnClickListener(new GirlMenuClickListener(this, 1));
        this.option3Layout.setOnClickListener(new GirlMenuClickListener(this, 2));
        this.option2Layout.setOnClickListener(new GirlMenuClickListener(this, 3));
        this.option4Layout.setOnClickListener(new GirlMenuClickListener(this, 4));
        this.option5Layout.setOnClickListener(new GirlMenuClickListener(this, 5));
    }
}
