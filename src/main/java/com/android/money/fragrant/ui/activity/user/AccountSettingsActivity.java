/*
 * Account settings screen. On setup it requests the user's setup data and account info, then shows
 * name, avatar, phone, bank card count, email and password states, and routes each row to the
 * screen that edits it. The two responses land in mUserSetUp and mAccountInfo. Handlers that need
 * them re-request the data and ask the user to retry while either is still null. Results from
 * child screens return through onActivityResult keyed by numeric request code, which either
 * reloads data or closes this screen with RESULT_OK. A new avatar from the gallery or camera is
 * scaled, JPEG-compressed and Base64-encoded on an AsyncTask, then sent through the presenter.
 */
package com.android.money.fragrant.ui.activity.user;

import Decoder.BASE64Encoder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.presenter.impl.user.settings.AccountSettingsPresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.AccountSettingsPresenter;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity;
import com.android.money.fragrant.ui.activity.account.GestureLockSettingActivity;
import com.android.money.fragrant.ui.activity.account.ModifyEmailActivity;
import com.android.money.fragrant.ui.activity.account.ModifyLoginPwdActivity;
import com.android.money.fragrant.ui.activity.account.ModifyTradePwdActivity;
import com.android.money.fragrant.ui.activity.account.ModifyUserInfoActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddOneActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardManageActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.GrantCreditApplyActivity;
import com.android.money.fragrant.ui.view.user.settings.AccountSettingsView;
import com.android.money.fragrant.util.DialogFactory;
import com.android.money.fragrant.util.YtqLogs;
import com.basedialog.BaseDialog;
import com.bumptech.glide.Glide;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import timber.log.Timber;

/**
 * 账户设置
 */

