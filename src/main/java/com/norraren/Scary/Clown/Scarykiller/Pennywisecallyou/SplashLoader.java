/*
 * Launch screen that requests remote configuration through a request queue and hands success and
 * failure to SplashCallbackHolder instances. onCreate queries the main endpoint with ids 0 and 1,
 * and requestFallbackConfig queries a backup endpoint with ids 2 and 3. Both build the URL from
 * the package name and add an install marker only when the isInstalled flag in the mydatasave
 * preferences is still unset, setting the flag at the same time. openNextActivity moves on to
 * OneActivity.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.SplashCallbackHolder;

import requests.RemoteConfigRequest;

import callbacks.OnBackPressedHandler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;

import app.compat.KeyEventCompat;

import base.ActivityBase;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashLoader extends ActivityBase {
    public static final int DEFAULT_FLAG = 0;
    public final String expectedHash = "8a074a703d74727024074a43bcdcf625";
    public boolean isHashChecked = false;

    public final void requestFallbackConfig() {
        final SharedPreferences prefs = this.getSharedPreferences("mydatasave", MODE_PRIVATE);
        final String getinstall = prefs.getString("isInstalled", "no");
        final String url;
        // The first request after installation carries the install flag
        if (getinstall.equals("no")) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("isInstalled", "yes");
            // apply writes to disk asynchronously, but the in-memory preferences already read yes,
            // so a later call in the same process leaves the marker off.
            editor.apply();
            url = "&install";
        } else {
            url = "";
        }

        final String firebaseData = "https://backup-config.example/data/remote.php?firebase=" + this.getPackageName() + url;
        // The success and failure handlers are both SplashCallbackHolder instances and differ only
        // in the id passed to them.
        KeyEventCompat.newRequestQueue(this)
                .add(new RemoteConfigRequest(firebaseData, new SplashCallbackHolder(this, 2), new SplashCallbackHolder(this, 3)));
    }

    public final void openNextActivity() {
        startActivity(new Intent(this, OneActivity.class));
        // finish removes this screen, so pressing back from OneActivity does not return to it.
        finish();
    }

    // Compares the MD5 hex digest of the package name with the expected hash
    public final boolean verifyPackageHash() {
        final String packageName = this.getPackageName();
        String hash;
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(packageName.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0 to 255, and the padding keeps every byte
                // two characters wide, so 0x0a becomes 0a rather than a.
                final StringBuilder hex = new StringBuilder(Integer.toHexString(b & 0xff));
                while (hex.length() < 2) {
                    hex.insert(0, "0");
                }
                builder.append(hex);
            }
            hash = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            hash = "";
        }
        return hash.equals(expectedHash);
    }

    public final boolean isNetworkConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        // getActiveNetworkInfo returns null when no network is active, and the && stops before
        // isConnected is called in that case.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedHandler(this, true, 9));

        final SharedPreferences prefs = this.getSharedPreferences("mydatasave", MODE_PRIVATE);
        final String getinstall = prefs.getString("isInstalled", "no");
        final String url;
        // Uses the same isInstalled key as requestFallbackConfig, so only whichever of the two
        // requests runs first carries the install marker.
        if (getinstall.equals("no")) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("isInstalled", "yes");
            editor.apply();
            url = "&install";
        } else {
            url = "";
        }

        final String firebaseData = "https://main-config.example/ads/controller.php?firebase=" + this.getPackageName() + url;
        KeyEventCompat.newRequestQueue(this)
                .add(new RemoteConfigRequest(firebaseData, new SplashCallbackHolder(this, 0), new SplashCallbackHolder(this, 1)));
    }
}
