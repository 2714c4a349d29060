// Stand-in for Google Mobile Ads' InterstitialAd: an ad is loaded by loadAd (nothing goes to the
// network), show() uses it up and tells the listener it closed; counts the ads shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private int adsShown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        adsShown++;
        if (adListener != null) {
            // Closes at once with no screen shown, whereas the real ad calls onAdClosed only after
            // the user dismisses it.
            adListener.onAdClosed();
        }
    }

    public int getAdsShown() {
        return adsShown;
    }
}
