/*
 * Runs the FinalImage screen in Robolectric and checks what each tab-bar tap starts. setUp gives
 * PhotoEditor.scaledBitmap a 120×180 picture, mounts MediaProviderStandIn at the media authority
 * and opens a writable stream for image 1 only. It then builds the activity, so that state must
 * exist first. tap turns a column position into a touch and hands back the next started intent. In
 * the first test the order of taps matters: each share inserts a new image, and only the first one
 * can be written.
 */
package com.jalnevio.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinalImageTest {
	private FinalImage result;

	/** Stands in for Android's media provider, which Robolectric lacks: it numbers each inserted image. */
	public static class MediaProviderStandIn extends ContentProvider {
		/**
		 * Bumped before use, so the first insert yields id 1, the next id 2, and so on.
		 */
		int count;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return ContentUris.withAppendedId(uri, ++count);
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 1;
		}

		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			return null;
		}

		@Override
		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}
	}

	@Before
	public void setUp() {
		PhotoEditor.scaledBitmap = Bitmap.createBitmap(120, 180, Bitmap.Config.ARGB_8888);
		Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
		// Only id 1 gets a stream, so the first share can write its JPEG and any later one cannot.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
				ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new ByteArrayOutputStream());
		result = Robolectric.buildActivity(FinalImage.class).setup().get();
	}

	/** Taps the tab bar at the middle of column position and returns what that started. */
	private Intent tap(int position) {
		View bar = result.findViewById(R.id.tabBarAnimView);
		// Five equal columns: position 3 on a 500-wide bar gives x = 500 × 7 / 10 = 350, the
		// middle of 300..400.
		float x = bar.getWidth() * (2 * position + 1) / 10f, y = bar.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Null when the tap started nothing.
		return shadowOf(result).getNextStartedActivity();
	}

	@Test
	public void showsThePictureAndEachTabOpensItsPlace() {
		ImageView shown = result.findViewById(R.id.galleryimage);
		assertSame(PhotoEditor.scaledBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());

		// The tab at position 2 starts nothing yet becomes the selected one.
		assertNull(tap(2));
		assertEquals(2, result.selectedTab);
		// On the first share the insert gets id 1, which has a stream, so the chooser wraps an
		// ACTION_SEND of a media-authority JPEG.
		Intent chooser = tap(3);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		assertEquals(MediaStore.AUTHORITY, ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
		// Robolectric accepts any start by default, so the https developer page is taken here.
		assertTrue(tap(4).getData().toString().startsWith("https://play.google.com/store/apps/developer"));
		assertNull(tap(3)); // the stand-in writes only image 1, so this insert fails
		assertTrue(ShadowToast.showedToast("Could not save the image"));
		assertEquals(MainActivity.class.getName(), tap(0).getComponent().getClassName());
		assertTrue(result.isFinishing());
		assertEquals(MyCreation.class.getName(), tap(1).getComponent().getClassName());
	}

	@Test
	public void moreAppsFallsBackToTheStoreAppWhenNoBrowserTakesTheLink() {
		// Now a start that nothing resolves fails. Only the market intent below has a handler, so
		// the https link is refused and the market one is started instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=example-developer"));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = store.activityInfo.name = "store";
		shadowOf(result.getPackageManager()).addResolveInfoForIntent(market, store);
		assertEquals(market.getData(), tap(4).getData());
	}

	@Test
	public void tappingTheCurrentTabAgainDoesNothing() {
		assertEquals(MyCreation.class.getName(), tap(1).getComponent().getClassName());
		assertNull(tap(1));
		assertEquals(1, result.lastTab);
	}
}
