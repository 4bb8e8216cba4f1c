// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library's code: written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one tab title and of its text, in the navigator's coordinates. */
public class PositionData {
    /**
     * Fields only; the library's class adds helpers such as width() and contentWidth().
     */
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;
}
