/*
 * Hosts a five-tab bottom bar and swaps one fragment per tab in a shared container. It also hides
 * or shows the credit tab from a stored grant value and offers an app update dialog. Each clickTab
 * method sets exactly one select flag, switchTab paints the selected state, and switchFragment
 * hides every cached fragment, then shows or adds the chosen one. onAttachFragment fills the cache
 * fields once a new fragment attaches. onStart checks one-shot preference flags in gotoPage to
 * jump to login, user or product, and onResume refreshes the credit tab and checks whether to
 * offer an update.
 */
package com.android.money.fragrant.ui.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.presenter.impl.main.EnterActivityPresenterWrapper;
import com.android.money.fragrant.presenter.main.EnterActivityPresenter;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.fragment.discover.DiscoverNewFragment;
import com.android.money.fragrant.ui.fragment.main.MainFragment;
import com.android.money.fragrant.ui.fragment.product.ProductFragment;
import com.android.money.fragrant.ui.fragment.user.UserFragment;
import com.android.money.fragrant.ui.view.EnterView;
import com.android.money.fragrant.util.ToastUtils;
import com.android.money.fragrant.xbl.fragment.CreditFragment;
import com.basedialog.BaseDialog;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements EnterView {

    @Bind(R.id.fragments)
    FrameLayout fragments;
    @Bind(R.id.ivTabMain)
    ImageView ivTabMain;//首页
    @Bind(R.id.tvTabMain)
    TextView tvTabMain;
    @Bind(R.id.btnTabMain)
    public LinearLayout btnTabMain;

    @Bind(R.id.ivTabProduct)
    ImageView ivTabProduct;//投资理财
    @Bind(R.id.tvTabProduct)
    TextView tvTabProduct;
    @Bind(R.id.btnTabProduct)
    public LinearLayout btnTabProduct;

    @Bind(R.id.ivTabDiscover)
    ImageView ivTabDiscover;//找发现
    @Bind(R.id.tvTabDiscover)
    TextView tvTabDiscover;
    @Bind(R.id.btnTabDiscover)
    public LinearLayout btnTabDiscover;


    @Bind(R.id.ivTabUser)
    ImageView ivTabUser;//用户中心
    @Bind(R.id.tvTabUser)
    TextView tvTabUser;
    @Bind(R.id.btnTabUser)
    public LinearLayout btnTabUser;

    @Bind(R.id.ivTabCredit)
    ImageView ivTabCredit;//申请更多
    @Bind(R.id.tvTabCredit)
    TextView tvTabCredit;
    @Bind(R.id.btnTabCredit)
    public LinearLayout btnTabCredit;//申请更多

    /**
     * After any tab switch exactly one of these is true; switchTab copies them onto each icon's
     * and label's selected state.
     */
    boolean selectTabMain, selectTabProduct, selectTabUser, selectTabDiscover,selectTabCredit;

    /**
     * These stay null until onAttachFragment sees an instance of the matching type, and
     * removeAllFragment nulls them again. A null field makes switchFragment add a fresh instance.
     */
    MainFragment mainFragment;
    ProductFragment productFragment;
    DiscoverNewFragment discoverNewFragment;//找发现
    UserFragment userFragment;//用户中心
    CreditFragment creditFragment; //申请更多
    private EnterActivityPresenter mPresenter;
    /**
     * Loaded from the "loginRank" preference and replaced by onViewEnterCheckAccount; showGrant
     * treats only "1" as showing the credit tab.
     */
    private String isGrant;//0未资质1有资质

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void afterSetContentView() {
        // Empty when nothing has been stored yet, which is what makes onStart send the check
        // request.
        isGrant = PreferencesHelper.getString(mContext,"loginRank","");
        YTQlog("==你是怎么为1==="+isGrant);
        // performClick runs the bound listener, so the main tab is selected and its fragment added
        // first. The presenter is created after that and is first used in onStart, which runs
        // after this setup.
        btnTabMain.performClick();
        mPresenter = getPresenter(new EnterActivityPresenterWrapper(this));

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YTQlog("==onNewIntent...");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        YTQlog("==onRestart...");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request is made only while no grant value is known and a user id is present. Once
        // onViewEnterCheckAccount stores a value, this branch is skipped on later starts.
        if (TextUtils.isEmpty(isGrant)){
            //请求一次接口
            String userId = AccountManager.userId;
            if (!TextUtils.isEmpty(userId)){
                mPresenter.checkUserIsCreditUser(userId);//请求接口判断当前用户是否具备授信资质
            }

        }
        YTQlog("==mainactivity=="+"id=="+AccountManager.getUserId(mContext));
        // Runs on every start, so flags set by other screens take effect when the user comes back
        // here.
        gotoPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YTQlog("===是什么用户==="+isGrant);
        // Refreshing on each resume keeps the credit tab in step with isGrant after it changes.
        showGrant();
        if (PreferencesHelper.getBoolean(MainActivity.this,
                "newVersion", false)) {
            String string = PreferencesHelper.getString(MainActivity.this, "ignore_version", "");//忽略的版本号
            String string1 = PreferencesHelper.getString(MainActivity.this, "currentVersion", "");//当前版本号
            YTQlog(string +"==string=="+"string1=="+string1);
            // The dialog appears only if the current version differs from the ignored one. For
            // example, ignore_version "1.2" and currentVersion "1.3" shows it, while equal values
            // suppress it until a different currentVersion is stored.
            if (!TextUtils.equals(string, string1)) {
                YTQlog("==不行痛=="+string1);
                showdialog();
            }
        }
    }

    /**
     * Any value other than "1", including "0", unknown text or empty, hides the credit tab; only
     * "1" shows it.
     */
    public void showGrant(){
        if (!TextUtils.isEmpty(isGrant)){
                if ("0".equals(isGrant)){
                    btnTabCredit.setVisibility(View.GONE);//不具备资质
                }else if ("1".equals(isGrant)){
                    btnTabCredit.setVisibility(View.VISIBLE);//具备资质
                }else {
                    btnTabCredit.setVisibility(View.GONE);//错误默认不具备资质
                }

        }else {
            btnTabCredit.setVisibility(View.GONE);//为空默认不具备资质
        }
    }

    private BaseDialog baseDialog;//dialog更新
    public void showdialog(){
        // Dismissing the earlier dialog first keeps repeated resumes from stacking several update
        // dialogs.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.version_update_dialog, null);
        TextView viewById = (TextView) inflate.findViewById(R.id.dialogmessage);
        TextView version_update_title = (TextView) inflate.findViewById(R.id.version_update_title);
        String summary = PreferencesHelper.getString(mContext, "summary", "");
        // Lines in the stored summary are separated by "###". Each piece gets a trailing newline
        // and the last newline is then cut, so "a###b" becomes "a\nb\n" and then "a\nb".
        String[] split = summary.split("###");
        StringBuffer sb = new StringBuffer();
        for (String line : split) {
            sb.append(line+"\n");
        }
        String string = sb.toString();
        String substring = string.substring(0, string.lastIndexOf("\n"));
        viewById.setText(""+substring);
        Button viewById1 = (Button) inflate.findViewById(R.id.btncancel);
        Button viewById2 = (Button) inflate.findViewById(R.id.btnconfirm);


        // The dialog cannot be closed with back or an outside touch, so one of the two buttons has
        // to be pressed.
        builder.setCancelable(false);
        builder.setView(inflate);
        baseDialog = builder.create();
        viewById1.setOnClickListener(new showListener(baseDialog));
        viewById2.setOnClickListener(new showListener(baseDialog));
        baseDialog.show();
    }

    /**
     * Handles both dialog buttons; the dialog is passed in so each click dismisses the instance
     * that was shown.
     */
    public class showListener implements View.OnClickListener {

        BaseDialog baseDialog;
        public showListener(BaseDialog baseDialog){
            this.baseDialog = baseDialog;
        }

        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.btncancel:
                    // Saving the current version as ignored makes onResume skip the dialog until
                    // currentVersion changes.
                    String string = PreferencesHelper.getString(MainActivity.this, "currentVersion", "");
                    PreferencesHelper.putString(MainActivity.this,"ignore_version",string);
                    break;
                case R.id.btnconfirm:
                    intent = new Intent();
                    // ACTION_VIEW with the stored URL hands the link to whatever app can open it.
                    // With no stored URL the user only gets a toast.
                    intent.setAction("android.intent.action.VIEW");
                    String versionUpdateUrl = PreferencesHelper.getString(mContext,"versionUpdateUrl","");
                    if (TextUtils.isEmpty(versionUpdateUrl)){
                        ToastUtils.showToast(mContext,"请去其他应用市场下载！");
                    }else {
                        Uri content_url = Uri.parse(versionUpdateUrl);
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                    break;
            }
            // Runs for both buttons, after the chosen action.
            baseDialog.dismiss();
        }
    }

    /**
     * Checks three one-shot flags in fixed order: login first, then user, then invest. Each flag
     * is reset to false before acting so it fires only once, and the first flag found set ends the
     * method.
     */
    private void gotoPage() {
        boolean isLogin = PreferencesHelper.getBoolean(mContext, "isGotoLogin", false);
        if (isLogin) {
            PreferencesHelper.putBoolean(mContext, "isGotoLogin", false);
            // Fragments are removed and the main tab reselected before this activity finishes and
            // the login screen opens; the extra tells the login screen which screen sent it.
            removeAllFragment();
            btnTabMain.performClick();
            Intent intent = new Intent(mContext, LoginOneActivity.class);
            intent.putExtra("activity","mainactivity");
            startActivity(intent);
            mContext.finish();
            return;
        }
        boolean isRegister = PreferencesHelper.getBoolean(mContext, "isGotoUser", false);
        if (isRegister) {
            Timber.e("从  ［注册//登录/投资成功］ 成功返回");
            PreferencesHelper.putBoolean(mContext, "isGotoUser", false);
            btnTabUser.performClick();
            return;
        }
        boolean isGotoInvest = PreferencesHelper.getBoolean(mContext, "isGotoInvest", false);
        if (isGotoInvest) {
            PreferencesHelper.putBoolean(mContext, "isGotoInvest", false);
            btnTabProduct.performClick();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        // Fragments are removed before super.onDestroy; removeAllFragment uses
        // commitAllowingStateLoss because state may already be saved by now.
        removeAllFragment();
        super.onDestroy();
    }

    /**
     * The other tab handlers follow the same pattern: one true flag, then switchTab, then
     * switchFragment with the cached field.
     */
    @OnClick(R.id.btnTabMain)
    void clickTabMain() {
        selectTabMain = true;
        selectTabProduct = false;
        selectTabDiscover = false;
        selectTabCredit = false;
        selectTabUser = false;
        switchTab();
        switchFragment(mainFragment, MainFragment.class);
    }

    @OnClick(R.id.btnTabProduct)
    void clickTabProduct() {
        selectTabMain = false;
        selectTabProduct = true;
        selectTabDiscover = false;
        selectTabCredit = false;
        selectTabUser = false;
        switchTab();
        switchFragment(productFragment, ProductFragment.class);
    }

    @OnClick(R.id.btnTabCredit)
    void clickTabCredit() {
        selectTabCredit = true;
        selectTabMain = false;
        selectTabProduct = false;
        selectTabDiscover = false;
        selectTabUser = false;
        switchTab();
        switchFragment(creditFragment, CreditFragment.class);
    }

    @OnClick(R.id.btnTabDiscover)
    void clickTabDiscover() {
        selectTabMain = false;
        selectTabProduct = false;
        selectTabDiscover = true;
        selectTabCredit = false;
        selectTabUser = false;
        switchTab();
        switchFragment(discoverNewFragment, DiscoverNewFragment.class);
    }

    @OnClick(R.id.btnTabUser)
    void clickTabUser() {

        if (AccountManager.isLogin(mContext)) {
            selectTabMain = false;
            selectTabProduct = false;
            selectTabDiscover = false;
            selectTabCredit = false;
            selectTabUser = true;
            switchTab();
            switchFragment(userFragment, UserFragment.class);
        } else {
            Intent intent = new Intent(mContext, LoginOneActivity.class);
            startActivity(intent);
            mContext.finish();
        }
    }


    void switchTab() {
        ivTabMain.setSelected(selectTabMain);
        tvTabMain.setSelected(selectTabMain);

        ivTabProduct.setSelected(selectTabProduct);
        tvTabProduct.setSelected(selectTabProduct);

        ivTabDiscover.setSelected(selectTabDiscover);
        tvTabDiscover.setSelected(selectTabDiscover);

        ivTabCredit.setSelected(selectTabCredit);
        tvTabCredit.setSelected(selectTabCredit);

        ivTabUser.setSelected(selectTabUser);
        tvTabUser.setSelected(selectTabUser);
    }

    /**
     * Hides every cached fragment in the same transaction, then shows the cached one. If the
     * cached field is null, it adds a new instance of clazz, created by class name, into the
     * container. The cache field is set later by onAttachFragment, not here.
     */
    private void switchFragment(Fragment fragment, Class<? extends Fragment> clazz) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (fragment == null) {
            fragmentTransaction.add(R.id.fragments, Fragment.instantiate(mContext, clazz.getName()));
        } else {
            fragmentTransaction.show(fragment);
        }
        // commit is asynchronous, so a newly added fragment attaches after this method returns.
        fragmentTransaction.commit();
    }

    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (mainFragment != null) {
            fragmentTransaction.hide(mainFragment);
        }
        if (productFragment != null) {
            fragmentTransaction.hide(productFragment);
        }
        if (discoverNewFragment != null) {
            fragmentTransaction.hide(discoverNewFragment);
        }
        if (creditFragment != null) {//申请更多
            fragmentTransaction.hide(creditFragment);
        }
        if (userFragment != null) {
            fragmentTransaction.hide(userFragment);
        }

    }

    /**
     * Removes every cached fragment in one transaction and nulls the fields, so the next
     * switchFragment for any tab adds a fresh instance. commitAllowingStateLoss avoids the
     * exception commit throws after state is saved, as when this is called from onDestroy.
     */
    public void removeAllFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (null != mainFragment) {
            fragmentTransaction.remove(mainFragment);
            mainFragment = null;
        }
        if (null != productFragment) {
            fragmentTransaction.remove(productFragment);
            productFragment = null;
        }
        if (null != discoverNewFragment) {
            fragmentTransaction.remove(discoverNewFragment);
            discoverNewFragment = null;
        }
        if (null != creditFragment) {
            fragmentTransaction.remove(creditFragment);
            creditFragment = null;
        }
        if (null != userFragment) {
            fragmentTransaction.remove(userFragment);
            userFragment = null;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        YTQlog("===onattachfragmnet==");
        // Each field keeps the first attached instance of its type; a later instance of the same
        // type does not replace it while the field is non-null.
        if (null == mainFragment) {
            if (fragment instanceof MainFragment) {
                mainFragment = (com.android.money.fragrant.ui.fragment.main.MainFragment) fragment;
            }
        }
        if (null == productFragment) {
            if (fragment instanceof ProductFragment) {
                productFragment = (ProductFragment) fragment;
            }
        }
        if (null == discoverNewFragment) {
            if (fragment instanceof DiscoverNewFragment) {
                discoverNewFragment = (DiscoverNewFragment) fragment;
            }
        }
        if (null == userFragment) {
            if (fragment instanceof UserFragment) {
                userFragment = (UserFragment) fragment;
            }
        }
        if (null == creditFragment) {
            if (fragment instanceof CreditFragment) {
                creditFragment = (CreditFragment) fragment;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YTQlog("===其实在返回的时候是调用这里的===");
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Restarts the screen by finishing this instance and starting a new MainActivity, which reruns
     * the setup and the tab selection.
     */
    @Override
    public void refresh() {
        finish();
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onViewEnterCheckAccount(CommonResult<String> commonResult) {
        try {
            // Only a successful result with a non-empty value is used. It is kept in memory, saved
            // as "loginRank" and applied to the credit tab. Anything else leaves isGrant as it
            // was.
            if (commonResult != null && commonResult.success && !TextUtils.isEmpty(commonResult.obj)){
                isGrant = commonResult.obj;
                PreferencesHelper.putString(mContext,"loginRank",isGrant);
                showGrant();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
