// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library's code: written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** Edge of the tab's text a badge is placed from. */
public enum BadgeAnchor {
    /**
     * The library also has LEFT, TOP, RIGHT, BOTTOM, CONTENT_LEFT, CENTER_X and CENTER_Y.
     */
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM
}
