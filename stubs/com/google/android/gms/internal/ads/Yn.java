// Stand-in for the Google Mobile Ads SDK: a timing report.
package com.google.android.gms.internal.ads;

public class Yn {
}
