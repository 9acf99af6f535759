/*
 * Runs a scripted chat screen built from fifteen numbered answer buttons. Each button is paired
 * with a choice panel, a placeholder frame and a section layout that share its number. A tap on
 * answer button N shows choice panel N and removes placeholder frame N. Half a second later it
 * runs a ChatViewRunnable carrying a tag fixed for that button. The four header icons and section
 * 10 get ChatIconClickListener instances told apart by an index. showAdThenOpen shows the
 * interstitial kept in MainApp or falls straight through to openNextScreen, where nextScreen picks
 * the waiting-call or waiting-video screen.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.AdDismissCallback;
import listeners.ChatIconClickListener;
import app.listeners.ChatViewRunnable;

import callbacks.OnBackPressedHandler;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import base.ActivityBase;

import ads.InterstitialAd;

/**
 * Implements View.OnClickListener so one onClick switch serves all fifteen answer buttons, while
 * the icons use separate listener objects.
 */
public class ChatActivity extends ActivityBase implements View.OnClickListener {
    /**
     * The button, panel, placeholder and section fields are matched by their trailing number, and
     * onCreate fills all sixty from the layout. They stay null until then, so nothing may touch
     * them before setContentView has run.
     */
    public Button choiceButton1;
    public Button choiceButton10;
    public Button choiceButton11;
    public Button choiceButton12;
    public Button choiceButton13;
    public Button choiceButton14;
    public Button choiceButton15;
    public Button choiceButton2;
    public Button choiceButton3;
    public Button choiceButton4;
    public Button choiceButton5;
    public Button choiceButton6;
    public Button choiceButton7;
    public Button choiceButton8;
    public Button choiceButton9;
    public LinearLayout choicePanel1;
    public LinearLayout choicePanel10;
    public LinearLayout choicePanel11;
    public LinearLayout choicePanel12;
    public LinearLayout choicePanel13;
    public LinearLayout choicePanel14;
    public LinearLayout choicePanel15;
    public LinearLayout choicePanel2;
    public LinearLayout choicePanel3;
    public LinearLayout choicePanel4;
    public LinearLayout choicePanel5;
    public LinearLayout choicePanel6;
    public LinearLayout choicePanel7;
    public LinearLayout choicePanel8;
    public LinearLayout choicePanel9;
    public ScrollView contentScroll;
    public ImageView helpIcon;
    public ImageView infoIcon;
    /**
     * Selects the destination for openNextScreen: 1 for Waiting_Call, 2 for Waiting_video. It
     * starts at 0, which opens nothing, and is not assigned anywhere in this class.
     */
    public int nextScreen;
    public final String storeUrl = "http://play.google.com/store/apps/details?id=";
    public FrameLayout placeholderFrame1;
    public FrameLayout placeholderFrame10;
    public FrameLayout placeholderFrame11;
    public FrameLayout placeholderFrame12;
    public FrameLayout placeholderFrame13;
    public FrameLayout placeholderFrame14;
    public FrameLayout placeholderFrame15;
    public FrameLayout placeholderFrame2;
    public FrameLayout placeholderFrame3;
    public FrameLayout placeholderFrame4;
    public FrameLayout placeholderFrame5;
    public FrameLayout placeholderFrame6;
    public FrameLayout placeholderFrame7;
    public FrameLayout placeholderFrame8;
    public FrameLayout placeholderFrame9;
    public ImageView backIcon;
    public ImageView shareIcon;
    public LinearLayout sectionLayout1;
    public LinearLayout sectionLayout10;
    public LinearLayout sectionLayout11;
    public LinearLayout sectionLayout12;
    public LinearLayout sectionLayout13;
    public LinearLayout sectionLayout14;
    public LinearLayout sectionLayout15;
    public LinearLayout sectionLayout2;
    public LinearLayout sectionLayout3;
    public LinearLayout sectionLayout4;
    public LinearLayout sectionLayout5;
    public LinearLayout sectionLayout6;
    public LinearLayout sectionLayout7;
    public LinearLayout sectionLayout8;
    public LinearLayout sectionLayout9;

