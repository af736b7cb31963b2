/*
 * Draws an image clipped to corners of a fixed radius and, when a content description is set,
 * paints that text centred on top. onDraw rebuilds the clip path from the current size on every
 * draw and reuses one Path, RectF and Paint, so no objects are created per frame.
 */
package com.fenlelio.fenlelio.utils.customWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose drawing is clipped to a rectangle with rounded corners. Its content description,
 * when set, is written across the middle, so a tile without its own art still names its game.
 */
public class RoundRectCornerImageView extends AppCompatImageView {

    /**
     * In pixels, not dp, so the corners look smaller on denser screens.
     */
    private final float radius = 18.0f;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundRectCornerImageView(Context context) {
        super(context);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw confines the image to the rounded shape; the text drawn
        // afterwards is clipped as well.
        canvas.clipPath(path);
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            label.setColor(Color.parseColor("#212121"));
            label.setTextAlign(Paint.Align.CENTER);
            label.setFakeBoldText(true);
            // The text height is a quarter of the view's height, so a 200 px tile gets 50 px text.
            label.setTextSize(getHeight() / 4f);
            // The baseline y is (height − ascent − descent) / 2, which centres the glyphs
            // vertically. ascent is negative, so with an ascent of −40 and a descent of 10 in a
            // 200 px view the baseline is (200 + 40 − 10) / 2 = 115.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f,
                    (getHeight() - label.ascent() - label.descent()) / 2f, label);
        }
    }
}
