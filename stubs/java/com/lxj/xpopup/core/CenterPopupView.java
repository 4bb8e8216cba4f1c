// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
