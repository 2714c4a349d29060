// Stand-in for the AdBuddiz SDK: keeps the publisher key, whether ads were cached and how many
// were shown; nothing goes to the network.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {
    private static String publisherKey;
    private static boolean adsCached;
    private static int adsShown;

    public static void setPublisherKey(String key) {
        publisherKey = key;
    }

    public static void cacheAds(Activity activity) {
        // Marks ads cached at once, whereas the real SDK fetches them over the network.
        adsCached = true;
    }

    public static void showAd(Activity activity) {
        if (adsCached) {
            adsShown++;
        }
    }

    public static String getPublisherKey() {
        return publisherKey;
    }

    public static boolean isAdsCached() {
        return adsCached;
    }

    public static int getAdsShown() {
        return adsShown;
    }
}
