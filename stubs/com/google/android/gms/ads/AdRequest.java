// Stand-in for Google Mobile Ads' AdRequest: the launcher only builds an empty one.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
