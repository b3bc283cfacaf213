// Stand-in for the RangeSeekBar listener (com.jaygoo.widget.OnRangeChangedListener), not the real library.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** The value changed, by the user's finger (isFromUser) or by setProgress. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** The user put a finger on the bar. */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /** The user lifted the finger. */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
