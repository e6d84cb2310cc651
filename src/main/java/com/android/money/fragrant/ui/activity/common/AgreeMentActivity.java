/*
 * Shows either a remote page or an HTML string in a WebView, depending on which extras the static
 * start methods put in the intent. beforeSetContentView reads those extras before the layout
 * exists; afterSetContentView, called once views are bound, configures the WebView, installs
 * clients that drive the base class's loading dialog and title, then calls loadWebView. Lifecycle
 * overrides pass pause and resume to the WebView and destroy it with the activity, and the handler
 * repeats the load when sent RELOAD.
 */
package com.android.money.fragrant.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.android.money.fragrant.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

/**
 * 显示协议或者富文本或者网页内容
 */

public class AgreeMentActivity extends BaseActivity {

    @Bind(R.id.webView)
    WebView webView;
    private String url;
    private String data;
    String title;

    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    private WebViewJavaScriptFunction javascriptInterface = new WebViewJavaScriptFunction();

    /**
     * Starts true and is cleared by the first finished page load when the launch type is TwoLoad.
     */
    private boolean fage = true;
    public static final String TwoLoad = "TwoLoad";

    public static void startUrl(Context context, String url) {
        Intent intent = new Intent(context, AgreeMentActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Whatever type is passed, the extra stored under "type" is always TwoLoad, which
     * onPageFinished checks.
     */
    public static void startUrl(Context context, String url,String type) {
        Intent intent = new Intent(context, AgreeMentActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type",TwoLoad);
        context.startActivity(intent);
    }

    public static void startHtml(Context context, String data, String title) {
        Intent intent = new Intent(context, AgreeMentActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void beforeSetContentView() {
        // url takes precedence: when both extras exist, data and title are ignored; with neither,
        // both stay null and loadWebView calls loadData with null content.
        if (requestIntent.hasExtra("url")) {
            this.url = requestIntent.getStringExtra("url");
        } else if (requestIntent.hasExtra("data")) {
            this.data = requestIntent.getStringExtra("data");
            this.title = requestIntent.getStringExtra("title");
        }
        // Null unless the intent carries a "type" extra, which among these start methods only the
        // three-argument startUrl sets; onPageFinished uses TextUtils.isEmpty, so null is handled.
        mType = requestIntent.getStringExtra(WEBTYPE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        // Only startHtml supplies a title; URL pages start with the fixed caption and
        // onReceivedTitle may replace it with the page's own title.
        if (title != null) {
            setTitleText(title);
        } else {
            setTitleText("协议");
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);


        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具 是否显示缩放按钮，默认false
        webSettings.setBuiltInZoomControls(true);
        // setDisplayZoomControls exists from API 11, so older devices skip it; pinch zoom stays
        // enabled while the on-screen buttons are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 隐藏缩放按钮
            webSettings.setDisplayZoomControls(false);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                YTQlog("<-------PageStarted------>");
                showRefresh();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                YTQlog("<-------PageFinished------>");
                dismissRefresh();
                if ((!TextUtils.isEmpty(mType)) && mType.equals(TwoLoad)) {
                    if (fage) {
                        fage = false;
                    }
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.d("<-------shouldOverrideUrlLoading------>" + url);
                if (!TextUtils.isEmpty(url)) {
                    // Loads links inside this same WebView instead of handing them to another app;
                    // empty URLs are skipped.
                    webView.loadUrl(url);
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Timber.d("progress--->" + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String titl) {
                super.onReceivedTitle(view, titl);
                // The page title is used only when no title extra was given; titles longer than 8
                // characters are cut, so "ABCDEFGHIJ" shows as "ABCDEFGH...".
                if (title == null) {
                    if (titl.length() > 8) {
                        String title = titl.substring(0, 8);
                        setTitleText(title + "...");
                    } else {
                        setTitleText(titl);
                    }
                }
            }

        });

        loadWebView();
    }

    /**
     * Runs after the settings and clients are in place so the first load triggers the callbacks;
     * the RELOAD handler also calls it.
     */
    public void loadWebView() {
        if (url != null) {
            webView.loadUrl(url);
        } else {
            // A null encoding means data is read as plain text rather than base64, with the
            // charset taken from the MIME type.
            webView.loadData(data, "text/html; charset=UTF-8", null);
        }
    }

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
    protected void onStop() {
        // Only clears child views here; the WebView itself is destroyed in onDestroy, before the
        // base class unbinds the fields.
        webView.removeAllViews();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Returns s URL-encoded as UTF-8, so "a b" becomes "a+b"; if encoding fails, the empty string
     * is returned.
     */
    private String fmtString(String s) {
        String str = "";
        try {
            str = URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException eue) {
        }
        return str;
    }


    public class WebViewJavaScriptFunction
    {
    }


    private String mType = "";
    public static final String WEBTYPE = "type";
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            YTQlog("==第二次加载===");
            int what = msg.what;
            switch (what) {
                // Stops any load in progress before reloading from url or data; messages with
                // other what values are only logged.
                case RELOAD:
                    webView.stopLoading();
                    loadWebView();
                    break;
            }
        }
    };

    public static final int RELOAD = 1;
}
