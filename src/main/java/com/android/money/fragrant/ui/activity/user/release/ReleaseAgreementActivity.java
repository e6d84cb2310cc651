/*
 * Shows an agreement page chosen by the agreement type in the launching intent and collects a
 * handwritten signature before submitting. The type picks the title, the page address and which
 * presenter calls run. The submit button is enabled only while the consent box is checked.
 * Submitting opens a signature pad, and the drawing is shrunk, base64-encoded and uploaded; a
 * successful upload triggers getData, and the success callbacks open ApplySuccessActivity. The
 * button is unclickable while a request is out, and the presenter callbacks make it clickable
 * again on failure.
 */
package com.android.money.fragrant.ui.activity.user.release;

import Decoder.BASE64Encoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.presenter.impl.user.release.ReleaseAgreementPresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseAgreementPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.ApplySuccessActivity;
import com.android.money.fragrant.ui.view.user.release.ReleaseAgreementView;
import com.android.money.fragrant.ui.widget.PaintView;
import com.android.money.fragrant.util.ScreenUtils;
import com.basedialog.BaseDialog;
import com.brinerex.RefreshBaseDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/****
 * 协议
 */
public class ReleaseAgreementActivity extends BaseActivity implements ReleaseAgreementView {
    /**
     * Intent extra key whose value selects the mode; any value other than the two constants below
     * gets the generic title and the bid-based page.
     */
    public static final String AGREEMENTTYPE = "AgreeMentType";
    public static final String AGREEMENTTYPE_DANBAO = "AgreeMentType_danbao";
    public static final String AGREEMENTTYPE_RELEASE = "AgreeMentType_release";
    @Bind(R.id.agree)
    CheckBox mAgree;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.webView)
    WebView mWebView;

    @Bind(R.id.agree_name)
    TextView mAgreeName;
    /**
     * Kept so that the confirm handler can dismiss the dialog it belongs to.
     */
    private BaseDialog mDialog;

    private ReleaseAgreementPresenter mPresenter;

    private String mAgreement;
    private String mAgreeMentType;
    private String mType;
    private String mProductId;
    private String mAccount;
    private String mBidno;

    @Override
    protected void beforeSetContentView() {
        // These are read before the layout is set, so they are ready when afterSetContentView
        // builds the title and the URL; a missing extra leaves its field null, and a null type is
        // handled like any unknown type.
        mAgreeMentType = requestIntent.getStringExtra(AGREEMENTTYPE);
        mProductId = requestIntent.getStringExtra("productId");
        mAccount = requestIntent.getStringExtra("maccount");
        mBidno = requestIntent.getStringExtra("bidno");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_release_agreement;
    }

    @Override
    protected void afterSetContentView() {
        if (AGREEMENTTYPE_DANBAO.equals(mAgreeMentType)) {
            setTitleText(getResources().getString(R.string.danbao_agree));
            mAgreeName.setText(R.string.danbao_agree);
        } else if (AGREEMENTTYPE_RELEASE.equals(mAgreeMentType)) {
            setTitleText(getResources().getString(R.string.jujianfuwu_agree));
            mAgreeName.setText(R.string.jujianfuwu_agree);
        } else {
            setTitleText(getResources().getString(R.string.agreement));
            mAgreeName.setText(R.string.agreement);
        }
        showBackButton();
        mPresenter = getPresenter(new ReleaseAgreementPresenterWrapper(this));
        // Runs after binding, so the button starts disabled unless the checkbox is already
        // checked.
        initValues();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // fage starts true, so only the first page finish posts RELOAD; the handler then
                // reloads the agreement URL once, and later finishes do nothing.
                if (fage) {
                    fage = false;
                    handler.sendEmptyMessage(RELOAD);
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every non-empty link loads in this same web view and true is returned, so
                // navigation never leaves the app; an empty URL is dropped without loading
                // anything.
                if (!TextUtils.isEmpty(url)) {
                    mWebView.loadUrl(url);
                }
                return true;
            }
        });
        String userId = AccountManager.userId;

        // Guarantee mode addresses the page by product id; every other mode uses the bid id saved
        // in preferences under "releaseBidid", which comes back as an empty string if it was never
        // saved.
        if (AGREEMENTTYPE_DANBAO.equals(mAgreeMentType)) {
            mAgreement = "http://www.agreement.example//account/appLetterOfGuarantee?userId=" + userId + "&productId=" + mProductId;
        } else {
            String id = PreferencesHelper.getString(mContext, "releaseBidid", "");
            mAgreement = "http://www.agreement.example//protocol/borrowZcJj?userId=" + userId + "&bid=" + id;
        }
        YTQlog(mAgreeMentType + "===agreement==" + mAgreement);
        mWebView.loadUrl(mAgreement);
    }

    public void initValues() {
        // Keeps the button's enabled state equal to the checkbox; unchecking the box disables
        // submit again.
        boolean checked = mAgree.isChecked();
        if (checked) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void getData() {
        String userId = AccountManager.userId;
        String userPwd = AccountManager.userPwd;
        YTQlog(mAccount + "==mAccount==mproductid==" + mProductId + "====" + mAgreeMentType);
        // Nothing is sent when no user id is known. In the non-guarantee branch the id must be a
        // decimal number, because Long.parseLong throws NumberFormatException otherwise.
        if (!TextUtils.isEmpty(userId)) {
            // Reached after onViewUploadSignImage reports success; the branch mirrors the mode
            // choice made in UploadSignImage.
            if (AGREEMENTTYPE_DANBAO.equals(mAgreeMentType)) {
                mPresenter.guarantee(AccountManager.userId, AccountManager.userPwd, mProductId, mAccount);
            } else {
                String id = PreferencesHelper.getString(mContext, "releaseBidid", "");
                mPresenter.getsign(Long.parseLong(userId), userPwd, id);
            }

        }
    }

    @OnClick(R.id.btnSubmit)
    public void onclickbtnSubmit() {
        showSignDialog();
    }

    @OnCheckedChanged(R.id.agree)
    public void onclickagree(CompoundButton buttonView, boolean isChecked) {
        initValues();
    }

    @Override
    public void onViewBorrowfund(CommonResult<Object> result) {
        YTQlog("==签名协议==" + result.toString());
        // Request code 40 is matched in onActivityResult, so an OK from the success screen also
        // closes this screen; on failure the button becomes clickable so the user can sign again.
        if (result.success) {
            Intent intent = new Intent(mContext, ApplySuccessActivity.class);
            intent.putExtra("content", "发布成功");
            intent.putExtra("subcontent", "项目编号：" + result.obj.toString());
            intent.putExtra("applytype", "返回账户");
            intent.putExtra("btncontent", "返回");
            intent.putExtra("title", "投标成功");
            startActivityForResult(intent, 40);
        } else {
            showToast("请重新签名");
            mBtnSubmit.setClickable(true);
        }
    }

    public void showSignDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(mContext);
        View inflate = View.inflate(mContext, R.layout.sign_dialog, null);
        final PaintView paintView = (PaintView) inflate.findViewById(R.id.paintview);
        int width = ScreenUtils.getScreenWidth(mContext);
        // The pad is a square three quarters of the screen width, for example 810x810 on a screen
        // 1080 pixels wide.
        paintView.setLayoutParams(new RelativeLayout.LayoutParams((width * 3) / 4, (width * 3) / 4));
        inflate.findViewById(R.id.btncancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only wipes the drawing; the dialog stays open.
                paintView.clear();
            }
        });
        inflate.findViewById(R.id.btnconfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pad keeps the dialog open and shows a toast; otherwise the upload
                // starts and then the dialog is dismissed. mDialog is set by builder.show below,
                // so it is already set when a click arrives.
                boolean b = paintView.isEmpty();
                if (b) {
                    showToast("签名不能为空");
                } else {
                    Bitmap cacheBitmap = paintView.getCachebBitmap();
                    UploadSignImage(cacheBitmap);
                    if (mDialog != null) {
                        mDialog.cancel();
                    }
                }
            }
        });

        builder.setView(inflate);
        mDialog = builder.show();
    }

    public void UploadSignImage(Bitmap bitmap) {
        BASE64Encoder base64Encoder = new BASE64Encoder();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The signature is shrunk by imageMass toward 100x100 and then re-encoded as PNG, a format
        // that ignores the quality value.
        Bitmap massImage = imageMass(bitmap, 100, 100);
        massImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // The stream wraps the whole byte array, so available() returns its full length and one
        // read fills the buffer.
        byte[] bytes = new byte[inputStream.available()];
        try {
            inputStream.read(bytes);
            inputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String baser64Str = base64Encoder.encode(bytes);
        // The button is made unclickable before the request so that a second submit can't start.
        // Guarantee mode sends the product id with type "2", and every other mode sends the saved
        // bid id with "1".
        mBtnSubmit.setClickable(false);
        if (AGREEMENTTYPE_DANBAO.equals(mAgreeMentType)) {
            mPresenter.getUploadSignImage(AccountManager.userId, AccountManager.userPwd, baser64Str, mProductId, "2");
        } else {
            String id = PreferencesHelper.getString(mContext, "releaseBidid", "");
            mPresenter.getUploadSignImage(AccountManager.userId, AccountManager.userPwd, baser64Str, id, "1");
        }
    }

    public Bitmap imageMass(Bitmap bitmap, float width, float height) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The size check divides by 1024 using integer division, so any size under 513,024 bytes
        // passes; each retry lowers the quality by 10, starting from 100.
        int options = 100;
        // Lower JPEG quality until the image is at most 500 KB
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // This first decode reads only the dimensions into newOpts and allocates no pixels.
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(isBm, null, newOpts);
        int ow = newOpts.outHeight;
        int oh = newOpts.outWidth;
        int bh = (int) (ow * 1.0f / height);
        int bw = (int) (oh * 1.0f / width);
        // The larger of the two truncated ratios becomes the sample size. For a 540x540 image
        // against 100x100 it is 5, which the decoder rounds down to the power of two 4, giving
        // 135x135. A value of 0, which happens for images smaller than 100 pixels, acts like 1 and
        // keeps full size.
        int be = Math.max(bh, bw);
        newOpts.inJustDecodeBounds = false;
        newOpts.inSampleSize = be;
        // A fresh stream over the same bytes is needed because the bounds pass has already
        // consumed isBm.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, newOpts);
    }

    @Override
    public void onViewUploadSignImage(CommonResult<Object> result) {
        YTQlog("==我的签名图片==" + result);
        // A null result counts as a failure and shows an empty toast; success goes on to getData
        // for the second request.
        if (result != null && result.success) {
            getData();
        } else {
            showToast("" + (result != null ? result.msg : ""));
            mBtnSubmit.setClickable(true);
        }
    }

    @Override
    public void onGuarantee(CommonResult<Object> commonResult) {
        YTQlog("===投标结果==" + commonResult);
        // The button becomes clickable on every reply; only a successful reply in guarantee mode
        // navigates on, and success in any other mode stays on this screen.
        mBtnSubmit.setClickable(true);

        if (commonResult != null && commonResult.success) {
            if (AGREEMENTTYPE_DANBAO.equals(mAgreeMentType)) {
                Intent intent = new Intent(mContext, ApplySuccessActivity.class);
                intent.putExtra("content", "连带担保协议签署成功");
                intent.putExtra("subcontent", "项目编号：" + mBidno);
                intent.putExtra("applytype", "applytype_danbao");
                intent.putExtra("btncontent", "返回");
                intent.putExtra("title", "投标成功");
                startActivityForResult(intent, 40);
            }
        } else {
            showToast("" + (commonResult != null ? commonResult.msg : ""));
            mBtnSubmit.setClickable(true);
        }
    }

    @Override
    public void onViewSignError() {
        mBtnSubmit.setClickable(true);
    }

    @Override
    public void showProgress() {
        showRefresh(RefreshBaseDialog.SVProgressHUDMaskType.Clear);
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 40 is acted on: this screen passes OK to its own caller
        // and closes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 40:
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                    break;
            }
        }
    }

    private boolean fage = true;

    public static final int RELOAD = 1;

    /**
     * Receives RELOAD from onPageFinished; stopLoading abandons any load still in progress before
     * the agreement URL is requested again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RELOAD:
                    mWebView.stopLoading();
                    mWebView.loadUrl(mAgreement);
                    break;
            }
        }
    };
}
