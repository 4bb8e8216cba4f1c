// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    /** Collects the options of one popup; asCustom hands them to the popup view. */
    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        /**
         * The context is ignored here; XPopup's Builder keeps it.
         */
        public Builder(Context context) {
        }

        /** The view an attached popup is placed against. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        /** Whether the screen behind the popup is darkened. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Focuses the first text field of the popup and opens the keyboard when it shows. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            info.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** Whether the popup lets the keyboard push it up. */
        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            info.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        /** When true the popup forgets its views on dismiss and builds them again on the next show. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            info.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
