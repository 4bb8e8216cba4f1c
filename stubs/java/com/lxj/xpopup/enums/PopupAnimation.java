// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup.enums;

/**
 * XPopup defines many more animations.
 */
public enum PopupAnimation {
    /** Unfolds downwards from the popup's top edge while fading in. */
    ScrollAlphaFromTop
}
