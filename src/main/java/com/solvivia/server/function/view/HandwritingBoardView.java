/*
 * Touch events extend one Path that onDraw strokes with a round black 3 dp pen; the drawn flag
 * records whether any stroke was added, and redo resets both the path and the flag.
 */
package com.solvivia.server.function.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the finger's path. getBitmap returns the signature (null while nothing has
 * been drawn) and redo clears it.
 */
public class HandwritingBoardView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean drawn;
    private float lastX;
    private float lastY;

    public HandwritingBoardView(Context context) {
        this(context, null);
    }

    public HandwritingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Converts 3 dp to pixels, e.g. density 2.0 gives a 6 px line.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keep the page from scrolling while signing.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves toward the midpoint of the previous and current points to smooth the
                // stroke, e.g. last (10,10) and now (20,30) end the curve at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                drawn = true;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                drawn = true;
                break;
            default:
                // Other actions, such as cancel, are not consumed and leave the last point
                // unchanged.
                return false;
        }
        // The point is saved for every handled event, so the first move curves from the touch-down
        // point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** The board as drawn (background included), or null when nothing has been drawn. */
    public Bitmap getBitmap() {
        // A board that has not been laid out yet has zero size and also returns null.
        if (!drawn || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Clears the signature. */
    public void redo() {
        path.reset();
        drawn = false;
        invalidate();
    }
}
