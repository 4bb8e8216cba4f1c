// Stand-in for XPopup (com.lxj.xpopup 2.x), not the library's code: written from this app's calls.
package com.lxj.xpopup.enums;

/**
 * XPopup adds Left, Right, Bottom.
 */
public enum PopupPosition {
    /** An attached popup opens above its view (by default it opens below). */
    Top
}
