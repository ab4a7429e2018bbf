/*
 * Drives the home screen with external storage reported mounted. A gallery pick (request 1) or a
 * camera shot (request 2) leads to the real CropImage screen (request 3). Its result makes home
 * start PhotoEditor with MainActivity.photoBitmap cropped to 2:3. Other tests cover rate-us, the
 * folder button and the exit question, and writeJpeg is reused by MyCreationTest.
 */
package com.jalnevio.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import eu.janmuller.android.simplecropimage.CropImage;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity home;

	@Before
	public void setUp() {
		// Set before the activity is built, so it sees mounted storage from its start.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Writes a blank RGB image as JPEG through the JVM's ImageIO, whatever the file's extension,
	 * and returns the file for chaining.
	 */
	static File writeJpeg(File file, int width, int height) throws IOException {
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return file;
	}

	private Intent click(int id) {
		home.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	/** Runs the real crop screen on the staged picture and hands its result back to home. */
	private void cropAndEdit(int width, int height) {
		IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(3, crop.requestCode);
		// CropImage runs its setup on the intent home sent. Its result code and data are then
		// handed back to home as if returned.
		CropImage cropper = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
		shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(),
				shadowOf(cropper).getResultIntent());
		assertEquals(PhotoEditor.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// Crops keep the full height and take width = height × 2 / 3, truncated: 400 gives 266,
		// 300 gives 200.
		assertEquals(width, MainActivity.photoBitmap.getWidth());
		assertEquals(height, MainActivity.photoBitmap.getHeight());
	}

	@Test
	public void galleryPictureIsCroppedFourBySixThenEdited() throws IOException {
		IntentForResult pick = pickFromGallery();
		File picked = writeJpeg(File.createTempFile("picked", ".jpg"), 400, 400);
		// The picked file comes back as a file Uri in the result's data.
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		cropAndEdit(266, 400);
	}

	@Test
	public void cancelledPickStartsNoCrop() {
		IntentForResult pick = pickFromGallery();
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedActivityForResult());
	}

	private IntentForResult pickFromGallery() {
		home.findViewById(R.id.img_gallery).performClick();
		IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(1, pick.requestCode);
		return pick;
	}

	@Test
	public void cameraPictureIsCroppedThenEdited() throws IOException {
		home.findViewById(R.id.img_camera).performClick();
		IntentForResult shot = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		assertEquals(2, shot.requestCode);
		// The test writes a 300×300 JPEG at the EXTRA_OUTPUT path as the camera would. It then
		// returns null data, since the picture sits at that Uri.
		Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writeJpeg(new File(output.getPath()), 300, 300);
		shadowOf(home).receiveResult(shot.intent, Activity.RESULT_OK, null);
		cropAndEdit(200, 300);
	}

	@Test
	public void rateUsOpensThisAppsStorePage() {
		assertEquals(Uri.parse("market://details?id=com.jalnevio.zombie.photo.editor"), click(R.id.img_rateus).getData());
	}

	@Test
	public void folderOpensMyCreations() {
		assertEquals(MyCreation.class.getName(), click(R.id.img_folder).getComponent().getClassName());
	}

	@Test
	public void backAsksToExitWhereYesAndNoCloseTheQuestion() {
		// Back starts Exitactivity to ask, rather than leaving.
		home.onBackPressed();
		Intent ask = shadowOf(home).getNextStartedActivity();
		assertEquals(Exitactivity.class.getName(), ask.getComponent().getClassName());
		for (int button : new int[] { R.id.btn_yes, R.id.btn_no }) {
			// A fresh Exitactivity is built per button, since either click finishes the one it is
			// on.
			Exitactivity exit = Robolectric.buildActivity(Exitactivity.class, ask).setup().get();
			exit.findViewById(button).performClick();
			assertTrue(exit.isFinishing());
		}
	}
}
