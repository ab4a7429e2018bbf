/*
 * Copies each MotionEvent's pointers into currentPoint, then drives the TouchCallback. Finger down
 * asks resolve for the object under it, and a second finger records that object's transform, span
 * and angle. Moves then either drag the object or scale and rotate it relative to that record.
 * Every event also goes to the GestureDetector for long presses and double taps. onTouch always
 * returns true, so the frame keeps receiving the rest of the gesture.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the picture: a finger down picks the sticker under it, one finger drags it, two
 * fingers scale and rotate it from the gesture's start; taps and long presses go through the
 * GestureDetector.
 */
class TouchController implements View.OnTouchListener {
    final Context context;
    final TouchCallback callback;
    final TouchPointData currentPoint = new TouchPointData();
    /**
     * Holds whatever resolve returned on the last finger down; while it is null, second fingers
     * and moves are ignored.
     */
    Object selectedObject;
    // Set by EditorDoubleTapListener.
    boolean doubleTapped;
    private final GestureDetector gestureDetector;
    private final ImageTransform startTransform = new ImageTransform();
    private final ImageTransform transform = new ImageTransform();
    private float startSpan, startAngle;

    TouchController(Context ctx, TouchCallback touchCallback) {
        context = ctx;
        callback = touchCallback;
        gestureDetector = new GestureDetector(ctx, new LongPressListener(this));
        gestureDetector.setOnDoubleTapListener(new EditorDoubleTapListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int n = event.getPointerCount();
        float[] xs = new float[n], ys = new float[n], pressures = new float[n];
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) {
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
            pressures[i] = event.getPressure(i);
            ids[i] = event.getPointerId(i);
        }
        int action = event.getActionMasked();
        // Only up and cancel mark the point as released; every other action counts as pressed.
        currentPoint.set(n, xs, ys, pressures, ids, action,
                action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL,
                event.getEventTime());

        if (action == MotionEvent.ACTION_DOWN) {
            selectedObject = callback.resolve(currentPoint);
        } else if (selectedObject != null && action == MotionEvent.ACTION_POINTER_DOWN) {
            callback.scale(selectedObject, startTransform);
            startSpan = currentPoint.getSpan();
            startAngle = currentPoint.getAngle();
        } else if (selectedObject != null && action == MotionEvent.ACTION_MOVE) {
            if (currentPoint.isMultiTouch()) {
                // The factor is the current finger span over the span when the second finger
                // landed: fingers 100 apart spreading to 150 multiply the starting scale by 1.5.
                float factor = currentPoint.getSpan() / startSpan;
                // Rotation adds the change in finger angle to the starting rotation, while left
                // and top stay as recorded, so the sticker grows and turns about its centre.
                transform.setValues(startTransform.getLeft(), startTransform.getTop(),
                        true, startTransform.getScaleX() * factor,
                        true, startTransform.getScaleY() * factor, 1,
                        true, startTransform.getRotation() + currentPoint.getAngle() - startAngle);
                callback.handleTouch(selectedObject, transform, currentPoint);
            } else {
                // With one finger left after a pinch, the sticker's centre jumps to that finger.
                callback.drag(selectedObject, currentPoint);
            }
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
