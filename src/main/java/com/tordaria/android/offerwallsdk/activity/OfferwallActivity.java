/*
 * Shows a web offerwall page in a full-screen WebView, built from an OfferwallRequest that callers
 * put into the launching intent. onCreate binds the views and parses the request into a URL. Only
 * when that succeeds does it configure and load the WebView. PwWebViewClient reports load start,
 * load end and errors back through the LoadingListener callbacks, which switch the spinner overlay
 * and the error panel. The refresh and cancel buttons, back navigation and downloads are handled
 * here too. Any missing or unusable request finishes the activity with RESULT_ERROR.
 */
package com.tordaria.android.offerwallsdk.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordaria.android.offerwallsdk.R;
import com.tordaria.android.offerwallsdk.message.OfferwallRequest;
import com.tordaria.android.offerwallsdk.utils.MiscUtils;
import com.tordaria.android.offerwallsdk.utils.PwWebViewClient;
import com.tordaria.android.offerwallsdk.views.ProgressWheel;

public class OfferwallActivity extends Activity implements View.OnClickListener, PwWebViewClient.LoadingListener {

    /**
     * Base address that MiscUtils.getUrl combines with the request parameters, secret key and sign
     * version to build the page URL.
     */
    private static final String TORDARIA_HOST = "https://api.tordaria.com/api/";

    /**
     * Intent extra key for a parcelled OfferwallRequest; if it is absent, the activity finishes
     * with RESULT_ERROR.
     */
    public static final String EXTRA_OFFERWALL_REQUEST = "extra_offerwall_request";

    /**
     * Result code set when the offerwall request is missing or cannot be turned into a URL.
     */
    public static final int RESULT_ERROR = 1638;

    protected FrameLayout loadingContainer;

    protected ProgressWheel loadingIcon;

    protected RelativeLayout errorContainer;

    protected LinearLayout refreshButton;

    protected TextView cancelButton;

    protected WebView offerwallView;

    protected PwWebViewClient client;

    private OfferwallRequest offerwallRequest;

    /**
     * Set by parseRequest. It stays null when the request is missing or URL building throws, so
     * onCreate skips all WebView setup and reloadPage only hides the error panel.
     */
    private String offerwallUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offerwall);

        // Views and listeners are bound before parseRequest because finishWithError only asks the
        // activity to finish; onCreate keeps running afterwards and still uses these fields.
        errorContainer = findViewById(R.id.offerwall_error_container);
        refreshButton = findViewById(R.id.offerwall_error_refresh);
        offerwallView = findViewById(R.id.offerwall_webview);
        loadingContainer = findViewById(R.id.offerwall_loading_container);
        loadingIcon = findViewById(R.id.offerwall_loading_progressbar);
        cancelButton = findViewById(R.id.offerwall_cancel);

        cancelButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);

        parseRequest();

        if (offerwallUrl != null) {
            offerwallView.setWebChromeClient(new WebChromeClient());
            offerwallView.setWebViewClient(getWebViewClient());
            offerwallView.getSettings().setJavaScriptEnabled(true);
            offerwallView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            offerwallView.getSettings().setSupportZoom(true);
            // Downloads are not handled inside the WebView: the URL goes to any app that accepts
            // ACTION_VIEW. A missing handler is logged and any other failure is ignored, so the
            // page stays as it is.
            offerwallView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // setDisplayZoomControls is only available from API 11.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                offerwallView.getSettings().setDisplayZoomControls(true);
            }
            offerwallView.getSettings().setBuiltInZoomControls(true);

            offerwallView.loadUrl(offerwallUrl);
        }

        // On API 18 and later the screen keeps whatever orientation it had at launch; older
        // devices are forced to portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so each resume without a connection shows the
        // toast again; loading itself is not blocked.
        checkNetwork();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        if (v.getId() == R.id.offerwall_error_refresh) {
            // With no network the tap does nothing and the error panel stays visible.
            if (MiscUtils.isNetworkAvailable(this)) {
                reloadPage();
            }
        } else if (v.getId() == R.id.offerwall_cancel) {
            finish();
        }
    }

    /**
     * Creates the client once with this activity as its listener; later calls reuse that instance
     * and only register the listener again.
     */
    public PwWebViewClient getWebViewClient() {
        if (client == null) {
            client = new PwWebViewClient(this);
        } else {
            client.setLoadingListener(this);
        }
        return client;
    }

    /**
     * Called by PwWebViewClient. An error shows the error panel, and the two callbacks below show
     * and hide the spinner overlay around each page load.
     */
    @Override
    public void onReceivedError(WebViewClient client) {
        showError(true);
    }

    @Override
    public void onStartLoading(WebViewClient client) {
        showLoading();
    }

    @Override
    public void onStopLoading(WebViewClient client) {
        hideLoading();
    }

    @Override
    public void onSpecialLinks(Uri uri) {
        // Hand special links over to an external app
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no app can open the URI, the exception is logged and the WebView stays on its current
        // page.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        loadingContainer.setVisibility(View.VISIBLE);
        loadingIcon.spin();
    }

    private void hideLoading() {
        loadingIcon.stopSpinning();
        loadingContainer.setVisibility(View.GONE);
    }

    private void reloadPage() {
        if (offerwallView != null && offerwallUrl != null) {
            // Clear the current page before loading the offerwall again
            offerwallView.loadUrl("about:blank");

            offerwallView.loadUrl(offerwallUrl);
        }
        // The error panel is hidden even when nothing was reloaded because offerwallUrl is null.
        errorContainer.setVisibility(View.GONE);
    }

    private void showError(boolean isError) {
        errorContainer.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    private void checkNetwork() {
        if (!MiscUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.error_no_internet_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A missing intent, a missing extra, a bad parcel or an exception from getUrl all end in
     * finishWithError, and offerwallUrl is left null.
     */
    private void parseRequest() {
        if (getIntent() == null) {
            finishWithError();
            return;
        }

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_OFFERWALL_REQUEST)) {
            try {
                offerwallRequest = intent.getParcelableExtra(EXTRA_OFFERWALL_REQUEST);
                offerwallUrl = MiscUtils.getUrl(TORDARIA_HOST, offerwallRequest.toParameters(),
                        offerwallRequest.getSecretKey(), offerwallRequest.getSignVersion());

            } catch (Exception e) {
                e.printStackTrace();
                finishWithError();
            }

        } else {
            finishWithError();
        }
    }

    private void finishWithError() {
        // The launching activity receives RESULT_ERROR in onActivityResult.
        setResult(RESULT_ERROR);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history and only leaves the activity when there is
        // no earlier page.
        if (offerwallView != null && offerwallView.canGoBack()) {
            offerwallView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
