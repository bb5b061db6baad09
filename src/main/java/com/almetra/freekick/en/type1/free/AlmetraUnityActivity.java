/*
 * Runs the Unity game activity with a Google Mobile Ads banner laid over the game view, pinned to
 * the bottom edge. onCreate builds the overlay and a hidden banner, and the other methods rely on
 * that banner existing. setAdsVisibility and openMarketUrl post their work to the UI thread, so
 * they can be called from a thread other than the UI thread. onDestroy releases the banner before
 * the activity is torn down.
 */
package com.almetra.freekick.en.type1.free;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class AlmetraUnityActivity extends UnityPlayerActivity {
	private AdView adView;
	/**
	 * Set to true once and never reset, so hiding and reshowing the banner keeps the first loaded
	 * ad rather than requesting another.
	 */
	private boolean adsInited = false;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// Full-screen overlay that keeps the banner at the bottom edge
		LinearLayout bannerLayout = new LinearLayout(UnityPlayer.currentActivity.getApplicationContext());
		bannerLayout.setOrientation(LinearLayout.VERTICAL);
		bannerLayout.setGravity(Gravity.BOTTOM);
		LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		UnityPlayer.currentActivity.addContentView(bannerLayout, layoutParams);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        bannerLayout.addView(adView, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		adView.setBackgroundColor(Color.TRANSPARENT);
		// Starts GONE, so the banner takes no layout space and loads nothing until
		// setAdsVisibility(true) is called.
		adView.setVisibility(View.GONE);
	}
    @Override
    public void onDestroy(){
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
	public void setAdsVisibility(final boolean visible){
		// View changes are only allowed on the UI thread, so both the visibility change and the ad
		// load are posted there.
		runOnUiThread(new Runnable() {
			public void run() {
				if (visible){
					adView.setVisibility(View.VISIBLE);
					// The ad is requested only the first time the banner is shown
					if (!adsInited){
						adsInited = true;
						AdRequest adRequest = new AdRequest();
						adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
						adView.loadAd(adRequest);
					}
				}
				else{
					adView.setVisibility(View.GONE);
				}
			}
		});
	}
	
	public void openMarketUrl(final String marketUrl, final String webUrl){
		runOnUiThread(new Runnable() {
			public void run() {
				try{
					// When no activity handles the URI, startActivity throws and control moves to
					// the catch. If the web fallback also has no handler, that exception escapes
					// run.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
					startActivity(intent);
				}
				catch(Exception ex){
					// Fall back to the web page when no market app can handle the link
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
					startActivity(intent);
				}
			}
		});
	}
}
