// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Popup events; override the ones needed. */
public class SimpleCallback {
    /** The popup has appeared. */
    public void onShow(BasePopupView popupView) {
    }

    /** The popup has gone. */
    public void onDismiss(BasePopupView popupView) {
    }
}