public class AccountSettingsActivity extends BaseActivity implements AccountSettingsView {

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.headeiamge1)
    ImageView mImage;

    @Bind(R.id.tvPhone)
    TextView tvPhone;

    @Bind(R.id.tvBankCount)
    TextView tvBankCount;

    @Bind(R.id.tvEmail)
    TextView tvEmail;

    @Bind(R.id.tvPayPassword)
    TextView tvPayPassword;

    @Bind(R.id.tvHandPwd)
    TextView tvHandPwd;

    @Bind(R.id.btnUserInfo)
    LinearLayout btnUserInfo;

    @Bind(R.id.btnBank)
    LinearLayout btnBank;

    @Bind(R.id.btnPhone)
    LinearLayout btnPhone;

    @Bind(R.id.btnLoginPwd)
    LinearLayout btnLoginPwd;

    @Bind(R.id.btnTradePwd)
    LinearLayout btnTradePwd;

    @Bind(R.id.btnTransPwd)
    LinearLayout btnTransPwd;

    @Bind(R.id.btnEmail)
    LinearLayout btnEmail;

    @Bind(R.id.switchHandPwd)
    SwitchCompat switchHandPwd;

    private BaseDialog mDialog;

    @Bind(R.id.btnHandPwd)
    View btnHandPwd;
    /**
     * Filled only by refreshAccountInfo; perfect reads its obj.isAuthed and obj.bankCount.
     */
    private AccountInfo mAccountInfo;

    private Dialog mAuthDialog;

    /**
     * Request codes for the two avatar sources, kept apart from the small numeric codes used for
     * the other child screens in onActivityResult.
     */
    public final int REQUEST_CODE_PICK_IMAGE = 10001;
    public final int REQUEST_CODE_CAPTURE_CAMEIA = 10002;

    /**
     * Starts as Uri.EMPTY. It is replaced with a new file Uri before each camera launch and
     * carried across recreation by onSaveInstanceState.
     */
    private Uri mCameraFileUri = Uri.EMPTY;//拍照保存的绝对路径

    /**
     * Set by switchGestureLock when its setChecked call will change the switch, so that
     * onHandPwdChecked can skip that one programmatic callback.
     */
    private boolean isCodeSetChecked = false;

    // 连续快速点击手机号一栏时的计时与计数
    long lastClickTime = 0;
    /**
     * Raised once per fast tap in clickPhone; once it reaches 6 it is not reset.
     */
    int clickCount = 0;

    private AccountSettingsPresenter mPresenter;
    /**
     * Filled only by onGetUserSetUp; most row handlers need it before they act.
     */
    private UserSetUp mUserSetUp;

    @Override
    protected void beforeSetContentView() {
        // The presenter is created before the layout is set; its replies come back through the
        // AccountSettingsView methods below.
        mPresenter = getPresenter(new AccountSettingsPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_settings;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("账户设置");
        // A loginRank of "1" hides the credit-application title button; any other or missing value
        // shows it. The confirm dialog treats the same value as "already a guaranteed member".
        String isGrant = PreferencesHelper.getString(mContext, "loginRank", "");
        if (TextUtils.isEmpty(isGrant) || !("1").equals(isGrant)) {
            showTitleRightText("授信申请");
        }
        getData();
    }

    @Override
    public void getData() {
        YTQlog("==做了数据请求是吧==");
        // Two independent requests whose replies fill mUserSetUp and mAccountInfo in either order,
        // so code that needs both checks both.
        mPresenter.getUserSetUp(AccountManager.userId, AccountManager.userPwd);
        mPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the switch and its label follow the stored
        // gesture password after GestureLockSettingActivity or any other change.
        switchGestureLock();
    }

    //申请授信
    @Override
    public void setTitleRightButtonEvent() {

        showDialoga();
    }

    /**
     * Confirmation dialog shown before the credit application; cancel only dismisses it.
     */
    public void showDialoga() {
        BaseDialog.Builder baseDialog = new BaseDialog.Builder(mContext);
        View mView = View.inflate(mContext, R.layout.dialog_discover_view, null);
        baseDialog.setView(mView);
        final TextView cancle = (TextView) mView.findViewById(R.id.cancel);
        final TextView confirm = (TextView) mView.findViewById(R.id.confirm);
        confirm.setText(R.string.confirm);
        final TextView title = (TextView) mView.findViewById(R.id.dialog_title);
        final TextView content = (TextView) mView.findViewById(R.id.dialog_content);
        title.setText("担保用户为黄金珠宝行业内的用户，您是否确认申请？");
        content.setVisibility(View.GONE);
        final BaseDialog dialog = baseDialog.create();
        dialog.show();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Re-reads loginRank at tap time instead of using the value seen when the title
                // button was set up.
                String isGrant = PreferencesHelper.getString(mContext, "loginRank", "");
                if (!TextUtils.isEmpty(isGrant) && ("1").equals(isGrant)) {
                    showToast("您已经是担保会员");
                } else {
                    // perfect returns non-null only when every prerequisite is met; otherwise it
                    // has already started the screen for the missing step.
                    String perfect = perfect();
                    if (!TextUtils.isEmpty(perfect)) {
                        Intent intent = new Intent(mContext, GrantCreditApplyActivity.class);
                        // Request 34; on success onActivityResult passes RESULT_OK back and closes
                        // this screen.
                        startActivityForResult(intent, 34);
                    }
                }
            }
        });
    }

    /**
     * Checks the credit-application prerequisites in order: data loaded, real-name authenticated,
     * pay password set, at least one bank card. The first unmet one launches its screen (requests
     * 46, 29, 27) and the method returns null. Only when all pass does it return "1". For example,
     * an authenticated user with a pay password and bankCount 0 is sent to BankCardAddOneActivity
     * and the method returns null.
     */
    public String perfect() {

        // Both mUserSetUp and mAccountInfo must be loaded. mAccountInfo is filled by the separate
        // getAccountInfo request.
        if (mUserSetUp == null || mAccountInfo == null) {
            getData();
            showToast("请稍后重试");
        } else {

            if (!mAccountInfo.obj.isAuthed) {

                Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
                intent.putExtra("isRegistered", true);
                intent.putExtra("userId", AccountManager.userId);
                startActivityForResult(intent, 46);

            } else if (isNotSetPayPwd(mUserSetUp.payPassword)) {
                Intent intent = new Intent(mContext, SetTradePwdActivity.class);
                intent.putExtra("userId", AccountManager.userId);
                intent.putExtra("isRegistered", true);
                startActivityForResult(intent, 29);

            } else if (mAccountInfo.obj.bankCount <= 0) {

                Intent intent = new Intent(mContext, BankCardAddOneActivity.class);
                startActivityForResult(intent, 27);

            } else {
                return "1";
            }
        }
        return null;
    }


    /**
     * Syncs the switch and label with the stored gestureLock value, where empty means off.
     * isCodeSetChecked becomes true exactly when setChecked will flip the switch, since
     * CompoundButton fires its listener only on a real change. Example: with no stored pattern and
     * the switch currently on, the flag becomes true, and setChecked(false) fires
     * onHandPwdChecked, which resets the flag and returns without touching preferences.
     */
    private void switchGestureLock() {
        String pwd = com.android.money.fragrant.data.local.PreferencesHelper.getString(mContext, "gestureLock", "");
        if (TextUtils.isEmpty(pwd)) {
            isCodeSetChecked = switchHandPwd.isChecked();
            switchHandPwd.setChecked(false);
            tvHandPwd.setText("未设置");
        } else {
            isCodeSetChecked = !switchHandPwd.isChecked();
            switchHandPwd.setChecked(true);
            tvHandPwd.setText("已设置");
        }
    }

    /**
     * The pay password is checked before real-name status, so a user lacking both is sent to set
     * the trade password first (request 29).
     */
    @OnClick(R.id.btnUserInfo)
    void clickUserInfo() {

        if (mUserSetUp == null) {
            getData();
            showToast("请稍后重试");
        } else {

            if (isNotSetPayPwd(mUserSetUp.payPassword)) {
                Intent intent = new Intent(mContext, SetTradePwdActivity.class);
                intent.putExtra("userId", AccountManager.userId);
                intent.putExtra("isRegistered", true);
                startActivityForResult(intent, 29);
            } else if (isNotAuthed(mUserSetUp.name)) {
                gotoRealNameCertify();
            } else {
                Intent intent = new Intent(mContext, ModifyUserInfoActivity.class);
                intent.putExtra("name", mUserSetUp.name);
                startActivityForResult(intent, 4);
            }
        }
    }

    /**
     * Unauthenticated users get the certification dialog. Otherwise the bank count from mUserSetUp
     * decides between the manage screen (request 20, with the count passed along) and adding a
     * first card, which is started without waiting for a result.
     */
    @OnClick(R.id.btnBank)
    void clickBank() {
        //判断是否实名认证
        if (mUserSetUp == null) {
            getData();
            showToast("请稍后重试");
        } else {

            if (isNotAuthed(mUserSetUp.name)) {
                showAuthDialog();
            } else if (mUserSetUp.bankCount > 0) {
                Intent intent = new Intent(mContext, BankCardManageActivity.class);
                intent.putExtra("count", mUserSetUp.bankCount);
                startActivityForResult(intent, 20);
            } else {
                startActivity(new Intent(mContext, BankCardAddOneActivity.class));
            }
        }

    }

    @OnClick(R.id.btnPhone)
    void clickPhone() {


        // Hidden entry. Taps less than 1000 ms apart each raise clickCount, and a slower tap
        // resets both counters to zero. The first tap only records the time, so taps 2 to 7 bring
        // the count to 6 and the 8th opens LogSwichActivity. Every later tap opens it again,
        // because the count is not reset.
        if (clickCount < 6) {
            if (lastClickTime == 0) {
                lastClickTime = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    clickCount++;
                    lastClickTime = System.currentTimeMillis();
                } else {
                    lastClickTime = 0;
                    clickCount = 0;
                }
            }

        } else {
            Intent intent = new Intent(mContext, LogSwichActivity.class);
            startActivity(intent);
        }

    }

    @OnClick(R.id.btnLoginPwd)
    void clickLoginPwd() {
        startActivityForResult(new Intent(mContext, ModifyLoginPwdActivity.class), 6);
    }

    @OnClick(R.id.btnTradePwd)
    void clickTradePwd() {

        if (mUserSetUp == null) {
            getData();
            showToast("请稍后重试");
        } else {

            if (isNotSetPayPwd(mUserSetUp.payPassword)) {
                Intent intent = new Intent(mContext, SetTradePwdActivity.class);
                intent.putExtra("userId", AccountManager.userId);
                intent.putExtra("isRegistered", true);
                startActivityForResult(intent, 29);
            } else {
                startActivityForResult(new Intent(mContext, ModifyTradePwdActivity.class), 7);
            }
        }
    }

    /**
     * Forgot-trade-password flow, request 16; onGetUserSetUp shows this row only when a pay
     * password is set.
     */
    @OnClick(R.id.btnTransPwd)
    void clickTransPwd() {
        startActivityForResult(new Intent(mContext, ForgetTradePwdOneActivity.class), 16);
    }

    @OnClick(R.id.btnHandPwd)
    void clickHandPwd() {

        // Passes times 1 to GestureLockSettingActivity; on success, request 24 marks the label as
        // set.
        Intent mIntent = new Intent(mContext, GestureLockSettingActivity.class);
        mIntent.putExtra("times", 1);
        startActivityForResult(mIntent, 24);
    }


    /**
     * Skips the single callback caused by switchGestureLock's own setChecked. When the user turns
     * the switch on, gesture setup opens through btnHandPwd's click handler; when the user turns
     * it off, the stored pattern is cleared at once.
     */
    @OnCheckedChanged(R.id.switchHandPwd)
    void onHandPwdChecked(boolean checked) {
        Timber.d("isCodeSetChecked:" + isCodeSetChecked);
        if (isCodeSetChecked) {
            isCodeSetChecked = false;
            Timber.d("isCodeSetChecked:" + isCodeSetChecked);
            return;
        }

        if (checked) {

            btnHandPwd.performClick();

        } else {
            com.android.money.fragrant.data.local.PreferencesHelper.putString(mContext, "gestureLock", "");
            tvHandPwd.setText("未设置");
        }

    }

    @OnClick(R.id.btnEmail)
    void clickEmail() {

        startActivityForResult(new Intent(mContext, ModifyEmailActivity.class), 9);
    }

    @OnClick(R.id.btnLogout)
    void clickLogout() {
        // Resets the per-user boolean keyed by the user id and the stored loginRank, and ends the
        // session through AccountManager.
        PreferencesHelper.putBoolean(mContext, AccountManager.userId, false);
        AccountManager.quit(mContext);
        PreferencesHelper.putString(mContext, "loginRank", "");
        // The isLogout extra is added to this activity's own launch intent and returned as the
        // result data, so the caller can tell a logout apart from other RESULT_OK returns.
        getIntent().putExtra("isLogout", true);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    @Override
    public void onGetUserSetUp(UserSetUp userDetail) {

        // Cached first so that later row taps can act on it.
        YTQlog("===账户信息==" + userDetail.toString());
        mUserSetUp = userDetail;

        //是否实名认证
        if (isNotAuthed(userDetail.name)) {
            // When not authenticated, tvName is restyled as a link that starts certification; its
            // label is one of the two marker strings isNotAuthed accepts.
            tvName.setBackgroundResource(R.drawable.btn_blue_bounds_yj);
            tvName.setTextColor(getResources().getColor(R.color.text_view_blue_color));
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoRealNameCertify();
                }
            });
            tvName.setText("去认证");

        } else {
            // Removes the listener left by an earlier unauthenticated response.
            tvName.setOnClickListener(null);
            tvName.setText(userDetail.name);
        }


        Glide.with(mContext)
                .load(userDetail.photo)
                .placeholder(R.mipmap.img_putno)
                .into(mImage);


        tvBankCount.setText("(" + userDetail.bankCount + ")");

        // The phone number is also persisted in preferences under Useraccount_phone.
        PreferencesHelper.putString(mContext, "Useraccount_phone", userDetail.phone);
        tvPhone.setText(userDetail.phone);

        //是否设置交易密码
        if (isNotSetPayPwd(userDetail.payPassword)) {
            // Without a pay password the row offers to set one and the forgot-password row is
            // hidden.
            tvPayPassword.setText("设置");
            btnTransPwd.setVisibility(View.GONE);
        } else {
            tvPayPassword.setText("修改");
            btnTransPwd.setVisibility(View.VISIBLE);
        }

        tvEmail.setText(userDetail.email);
    }

    @Override
    public void onuploadImage(CommonResult<Object> object) {
        YTQlog("==上传图片==" + object);
        // On success the msg field is treated as the new avatar's URL and loaded into the header
        // image; a failed result leaves the image unchanged.
        if (object != null && object.success) {
            Glide.with(mContext)
                    .load(object.msg)
                    .centerCrop()
                    .placeholder(R.mipmap.img)
                    .into(mImage);
        }
    }

    @Override
    public void refreshAccountInfo(AccountInfo accountInfo) {

        // Only stored here; it is read when the credit application is confirmed.
        mAccountInfo = accountInfo;
    }


    private void gotoRealNameCertify() {
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered", true);
        intent.putExtra("userId", AccountManager.userId);
        // Request 23 shares the reload branch with request 29 in onActivityResult.
        startActivityForResult(intent, 23);
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }


    /**
     * name carries either the user's real name or one of two marker strings, and either marker
     * means not authenticated.
     */
    boolean isNotAuthed(String name) {
        return "未认证".equals(name) || "去认证".equals(name);
    }

    /**
     * payPassword holds a status label rather than a password; this marker string means none is
     * set.
     */
    boolean isNotSetPayPwd(String pwd) {

        return pwd.equals("未设置");
    }

    void showAuthDialog() {
        // Built on the first call and reused on later taps.
        if (mAuthDialog == null) {
            mAuthDialog = DialogFactory.createDialog(mContext,
                    "实名认证",
                    "您未实名认证，请先去认证！",
                    "去认证",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
                            intent.putExtra("isRegistered", true);
                            intent.putExtra("userId", AccountManager.userId);
                            startActivityForResult(intent, 23);
                        }
                    },
                    "取消",
                    null
            );
        }

        mAuthDialog.show();
    }

    @OnClick(R.id.headimage)
    public void onclickHeadImage() {

        showDialog();

    }

    /**
     * Bottom-anchored picker with album, camera and cancel entries that share MyonListener.
     */
    public void showDialog() {

        BaseDialog.Builder dialog = new BaseDialog.Builder(this, R.style.DialogStyle);

        dialog.setCancelable(true);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.new_main, null);

        TextView name = (TextView) view.findViewById(R.id.name);

        TextView email = (TextView) view.findViewById(R.id.email);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);

        name.setOnClickListener(new MyonListener());

        email.setOnClickListener(new MyonListener());

        cancel.setOnClickListener(new MyonListener());

        DisplayMetrics dm1 = getResources().getDisplayMetrics();
        int viewWidth1 = dm1.widthPixels;

        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,

                WindowManager.LayoutParams.MATCH_PARENT);

        attributes.width = viewWidth1;

        dialog.setView(view);
        dialog.isShowFromBottom(true);

        mDialog = dialog.create();

        mDialog.show();

    }


    /**
     * Dispatches by view id: id name picks from the gallery and id email opens the camera. The
     * dialog is dismissed after any entry.
     */
    private class MyonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                //从相册获取
                case R.id.name:
                    getImageFromAlbum();
                    break;
                case R.id.cancel:
                    mDialog.dismiss();
                    break;
                //从相机获取
                case R.id.email:
                    getImageFromCamera();
                    break;
                default:
                    break;
            }
            mDialog.dismiss();
        }
    }

    /**
     * The result arrives under REQUEST_CODE_PICK_IMAGE with the chosen image's Uri in the data
     * intent.
     */
    public void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);

    }

    public void getImageFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh file name for each launch. The camera writes the full-size photo to this Uri, so
        // the Uri must survive until onActivityResult.
        mCameraFileUri = generateUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraFileUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_CAMEIA);
    }

    /**
     * Picks a directory: the external cache when storage is mounted, a fixed folder under external
     * storage if that cache directory does not exist, and the internal cache otherwise. The file
     * name is an upper-case random UUID followed by .jpg.
     */
    public Uri generateUri() {
        File pictureFileDir = getExternalCacheDir();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            pictureFileDir = getExternalCacheDir();
            if (!pictureFileDir.exists()) {
                pictureFileDir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "qianxinag");
            }
        } else {
            pictureFileDir = getCacheDir();
        }
        String fileName = String.format("%s.jpg", UUID.randomUUID().toString().toUpperCase());
        return Uri.fromFile(pictureFileDir)
                .buildUpon()
                .appendPath(fileName)
                .build();
    }

    /**
     * Returns the extension matched at the end of url, checking jpg, png, gif and then jpeg, and
     * returns jpg when none match. For example, a.jpeg yields jpeg, because it does not end in
     * jpg.
     */
    public String getimagesufFix(String url) {
        String sufFix = "jpg";
        if (url.endsWith("jpg")) {
            sufFix = "jpg";
        } else if (url.endsWith("png")) {
            sufFix = "png";
        } else if (url.endsWith("gif")) {
            sufFix = "gif";

        } else if (url.endsWith("jpeg")) {
            sufFix = "jpeg";
        }
        return sufFix;
    }

    /**
     * Encodes the bitmap as a quality-100 JPEG and returns it as a Base64 string. It returns an
     * empty string if reading the bytes fails, and MyThread's result handler skips the upload on
     * empty.
     */
    private String compressBitmap(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        byte[] bytes = new byte[isBm.available()];
        String st = "";
        try {
            isBm.read(bytes);
            isBm.close();
            BASE64Encoder encoder = new BASE64Encoder();
            st = encoder.encode(bytes);
            YTQlog("===进入了没有==" + st);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return st;
    }

    /**
     * Lowers JPEG quality in steps of 10 from 100 until the integer KB count is at most 500, which
     * allows up to 500 KB plus 1023 bytes. It then decodes the bytes again with an inSampleSize
     * equal to the larger of the truncated height and width ratios. For a 1600x1200 image and a
     * 400x400 target: hs is 3, ws is 4, the sample is 4, and the result is 400x300.
     */
    private Bitmap compressBitmap(Bitmap image, float width, float height) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while ((baos.toByteArray().length / 1024) > 500) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        YTQlog("==长度==" + baos.toByteArray().length);
        ByteArrayInputStream isbm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options news = new BitmapFactory.Options();
        // The first pass reads only the dimensions.
        news.inJustDecodeBounds = true;
        news.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(isbm, null, news);
        int hi = news.outHeight;
        int wi = news.outWidth;
        int hs = (int) (hi * 1.0f / height);
        int ws = (int) (wi * 1.0f / width);
        int bee = Math.max(hs, ws);
        news.inJustDecodeBounds = false;
        news.inSampleSize = bee;
        // A fresh stream, because the bounds pass consumed the first one.
        isbm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isbm, null, news);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target across activity recreation while the camera app is in front.
        outState.putParcelable("cameraFileUri", mCameraFileUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Uri saved = savedInstanceState.getParcelable("cameraFileUri");
        // A missing entry keeps the current value instead of setting null.
        if (saved != null) {
            mCameraFileUri = saved;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        YTQlog("===进来了没有222222=");
        // Cancelled or failed child screens are ignored.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap;
            switch (requestCode) {

                //更改手势密码
                case 24:
                    tvHandPwd.setText("已设置");
                    break;
                // Certification (23) falls through to the pay-password case, so both reload the
                // data and mark this screen's result OK without closing it.
                case 23:
                    //实名认证成功
                //设置交易密码
                case 29:
                    getData();
                    setResult(RESULT_OK);
                    break;

                // Changes made in these child screens close this screen with RESULT_OK instead of
                // refreshing it.
                case 4:
                    //更新用户信息
                case 6:
                    //修改登陆密码
                case 7:
                    //修改交易密码
                case 9:
                    //修改邮箱
                case 16:
                    //忘记交易密码
                case 20:
                    //查看扩展银行卡
                    setResult(RESULT_OK);
                    onBackPressed();
                    break;

                // A bank card added (27) or certification started from perfect (46) only triggers
                // a reload.
                case 27:
                    //添加银行卡
                case 46:
                    //授信申请
                    getData();
                    break;

                case 3:

                    getData();
                    setResult(RESULT_OK);

                    break;

                case 34:
                    //授信申请成功
                    YTQlog("==授信这里进来了没有");
                    setResult(RESULT_OK);
                    onBackPressed();
                    break;

                case REQUEST_CODE_PICK_IMAGE:

                    // The picked Uri is decoded and encoded on MyThread, away from the main
                    // thread.
                    uri = data.getData();
                    new MyThread(uri).execute();
                    break;
                case REQUEST_CODE_CAPTURE_CAMEIA://从相机获取头像

                    // When a target Uri is held, the full-size file is processed on MyThread and
                    // the method returns; otherwise the thumbnail in the data extras is used.
                    if (mCameraFileUri != null) {
                        new MyThread(mCameraFileUri).execute();
                        YtqLogs.e("tests", "===从相机获取==" + mCameraFileUri.getPath());

                        return;
                    }

                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Bitmap photo = (Bitmap) bundle.get("data"); //get bitmap

                        // Thumbnail path: shrink within 400x400, encode, and upload on the main
                        // thread with the suffix jpg.
                        bitmap = compressBitmap(photo, 100 * 4, 100 * 4);

                        String encode = compressBitmap(bitmap);

                        mPresenter.postUploadHead(AccountManager.userId, AccountManager.userPwd, encode, "jpg");
                        break;
                    } else {
                        Toast.makeText(getApplicationContext(), "没有获取到图片", Toast.LENGTH_LONG).show();
                        break;

                    }
                default:
                    break;
            }


        }
    }


    /**
     * Decodes the image at mUri off the main thread while the refresh indicator shows, then
     * uploads the Base64 result in onPostExecute.
     */
    private class MyThread extends AsyncTask {

        Uri mUri;

        public MyThread(Uri put) {
            mUri = put;
        }

        @Override
        protected String doInBackground(Object... params) {
            String encode = "";
            InputStream stream = null;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                stream = getContentResolver().openInputStream(mUri);
                BitmapFactory.decodeStream(stream, null, bounds);
                stream.close();
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = 1;
                // Doubles the sample size while halving again keeps both sides at 400 px or more.
                // For 3000x2000, 1 becomes 2 (1500x1000), then 4 (750x500); 8 would give a width
                // of 375, so it stops at 4.
                while (bounds.outWidth / (decode.inSampleSize * 2) >= 100 * 4
                        && bounds.outHeight / (decode.inSampleSize * 2) >= 100 * 4) {
                    decode.inSampleSize *= 2;
                }
                // Reopened because the bounds pass read and closed the first stream.
                stream = getContentResolver().openInputStream(mUri);

                Bitmap bitmap = BitmapFactory.decodeStream(stream, null, decode);

                // Second pass: applies the JPEG size cap and ratio subsampling toward 400 px. For
                // 750x500 both ratios are 1, so the size stays the same.
                Bitmap bitmaps = compressBitmap(bitmap, 100 * 4, 100 * 4);

                encode = compressBitmap(bitmaps);
            } catch (Exception e) {
                // Any failure, including an unreadable Uri, leaves encode empty, so no upload
                // follows.
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return encode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showRefresh();
        }

        @Override
        protected void onPostExecute(Object est) {
            super.onPostExecute(est);
            dismissRefresh();
            String mUserId = AccountManager.userId;
            String mUserPwd = AccountManager.userPwd;
            // compressBitmap always encodes the payload as JPEG.
            String mSuffix = "jpg";
            YTQlog("===进入了梅雨偶====");
            // An empty result from a failed decode skips the upload.
            if (!TextUtils.isEmpty(est.toString()))
                mPresenter.postUploadHead(mUserId, mUserPwd, est.toString(), mSuffix);
        }
    }
}