    /**
     * A new player is created on each call, so quick repeated taps play overlapping sounds rather
     * than restarting one. Each player releases itself when its sound ends.
     */
    public final void playClickSound() {
        MediaPlayer player = MediaPlayer.create(getBaseContext(), R.raw.click_sound);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /**
     * The two checks are separate ifs, but nextScreen holds one value, so at most one activity
     * starts. For example, nextScreen 2 fails the first check and launches Waiting_video. This
     * activity is not finished here, so it stays on the back stack under the new screen.
     */
    public final void openNextScreen() {
        if (this.nextScreen == 1) {
            startActivity(new Intent(getApplicationContext(), Waiting_Call.class));
        }
        if (this.nextScreen == 2) {
            startActivity(new Intent(getApplicationContext(), Waiting_video.class));
        }
    }

    /**
     * Looks the scroll view up again on every call and stores it in contentScroll before posting.
     * That way the field is already set when the runnable tagged 15 runs on the main thread 10 ms
     * later, after the current work has returned.
     */
    public final void scheduleScrollDown() {
        ScrollView scrollView = findViewById(R.id.chat_scroll);
        this.contentScroll = scrollView;
        scrollView.postDelayed(new ChatViewRunnable(this, 15), 10L);
    }

    /**
     * The interstitial is a static shared through MainApp, so every screen that calls its own
     * showAdThenOpen uses the same ad object. With an ad, what follows is left to an
     * AdDismissCallback tagged 2 set on that object. Without one, the next screen opens at once,
     * and unlike the menu screens this path does not call finish.
     */
    public final void showAdThenOpen() {
        InterstitialAd interstitialAd = MainApp.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
            MainApp.interstitialAd.setContentCallback(new AdDismissCallback(this, 2));
        } else {
            openNextScreen();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chat_);
        // Registered with this activity as its lifecycle owner, so the dispatcher removes the
        // handler when the activity is destroyed.
        OnBackPressedHandler backHandler = new OnBackPressedHandler(this, true, 5);
        getOnBackPressedDispatcher().addCallback(this, backHandler);
        // Button ids mix suffixes: options 1 and 10 to 15 end in a, options 2 to 9 end in b. The
        // cases in onClick use the same ids, so renaming one side means renaming the other.
        this.choiceButton1 = findViewById(R.id.btn_answer_option_1a);
        this.choiceButton2 = findViewById(R.id.btn_answer_option_2b);
        this.choiceButton3 = findViewById(R.id.btn_answer_option_3b);
        this.choiceButton4 = findViewById(R.id.btn_answer_option_4b);
        this.choiceButton5 = findViewById(R.id.btn_answer_option_5b);
        this.choiceButton6 = findViewById(R.id.btn_answer_option_6b);
        this.choiceButton7 = findViewById(R.id.btn_answer_option_7b);
        this.choiceButton8 = findViewById(R.id.btn_answer_option_8b);
        this.choiceButton9 = findViewById(R.id.btn_answer_option_9b);
        this.choiceButton10 = findViewById(R.id.btn_answer_option_10a);
        this.choiceButton11 = findViewById(R.id.btn_answer_option_11a);
        this.choiceButton12 = findViewById(R.id.btn_answer_option_12a);
        this.choiceButton13 = findViewById(R.id.btn_answer_option_13a);
        this.choiceButton14 = findViewById(R.id.btn_answer_option_14a);
        this.choiceButton15 = findViewById(R.id.btn_answer_option_15a);
        // Every answer button reports to onClick. A button left out of this list would stay inert,
        // since that switch is its only handler.
        this.choiceButton1.setOnClickListener(this);
        this.choiceButton2.setOnClickListener(this);
        this.choiceButton3.setOnClickListener(this);
        this.choiceButton4.setOnClickListener(this);
        this.choiceButton5.setOnClickListener(this);
        this.choiceButton6.setOnClickListener(this);
        this.choiceButton7.setOnClickListener(this);
        this.choiceButton8.setOnClickListener(this);
        this.choiceButton9.setOnClickListener(this);
        this.choiceButton10.setOnClickListener(this);
        this.choiceButton11.setOnClickListener(this);
        this.choiceButton12.setOnClickListener(this);
        this.choiceButton13.setOnClickListener(this);
        this.choiceButton14.setOnClickListener(this);
        this.choiceButton15.setOnClickListener(this);
        // Sections are looked up in pairs with their choice panels, but only sectionLayout10 gets
        // a click listener below. The others are only kept as fields.
        this.sectionLayout1 = findViewById(R.id.section_1);
        this.choicePanel1 = findViewById(R.id.choice_panel_1);
        this.sectionLayout2 = findViewById(R.id.section_2);
        this.choicePanel2 = findViewById(R.id.choice_panel_2);
        this.sectionLayout3 = findViewById(R.id.section_3);
        this.choicePanel3 = findViewById(R.id.choice_panel_3);
        this.sectionLayout4 = findViewById(R.id.section_4);
        this.choicePanel4 = findViewById(R.id.choice_panel_4);
        this.sectionLayout5 = findViewById(R.id.section_5);
        this.choicePanel5 = findViewById(R.id.choice_panel_5);
        this.sectionLayout6 = findViewById(R.id.section_6);
        this.choicePanel6 = findViewById(R.id.choice_panel_6);
        this.sectionLayout7 = findViewById(R.id.section_7);
        this.choicePanel7 = findViewById(R.id.choice_panel_7);
        this.sectionLayout8 = findViewById(R.id.section_8);
        this.choicePanel8 = findViewById(R.id.choice_panel_8);
        this.sectionLayout9 = findViewById(R.id.section_9);
        this.choicePanel9 = findViewById(R.id.choice_panel_9);
        this.sectionLayout10 = findViewById(R.id.section_10);
        this.choicePanel10 = findViewById(R.id.choice_panel_10);
        this.sectionLayout11 = findViewById(R.id.section_11);
        this.choicePanel11 = findViewById(R.id.choice_panel_11);
        this.sectionLayout12 = findViewById(R.id.section_12);
        this.choicePanel12 = findViewById(R.id.choice_panel_12);
        this.sectionLayout13 = findViewById(R.id.section_13);
        this.choicePanel13 = findViewById(R.id.choice_panel_13);
        this.sectionLayout14 = findViewById(R.id.section_14);
        this.choicePanel14 = findViewById(R.id.choice_panel_14);
        this.sectionLayout15 = findViewById(R.id.section_15);
        this.choicePanel15 = findViewById(R.id.choice_panel_15);
        // Placeholder frame N is the view that answer N hides with GONE, which frees its layout
        // space for choice panel N.
        this.placeholderFrame1 = findViewById(R.id.placeholder_option_1);
        this.placeholderFrame2 = findViewById(R.id.placeholder_option_2);
        this.placeholderFrame3 = findViewById(R.id.placeholder_option_3);
        this.placeholderFrame4 = findViewById(R.id.placeholder_option_4);
        this.placeholderFrame5 = findViewById(R.id.placeholder_option_5);
        this.placeholderFrame6 = findViewById(R.id.placeholder_option_6);
        this.placeholderFrame7 = findViewById(R.id.placeholder_option_7);
        this.placeholderFrame8 = findViewById(R.id.placeholder_option_8);
        this.placeholderFrame9 = findViewById(R.id.placeholder_option_9);
        this.placeholderFrame10 = findViewById(R.id.placeholder_option_10);
        this.placeholderFrame11 = findViewById(R.id.placeholder_option_11);
        this.placeholderFrame12 = findViewById(R.id.placeholder_option_12);
        this.placeholderFrame13 = findViewById(R.id.placeholder_option_13);
        this.placeholderFrame14 = findViewById(R.id.placeholder_option_14);
        this.placeholderFrame15 = findViewById(R.id.placeholder_option_15);
        this.backIcon = findViewById(R.id.btn_action_back);
        this.shareIcon = findViewById(R.id.btn_action_share);
        this.helpIcon = findViewById(R.id.btn_action_help);
        this.infoIcon = findViewById(R.id.btn_action_info);
        // Each icon gets its own ChatIconClickListener bound to this activity, told apart by
        // indexes 0 to 3. The listener decides what each index does.
        this.backIcon.setOnClickListener(new ChatIconClickListener(this, 0));
        this.shareIcon.setOnClickListener(new ChatIconClickListener(this, 1));
        this.helpIcon.setOnClickListener(new ChatIconClickListener(this, 2));
        this.infoIcon.setOnClickListener(new ChatIconClickListener(this, 3));
        // Index 4 makes section 10 itself clickable, separately from answer button 10, which still
        // goes through onClick.
        this.sectionLayout10.setOnClickListener(new ChatIconClickListener(this, 4));
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        // Dispatches on the clicked view's id, and every case runs the same three steps with its
        // own number N. Ids not listed fall to default and do nothing. The lint suppression above
        // covers switching on resource ids, which are not guaranteed constant in library modules.
        switch (view.getId()) {
            // The tags given to ChatViewRunnable do not follow the button numbers. Button 1 gets
            // 0, buttons 2 to 9 get 6 to 13, button 10 gets 14, and buttons 11 to 15 get 1 to 5.
            // For example, a tap on button 12 posts tag 2. Keep this mapping when adding or
            // reordering a case.
            case R.id.btn_answer_option_10a:
                this.choicePanel10.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE, so the placeholder stops taking space once the panel
                // appears.
                this.placeholderFrame10.setVisibility(View.GONE);
                // The runnable runs on the main thread at least 500 ms later, after the visibility
                // changes above have been applied. Nothing disables the button, so a second tap
                // posts another runnable with the same tag.
                view.postDelayed(new ChatViewRunnable(this, 14), 500L);
                return;
            case R.id.btn_answer_option_11a:
                this.choicePanel11.setVisibility(View.VISIBLE);
                this.placeholderFrame11.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 1), 500L);
                return;
            case R.id.btn_answer_option_12a:
                this.choicePanel12.setVisibility(View.VISIBLE);
                this.placeholderFrame12.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 2), 500L);
                return;
            case R.id.btn_answer_option_13a:
                this.choicePanel13.setVisibility(View.VISIBLE);
                this.placeholderFrame13.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 3), 500L);
                return;
            case R.id.btn_answer_option_14a:
                this.choicePanel14.setVisibility(View.VISIBLE);
                this.placeholderFrame14.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 4), 500L);
                return;
            case R.id.btn_answer_option_15a:
                this.choicePanel15.setVisibility(View.VISIBLE);
                this.placeholderFrame15.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 5), 500L);
                return;
            case R.id.btn_answer_option_1a:
                this.choicePanel1.setVisibility(View.VISIBLE);
                this.placeholderFrame1.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 0), 500L);
                return;
            case R.id.btn_answer_option_2b:
                this.choicePanel2.setVisibility(View.VISIBLE);
                this.placeholderFrame2.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 6), 500L);
                return;
            case R.id.btn_answer_option_3b:
                this.choicePanel3.setVisibility(View.VISIBLE);
                this.placeholderFrame3.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 7), 500L);
                return;
            case R.id.btn_answer_option_4b:
                this.choicePanel4.setVisibility(View.VISIBLE);
                this.placeholderFrame4.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 8), 500L);
                return;
            case R.id.btn_answer_option_5b:
                this.choicePanel5.setVisibility(View.VISIBLE);
                this.placeholderFrame5.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 9), 500L);
                return;
            case R.id.btn_answer_option_6b:
                this.choicePanel6.setVisibility(View.VISIBLE);
                this.placeholderFrame6.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 10), 500L);
                return;
            case R.id.btn_answer_option_7b:
                this.choicePanel7.setVisibility(View.VISIBLE);
                this.placeholderFrame7.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 11), 500L);
                return;
            case R.id.btn_answer_option_8b:
                this.choicePanel8.setVisibility(View.VISIBLE);
                this.placeholderFrame8.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 12), 500L);
                return;
            case R.id.btn_answer_option_9b:
                this.choicePanel9.setVisibility(View.VISIBLE);
                this.placeholderFrame9.setVisibility(View.GONE);
                view.postDelayed(new ChatViewRunnable(this, 13), 500L);
                return;
            default:
                return;
        }
    }

    /**
     * onDestroy and onResume only defer to ActivityBase, so this screen's own setup lives entirely
     * in onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
