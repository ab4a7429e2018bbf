/*
 * Shows the finished picture from the static PhotoEditor.scaledBitmap, together with a banner ad,
 * an interstitial ad request whose events go to AdLoadListener2, and a tab bar whose clicks go to
 * a MenuSelectListener. onCreate sets up the tab bar in a fixed order. It looks up the view,
 * attaches the listener and sets the animation timing, fills the tabs and selects tab 0, then
 * invokes the listener directly with selectedTab. After that it sets the gallery image and starts
 * an AdLoader with an AdShownListener.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.srx.widget.TabBarView;

import java.io.ByteArrayOutputStream;

public class FinalImage extends Activity {
	ImageView galleryImage ;

	int[] tabCoords ;

	private TabBarView tabBarView ;
	private Drawable[] tabDrawables = new Drawable[5];

	int selectedTab = 0 ;
	int lastTab = -1;
	InterstitialAd interstitialAd;



	float progress = 0 ;     
	int frameCount = 0 ;

	private long animDuration = 500 ;

	/**
	 * Field initializers run while the activity is being constructed, before onCreate has called
	 * setContentView, so this object and tabListener receive an activity that has no views yet.
	 */
	private Animation tabAnimation = new ScaleAnimation(this);

	/**
	 * The same listener instance is registered on the tab bar in setupTabBar and called directly
	 * in onCreate, so both paths reach one object.
	 */
	com.srx.widget.OnTabBarClickListener tabListener = new MenuSelectListener(this);

	private void findTabBar() {
		tabBarView = (TabBarView) findViewById(R.id.tabBarAnimView);
	}

	private void setupTabBar() {
		tabBarView.setOnTabBarClickListener(tabListener);

		// animDuration is 500 milliseconds. DecelerateInterpolator makes the scale move fast at
		// the start and slow down toward the end.
		tabAnimation.setDuration(animDuration);
		tabAnimation.setInterpolator(new DecelerateInterpolator());
	}

	/**
	 * Needs tabBarView, so findTabBar must run first. selectTab(0) matches the starting value 0 of
	 * selectedTab, which onCreate passes to the listener right after this.
	 */
	private void populateTabs() {
		tabBarView.setMainBitmap(R.drawable.plus_icon);  
		tabBarView.setTabBitmap(0, R.drawable.ic_home, R.drawable.ic_home,R.drawable.ic_home);
		tabBarView.setTabBitmap(1, R.drawable.ic_folder, R.drawable.ic_folder, 0);   
		tabBarView.setTabBitmap(2, R.drawable.ic_share, R.drawable.ic_share, 0);   
		tabBarView.setTabBitmap(3, R.drawable.ic_more, 0,R.drawable.ic_more);   
		tabBarView.selectTab(0);	 
	}



	/**
	 * Adds the image to the device's MediaStore images with the title "Title" and returns the Uri
	 * string that insertImage gives back, or null when the insert fails.
	 */
	public Uri saveBitmapToUri(Context context, Bitmap image) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, "Title", null);
		return path == null ? null : Uri.parse(path);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before content is added, so this call
		// has to stay ahead of setContentView or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.finalmage);

		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new AdLoadListener2(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());



		findTabBar();
		setupTabBar();
		populateTabs();
		// Fire the listener once so the initially selected tab is handled
		tabListener.onTabBarClick(selectedTab);

		galleryImage = (ImageView) findViewById(R.id.galleryimage);
		// setImageBitmap with null clears the ImageView, so the screen shows no picture if
		// scaledBitmap was never set.
		galleryImage.setImageBitmap(PhotoEditor.scaledBitmap);
		AdLoader adLoader = new AdLoader(FinalImage.this);
		adLoader.setListener(new AdShownListener(this));
		adLoader.load();

	}
}
