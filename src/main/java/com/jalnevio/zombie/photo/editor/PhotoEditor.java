/*
 * Runs the photo editing screen. It shows MainActivity.photoBitmap as the frame background, wires
 * the text, font, sticker and done controls to listener objects that share this activity's fields,
 * and loads a banner and an interstitial ad. onCreate loads sixteen font faces from assets and
 * picks the save directory once: external storage when it is mounted, otherwise a private app
 * directory. Saving captures the image layout's drawing cache, writes it through saveBitmap under
 * a random UUID name and then opens FinalImage. Several fields are static, so the latest
 * instance's views, frame drawable and session manager are reachable from other classes.
 */
package com.jalnevio.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

@SuppressLint("NewApi")
public class PhotoEditor extends Activity {

	/**
	 * Holds the last captured edit; being static, it outlives this activity instance and is
	 * replaced on each save.
	 */
	static Bitmap scaledBitmap;
	Gallery fontStyleGallery, fontSizeGallery;
	ImageView fontSizeButton, fontStyleButton, fontColorButton, fontSizeIcon,
			fontStyleIcon, closeButton, textEditButton, fontOkButton;
	String fontName, savedName;
	public static SessionManager sessionManager;
	/**
	 * Chosen in onCreate and read by saveBitmap, so saving works only after onCreate has run.
	 */
	File saveDir;

	EditText editText;
	public static FrameLayout frameLayout;
	RelativeLayout imageLayout;
	boolean sdCardMounted;
	TextView textView;
	public static Gallery stickerGallery;
	RelativeLayout framesLayout, stickerLayout, textLayout;
	Bitmap drawingCache;
	ImageView stickerButton, textEditIcon, doneButton;
	public static Drawable frameDrawable;
	/**
	 * The text starts at size 20 in black until the size gallery or the colour picker changes it.
	 */
	int fontSize = 20, fontColor = Color.BLACK;
	Boolean flag = false;
	int counter = 0;
	boolean ready = false;
	int textSize = 100;
	boolean bold = false;
	/**
	 * Filled in onCreate from fonts/font1.ttf to fonts/font16.ttf; one failed load ends the loop,
	 * leaving that slot and all later ones null.
	 */
	Typeface[] fontTypefaces = new Typeface[16];
	/**
	 * Parallel to fontSizes: both hold ten entries, so an index picked in one array can read the
	 * other.
	 */
	Integer[] fontSizeIcons = { R.drawable.f20, R.drawable.f25, R.drawable.f30,
			R.drawable.f35, R.drawable.f40, R.drawable.f45, R.drawable.f50,
			R.drawable.f55, R.drawable.f60, R.drawable.f65 };
	Integer[] fontSizes = { 20, 25, 30, 35, 40, 45, 50, 55, 60, 65 };
	Typeface currentFont = Typeface.MONOSPACE;
	InterstitialAd interstitialAd;
	String fileName;

