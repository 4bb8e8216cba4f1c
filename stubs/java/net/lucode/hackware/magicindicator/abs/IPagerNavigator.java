// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library's code: written from this app's calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it follows the pager's scroll and selection. */
public interface IPagerNavigator {
    /**
     * The library's interface also declares onDetachFromMagicIndicator and notifyDataSetChanged,
     * and this one has neither.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is set on a MagicIndicator: build the views. */
    void onAttachToMagicIndicator();
}
