/*
 * Asks the launcher for a new interstitial whenever one is closed, so the next one is ready in
 * time.
 */
package de.telbevex.spacecats.android;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as the shown one is closed.
 */
public class MyAdListener extends AdListener {
    private final AndroidLauncher launcher;

    public MyAdListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onAdClosed() {
        launcher.loadInterstital();
    }
}
