// Stand-in for Google Mobile Ads' AdListener: only the callback the launcher's listener uses.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
