/*
 * Snapshot of one touch event with up to 20 pointers, used to measure two-finger gestures. set
 * copies the pointer arrays and computes the midpoint, mid pressure and absolute x and y gaps from
 * the first two pointers. Span, squared distance and angle are computed on first request and
 * reused until the next set. copyFrom carries the caches across, so a copy needs no recomputation.
 */
package com.jalnevio.zombie.photo.editor;

public class TouchPointData {
    /**
     * Fixed capacity of 20. set and copyFrom index these arrays by pointer count without a bound
     * check, so more than 20 pointers throw ArrayIndexOutOfBoundsException.
     */
    private float[] xs = new float[20];
    private float[] ys = new float[20];
    private float[] pressures = new float[20];
    private int pointerCount;
    private float midX;
    private float midY;
    private float midPressure;
    private float deltaX;
    private float deltaY;
    private float span;
    private float squaredDistance;
    private float angle;
    private boolean active;
    private int mode;
    private boolean multiTouch;
    private boolean spanCached;
    private boolean distanceCached;
    private boolean angleCached;
    private int[] ids = new int[20];
    long timestamp;

    // Integer square root, computed bit by bit
    private int isqrt(int x) {
        // Tries each result bit from 2^15 down and keeps it when x can absorb the added square.
        // For non-negative x it returns floor(sqrt(x)); for example, 100 gives 10.
        int y = 0;
        int m = 0x8000;
        int b;
        int mm = 15;
        while (m > 0) {
            // Shift binds looser than addition, so this is (2y + m) << mm. That equals (2y + m)·m
            // because m is 2^mm, which is (y + m)² - y².
            b = (y << 1) + m << mm;
            if (x >= b) {
                y += m;
                x -= b;
            }
            mm--;
            m = m >> 1;
        }
        return y;
    }

    final void set(int pointerCount, float[] xs, float[] ys,
                   float[] pressures, int[] ids, int mode, boolean active, long timestamp) {
        this.timestamp = timestamp;
        this.mode = mode;
        this.pointerCount = pointerCount;
        for (int i = 0; i < pointerCount; i++) {
            this.xs[i] = xs[i];
            this.ys[i] = ys[i];
            this.pressures[i] = pressures[i];
            this.ids[i] = ids[i];
        }
        this.active = active;
        // Only pointers 0 and 1 feed the midpoint and the gaps; any further pointers are stored
        // but play no part in them.
        this.multiTouch = pointerCount >= 2;
        if (this.multiTouch) {
            midX = (xs[0] + xs[1]) * 0.5f;
            midY = (ys[0] + ys[1]) * 0.5f;
            midPressure = (pressures[0] + pressures[1]) * 0.5f;
            deltaX = Math.abs(xs[1] - xs[0]);
            deltaY = Math.abs(ys[1] - ys[0]);
        } else {
            midX = xs[0];
            midY = ys[0];
            midPressure = pressures[0];
            deltaX = deltaY = 0;
        }
        // The derived values depend on the new points, so the lazy caches must be cleared after
        // every set.
        this.angleCached = false;
        this.spanCached = false;
        this.distanceCached = false;
    }

    public void copyFrom(TouchPointData ptd) {
        this.pointerCount = ptd.pointerCount;
        for (int i = 0; i < this.pointerCount; i++) {
            this.xs[i] = ptd.xs[i];
            this.ys[i] = ptd.ys[i];
            this.pressures[i] = ptd.pressures[i];
            this.ids[i] = ptd.ids[i];
        }
        this.midX = ptd.midX;
        this.midY = ptd.midY;
        this.midPressure = ptd.midPressure;
        this.deltaX = ptd.deltaX;
        this.deltaY = ptd.deltaY;
        this.span = ptd.span;
        this.squaredDistance = ptd.squaredDistance;
        this.angle = ptd.angle;
        this.active = ptd.active;
        this.mode = ptd.mode;
        this.multiTouch = ptd.multiTouch;
        this.spanCached = ptd.spanCached;
        this.distanceCached = ptd.distanceCached;
        this.angleCached = ptd.angleCached;
        this.timestamp = ptd.timestamp;
    }

    public boolean isMultiTouch() {
        return multiTouch;
    }

    public float getDeltaX() {
        return multiTouch ? deltaX : 0;
    }

    public float getDeltaY() {
        return multiTouch ? deltaY : 0;
    }

    public float getSquaredDistance() {
        if (!distanceCached) {
            squaredDistance = multiTouch ? deltaX * deltaX + deltaY * deltaY : 0;
            distanceCached = true;
        }
        return squaredDistance;
    }

    public float getSpan() {
        if (!spanCached) {
            if (!multiTouch)
                span = 0;
            else {
                float ssq = getSquaredDistance();
                // Multiplies the squared distance by 256 before the integer root and divides the
                // root by 16, which keeps four fractional bits. For example, gaps 3 and 4 give 25,
                // then 6400, root 80 and span 5.0.
                span = ssq != 0 ? isqrt((int) (256 * ssq)) / 16f : 0;
                // Truncation can leave the root slightly short, so the span is raised to at least
                // the larger of the two gaps.
                if (span < deltaX) span = deltaX;
                if (span < deltaY) span = deltaY;
            }
            spanCached = true;
        }
        return span;
    }

    public float getAngle() {
        if (!angleCached) {
            if (!multiTouch)
                angle = 0;
            else
                angle = (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
            angleCached = true;
        }
        return angle;
    }

    public float getMidX() {
        return midX;
    }

    public float getMidY() {
        return midY;
    }

    public boolean isActive() {
        return active;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
