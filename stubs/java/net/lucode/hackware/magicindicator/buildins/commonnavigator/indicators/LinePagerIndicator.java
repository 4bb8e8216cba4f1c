// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library's code: written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/** A line along the bottom edge under the selected tab that slides with the pager. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private float lineHeight;
    private float roundRadius;
    private List<Integer> colors = Collections.emptyList();
    private List<PositionData> positions = Collections.emptyList();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private float lineLeft;
    private float lineRight;
    private int scrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Line colour; with several, the line blends from one to the next tab by tab. */
    public void setColors(Integer... colors) {
        this.colors = colors == null ? Collections.<Integer>emptyList() : Arrays.asList(colors);
        invalidate();
    }

    private int colorAt(int index) {
        // With no colours set this gives 0, so the line is transparent; the library leaves the
        // paint's colour unchanged in that case.
        if (colors.isEmpty()) return 0;
        Integer color = colors.get(Math.abs(index) % colors.size());
        return color == null ? 0 : color;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        // Indices out of range clamp to the first or last tab here; the library extrapolates a
        // position beyond the edge instead.
        PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        // The line always spans the whole title and moves linearly; the library's modes, offsets,
        // fixed width and interpolators do not exist here.
        lineLeft = current.mLeft + (next.mLeft - current.mLeft) * positionOffset;
        lineRight = current.mRight + (next.mRight - current.mRight) * positionOffset;
        paint.setColor(ArgbEvaluatorHolder.eval(positionOffset, colorAt(position), colorAt(position + 1)));
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (scrollState == 0) onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        lineRect.set(lineLeft, getHeight() - lineHeight, lineRight, getHeight());
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
