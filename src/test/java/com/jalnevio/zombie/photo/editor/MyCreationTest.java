/*
 * Tests the MyCreation grid of pictures kept in ZombiePhotoEditor/MyCreations under external
 * storage, which setUp reports mounted and creates. Tests write JPEGs there and open the zoom
 * dialog from the first cell. They check delete with its confirmation, back, setting the
 * wallpaper, and the failure when a save can't be written. press clicks a button on the latest
 * AlertDialog and idles the main looper, so posted work lands before the asserts.
 */
package com.jalnevio.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import java.io.File;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
	private File folder;

	@Before
	public void setUp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		folder = new File(Environment.getExternalStorageDirectory(), "ZombiePhotoEditor/MyCreations");
		folder.mkdirs();
	}

	private MyCreation open(Intent intent) {
		return Robolectric.buildActivity(MyCreation.class, intent).setup().get();
	}

	/** Taps the first cell and returns the zoom dialog. */
	private Dialog zoomFirst(MyCreation creation) {
		GridView grid = creation.findViewById(R.id.gridview);
		// A null view with position and id 0, so the click handler must work from the position
		// alone.
		grid.performItemClick(null, 0, 0);
		return ShadowDialog.getLatestDialog();
	}

	private void press(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void gridShowsSavedPicturesAndDeleteRemovesOne() throws IOException {
		// The .png names hold JPEG data; the grid counts the files in the folder.
		MainActivityTest.writeJpeg(new File(folder, "a.png"), 60, 90);
		MainActivityTest.writeJpeg(new File(folder, "b.png"), 60, 90);
		MyCreation creation = open(new Intent());
		assertEquals(2, ((GridView) creation.findViewById(R.id.gridview)).getAdapter().getCount());
		assertEquals(View.GONE, creation.findViewById(R.id.ll_nofav).getVisibility());

		Dialog zoom = zoomFirst(creation);
		assertNotNull(((android.widget.ImageView) zoom.findViewById(R.id.imageView1)).getDrawable());
		zoom.findViewById(R.id.img_delete).performClick();
		// The negative answer leaves both files.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, folder.list().length);
		zoom.findViewById(R.id.img_delete).performClick();
		// The positive answer deletes the zoomed file. The screen then restarts itself with a new
		// intent instead of refreshing, so the rebuilt grid is checked by opening that intent.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, folder.list().length);
		Intent rebuilt = shadowOf(creation).getNextStartedActivity();
		assertEquals(1, ((GridView) open(rebuilt).findViewById(R.id.gridview)).getAdapter().getCount());
	}

	@Test
	public void emptyFolderOrAFileInItsPlaceShowsTheEmptyView() throws IOException {
		assertEquals(View.VISIBLE, open(new Intent()).findViewById(R.id.ll_nofav).getVisibility());
		// A plain file where the folder should be also yields the empty view.
		assertTrue(folder.delete() && folder.createNewFile());
		assertEquals(View.VISIBLE, open(new Intent()).findViewById(R.id.ll_nofav).getVisibility());
	}

	@Test
	public void backInTheZoomReopensTheGrid() throws IOException {
		MainActivityTest.writeJpeg(new File(folder, "a.png"), 60, 90);
		MyCreation creation = open(new Intent());
		// Back in the zoom starts a new MyCreation and finishes this one.
		zoomFirst(creation).findViewById(R.id.img_back).performClick();
		assertEquals(MyCreation.class.getName(), shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
		assertTrue(creation.isFinishing());
	}

	@Test
	public void setAsWallpaperAsksThenSetsIt() throws IOException {
		MainActivityTest.writeJpeg(new File(folder, "a.png"), 60, 90);
		MyCreation creation = open(new Intent());
		zoomFirst(creation).findViewById(R.id.img_setwallpaper).performClick();
		WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
		// The picture file is written at the tap, before any answer, and nothing is set yet.
		assertTrue(creation.imageFile.exists());
		assertFalse(ShadowToast.showedToast("Wallpaper seted"));
		press(DialogInterface.BUTTON_POSITIVE);
		// Yes sets the system wallpaper bitmap and shows the toast.
		assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertTrue(ShadowToast.showedToast("Wallpaper seted"));
	}

	@Test
	public void aPictureThatCannotBeWrittenAsksNothing() throws IOException {
		MainActivityTest.writeJpeg(new File(folder, "a.png"), 60, 90);
		// A plain file named DCIM where a folder is needed makes writing the picture fail, so no
		// question is asked.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM").createNewFile());
		zoomFirst(open(new Intent())).findViewById(R.id.img_setwallpaper).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowToast.showedToast("Could not save the image"));
	}
}
