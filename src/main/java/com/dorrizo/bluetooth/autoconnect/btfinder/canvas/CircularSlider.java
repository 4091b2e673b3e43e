/*
 * Draws a grey ring, a filled blue dot (the thumb) on the ring, and a filled triangle joining the
 * view's center to the thumb's previous and current positions. A touch-down or move turns the
 * touch point into an angle around the center, stores it, recomputes the thumb's coordinates and
 * requests a redraw. setAngle does the same from code. The ring radius comes from the view size in
 * onSizeChanged, so thumb coordinates only place the thumb on the ring once a size is known.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CircularSlider extends View {
    private final Paint trackPaint;
    private final Paint thumbPaint;
    private final Path path;
    private float trackRadius;
    /**
     * Radius in pixels of the drawn thumb dot; it is separate from the ring radius.
     */
    private float thumbRadius = 20f;
    private float thumbX, thumbY;
    /**
     * Thumb position before the latest move. It is the triangle's second corner, and it equals the
     * current position after a size change, which makes the triangle collapse to a line.
     */
    private float prevThumbX, prevThumbY;
    // The thumb starts at the top of the ring: 270 degrees, since screen y grows downward.
    private float angle = 270f;

    public CircularSlider(Context context) {
        this(context, null);
    }

    public CircularSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bits of mask pick defaults: bit 2 replaces attrs with null, and bit 4 replaces defStyleAttr
     * with 0. For example, mask 6 gives (context, null, 0).
     */
    public CircularSlider(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CircularSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        trackPaint = new Paint();
        trackPaint.setColor(0xFFCCCCCC);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(20f);

        thumbPaint = new Paint();
        thumbPaint.setColor(0xFF0000FF);
        thumbPaint.setStyle(Paint.Style.FILL);

        path = new Path();

        // Making the view clickable makes super.onTouchEvent consume the down event, so the
        // following move events keep arriving here.
        setClickable(true);
    }

    private void calculateThumbPosition(float angle) {
        // Angle is in degrees, with 0 pointing right and 90 pointing down. For example, angle 270
        // with radius 100 in a 300x300 view gives (150, 50).
        thumbX = (float) (getWidth() / 2 + trackRadius * Math.cos(Math.toRadians(angle)));
        thumbY = (float) (getHeight() / 2 + trackRadius * Math.sin(Math.toRadians(angle)));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 20 px stroke is centered on trackRadius, so it spreads 10 px inward and 10 px
        // outward.
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, trackRadius, trackPaint);
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint);

        // Draw the triangular path connecting the center with the previous and the current thumb position
        path.reset();
        // The triangle runs from the center to the previous thumb point to the current one. It is
        // drawn with the thumb paint, so it is filled blue.
        path.moveTo(getWidth() / 2.0f, getHeight() / 2.0f);
        path.lineTo(prevThumbX, prevThumbY);
        path.lineTo(thumbX, thumbY);
        path.close();
        canvas.drawPath(path, thumbPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the smaller side minus the horizontal padding. For example, w=400, h=300 and no
        // padding give maxRadius 150 and trackRadius 140. The 10 px inset is half the stroke
        // width, which keeps the ring's stroke inside that circle.
        float maxRadius = (Math.min(w, h) - getPaddingLeft() - getPaddingRight()) / 2.0f;
        trackRadius = maxRadius - 10f;
        // The thumb is placed at the current angle, which a caller may have set before layout.
        calculateThumbPosition(angle);
        // Previous equals current here, so no stale triangle from an older size is drawn.
        prevThumbX = thumbX;
        prevThumbY = thumbY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // atan2 returns -180..180 degrees. Because screen y grows downward, angles increase
        // clockwise.
        double angleRad = Math.atan2((double) y - centerY, (double) x - centerX);
        double angleDeg = Math.toDegrees(angleRad);
        // For example, a touch straight above the center gives atan2(-d, 0) = -90, and (-90 + 360)
        // % 360 = 270.
        angleDeg = (angleDeg + 360) % 360; // Normalize the angle to be between 0 and 360 degrees

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The old position is saved before recomputing so the triangle spans the last step
                // of the drag.
                prevThumbX = thumbX;
                prevThumbY = thumbY;
                angle = (float) angleDeg;
                calculateThumbPosition(angle);
                invalidate();
                break;
        }
        // Other actions, such as ACTION_UP, leave the thumb where it is. Because the view is
        // clickable, the super call reports the event as handled.
        return super.onTouchEvent(event);
    }

    public final float getAngle() {
        return this.angle;
    }

    /**
     * The value is stored as given, without normalizing to 0..360. cos and sin accept any degree
     * value. The previous thumb point is not updated here.
     */
    public final void setAngle(float value) {
        this.angle = value;
        calculateThumbPosition(value);
        invalidate();
    }
}
