package com.android.money.fragrant.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.money.fragrant.R;

/**
 * 显示网页或者富文本内容.
 * Extras: "url" (page to load) or "data" (HTML to show); "title" (optional bar title, otherwise
 * the page's own title); "type" = TwoLoad loads the page a second time after the first load ends.
 */
public class WebViewActivity extends BaseActivity {

    public static final String TwoLoad = "TwoLoad";
    public static final String WEBTYPE = "type";
    public static final int RELOAD = 1;

    WebView webView;
    private String url;
    private String data;
    private String title;
    private String mType;
    /** True until the first TwoLoad reload has been asked for. */
    private boolean firstLoad = true;

    public static void startUrl(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startUrl(Context context, String url, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(WEBTYPE, type);
        context.startActivity(intent);
    }

    public static void startHtml(Context context, String data, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Only reads extras: "url" wins over "data".
     */
    @Override
    protected void beforeSetContentView() {
        if (requestIntent.hasExtra("url")) {
            url = requestIntent.getStringExtra("url");
        } else {
            data = requestIntent.getStringExtra("data");
        }
        title = requestIntent.getStringExtra("title");
        mType = requestIntent.getStringExtra(WEBTYPE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        if (title != null) {
            setTitleText(title);
        }
        webView = (WebView) findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showRefresh();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissRefresh();
                // TwoLoad pages are loaded once more after the first load has finished.
                if (TwoLoad.equals(mType) && firstLoad) {
                    firstLoad = false;
                    handler.sendEmptyMessage(RELOAD);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this screen.
                if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // Without a title extra the page title is shown, cut to 8 characters.
            @Override
            public void onReceivedTitle(WebView view, String titl) {
                super.onReceivedTitle(view, titl);
                if (title == null && titl != null) {
                    setTitleText(titl.length() > 8 ? titl.substring(0, 8) + "..." : titl);
                }
            }
        });

        loadWebView();
    }

    public void loadWebView() {
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadData(data, "text/html; charset=UTF-8", null);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == RELOAD) {
                YTQlog("==第二次加载===");
                webView.stopLoading();
                loadWebView();
            }
        }
    };

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(RELOAD);
        webView.destroy();
        webView = null;
        super.onDestroy();
    }
}
