/*
 * Tracks a two-finger gesture from raw MotionEvents and reports each move to a
 * TwoFingerGestureListener. It keeps its own copies of the baseline and current events. On each
 * move it records the vector between the two pointers in both events, their midpoint, the elapsed
 * time and the pressure sums. The listener then reads the span lengths back through the getters.
 */
package com.mivorio.dev477006.app437626;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {
	
	Context context;
	TwoFingerGestureListener listener;
	
	float edgeSlop;
	float lastFocusX;
	float lastFocusY;
	boolean inProgress;
	private float prevSpanX;
	private float prevSpanY;
	private float currSpanX;
	private float currSpanY;
	float focusX;
    float focusY;
	private float cachedSpan;
	private float cachedPrevSpan;
	float cachedAngle;
	long timeDelta;
	float pressureSum;
	float prevPressureSum;
	private MotionEvent currEvent;
	MotionEvent prevEvent;
	boolean gestureActive;
	
	/**
	 * Reads pointer index 1, so the event must hold at least two pointers.
	 */
	static float getFocusX(MotionEvent ev) {
        return (ev.getX() - ev.getRawX()) + ev.getX(1);
    }

    static float getFocusY(MotionEvent ev) {
        return (ev.getY() - ev.getRawY()) + ev.getY(1);
    }
	
	public TwoFingerGestureDetector(Context context, TwoFingerGestureListener listener) {
        
		final ViewConfiguration configuration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        edgeSlop = configuration.getScaledEdgeSlop();
    }
	
	public final boolean isInProgress() {
		return inProgress;
	}

	/**
	 * A second finger down starts a gesture, kept as prevEvent. Each move then updates the spans
	 * and tells the listener, and a listener that takes the step makes it the new prevEvent. A
	 * finger lifting ends the gesture.
	 */
	public final void onTouchEvent(MotionEvent event) {
		final int action = event.getActionMasked();
		// Only a second finger going down starts a gesture; a third pointer going down leaves the
		// running gesture alone.
		if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
			// Recycles any leftover events first, so none carry over from an earlier gesture.
			reset();
			// A copy is kept because the event passed in may be recycled once dispatch ends.
			prevEvent = MotionEvent.obtain(event);
			gestureActive = true;
			inProgress = true;
		} else if (action == MotionEvent.ACTION_MOVE && gestureActive) {
			// gestureActive means both events hold two pointers, which update depends on when it
			// reads index 1.
			update(event);
			if (listener.onScale(this)) {
				// The old baseline is recycled before it is replaced, so each copy is released
				// exactly once.
				prevEvent.recycle();
				prevEvent = MotionEvent.obtain(event);
			}
		} else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			// Any finger lifting, or a cancel, ends the gesture even if other fingers stay down.
			reset();
		}
	}

	final void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        gestureActive = false;
        inProgress = false;
    }
	
	public final float getCurrSpan() {
        // -1 marks the value stale after each update, so the square root runs at most once per
        // move; a span vector of (30, 40) gives 50.
        if (cachedSpan == -1) {
            cachedSpan = (float) Math.sqrt(currSpanX * currSpanX + currSpanY * currSpanY);
        }
        return cachedSpan;
    }

	public final float getPrevSpan() {
        if (cachedPrevSpan == -1) {
            cachedPrevSpan = (float) Math.sqrt(prevSpanX * prevSpanX + prevSpanY * prevSpanY);
        }
        return cachedPrevSpan;
    }
	
	final void update(MotionEvent event) {
        if (currEvent != null) {
            currEvent.recycle();
        }
        currEvent = MotionEvent.obtain(event);

        // Invalidated for every new event so the getters recompute against it.
        cachedSpan = -1;
        cachedPrevSpan = -1;
        cachedAngle = -1;

        final MotionEvent prev = this.prevEvent;
        
        float px0 = prev.getX(0);
        float py0 = prev.getY(0);
        float px1 = prev.getX(1);
        float py1 = prev.getY(1);
        float cx0 = event.getX(0);
        float cy0 = event.getY(0);
        float cx1 = event.getX(1);
        float cy1 = event.getY(1);

        // Span vectors point from pointer 0 to pointer 1, in the current event and in the
        // baseline.
        final float cvx = cx1 - cx0;
        final float cvy = cy1 - cy0;
        final float pvx = px1 - px0;
        final float pvy = py1 - py0;
        this.prevSpanX = pvx;
        this.prevSpanY = pvy;
        this.currSpanX = cvx;
        this.currSpanY = cvy;
        // Focus is the midpoint of the two pointers: (100, 200) and (300, 400) give (200, 300).
        this.focusX =  cx0 + cvx * 0.5f;
        this.focusY = cy0 + cvy * 0.5f;
        // Measured from the baseline, so it keeps growing for as long as the listener rejects
        // steps.
        this.timeDelta = event.getEventTime() - prev.getEventTime();
        this.pressureSum = event.getPressure(0) + event.getPressure(1);
        this.prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
    }

}
