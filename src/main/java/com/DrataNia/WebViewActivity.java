package com.DrataNia;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Custom WebViewClient to deal with the loading of pages
 */
public class WebViewActivity extends WebViewClient {

	/**
	 * loads the redirect url in the same webview
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView webview, String url) {
		// Every URL, redirects included, loads in this same WebView. Returning true marks the load
		// as handled here.
		webview.loadUrl(url);
		return true;
	}
}
