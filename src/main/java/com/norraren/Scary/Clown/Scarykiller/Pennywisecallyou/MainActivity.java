/*
 * Serves a menu whose three option layouts and three text items each hand their click to a
 * MainMenuClickListener picked by index, with a banner ad added at creation. openNextScreen maps
 * screenType 1, 2 and 3 to Waiting_Call, ChatActivity and Waiting_video. showAdThenOpen either
 * shows the shared interstitial with a dismiss callback tagged 3, or opens the next screen and
 * finishes this one.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.AdDismissCallback;
import app.listeners.MainMenuClickListener;

import callbacks.OnBackPressedHandler;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.ActivityBase;

import ads.InterstitialAd;

public class MainActivity extends ActivityBase {
    public TextView option4Text;
    public TextView option5Text;
    public TextView option6Text;
    public RelativeLayout option1Layout;
    public RelativeLayout option2Layout;
    public RelativeLayout option3Layout;
    /**
     * Must be 1, 2 or 3 when openNextScreen runs; any other value, including the initial 0, starts
     * nothing.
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
            MainApp.interstitialAd.setContentCallback(new AdDismissCallback(this, 3));
        } else {
            // Without an ad, finish follows startActivity, so this menu leaves the back stack and
            // back on the new screen does not return here.
            openNextScreen();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_options_main);
        OnBackPressedHandler backHandler = new OnBackPressedHandler(this, true, 6);
        getOnBackPressedDispatcher().addCallback(this, backHandler);
        MainApp.addBannerAd(findViewById(R.id.ad_view_container), this);
        this.option1Layout = findViewById(R.id.option_1);
        this.option2Layout = findViewById(R.id.option_2);
        this.option3Layout = findViewById(R.id.option_3);
        this.option4Text = findViewById(R.id.app_menu_option);
        this.option5Text = findViewById(R.id.rate_us_menu_option);
        this.option6Text = findViewById(R.id.sare_menu_option);
        // Listener indexes do not follow the field numbers: option 2 gets 0 and option 1 gets 1.
        // The text items rate_us_menu_option, app_menu_option and sare_menu_option get 3, 4 and 5.
        this.option2Layout.setOnClickListener(new MainMenuClickListener(this, 0));
        this.option1Layout.setOnClickListener(new MainMenuClickListener(this, 1));
        this.option3Layout.setOnClickListener(new MainMenuClickListener(this, 2));
        this.option5Text.setOnClickListener(new MainMenuClickListener(this, 3));
        this.option4Text.setOnClickListener(new MainMenuClickListener(this, 4));
        this.option6Text.setOnClickListener(new MainMenuClickListener(this, 5));
    }
}
