// Stand-in for simple-crop-image-lib's CropImage (not served here): crops without asking, no layout.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Cuts the largest centred aspectX:aspectY part of the picture at "image-path" and writes it
 * back there as JPEG; answers RESULT_OK with "image-path", or RESULT_CANCELED when it can't.
 */
public class CropImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String path = getIntent().getStringExtra("image-path");
		Bitmap picture = BitmapFactory.decodeFile(path);
		if (picture == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		int x = getIntent().getIntExtra("aspectX", 1);
		int y = getIntent().getIntExtra("aspectY", 1);
		int w = picture.getWidth();
		int h = picture.getHeight();
		// Too wide for the ratio: keep the height; else keep the width.
		int cw = w * y > h * x ? h * x / y : w;
		int ch = w * y > h * x ? h : w * y / x;
		Bitmap cropped = Bitmap.createBitmap(picture, (w - cw) / 2, (h - ch) / 2, cw, ch);
		try (FileOutputStream out = new FileOutputStream(path)) {
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		setResult(RESULT_OK, new Intent().putExtra("image-path", path));
		finish();
	}
}
