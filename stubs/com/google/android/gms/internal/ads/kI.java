// Stand-in for the Google Mobile Ads SDK: a message field value.
package com.google.android.gms.internal.ads;

public class kI {
}
