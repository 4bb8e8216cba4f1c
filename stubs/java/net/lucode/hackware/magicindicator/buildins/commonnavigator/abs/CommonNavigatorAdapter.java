// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library's code: written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a CommonNavigator's tab titles and indicator. */
public abstract class CommonNavigatorAdapter {
    /**
     * There is no notifyDataSetChanged here, unlike the library's adapter. In this stub the tabs
     * are rebuilt only by calling setAdapter or setAdjustMode again.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
