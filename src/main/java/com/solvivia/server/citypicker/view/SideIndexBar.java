/*
 * Draws A to Z top-down in one column, splitting the height inside the padding into 26 equal rows
 * and centering each letter horizontally.
 */
package com.solvivia.server.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Vertical A–Z index strip at the side of the city list. */
public class SideIndexBar extends View {

    private static final String INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / INDEX.length();
        // Text is 80% of a row, capped at 12 sp. A 520 px tall view with no padding has 20 px
        // rows, so the text is 16 px whenever 12 sp is larger than that.
        paint.setTextSize(Math.min(itemHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        float x = getWidth() / 2f;
        for (int i = 0; i < INDEX.length(); i++) {
            // ascent is negative, so this places the baseline where the glyph sits vertically
            // centered in row i.
            float y = getPaddingTop() + itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(INDEX.substring(i, i + 1), x, y, paint);
        }
    }
}
