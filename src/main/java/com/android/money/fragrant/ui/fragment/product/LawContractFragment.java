/*
 * Fragment holding a WebView that loads the address from its "url" argument as soon as its views
 * are set up, with zoom, JavaScript and UTF-8 default text enabled. The WebView is destroyed and
 * released in onDestroyView, so a fragment whose view is recreated builds and loads a new one.
 */
package com.android.money.fragrant.ui.fragment.product;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment;

/**
 * 法律合同页: shows the contract page whose address is the "url" argument.
 */
public class LawContractFragment extends BaseFragment {

    WebView webView;

    @Override
    protected int getRootView() {
        return R.layout.fragment_law_contract;
    }

    @Override
    protected void initViews() {
        webView = (WebView) root.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        // Starts zoomed out so the page width fits the view.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webSettings.setDisplayZoomControls(false);
        // Links stay inside the page instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        // The arguments must hold a "url" string; the page loads again each time initViews runs.
        webView.loadUrl(getArguments().getString("url"));
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super.onDestroyView and then set to null, so the WebView and its page
        // are not kept past the fragment's view.
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}
