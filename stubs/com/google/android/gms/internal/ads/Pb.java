// Stand-in for the Google Mobile Ads SDK: the adapter-status holder handed to the settings manager.
package com.google.android.gms.internal.ads;

public class Pb {
}
