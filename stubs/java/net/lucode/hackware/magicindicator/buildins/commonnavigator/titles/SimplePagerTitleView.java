// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library's code: written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A text tab in normalColor, or selectedColor while selected. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private float textWidth() {
        return getPaint().measureText(getText() == null ? "" : getText().toString());
    }

    private float textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return metrics.bottom - metrics.top;
    }

    /** Left edge of the text, in the parent's coordinates. */
    public int getContentLeft() {
        return getLeft() + (int) ((getWidth() - textWidth()) / 2);
    }

    public int getContentRight() {
        return getLeft() + (int) ((getWidth() + textWidth()) / 2);
    }

    public int getContentTop() {
        return getTop() + (int) ((getHeight() - textHeight()) / 2);
    }

    public int getContentBottom() {
        return getTop() + (int) ((getHeight() + textHeight()) / 2);
    }
}
