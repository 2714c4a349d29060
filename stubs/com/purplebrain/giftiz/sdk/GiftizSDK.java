// Stand-in for the Giftiz SDK: keeps a button status a test may set (ButtonNaked at first), tells
// the registered delegate when it is set and counts the button's clicks; nothing goes to the network.
package com.purplebrain.giftiz.sdk;

import android.app.Activity;
import android.content.Context;

public final class GiftizSDK {
    public static void onResumeMainActivity(Activity activity) {
    }

    public static void onPauseMainActivity(Activity activity) {
    }

    public static final class Inner {
        public interface ButtonNeedsUpdateDelegate {
            void buttonNeedsUpdate();
        }

        public enum ButtonStatus { ButtonInvisible, ButtonNaked, ButtonBadge, ButtonWarning }

        private static ButtonNeedsUpdateDelegate delegate;
        private static ButtonStatus buttonStatus = ButtonStatus.ButtonNaked;
        private static int buttonClicks;

        public static void setButtonNeedsUpdateDelegate(ButtonNeedsUpdateDelegate buttonNeedsUpdateDelegate) {
            delegate = buttonNeedsUpdateDelegate;
        }

        public static ButtonStatus getButtonStatus(Context context) {
            return buttonStatus;
        }

        public static void setButtonStatus(ButtonStatus status) {
            buttonStatus = status;
            if (delegate != null) {
                delegate.buttonNeedsUpdate();
            }
        }

        public static void buttonClicked(Activity activity) {
            // Only counts the click, unlike the real SDK, which opens its own Giftiz screen for
            // the user.
            buttonClicks++;
        }

        public static int getButtonClicks() {
            return buttonClicks;
        }
    }
}
