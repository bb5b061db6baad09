// Stand-in for the AdMob SDK's banner: it reaches no ad server and logs each call.
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private final String adUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId){
		super(activity);
		this.adUnitId = adUnitId;
	}
	public void loadAd(AdRequest request){
		Log.i("AdView", "loadAd " + adUnitId + " " + request.testDevices);
	}
	public void destroy(){
		Log.i("AdView", "destroy");
	}
}
