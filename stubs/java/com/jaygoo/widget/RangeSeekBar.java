// Stand-in for the RangeSeekBar widget (com.jaygoo.widget.RangeSeekBar), not the real library: a small
// single-thumb seek bar from 0 to 100. It draws a track, the part up to the value and a thumb; dragging it
// reports start, the changing value and stop to the OnRangeChangedListener, and setProgress moves the
// value from code.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    /**
     * This stub fixes the range at 0 to 100, whereas the library's bar can be given another range
     * with setRange or layout attributes.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private float value = MIN;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        setValue(progress, false);
    }

    public float getProgress() {
        return value;
    }

    private void setValue(float v, boolean fromUser) {
        value = Math.max(MIN, Math.min(MAX, v));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, MAX, fromUser);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float width = trackEnd() - trackStart();
        float v = width > 0 ? MIN + (event.getX() - trackStart()) / width * (MAX - MIN) : value;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setValue(v, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(v, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setValue(v, true);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float start = trackStart();
        float end = trackEnd();
        float x = start + (end - start) * (value - MIN) / (MAX - MIN);
        paint.setStrokeWidth(Math.max(2f, getHeight() / 8f));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, cy, end, cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(start, cy, x, cy, paint);
        canvas.drawCircle(x, cy, getHeight() / 3f, paint);
    }
}
