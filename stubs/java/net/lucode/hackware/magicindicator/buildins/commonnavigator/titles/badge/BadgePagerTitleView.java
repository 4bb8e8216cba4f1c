// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library's code: written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab that wraps another title view and shows a badge view over it, placed by the x and y
 * rules against the inner title's text (its left edge by xBadgeRule, its top edge by yBadgeRule).
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private boolean autoCancelBadge = true;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView == innerPagerTitleView) return;
        if (this.innerPagerTitleView instanceof View) removeView((View) this.innerPagerTitleView);
        this.innerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0,
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) return;
        if (this.badgeView != null) removeView(this.badgeView);
        this.badgeView = badgeView;
        if (badgeView != null) {
            if (badgeView.getParent() instanceof ViewGroup) ((ViewGroup) badgeView.getParent()).removeView(badgeView);
            addView(badgeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** When true (the default) the badge is removed once the tab is selected. */
    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    public BadgeRule getXBadgeRule() {
        return xBadgeRule;
    }

    public void setXBadgeRule(BadgeRule xBadgeRule) {
        this.xBadgeRule = xBadgeRule;
        requestLayout();
    }

    public BadgeRule getYBadgeRule() {
        return yBadgeRule;
    }

    public void setYBadgeRule(BadgeRule yBadgeRule) {
        this.yBadgeRule = yBadgeRule;
        requestLayout();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) innerPagerTitleView.onSelected(index, totalCount);
        if (autoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) innerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    // Text bounds of the inner title, in this view's coordinates.
    private int innerLeft() {
        // Only a SimplePagerTitleView is measured here, and any other inner title falls back to
        // this view's own edges; the library measures any title that implements its
        // IMeasurablePagerTitleView.
        if (innerPagerTitleView instanceof SimplePagerTitleView) return ((SimplePagerTitleView) innerPagerTitleView).getContentLeft();
        return 0;
    }

    private int innerRight() {
        if (innerPagerTitleView instanceof SimplePagerTitleView) return ((SimplePagerTitleView) innerPagerTitleView).getContentRight();
        return getWidth();
    }

    private int innerTop() {
        if (innerPagerTitleView instanceof SimplePagerTitleView) return ((SimplePagerTitleView) innerPagerTitleView).getContentTop();
        return 0;
    }

    private int innerBottom() {
        if (innerPagerTitleView instanceof SimplePagerTitleView) return ((SimplePagerTitleView) innerPagerTitleView).getContentBottom();
        return getHeight();
    }

    /** Left edge of the inner title's text, in the parent's coordinates. */
    public int getContentLeft() {
        return getLeft() + innerLeft();
    }

    public int getContentRight() {
        return getLeft() + innerRight();
    }

    public int getContentTop() {
        return getTop() + innerTop();
    }

    public int getContentBottom() {
        return getTop() + innerBottom();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null) return;
        if (xBadgeRule != null) {
            // Every x anchor other than CONTENT_RIGHT resolves to the text's left edge here, and
            // every y anchor other than CONTENT_BOTTOM resolves to its top edge; the library's
            // other anchors place the badge by the view's edges or centre.
            int x = (xBadgeRule.getAnchor() == BadgeAnchor.CONTENT_RIGHT ? innerRight() : innerLeft()) + xBadgeRule.getOffset();
            badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        }
        if (yBadgeRule != null) {
            int y = (yBadgeRule.getAnchor() == BadgeAnchor.CONTENT_BOTTOM ? innerBottom() : innerTop()) + yBadgeRule.getOffset();
            badgeView.offsetTopAndBottom(y - badgeView.getTop());
        }
    }
}
