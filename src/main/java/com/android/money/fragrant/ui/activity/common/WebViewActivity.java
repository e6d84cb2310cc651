package com.android.money.fragrant.ui.activity.common;

/**
 * 显示网页或者富文本内容: AgreeMentActivity's page under the name that the screens start by class;
 * a "title" extra given with a "url" names the page too.
 */
public class WebViewActivity extends AgreeMentActivity {

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        title = requestIntent.getStringExtra("title");
    }
}
