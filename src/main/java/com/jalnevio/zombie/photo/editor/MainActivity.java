/*
 * Start screen where the user takes or picks a photo, crops it and hands it to PhotoEditor; it can
 * also show a grid of apps listed by a remote server. Both photo sources meet in the file
 * tempPhoto. A gallery pick is copied into it, the camera is pointed at it when external storage
 * is mounted, and CropImage is given its path. onActivityResult therefore handles request code 1
 * or 2 and then 3, decodes tempPhoto into the static photoBitmap and starts PhotoEditor.
 * fetchServerData posts this package name and turns the JSON reply into GalleryItem objects in
 * appInfos, which showServerData can lay out in a GridView.
 */
package com.jalnevio.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welnolia.lib.Ads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity
{
	ImageView galleryButton, cameraButton, folderButton, rateUsButton;
	private File tempPhoto;
	Context lContext;
	ArrayList selectedApps;
	GridView lGridView;
	/**
	 * Holds the raw reply body from the last successful request in fetchServerData, which then
	 * parses it as JSON.
	 */
	String result;
	AppViewHolder viewHolder;
	ArrayList lSelectedItems = new ArrayList();
	ArrayList<GalleryItem> appInfos=new ArrayList<GalleryItem>();  
	/**
	 * Static, so the values live beyond this activity instance and can be read through the class.
	 * photoBitmap is set only after a crop that returned a non-null image-path.
	 */
	static String imagePath;
	static Bitmap photoBitmap;
	
	protected ImageLoader imageLoader=ImageLoader.getInstance();
	 DisplayImageOptions displayOptions;

	/**
	 * Reads up to 1024 bytes per pass and writes only the n bytes actually read, stopping when
	 * read returns -1. A 2500-byte stream is written as 1024, 1024 and 452 bytes. Neither stream
	 * is flushed or closed here; the caller owns both.
	 */
	public static void copyStream(final InputStream is, final OutputStream os) throws IOException
	{
		final byte[] buffer = new byte[1024];
		int n;
		while ((n = is.read(buffer)) != -1)
		{
			os.write(buffer, 0, n);
		}
	}

	/**
	 * The dialog can't be cancelled, so back or an outside tap leaves it open and only Yes
	 * (PlayStoreConfirmListener with packageName) or No closes it. It is built on lContext, which
	 * is assigned in onCreate, so this must run after onCreate.
	 */
	final void showPlayStoreDialog(String appName, String packageName)
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(lContext);

		builder.setTitle(appName);
		builder.setCancelable(false);
		String dialogMessage = "Are you sure you want to open " + appName + " in Play Store?";
		builder.setMessage(dialogMessage).setCancelable(false).setPositiveButton("Yes", new PlayStoreConfirmListener(this, packageName))

		.setNegativeButton("No", new MainDismissClickListener(this));

		AlertDialog alert = builder.create();

		alert.show();
	}
	
	
	 /**
	  * Does nothing for an empty list. Otherwise it makes the server layout visible, and each call
	  * inflates serverdatamain and appends it to that layout.
	  */
	 final void showServerData(ArrayList lSelectedItems)
	{
		
		if(lSelectedItems.size()>0)
		{
			
			 
			RelativeLayout layout=(RelativeLayout)findViewById(R.id.serverdatalayout);

			layout.setVisibility(View.VISIBLE);

			LayoutInflater inflater =

			(LayoutInflater)    																	getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView=inflater.inflate(R.layout.serverdatamain, null);

			layout.addView(addView);
			lGridView = (GridView) addView.findViewById(R.id.gridView1);		
			// The adapter and the click listener get the same list, so a clicked grid position
			// indexes the same item the adapter drew there.
			AppIconAdapter   mAppIconAdapter = new AppIconAdapter(this,lContext,R.layout.serverlistitem, lSelectedItems);
			lGridView.setAdapter(mAppIconAdapter);
			
					lGridView.setOnItemClickListener(new GalleryItemClickListener(this, lSelectedItems));

		}
	}

	final void openCamera()
	{
		// Request code 2 leads to the camera case in onActivityResult. When no app handles the
		// capture intent, the ActivityNotFoundException is only logged and no result comes back.
		final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try
		{
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? Uri.fromFile(tempPhoto) : UriHolder.uri);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 2);
		}
		catch (ActivityNotFoundException e)
		{
			Log.d("MainActivity", "cannot take picture", e);
		}
	}

	/**
	 * Request code 1 leads to the gallery case in onActivityResult. The AdLoader is started right
	 * after the picker is launched, not after it returns.
	 */
	final void openGallery()
	{
		final Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
		AdLoader adLoader=new AdLoader(MainActivity.this);
		adLoader.setListener(new GalleryLoadListener(this));
		adLoader.load();
	}

	/**
	 * Request code 3 leads to the crop case. tempPhoto has to hold the image already, which cases
	 * 1 and 2 arrange. aspectX 4 and aspectY 6 ask for a 2:3 portrait crop.
	 */
	private void cropImage()
	{
		final Intent intent = new Intent(this, CropImage.class);
		intent.putExtra("image-path", tempPhoto.getPath());
		intent.putExtra("scale", true);

		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 6);

		startActivityForResult(intent, 3);
	}

	 /**
	  * Posts the single field packagename and reads the reply's data array. Each entry must have
	  * app_name, package_name and app_icon, which become a GalleryItem's title, subtitle and path.
	  * Items are added to appInfos without clearing it first, so a second call appends to the
	  * first call's items.
	  */
	 @SuppressLint("NewApi")
	final void fetchServerData()
	{
		 try
		  {
			   DefaultHttpClient httpClient = new DefaultHttpClient();

			    // The request runs on the calling thread, so StrictMode is relaxed
			    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			    StrictMode.setThreadPolicy(policy);

			      HttpPost httpPost = new HttpPost("https://promo.example/apps/list.php");
			    try
			      {
			      List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			      
			        nameValuePairs.add(new BasicNameValuePair("packagename"  ,  lContext.getPackageName()));
			       httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			       try 
			       {
							    		 
			     // Execute HTTP Post Request
			        result = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
			       
			       }
			        catch (Exception e)
			        {
			        	
			        	e.toString();
			        	   		}	    
				    
			      
			       
			       Log.i("Response : ",result);
			       
	                JSONObject json = new JSONObject(result);

	                JSONArray jArray = json.getJSONArray("data");

	                // A reply such as {"data":[{...},{...}]} adds two items. A missing key throws
	                // JSONException, which ends the loop and keeps the items added before it.
	                // GalleryItem.setItems gets the same appInfos list after every add.
	                for (int i = 0; i < jArray.length(); i++) {
	                    JSONObject e = jArray.getJSONObject(i);

	                String AppName = e.getString("app_name");
	                String pkgName = e.getString("package_name");
	                String appIcon = e.getString("app_icon");

	                GalleryItem item = new GalleryItem();

					item.setTitle(AppName);
					item.setSubtitle(pkgName);
					item.setPath(appIcon);
					appInfos.add(item);
					GalleryItem.setItems(appInfos);

	                }

			        }      
			        catch (JSONException e)
			        {
			        	
			        	
			        }
			    
			        catch (IOException e)
			        {
			        	
			        	e.toString();
			       }
			}
		  
		  catch (Exception e)
	      	{
	     	  e.toString();
	       	}
	}

	public boolean isNetworkAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo() returns null when no network is available,
		// otherwise check that we are connected
		if (networkInfo != null && networkInfo.isConnectedOrConnecting())
		{
			// Also requires isAvailable and isConnected, so a network that is only connecting
			// passes the outer check but still gives false.
			if (cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected())
			{
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		// Any result other than RESULT_OK, including a cancel, is ignored, and
		// super.onActivityResult is not called either.
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
				// picked from the gallery: copy into the temp file, then crop
				case 1:
				{
					try
					{
						// The nested finally blocks close each stream even when copying throws,
						// the output before the input. cropImage runs only after the copy finished
						// without an exception.
						final InputStream inputStream = getContentResolver().openInputStream(data.getData());
						try
						{
							final FileOutputStream fileOutputStream = new FileOutputStream(tempPhoto);
							try
							{
								copyStream(inputStream, fileOutputStream);
							}
							finally
							{
								fileOutputStream.close();
							}
						}
						finally
						{
							inputStream.close();
						}

						cropImage();
					}
					catch (final Exception e)
					{
						Log.e("MainActivity", "Error while creating temp file", e);
					}
					break;
				}
				// taken with the camera into the temp file
				case 2:
				{
					cropImage();
					break;
				}
				// returned from the crop screen
				case 3:
				{
					// image-path from the crop result is used only as a null check. The bitmap is
					// decoded from tempPhoto itself. A null path returns before
					// super.onActivityResult.
					imagePath = data.getStringExtra("image-path");
					if (imagePath != null)
					{
						photoBitmap = BitmapFactory.decodeFile(tempPhoto.getPath());
						final Intent i = new Intent(getApplicationContext(), PhotoEditor.class);
						startActivity(i);
					}
					else
					{
						return;
					}
					break;
				}
			}

			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed()
	{
	
		// super.onBackPressed is not called, so back doesn't finish this activity; it opens
		// Exitactivity on top instead.
		final Intent i = new Intent(getApplicationContext(), Exitactivity.class);
		startActivity(i);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		AdView mAdView = (AdView) findViewById(R.id.adView1);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		new Ads(this);
		Ads.initialize();
		
		galleryButton = (ImageView) findViewById(R.id.img_gallery);
		galleryButton.setOnClickListener(new MainCreateClickListener(this));
		cameraButton = (ImageView) findViewById(R.id.img_camera);
		cameraButton.setOnClickListener(new MainSecondaryClickListener(this));
		folderButton = (ImageView) findViewById(R.id.img_folder);
		folderButton.setOnClickListener(new OpenCreationClickListener(this));
		rateUsButton = (ImageView) findViewById(R.id.img_rateus);
		rateUsButton.setOnClickListener(new RateUsClickListener(this));
		// The temp file has the same name in both places: the external storage root when mounted,
		// otherwise the app's private files directory.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			tempPhoto = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		}
		else
		{
			tempPhoto = new File(getFilesDir(), "temp_photo.jpg");
		}
		// Assigned before the server fetch is started and before any click can come in, because
		// the dialog, grid and fetch methods build on lContext.
		lContext=this;
		
		 // The loader is initialized before display options are built. The same placeholder
		 // drawable covers loading, an empty URI and a failed load. RGB_565 uses 2 bytes per pixel
		 // instead of 4 for ARGB_8888.
		 imageLoader.init( ImageLoaderConfiguration.createDefault(this));
	        displayOptions = new DisplayImageOptions.Builder()
	                .showImageOnLoading(R.drawable.serverlogingicon)
	                .showImageForEmptyUri(R.drawable.serverlogingicon)
	                .showImageOnFail(R.drawable.serverlogingicon)
	                .cacheInMemory(true)
	                .cacheOnDisk(true)
	                .considerExifParams(true)
	                .bitmapConfig(Bitmap.Config.RGB_565)
	                .build();
	        
	      
		    // The server list is fetched only when isNetworkAvailable reports a connected network.
		    if (isNetworkAvailable())
		    {
		     ServerFetchTask fetchExecute = new ServerFetchTask(this);
		    fetchExecute.execute();		
		    }	
	}

	
}
