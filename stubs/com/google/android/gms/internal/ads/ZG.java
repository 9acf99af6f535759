// Stand-in for the Google Mobile Ads SDK: a message parser.
package com.google.android.gms.internal.ads;

public class ZG {
}
