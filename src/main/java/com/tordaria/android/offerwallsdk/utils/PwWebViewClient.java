/*
 * Bridges WebView page events to a LoadingListener: page start, finish and error are forwarded
 * with this client as the argument, and each navigation is split by its scheme. Every event calls
 * the listener directly, so one must be set, through the constructor or setLoadingListener, before
 * the WebView loads anything; a later set takes over the events that follow.
 */
package com.tordaria.android.offerwallsdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports the loading of the offerwall's pages to its LoadingListener, and hands links that the
 * WebView can't open itself (not http or https) to onSpecialLinks.
 */
public class PwWebViewClient extends WebViewClient {

    public interface LoadingListener {

        void onReceivedError(WebViewClient client);

        void onStartLoading(WebViewClient client);

        void onStopLoading(WebViewClient client);

        void onSpecialLinks(Uri uri);
    }

    private LoadingListener loadingListener;

    public PwWebViewClient(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadingListener.onStartLoading(this);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loadingListener.onStopLoading(this);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        loadingListener.onReceivedError(this);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        loadingListener.onSpecialLinks(uri);
        return true;
    }
}
