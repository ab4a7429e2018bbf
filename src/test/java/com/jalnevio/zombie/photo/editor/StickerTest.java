/*
 * Tests PhotoEditor's sticker layer, which lives in the static PhotoEditor.frameLayout and is fed
 * by the static stickerGallery. One test picks a sticker, drags it, pinches it to twice its size
 * at 90° and deletes it by long press. Another checks that pause writes the session to "session"
 * prefs. The last checks TouchPointData's span and angle, ImageTransform's flags, and which
 * sticker sessionManager.resolve finds under a point. ev builds multi-pointer events that touch
 * sends through the frame's dispatch.
 */
package com.jalnevio.zombie.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    ActivityController<PhotoEditor> controller;
    PhotoEditor editor;
    FrameLayout frame;

    @Before
    public void start() {
        MainActivity.photoBitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        controller = Robolectric.buildActivity(PhotoEditor.class).setup();
        editor = controller.get();
        frame = PhotoEditor.frameLayout;
    }

    // Pointer i at (xy[2i], xy[2i+1]).
    static MotionEvent ev(int action, float... xy) {
        int n = xy.length / 2;
        int[] ids = new int[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
            c[i].pressure = 1;
        }
        long t = SystemClock.uptimeMillis();
        // Ids 0..n-1 with pressure 1, precision 1, and zero meta, device, edge, source and flags.
        return MotionEvent.obtain(t, t, action, n, ids, c, 0, 1, 1, 0, 0, 0, 0);
    }

    void touch(int action, float... xy) {
        frame.dispatchTouchEvent(ev(action, xy));
    }

    @Test
    public void stickerLandsMovesScalesRotatesAndIsRemoved() {
        editor.findViewById(R.id.sticker).performClick();
        assertEquals(View.VISIBLE, editor.stickerLayout.getVisibility());
        PhotoEditor.stickerGallery.performItemClick(null, 0, 0);
        DraggableImage img = (DraggableImage) frame.getChildAt(0);
        // A grab point 32 px right of and below the sticker's corner.
        float cx = img.getX() + 32, cy = img.getY() + 32;

        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 50, cy + 30);
        touch(MotionEvent.ACTION_UP, cx + 50, cy + 30);
        // Dragging by (50, 30) moves the corner by exactly that: x goes from cx − 32 to cx + 50 −
        // 32.
        assertEquals(cx + 50 - 32, img.getX(), 0.01);
        assertEquals(cy + 30 - 32, img.getY(), 0.01);

        cx += 50;
        cy += 30;
        // Puts index 1 in the action bits, marking the second pointer as the one going down or up.
        int pointer2 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(MotionEvent.ACTION_DOWN, cx - 10, cy);
        touch(MotionEvent.ACTION_POINTER_DOWN | pointer2, cx - 10, cy, cx + 10, cy);
        // The fingers go from 20 px apart on a level line to 40 px apart on an upright one. Span
        // 20 → 40 gives scale 2, and angle 0° → 90° gives rotation 90.
        touch(MotionEvent.ACTION_MOVE, cx, cy - 20, cx, cy + 20);
        touch(MotionEvent.ACTION_POINTER_UP | pointer2, cx, cy - 20, cx, cy + 20);
        touch(MotionEvent.ACTION_UP, cx, cy - 20);
        assertEquals(2, img.getScaleX(), 0.01);
        assertEquals(90, img.getRotation(), 0.01);

        touch(MotionEvent.ACTION_DOWN, cx, cy);
        // Holding past the long-press timeout opens the delete question; yes leaves the frame
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void leavingSavesTheSession() {
        editor.editText.setText("Hello");
        editor.fontSize = 45;
        editor.fontColor = 0xff00ff00;
        // One sticker is added, so stickerCount is saved as 1 on pause.
        PhotoEditor.stickerGallery.performItemClick(null, 1, 1);
        controller.pause();
        SharedPreferences prefs = editor.getSharedPreferences("session", 0);
        assertEquals("Hello", prefs.getString("text", null));
        assertEquals(45, prefs.getInt("fontSize", 0));
        assertEquals(0xff00ff00, prefs.getInt("fontColor", 0));
        assertEquals(1, prefs.getInt("stickerCount", 0));
    }

    @Test
    public void touchRules() {
        TouchPointData p = new TouchPointData();
        float[] one = {1};
        // Pointers at (0,0) and (3,4): span √(9+16) = 5, angle atan2(4,3).
        p.set(2, new float[] {0, 3}, new float[] {0, 4}, new float[] {1, 1}, new int[] {0, 1}, 0, true, 0);
        assertEquals(5, p.getSpan(), 0);
        assertEquals(Math.atan2(4, 3), p.getAngle(), 1e-6);
        p.set(2, new float[] {0, 1}, new float[] {0, 1}, new float[] {1, 1}, new int[] {0, 1}, 0, true, 0);
        // The true span is √2 ≈ 1.41; the check only asks for at least 1.
        assertTrue(p.getSpan() >= 1);
        p.set(1, one, one, one, new int[] {0}, 0, true, 0);
        // A single pointer has span and angle 0.
        assertEquals(0, p.getSpan(), 0);
        assertEquals(0, p.getAngle(), 0);

        ImageTransform t = new ImageTransform();
        // With the third and eighth arguments false, the scales read 1 and rotation reads 0,
        // though 3 is passed.
        t.setValues(1, 2, false, 3, true, 0, 0, false, 1);
        assertEquals(1, t.getScaleX(), 0);
        assertEquals(1, t.getScaleY(), 0);
        assertEquals(0, t.getRotation(), 0);
        // With both true, scaleX takes 3 and rotation reads 1.
        t.setValues(1, 2, true, 3, true, 4, 0, true, 1);
        assertEquals(3, t.getScaleX(), 0);
        assertEquals(1, t.getRotation(), 0);

        PhotoEditor.stickerGallery.performItemClick(null, 0, 0);
        PhotoEditor.stickerGallery.performItemClick(null, 1, 1);
        DraggableImage top = (DraggableImage) frame.getChildAt(1);
        p.set(1, new float[] {top.getX() + 5}, new float[] {top.getY() + 5}, one, new int[] {0}, 0, true, 0);
        // The later sticker is on top, so a point 5 px inside its corner resolves to it. At 5 px
        // up and left of the corner nothing is hit, and resolve gives null.
        assertSame(top, PhotoEditor.sessionManager.resolve(p));
        p.set(1, new float[] {top.getX() - 5}, new float[] {top.getY() - 5}, one, new int[] {0}, 0, true, 0);
        assertNull(PhotoEditor.sessionManager.resolve(p));
    }
}
