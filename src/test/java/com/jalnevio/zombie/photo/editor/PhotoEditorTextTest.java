/*
 * Drives PhotoEditor on a 40×60 photoBitmap. The text test opens the text panel, types, then sets
 * size, style and colour; it checks that OK keeps the text while close clears it. Done must write
 * one file into saveDir, compress scaledBitmap at quality 50 and start FinalImage, whether storage
 * is mounted or the private folder is used. It must start nothing when the folder can't be made.
 * The last test checks ColorWheelView's touch zones and its ring path after a resize, and that
 * cancelling ColorPickerDialog never calls its listener.
 */
package com.jalnevio.zombie.photo.editor;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.TextView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTextTest {
    PhotoEditor e;

    void start(boolean mounted) {
        // The no-storage test leaves the state unset and expects the private folder.
        if (mounted) ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Set before the build so the editor has a picture at setup.
        MainActivity.photoBitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        e = Robolectric.buildActivity(PhotoEditor.class).setup().get();
    }

    void click(int id) {
        e.findViewById(id).performClick();
        // Lets posted UI work run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    int shown(int id) {
        return e.findViewById(id).getVisibility();
    }

    @Test
    public void textToolsStyleTheTextOnThePicture() {
        start(true);
        click(R.id.textEdit);
        assertEquals(VISIBLE, shown(R.id.txtRelLay));
        assertEquals(GONE, shown(R.id.galley_sticker_layout));
        ((EditText) e.findViewById(R.id.edittextmain)).setText("Boo");
        // The typed text shows at once in this TextView on the picture.
        TextView t = e.findViewById(R.id.tviewtexttyped);
        assertEquals("Boo", t.getText().toString());

        click(R.id.btn_fontSize);
        assertEquals(VISIBLE, shown(R.id.fontSize_gallery));
        ((Gallery) e.findViewById(R.id.fontSize_gallery)).performItemClick(null, 2, 2);
        assertEquals(30f, t.getTextSize(), 0); // sp at density 1

        click(R.id.btn_fontStyle);
        assertEquals(GONE, shown(R.id.fontSize_gallery));
        Gallery styles = e.findViewById(R.id.fontStyle_gallery);
        assertEquals(VISIBLE, styles.getVisibility());
        assertEquals(16, styles.getAdapter().getCount());
        styles.performItemClick(null, 5, 5);
        // Style 5 applies the very Typeface object held at fontTypefaces[5].
        assertSame(e.fontTypefaces[5], t.getTypeface());

        click(R.id.btn_fontColor);
        // The latest AlertDialog is the ColorPickerDialog. The colour set on its wheel reaches the
        // text once the positive button is pressed.
        ColorPickerDialog d = (ColorPickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        d.colorPicker.setColor(Color.GREEN);
        d.getButton(ColorPickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.GREEN, t.getCurrentTextColor());

        click(R.id.btn_fontOk);
        assertEquals(GONE, shown(R.id.txtRelLay));
        assertEquals("Boo", t.getText().toString());
        click(R.id.textEdit);
        click(R.id.img_close);
        assertEquals(GONE, shown(R.id.txtRelLay));
        assertEquals("", t.getText().toString());
    }

    void assertDoneSaves() {
        click(R.id.done);
        assertEquals(1, e.saveDir.list().length);
        // Robolectric's bitmap shadow records compress calls in its description, so this proves
        // scaledBitmap was written at quality 50.
        assertTrue(shadowOf(PhotoEditor.scaledBitmap).getDescription().endsWith("with quality 50"));
        assertEquals(FinalImage.class.getName(),
                shadowOf(e).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneSavesAndOpensResult() {
        start(true);
        assertDoneSaves();
    }

    @Test
    public void withoutStorageDoneSavesInPrivateFolder() {
        start(false);
        // Without mounted storage, saveDir is the app's private dir named account_name followed by
        // folder_name.
        assertEquals(e.getDir(e.getString(R.string.account_name)
                + e.getString(R.string.folder_name), 0), e.saveDir);
        assertDoneSaves();
    }

    @Test
    public void doneThatCannotSaveOpensNoResult() throws java.io.IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "ZombiePhotoEditor/MyCreations");
        // Makes the parent and then a plain file where the MyCreations folder must go, so saving
        // fails.
        assertTrue(folder.getParentFile().mkdirs() && folder.createNewFile());
        start(true);
        click(R.id.done);
        assertNull(shadowOf(e).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Error="));
    }

    void touch(ColorWheelView w, int x, int y) {
        // Only a down event, sent straight to onTouchEvent.
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void wheelTouchesAndCancel() {
        ColorWheelView w = new ColorWheelView(RuntimeEnvironment.getApplication());
        w.layout(0, 0, 400, 400); // centre 200, hue disc 116, ring 136..176
        int cyan = Color.HSVToColor(new float[] {180, .5f, 1});
        touch(w, 258, 200); // disc, right of centre: hue 180, saturation 58/116
        assertEquals(cyan, w.getColor());
        // y 50 is 150 above the centre, inside the ring. The top means value 0, so the colour is
        // black whatever the hue.
        touch(w, 200, 50); // right ring, top: value 0
        assertEquals(Color.BLACK, w.getColor());
        // Hue and saturation outlived the black, so value 1 brings cyan back.
        touch(w, 200, 350); // bottom: value 1
        assertEquals(cyan, w.getColor());
        touch(w, 50, 200); // left ring only shows the colour
        assertEquals(cyan, w.getColor());
        w.layout(0, 0, 200, 200); // resized: the rings follow, outer radius 88
        RectF ring = new RectF();
        ((Path) ReflectionHelpers.getField(w, "arcPath")).computeBounds(ring, true);
        // Centre 100 and radius 88 give 12..188 vertically; the right edge at the centre shows the
        // path is the left half.
        assertEquals(new RectF(12, 12, 100, 188), ring);

        // The listener fails the test, so cancel must close without calling it.
        ColorPickerDialog d = new ColorPickerDialog(w.getContext(), Color.RED, c -> fail());
        d.show();
        d.getButton(ColorPickerDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
    }
}
