// Stand-in for the Google Mobile Ads SDK: an event reporter.
package com.google.android.gms.internal.ads;

public class co extends do_ {
}