	// Writes the bitmap as JPEG data into saveDir and asks the media scanner to index it. A failed
	// write is thrown on, unchecked, to the caller.
	private void saveBitmap(String imageName, int quality, Bitmap bitmap) {
		// A FileNotFoundException or IOException is rethrown wrapped in a RuntimeException, which
		// saveAndOpenFinalImage catches.
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			Intent scanMediaIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File imageFile = new File(saveDir + "/" + imageName + ".png");
			Uri contentUri = Uri.fromFile(imageFile);
			scanMediaIntent.setData(contentUri);

			// createNewFile does nothing when the file already exists, and the stream below then
			// appends to it; a fresh UUID name means the file starts empty.
			imageFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(imageFile, true);

			// The compressed bytes are built in memory first and written in one call; the finally
			// closes the stream even when the write fails.
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
			try {
				fos.write(bos.toByteArray());
			} finally {
				fos.close();
			}
			// Asked once the file is written, so the scanner finds it whole.
			sendBroadcast(scanMediaIntent);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * The picker always opens on white, whatever fontColor is; the picked colour goes to
	 * ColorPickListener with this activity.
	 */
	final void showColorPicker() {
		final ColorPickerDialog colorPicker = new ColorPickerDialog(PhotoEditor.this, Color.WHITE,
				new ColorPickListener(PhotoEditor.this));
		colorPicker.show();

	}

	public void saveAndOpenFinalImage() {
		try {
			// Capture the edited layout as a bitmap
			imageLayout.buildDrawingCache();
			// The cache is built just before it is read, so the capture shows the layout as
			// currently drawn.
			drawingCache = imageLayout.getDrawingCache();
			imageLayout.setDrawingCacheEnabled(false);
			// A null cache makes this line throw; that lands in the catch below and is shown as a
			// toast, so FinalImage doesn't open.
			scaledBitmap = Bitmap.createScaledBitmap(drawingCache,
					drawingCache.getWidth(), drawingCache.getHeight(), true);

			// A random UUID name means each save writes a new file rather than replacing the
			// previous one.
			fileName = UUID.randomUUID().toString();
			// Saved at JPEG quality 50 of 100; a write failure comes back as a RuntimeException,
			// so FinalImage starts only after a successful write.
			saveBitmap(fileName, 50, scaledBitmap);
			Intent i = new Intent(getApplicationContext(), FinalImage.class);
			startActivity(i);

		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Error=" + e.toString(),
					Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaced on every onCreate, so the static field always points at the latest editor;
		// onPause saves through it.
		sessionManager = new SessionManager(PhotoEditor.this);
		setContentView(R.layout.photoedit);
		AdView adView = (AdView) findViewById(R.id.adView1);
		adView.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(PhotoEditor.this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new InterstitialAdListener(PhotoEditor.this));
		// The listener is attached before the request, so the load events of this interstitial
		// reach InterstitialAdListener.
		interstitialAd.loadAd(new AdRequest.Builder().build());

		try {
			// Asset names are numbered from 1: index 0 reads fonts/font1.ttf and index 15 reads
			// fonts/font16.ttf.
			for (int i = 0; i < fontTypefaces.length; i++) {
				String fontfilename = "fonts/font" + (i + 1) + ".ttf";
				fontTypefaces[i] = Typeface.createFromAsset(getAssets(),
						fontfilename);
			}
		} catch (Exception e) {
			e.toString();
		}

		textLayout = (RelativeLayout) findViewById(R.id.txtRelLay);
		fontStyleGallery = (Gallery) findViewById(R.id.fontStyle_gallery);
		fontSizeGallery = (Gallery) findViewById(R.id.fontSize_gallery);
		fontSizeGallery.setAdapter(new FontSizeAdapter(this, getApplicationContext()));
		fontStyleGallery.setAdapter(new FontStyleAdapter(this, getApplicationContext()));

		textView = (TextView) findViewById(R.id.tviewtexttyped);

		editText = (EditText) findViewById(R.id.edittextmain);

		fontSizeIcon = (ImageView) findViewById(R.id.btn_fontSize);

		fontStyleIcon = (ImageView) findViewById(R.id.btn_fontStyle);

		textEditButton = (ImageView) findViewById(R.id.textEdit);
		textEditButton.setOnClickListener(new TextEditClickListener(this));

		// fontSizeButton finds the same view as fontSizeIcon above, so both fields name one view.
		fontSizeButton = (ImageView) findViewById(R.id.btn_fontSize);
		fontSizeButton.setOnClickListener(new FontSizeButtonListener(this));

		fontStyleButton = (ImageView) findViewById(R.id.btn_fontStyle);
		fontStyleButton.setOnClickListener(new FontStyleButtonListener(this));

		fontColorButton = (ImageView) findViewById(R.id.btn_fontColor);
		fontColorButton.setOnClickListener(new FontColorButtonListener(this));

		fontOkButton = (ImageView) findViewById(R.id.btn_fontOk);
		fontOkButton.setOnClickListener(new FontOkButtonListener(this));

		closeButton = (ImageView) findViewById(R.id.img_close);
		closeButton.setOnClickListener(new CloseButtonListener(this));

		editText.addTextChangedListener(new TextChangeListener(this));
		fontSizeGallery.setOnItemClickListener(new FontSizeItemClickListener(this));
		fontStyleGallery.setOnItemClickListener(new FontStyleItemClickListener(this));

		// External storage is used only when its state is exactly MEDIA_MOUNTED; any other state
		// falls back to the private directory.
		sdCardMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardMounted) {
			saveDir = new File(Environment.getExternalStorageDirectory() + "/"
					+ getString(R.string.account_name) + "/"
					+ getString(R.string.folder_name));
			if (!saveDir.exists()) {
				saveDir.mkdirs();
			}
		} else {
			// getDir creates the directory if needed in the app's private data, and its name joins
			// the two string resources with no separator.
			saveDir = getDir(getString(R.string.account_name)
					+ getString(R.string.folder_name), Context.MODE_PRIVATE);
		}

		stickerLayout = (RelativeLayout) findViewById(R.id.galley_sticker_layout);

		framesLayout = (RelativeLayout) findViewById(R.id.galley_frames_layout);

		stickerButton = (ImageView) findViewById(R.id.sticker);

		textEditIcon = (ImageView) findViewById(R.id.textEdit);

		imageLayout = (RelativeLayout) findViewById(R.id.ImageLayout);
		frameLayout = (FrameLayout) findViewById(R.id.frameLay1);
		doneButton = (ImageView) findViewById(R.id.done);
		// The edited picture is the static MainActivity.photoBitmap, read once here and shown as
		// frameLayout's background.
		frameDrawable = new BitmapDrawable(getResources(),
				MainActivity.photoBitmap);
		frameLayout.setBackgroundDrawable(frameDrawable);

		stickerButton.setOnClickListener(new StickerButtonListener(this));

		// textEditIcon finds the same view as textEditButton, and a view keeps only its last click
		// listener, so this replaces the TextEditClickListener set earlier.
		textEditIcon.setOnClickListener(new TextEditIconListener(this));

		doneButton.setOnClickListener(new DoneButtonListener(this));

		StickerLoader stickerLoader = new StickerLoader(this);
		stickerLoader.setListener(new StickerLoadListener(this));
		stickerLoader.load();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The session is saved each time the screen loses the foreground, through the static
		// manager that onCreate set.
		sessionManager.saveSession();
	}

}
