// Stands in for the autoimageslider library (com.smarteist): a small replacement written for this project.
// Shows its adapter's pages one at a time (the current page is the only child) with a row of indicator
// dots drawn over it, and after startAutoCycle moves to the next page every scrollTimeInSec seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Nothing here handles touch, so pages can't be swiped by hand and only the auto-cycle changes the
 * page; the library's SliderView pages with a ViewPager that the user can swipe.
 */
public class SliderView extends FrameLayout {

    private static final int DIRECTION_LEFT = 0, DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SliderViewAdapter<?> adapter;
    private int position, step = 1, direction = 1, scrollTimeInSec = 2;
    private int selectedColor = Color.WHITE, unselectedColor = Color.GRAY;
    private boolean cycling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                if (direction == DIRECTION_BACK_AND_FORTH && (position + step < 0 || position + step >= count)) step = -step;
                position = (position + step + count) % count;
                showPage();
            }
            schedule();
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        position = 0;
        step = direction == DIRECTION_LEFT ? -1 : 1;
        showPage();
    }

    /** Accepted for the caller; the indicator is drawn without animation. */
    public void setIndicatorAnimation(IndicatorAnimations animation) {
    }

    /** Accepted for the caller; pages change without a transform animation. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /** 0 steps backwards, 1 forwards, 2 forwards then back from the last page. */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        step = direction == DIRECTION_LEFT ? -1 : 1;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        cycling = true;
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (cycling) handler.postDelayed(next, scrollTimeInSec * 1000L);
    }

    private void showPage() {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            position = Math.min(position, adapter.getCount() - 1);
            addView(adapter.createPage(this, position), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        float radius = 3 * getResources().getDisplayMetrics().density, gap = 4 * radius;
        float x = (getWidth() - (count - 1) * gap) / 2, y = getHeight() - 3 * radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * gap, y, radius, paint);
        }
    }
}
