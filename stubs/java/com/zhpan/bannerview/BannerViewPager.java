// Stand-in for BannerViewPager (com.zhpan.bannerview), not the library's code: written from this app's calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A banner: the adapter's pages on a ViewPager2 with a row of dots at the bottom. With autoPlay
 * (the default) it turns to the next page every 3 s (setInterval), back to the first after the
 * last unless setCanLoop(false), pausing while the user drags and while its lifecycle is paused.
 */
public class BannerViewPager<T> extends FrameLayout {
    private long intervalMs = 3000;
    private boolean canLoop = true;

    /** A tap on a page. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private boolean paused;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(10);
        addView(dots, dotsParams);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dots.setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop();
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    /** Pauses turning pages while the lifecycle is paused. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                paused = true;
                stopLoop();
            } else if (event == Lifecycle.Event.ON_RESUME) {
                paused = false;
                startLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Colours of the dots: the others, and the current page's. */
    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        dots.normalColor = normalColor;
        dots.checkedColor = checkedColor;
        dots.invalidate();
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) startLoop();
        else stopLoop();
        return this;
    }

    /** Time each page stays before the next one, in milliseconds. */
    public BannerViewPager<T> setInterval(int interval) {
        this.intervalMs = interval;
        startLoop();
        return this;
    }

    /** Whether turning pages goes from the last back to the first; false stops at the last. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Rounds the banner's corners by radius pixels (0 for square corners). */
    public BannerViewPager<T> setRoundCorner(int radius) {
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
        }
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /** Shows the items as pages, from the first. */
    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter before create");
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) viewPager.setAdapter(adapter);
        dots.setCount(adapter.getItemCount());
        dots.setSelected(viewPager.getCurrentItem());
        startLoop();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    private int pageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void startLoop() {
        handler.removeCallbacks(turnPage);
        if (autoPlay && !paused && pageCount() > 1 && isAttachedToWindow()) handler.postDelayed(turnPage, intervalMs);
    }

    private void stopLoop() {
        handler.removeCallbacks(turnPage);
    }

    private void turnPage() {
        int count = pageCount();
        if (count > 1) {
            if (!canLoop && viewPager.getCurrentItem() == count - 1) return;
            int next = (viewPager.getCurrentItem() + 1) % count;
            // Wrapping to page 0 jumps back without animation, because this stub's adapter holds
            // only the real items. The library's looping adapter reports a very large count
            // instead and keeps scrolling forward.
            viewPager.setCurrentItem(next, next != 0);
        }
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One dot per page, the current one in checkedColor; hidden for a single page. */
    private final class Dots extends View {
        int normalColor = 0x80FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int count;
        private int selected;

        Dots(Context context) {
            super(context);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setSelected(int selected) {
            this.selected = selected;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int size = dp(6);
            int width = count > 1 ? count * size + (count - 1) * size : 0;
            setMeasuredDimension(width, count > 1 ? size : 0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) return;
            float radius = getHeight() / 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == selected ? checkedColor : normalColor);
                canvas.drawCircle(radius + i * 4 * radius, radius, radius, paint);
            }
        }
    }
}
