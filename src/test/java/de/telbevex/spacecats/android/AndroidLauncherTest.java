/*
 * Starts AndroidLauncher under Robolectric and checks what it builds and how it answers as the
 * game's ActionResolver. It checks the full-screen window holding the libGDX view and the Giftiz
 * button, and a button image and visibility that follow GiftizSDK's status and JalneTorGame.state.
 * It also checks clicks passed to GiftizSDK and the interstitial and AdBuddiz ads. The SDK
 * counters are static, so tests compare them before and after a call.
 */
package de.telbevex.spacecats.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnetor.Main.JalneTorGame;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.giftiz.sdk.GiftizSDK;
import com.purplebrain.giftiz.sdk.GiftizSDK.Inner.ButtonStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private AndroidLauncher launcher;
    private ViewGroup layout;
    private ImageView giftizButton;

    @Before
    public void startLauncher() {
        // The stand-ins and the game keep static state between tests.
        JalneTorGame.state = 0;
        GiftizSDK.Inner.setButtonStatus(ButtonStatus.ButtonNaked);
        // setup() takes the activity through its start-up calls. The content view's first child is
        // the launcher's layout, which holds the game view at index 0 and the button at index 1.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        giftizButton = (ImageView) layout.getChildAt(1);
    }

    @Test
    public void onCreatePutsGameViewAndGiftizButtonInAFullscreenWindow() {
        assertEquals(2, layout.getChildCount());
        assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), layout.getChildAt(0));
        int flags = launcher.getWindow().getAttributes().flags;
        // Masking checks that each flag is set, whatever other flags are present.
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Ads are already cached once onCreate is done.
        assertTrue(AdBuddiz.isAdsCached());
    }

    @Test
    public void giftizButtonFollowsTheStatusAndTakesClicks() {
        // Naked, Badge and Warning each pick their own drawable. Invisible hides the button with
        // GONE, and going back to Naked shows it again.
        assertImage(R.drawable.giftiz_logo);
        GiftizSDK.Inner.setButtonStatus(ButtonStatus.ButtonBadge);
        assertImage(R.drawable.giftiz_logo_badge);
        GiftizSDK.Inner.setButtonStatus(ButtonStatus.ButtonWarning);
        assertImage(R.drawable.giftiz_logo_warning);
        GiftizSDK.Inner.setButtonStatus(ButtonStatus.ButtonInvisible);
        assertEquals(View.GONE, giftizButton.getVisibility());
        GiftizSDK.Inner.setButtonStatus(ButtonStatus.ButtonNaked);
        assertImage(R.drawable.giftiz_logo);
        assertEquals(View.VISIBLE, giftizButton.getVisibility());

        int clicks = GiftizSDK.Inner.getButtonClicks();
        giftizButton.performClick();
        // A click is counted once by GiftizSDK.Inner.
        assertEquals(clicks + 1, GiftizSDK.Inner.getButtonClicks());
    }

    @Test
    public void giftizButtonKeepsItsVisibilityWhilePlaying() {
        ActionResolver resolver = launcher;
        // After hideButton in state 2, a status change leaves the button hidden, and only
        // showButton brings it back.
        resolver.hideButton();
        JalneTorGame.state = 2;
        GiftizSDK.Inner.setButtonStatus(ButtonStatus.ButtonBadge);
        assertEquals(View.GONE, giftizButton.getVisibility());
        resolver.showButton();
        assertEquals(View.VISIBLE, giftizButton.getVisibility());

        resolver.hideButton();
        // In state 3, a status change makes a hidden button visible again.
        JalneTorGame.state = 3;
        GiftizSDK.Inner.setButtonStatus(ButtonStatus.ButtonNaked);
        assertEquals(View.VISIBLE, giftizButton.getVisibility());
    }

    @Test
    public void adsLoadAndShowThroughTheActionResolver() {
        ActionResolver resolver = launcher;
        // The field is private, so it is read by reflection.
        InterstitialAd interstitialAd = ReflectionHelpers.getField(launcher, "interstitialAd");
        assertFalse(interstitialAd.isLoaded());
        // The first call only loads. The second shows one ad and leaves another loaded.
        resolver.showOrLoadInterstital();
        assertTrue(interstitialAd.isLoaded());
        assertEquals(0, interstitialAd.getAdsShown());

        resolver.showOrLoadInterstital();
        assertEquals(1, interstitialAd.getAdsShown());
        assertTrue(interstitialAd.isLoaded());

        int adBuddizShown = AdBuddiz.getAdsShown();
        // checkUpAd shows one AdBuddiz ad.
        resolver.checkUpAd();
        assertEquals(adBuddizShown + 1, AdBuddiz.getAdsShown());
    }

    private void assertImage(int resId) {
        // Robolectric's shadow keeps the resource id that a drawable was made from.
        assertEquals(resId, shadowOf(giftizButton.getDrawable()).getCreatedFromResId());
    }
}
