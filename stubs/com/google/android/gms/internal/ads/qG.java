// Stand-in for the Google Mobile Ads SDK: the default message parser.
package com.google.android.gms.internal.ads;

public class qG extends ZG {
}
