// Stand-in for the Google Mobile Ads SDK: forwards events to its listener.
package adevents;

import com.google.android.gms.internal.ads.mg;

public class EventForwarder {
    public mg listener;
}
