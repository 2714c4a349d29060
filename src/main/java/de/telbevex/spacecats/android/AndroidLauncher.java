/*
 * Hosts the libGDX game inside an Android activity and acts as its ActionResolver, because the
 * activity passes itself into the JalneTorGame constructor. onCreate stacks the game view and a
 * Giftiz button in one RelativeLayout and prepares the AdMob interstitial and AdBuddiz ads. The
 * resolver methods post their work with runOnUiThread, because the game calls them from its render
 * thread while Android views must be touched on the UI thread. The button image is refreshed on
 * resume and whenever Giftiz calls buttonNeedsUpdate.
 */
package de.telbevex.spacecats.android;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnetor.Main.JalneTorGame;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.giftiz.sdk.GiftizSDK;

public class AndroidLauncher extends AndroidApplication implements GiftizSDK.Inner.ButtonNeedsUpdateDelegate, ActionResolver {
    private final static String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000"; // Admob interstital Add

    @Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Keeps the display on while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        // Caches ads in advance so that checkUpAd can show one later.
        AdBuddiz.cacheAds(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
        myAdListener = new MyAdListener(this);
        interstitialAd.setAdListener(myAdListener);

        RelativeLayout layout = new RelativeLayout(this);

        // The game view is added first, so the Giftiz button added afterwards is drawn on top of
        // it.
        View libGDXView = initializeForView(new JalneTorGame(this), config);
        layout.addView(libGDXView);

        // The requestWindowFeature call inside must run before setContentView at the end of
        // onCreate, otherwise Android throws.
        setFullScreenWindow(); //Set Fullscreen in the Activity

        // Registers this activity so the SDK can call buttonNeedsUpdate when the button status
        // changes.
        GiftizSDK.Inner.setButtonNeedsUpdateDelegate(this);
        //Setup Giftiz Button
        setupGiftizButtonView();
        layout.addView(giftizButtonView, getGiftizButtonViewParams());

        setContentView(layout);//Set layouts
    }

    private RelativeLayout.LayoutParams getGiftizButtonViewParams() {
        RelativeLayout.LayoutParams giftizParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the button to the bottom-left corner at its natural size.
        giftizParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT); //Rule to set the button
        giftizParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return giftizParams;
    }

    private ImageView giftizButtonView;
    private void setupGiftizButtonView() {
        giftizButtonView = new ImageView(getApplicationContext());
        giftizButtonView.bringToFront();

        final AndroidLauncher launcher = this;
        giftizButtonView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Hands the click to Giftiz together with this activity.
                GiftizSDK.Inner.buttonClicked(launcher);
            }
        });
    }

    private MyAdListener myAdListener; //Deklaration for my add
    private void setFullScreenWindow() {
        // hide title bar of Android and make fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Removes any force-not-fullscreen flag so that the fullscreen flag takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    // ADMOB Interstital
    private InterstitialAd interstitialAd;

    @Override
    protected void onResume() {
        super.onResume();
        // Giftiz is told about both resume and pause of the main activity.
        GiftizSDK.onResumeMainActivity(this);
        updateGiftizButtonImage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GiftizSDK.onPauseMainActivity(this);
    }

    private void updateGiftizButtonImage() {
        boolean invisible = false;
        // Maps each Giftiz status to a button image, and only ButtonInvisible hides the view.
        switch (GiftizSDK.Inner.getButtonStatus(this)) {
            case ButtonInvisible:
                invisible = true;
                break;
            case ButtonNaked:
                giftizButtonView.setImageResource(R.drawable.giftiz_logo);
                break;
            case ButtonBadge:
                giftizButtonView.setImageResource(R.drawable.giftiz_logo_badge);
                break;
            case ButtonWarning:
                giftizButtonView.setImageResource(R.drawable.giftiz_logo_warning);
                break;
        }
        if (invisible) {
            giftizButtonView.setVisibility(View.GONE);
        } else {
            // When JalneTorGame.state is 2, the current visibility is left unchanged.
            if (JalneTorGame.state != 2){
                giftizButtonView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                giftizButtonView.setVisibility(View.VISIBLE);
                // Forces the button visible first and then refreshes the image, which hides it
                // again if the status is ButtonInvisible.
                buttonNeedsUpdate();
            }
        });
    }

    public void hideButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                giftizButtonView.setVisibility(View.GONE);
            }
        });
    }

    public void buttonNeedsUpdate() {
        updateGiftizButtonImage();
    }

    public void loadInterstital() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each load builds a new default AdRequest.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void showInterstital() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Calls show without checking isLoaded first.
                interstitialAd.show();
            }
        });
    }

    public void showOrLoadInterstital() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the ad if one is already loaded; otherwise it only starts a load, so a
                // later call can show it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }

    public void checkUpAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // AndroidLauncher.this is named explicitly because a plain this inside the
                // Runnable would refer to the Runnable.
                AdBuddiz.showAd(AndroidLauncher.this);
            }
        });
    }
}
