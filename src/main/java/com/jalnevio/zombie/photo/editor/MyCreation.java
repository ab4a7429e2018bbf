/*
 * Lists the images saved in the app's creation folder in a grid, with a full-screen dialog per
 * image offering back, delete and set-as-wallpaper. onCreate picks the folder on external storage
 * when it is mounted, or a private internal directory otherwise. It lists the folder's files into
 * the parallel arrays imagePaths and imageNames that feed CreationAdapter, and reveals the
 * empty-state layout when there are none. Grid taps go to ItemClickListener. The dialog's
 * wallpaper button passes the decoded bitmap to SaveImageListener, and confirmSetWallpaper sends
 * YES to ShareDialogListener.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class MyCreation extends Activity {

	File creationFolder, wallpaperFolder;
	GridView gridView;
	CreationAdapter adapter;
	/**
	 * Static so the static showNoFavorites can reach it. It is assigned in onCreate, and calling
	 * showNoFavorites before that throws NullPointerException.
	 */
	static LinearLayout noFavLayout;
	boolean sdCardMounted;
	TextView addText;
	String currentPath;
	WallpaperManager wallpaperManager;
	File imageFile;
	/**
	 * The arrays start empty rather than null, so length checks and the adapter work even when
	 * creationFolder isn't a directory.
	 */
	private String imageNames[] = new String[0];
	InterstitialAd interstitialAd;
	private File[] imageFiles = new File[0];
	String[] imagePaths = new String[0];

	public static void showNoFavorites() {
		noFavLayout.setVisibility(View.VISIBLE);

	}

	/**
	 * position indexes imagePaths, and the file is decoded again on each call. The same position
	 * goes to DeleteClickListener, and the decoded bitmap goes to SaveImageListener. The window is
	 * sized to full screen after show.
	 */
	final void showZoomDialog(final int position) {

		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.getWindow()
				.setBackgroundDrawableResource(android.R.color.transparent);

		dialog.setContentView(R.layout.zoomlay);
		ImageView zoomimage = (ImageView) dialog.findViewById(R.id.imageView1);
		Bitmap bitmap = BitmapFactory.decodeFile(imagePaths[position]);
		zoomimage.setImageBitmap(bitmap);
		dialog.show();
		ImageView mBack = (ImageView) dialog.findViewById(R.id.img_back);
		ImageView mDelete = (ImageView) dialog.findViewById(R.id.img_delete);
		ImageView mSetWallpaper = (ImageView) dialog
				.findViewById(R.id.img_setwallpaper);

		mBack.setOnClickListener(new RestartClickListener(this));
		mDelete.setOnClickListener(new DeleteClickListener(this, position));
		mSetWallpaper
				.setOnClickListener(new SaveImageListener(this, bitmap));
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		
	}

	/**
	 * When either desired dimension is 0 or less, the decoded bitmap is set unchanged; otherwise
	 * it goes through BitmapUtils.fitBitmap with that size first.
	 */
	final void setWallpaper(final File wallPath) {
		Bitmap bitmapset = BitmapFactory.decodeFile(wallPath.getPath());
		try {
			// Scale to the launcher's desired size when it reports one
			if (wallpaperManager.getDesiredMinimumWidth() > 0
					&& wallpaperManager.getDesiredMinimumHeight() > 0) {
				Bitmap bitmap = BitmapUtils.fitBitmap(BitmapUtils.createSize(
						wallpaperManager.getDesiredMinimumWidth(),
						wallpaperManager.getDesiredMinimumHeight()), bitmapset);
				wallpaperManager.setBitmap(bitmap);
			} else {
				wallpaperManager.setBitmap(bitmapset);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		// Posted to the UI thread so this method may run off it. It isn't shown when setBitmap
		// threw IOException.
		runOnUiThread(new WallpaperToastRunnable(this));

	}

	/**
	 * The dialog only routes the answer: YES to ShareDialogListener, NO to DismissDialogListener.
	 */
	final void confirmSetWallpaper() {

		AlertDialog.Builder builder = new AlertDialog.Builder(MyCreation.this);

		builder.setTitle("Confirm");
		builder.setMessage("You Want to set this Wallpaper ?");

		builder.setPositiveButton("YES", new ShareDialogListener(this));
		builder.setNegativeButton("NO", new DismissDialogListener(this));
		// Create the alert box
		AlertDialog alertBox = builder.create();
		alertBox.show();

	}

	@Override
	public void onBackPressed() {
		// MainActivity is started before this activity finishes, so back leads to a fresh start
		// screen.
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		this.finish();
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.folderactivity);
		AdView mAdView = (AdView) findViewById(R.id.adView1);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);

	    interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
	    interstitialAd.setAdListener(new AdLoadListener(this));
	    interstitialAd.loadAd(new AdRequest.Builder().build());
		
		addText = (TextView) findViewById(R.id.add);
		Typeface cf = Typeface
				.createFromAsset(this.getAssets(), "tightto.ttf");
		addText.setTypeface(cf);

		// If the folder is missing and mkdir fails, that is only logged: nothing here uses it.
		wallpaperFolder = new File("/sdcard/.Set Wallpaper");
		if (wallpaperFolder.exists()) {
			Log.d("", "FOLDER AVAILABLE");
		} else {
			// mkdir creates only the last path level, unlike mkdirs used for creationFolder below.
			if (!wallpaperFolder.mkdir()) {
				Log.e("", "File Error in writing new folder");
			}
		}
		noFavLayout = (LinearLayout) findViewById(R.id.ll_nofav);
		sdCardMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardMounted) {
			// From SDCard
			creationFolder = new File(Environment.getExternalStorageDirectory()
					+ "/" + getString(R.string.account_name) + "/"
					+ getString(R.string.folder_name));
			if (!creationFolder.exists()) {
				creationFolder.mkdirs();
			}

		} else {
			// From Internal Storage
			creationFolder = getDir(getString(R.string.account_name)
					+ getString(R.string.folder_name), MODE_PRIVATE);
		}

		if (creationFolder.isDirectory()) {
			Log.i("in if of isdirectory", "if");

			// listFiles gives no guaranteed order, so grid order follows the file system. It gives
			// null for a folder it can't read, which then lists as empty.
			File[] listed = creationFolder.listFiles();
			if (listed != null) {
				imageFiles = listed;
			}
			// Both arrays are sized to the file count, so index i in imageFiles, imagePaths and
			// imageNames names the same file. Three files give indices 0 to 2.
			imagePaths = new String[imageFiles.length];
			imageNames = new String[imageFiles.length];
			for (int i = 0; i < imageFiles.length; i++) {

				imagePaths[i] = imageFiles[i].getAbsolutePath();
				imageNames[i] = imageFiles[i].getName();

			}

		}
		// An empty folder still gets an adapter with empty arrays below, so the grid is set in
		// every case.
		if (imageFiles.length == 0) {
			Log.i("empty", "asdfasdf");
			showNoFavorites();
		}
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new CreationAdapter(this, imagePaths, imageNames);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new ItemClickListener(this));
		AdLoader adLoader=new AdLoader(this);
		adLoader.setListener(new ListLoadListener(this));
		adLoader.load();
		

	}
}
