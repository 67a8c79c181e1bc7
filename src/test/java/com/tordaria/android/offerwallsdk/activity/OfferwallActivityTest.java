/*
 * Robolectric tests of OfferwallActivity, all built on one sample request that goes through a
 * Parcel first, so the activity gets what a caller in another process would send. The tests check
 * the signed url the WebView loads and how page events switch the loading and error views. They
 * also check that the refresh button depends on connectivity, that non-web links and downloads
 * start other activities and that back walks the WebView history. The last two cover the offline
 * toast on start and RESULT_ERROR when the request is missing or null.
 */
package com.tordaria.android.offerwallsdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tordaria.android.offerwallsdk.R;
import com.tordaria.android.offerwallsdk.message.OfferwallRequest;
import com.tordaria.android.offerwallsdk.message.Promo;
import com.tordaria.android.offerwallsdk.message.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.math.BigInteger;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class OfferwallActivityTest {
  /**
   * The host the loaded url must start with, before its query.
   */
  static final String PAGE = "https://api.tordaria.com/api/";

  /** A request with a promo and a user profile, passed through a parcel as between processes. */
  static Intent intent() {
    OfferwallRequest request = new OfferwallRequest();
    request.setKey("app key");
    request.setUid("user1");
    request.setEvaluation(true);
    request.setExchangeRate(2.5);
    Promo promo = new Promo(1);
    promo.putPromoValue("bonus", 5);
    request.addPromo(promo);
    UserProfile profile = new UserProfile();
    profile.putProfileValue("age", "30");
    request.setUserProfile(profile);
    request.setSecretKey("secret");
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(request, 0);
    // Rewinds to the start before reading; otherwise the read would begin after the written data.
    // The class loader lets readParcelable find OfferwallRequest.
    parcel.setDataPosition(0);
    Parcelable copy = parcel.readParcelable(OfferwallRequest.class.getClassLoader());
    return new Intent(RuntimeEnvironment.getApplication(), OfferwallActivity.class)
        .putExtra(OfferwallActivity.EXTRA_OFFERWALL_REQUEST, copy);
  }

  static OfferwallActivity start(Intent intent) {
    // setup() takes the activity through create, start, resume and becoming visible, as a real
    // launch would.
    return Robolectric.buildActivity(OfferwallActivity.class, intent).setup().get();
  }


  @Test public void loadsTheSignedUrlOfTheRequest() throws Exception {
    OfferwallActivity activity = start(intent());
    // Rebuilds the signature the way MiscUtils.getUrl does. Each key=value pair is joined in
    // sorted key order without separators, the secret is added at the end, and MD5 is used because
    // sign_version is 0. The profile's age sits among the top-level keys, and the promo value is
    // flattened to promo[1][bonus].
    byte[] md5 = MessageDigest.getInstance("MD5").digest(
        "age=30evaluation=truekey=app keypromo[1][bonus]=5sign_version=0uid=user1vcr=2.5secret".getBytes("UTF-8"));
    // URLEncoder turns the space in "app key" into '+' and the brackets into %5B and %5D, while
    // the signed string uses the raw text. %032x pads the 16-byte digest to 32 hex digits, so
    // leading zero bytes are kept.
    assertEquals(PAGE + "?age=30&evaluation=true&key=app+key&promo%5B1%5D%5Bbonus%5D=5&sign_version=0&uid=user1"
            + "&vcr=2.5&sign=" + String.format("%032x", new BigInteger(1, md5)),
        shadowOf(activity.offerwallView).getLastLoadedUrl());
  }

  @Test public void pageLoadsDriveTheWheelAndTheErrorView() {
    OfferwallActivity activity = start(intent());
    WebView view = activity.offerwallView;
    String offerwall = shadowOf(view).getLastLoadedUrl();
    WebViewClient client = shadowOf(view).getWebViewClient();
    // Page start shows the loading container, page finish hides it, and an error shows the error
    // container.
    client.onPageStarted(view, PAGE, null);
    assertEquals(View.VISIBLE, activity.loadingContainer.getVisibility());
    client.onPageFinished(view, PAGE);
    assertEquals(View.GONE, activity.loadingContainer.getVisibility());
    client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAGE);
    assertEquals(View.VISIBLE, activity.errorContainer.getVisibility());

    ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo online = manager.getActiveNetworkInfo();
    // A null active network counts as offline, so refresh keeps the error view. Once online,
    // refresh hides it, and the last loaded url is still the signed offerwall url.
    shadowOf(manager).setActiveNetworkInfo(null);
    activity.refreshButton.performClick();
    assertEquals(View.VISIBLE, activity.errorContainer.getVisibility());
    shadowOf(manager).setActiveNetworkInfo(online);
    activity.refreshButton.performClick();
    assertEquals(View.GONE, activity.errorContainer.getVisibility());
    assertEquals(offerwall, shadowOf(view).getLastLoadedUrl());

    activity.cancelButton.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test public void specialLinksAndDownloadsGoToAnotherAppAndBackWalksTheHistory() {
    OfferwallActivity activity = start(intent());
    WebView view = activity.offerwallView;
    ShadowWebView web = shadowOf(view);
    // An https link stays in the WebView (false). A market link is taken over (true) and comes
    // back as the data of a started activity.
    assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, PAGE + "offers"));
    assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "market://details?id=com.example.offer"));
    assertEquals("market://details?id=com.example.offer", shadowOf(activity).getNextStartedActivity().getDataString());
    // A download hands its url to another activity as data instead of loading it in the WebView.
    web.getDownloadListener().onDownloadStart(PAGE + "offer.apk", "", "", "application/octet-stream", 1);
    assertEquals(PAGE + "offer.apk", shadowOf(activity).getNextStartedActivity().getDataString());

    // With history present, back calls goBack once and the activity keeps running.
    web.setCanGoBack(true);
    activity.onBackPressed();
    assertEquals(1, web.getGoBackInvocations());
    assertFalse(activity.isFinishing());
  }

  @Test public void resumingOfflineToasts() {
    ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // The network is cleared before the launch, so the toast comes from setup itself.
    shadowOf(manager).setActiveNetworkInfo(null);
    OfferwallActivity activity = start(intent());
    assertEquals(activity.getString(R.string.error_no_internet_message), ShadowToast.getTextOfLatestToast());
  }

  @Test public void finishesWithResultErrorWithoutARequest() {
    Intent empty = new Intent(RuntimeEnvironment.getApplication(), OfferwallActivity.class);
    // The cast picks the putExtra(String, Parcelable) overload. An absent extra and a null extra
    // must both end with RESULT_ERROR.
    Intent nullRequest = new Intent(empty).putExtra(OfferwallActivity.EXTRA_OFFERWALL_REQUEST, (Parcelable) null);
    for (Intent intent : new Intent[] {empty, nullRequest}) {
      OfferwallActivity activity = start(intent);
      assertTrue(activity.isFinishing());
      assertEquals(OfferwallActivity.RESULT_ERROR, shadowOf(activity).getResultCode());
    }
  }
}
