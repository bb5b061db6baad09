/*
 * Robolectric tests for AlmetraUnityActivity's banner visibility, market-link fallback and
 * teardown, checked through the view tree, the AdView stub's log lines and the launches the
 * shadowed activity records. Each test gets a fresh activity from the field, built with setup(),
 * which runs create, start and resume. The expected log text follows the stub's message format.
 */
package com.almetra.freekick.en.type1.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlmetraUnityActivityTest {
	private final AlmetraUnityActivity activity = Robolectric.buildActivity(AlmetraUnityActivity.class).setup().get();

	@Test
	public void bannerIsRequestedOnFirstShowOnly(){
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is taken to be the first child of the first view the activity placed in the
		// content frame.
		View banner = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(View.GONE, banner.getVisibility());
		activity.setAdsVisibility(true);
		activity.setAdsVisibility(false);
		assertEquals(View.GONE, banner.getVisibility());
		activity.setAdsVisibility(true);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The banner was shown twice but logged only one loadAd, so a second show must not load
		// again.
		assertEquals(1, getLogsForTag("AdView").size());
		// The trailing space comes from AdRequest appending a space after each test device.
		assertEquals("loadAd YOUR_AD_UNIT_ID YOUR_TEST_DEVICE_ID ", getLogsForTag("AdView").get(0).msg);
	}

	@Test
	public void marketLinkFallsBackToWebPage(){
		String web = "https://example.com";
		activity.openMarketUrl("market://details", web);
		// Robolectric records this launch even though nothing resolves the market intent.
		assertEquals("market://details", shadowOf(activity).getNextStartedActivity().getDataString());
		// With activity checking on, a launch that no resolve info matches throws, so the market
		// link fails and the activity falls back to the web page that is registered next.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
		activity.openMarketUrl("market://details", web);
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void destroyDestroysBanner(){
		Robolectric.buildActivity(AlmetraUnityActivity.class).setup().destroy();
		assertEquals("destroy", getLogsForTag("AdView").get(0).msg);
	}
}
