/*
 * Wraps the ShareSDK one-key share dialog. showShare sets the title, the text, a fixed network
 * logo image and the link, then shows the dialog and attaches a listener that logs the platform
 * account out after each outcome and toasts on success or error. showToast posts through a static
 * Handler, so the toast runs on that Handler's thread whatever thread the share callback arrives
 * on.
 */
package com.android.money.fragrant.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.FileUtils;

import java.util.HashMap;

/**
 * sharesdk分享第三方接口
 */
public class SharedSdkManager {

    /**
     * Bound to the Looper of whichever thread first loads this class; that thread must have a
     * Looper, and for the toasts to reach the UI it needs to be the main thread.
     */
    static Handler UIHandler = new Handler();

    /****
     *  调用分享接口
     *
     * @param mContext : mContext
     * @param url : 分享的链接地址
     * @param shareTitle : 分享标题
     * @param shareText : 分享的描述内容
     * */
    public static void showShare(final Context mContext, String url, String shareTitle, String shareText) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        String shareContent = shareText;
        oks.setTitle(shareTitle);
        oks.setText(shareContent);
        String filePath = FileUtils.cacheDir;

        //分享网络图片
        oks.setImageUrl("http://www.sharelogo.example/newResource/images/180_logo.png");
        String contentUrl = url;
        // The same link serves as both the content URL and the title link.
        oks.setUrl(contentUrl);
        // 分享的跳转链接
        oks.setTitleUrl(contentUrl);
        // 启动分享GUI
        oks.show(mContext);

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // removeAccount(true) discards the platform's stored authorization; this is done
                // on all three outcomes, so each share starts without a saved login.
                platform.removeAccount(true);
                // This string is resolved on the callback's thread; only the Toast itself is
                // posted through the Handler.
                showToast(mContext,mContext.getResources().getString(R.string.str_share_success));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                platform.removeAccount(true);
                showToast(mContext,mContext.getResources().getString(R.string.str_share_error));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // A cancelled share clears the authorization like the other outcomes but shows no
                // toast.
                platform.removeAccount(true);
            }
        });

    }

    /**
     * 在子线程中使用Toast的方法
     */
    public static void showToast(final Context mContext, final String toastMsg) {
        // Posting queues the toast on the Handler's Looper, so a caller on a background thread
        // never touches the UI directly.
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, toastMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

}
