/*
 * Shows the nine document images a user has uploaded and leads on to choosing who may see the
 * release. The upload type passed in the intent decides the submit button's label and whether
 * images load as soon as the screen opens. getData asks the presenter for the user's details, and
 * the presenter answers through onviewUserImage, which hands the payload to setInitValues to load
 * each present image path into its fixed ImageView. The submit button opens
 * ReleaseSeeRangeActivity for a result, and an OK result from it closes this screen with OK as
 * well.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.presenter.impl.user.release.ReleaseImageTransferPresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseImageTransferPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.release.ReleaseImageTransferDetailView;
import com.bumptech.glide.Glide;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.HashMap;
import java.util.Map;

public class ReleaseCredentialsDetailActivity extends BaseActivity implements ReleaseImageTransferDetailView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * mImage1 through mimage9 are filled by the generated binder. They map one-to-one, in order,
     * to the nine ImageTransfer fields read in setInitValues, from cardPositive to
     * institutionalCredit.
     */
    @Bind(R.id.image1)
    ImageView mImage1;
    @Bind(R.id.image2)
    ImageView mImage2;
    @Bind(R.id.image3)
    ImageView mimage3;
    @Bind(R.id.image4)
    ImageView mimage4;
    @Bind(R.id.image5)
    ImageView mimage5;
    @Bind(R.id.image6)
    ImageView mimage6;
    @Bind(R.id.image7)
    ImageView mimage7;
    @Bind(R.id.image8)
    ImageView mimage8;
    @Bind(R.id.image9)
    ImageView mimage9;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.bichuan)
    TextView mBuChuan;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mRefresh;
    private ReleaseImageTransferPresenter mPresenter;
    /**
     * Read from the intent before the layout is set. It stays null when the extra is missing, and
     * then neither branch in afterSetContentView matches, so the button keeps its layout text.
     */
    private String uploadType;
  /**
   * Intent extra key; its value is compared against the two constants below.
   */
  public static final String uploadType_type="uploadType_type";
  //我的申请
  public static final String uploadType_apply="uploadType_apply";
  //我的发布
  public static final String uploadType_release="uploadType_release";

    @Override
    protected void beforeSetContentView() {
        uploadType = requestIntent.getStringExtra(uploadType_type);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_release_image;
    }

    @Override
    protected void afterSetContentView() {
      setTitleText("项目详情");
      showBackButton();
      // The presenter must exist before getData runs, because getData calls it as soon as a user
      // id is present.
      mPresenter=getPresenter(new ReleaseImageTransferPresenterWrapper(this));
      // Calling equals on the constant means a null uploadType simply matches nothing. The apply
      // type loads images at once, while the release type only relabels the button, so its images
      // appear after the first top pull.
      if (uploadType_apply.equals(uploadType)) {
            getData();
            mBtnSubmit.setText("下一步");
        }else if (uploadType_release.equals(uploadType)) {
            mBtnSubmit.setText("完成");
        }
      mRefresh.setOnRefreshListener(this);
    }

    @Override
    public void getData() {
      super.getData();
      String userId= AccountManager.userId;
      // Returns without a request when no user id is set. Otherwise the id must parse as a long,
      // and a non-numeric value makes Long.parseLong throw NumberFormatException. The answer
      // arrives through onviewUserImage.
      if (TextUtils.isEmpty(userId))return;
      String userPwd= AccountManager.userPwd;
      mPresenter.getUserDetail(Long.parseLong(userId),userPwd);
    }

    //身份证正面
    public  static final String imageType_cardPositive =  "cardPositive";
    //身份证反面
    public  static final String imageType_cardNegative =  "cardNegative";
    //身份证带人脸
    public static  final String imageType_cardUser =  "cardUser";
    //个人征信
    public static  final String imageType_peopleCredit =  "peopleCredit";
    //企业营业执照
    public static  final String imageType_businessLicense="businessLicense";
    //税务登记证
    public static  final String imageType_taxLicense="taxLicense";
    //银行开户许可证
    public static  final String imageType_accountLicense="accountLicense";
    //组织机构代码证
    public static  final String imageType_organizationLicense="organizationLicense";
    //机构征信报告
    public static  final String imageType_institutionalCredit="institutionalCredit";

    @Override
    public void onviewUserImage(CommonResult<ImageTransfer> images) {
      ImageTransfer mImageTransfer = images.obj;
      YTQlog("==获取图片路径=="+images.toString());
        // A response without a payload leaves every image view as it is.
        if (mImageTransfer==null)return;
        setInitValues(mImageTransfer);
    }
    /**
     * Each of the nine paths is checked on its own. A null or empty path skips its view, which
     * keeps whatever it already shows. A non-empty path is appended to a fixed base address and
     * loaded with a placeholder while loading, img_putno on failure, and center cropping. For
     * example, cardPositive "a.jpg" with an empty cardNegative loads the base plus "a.jpg" into
     * mImage1 and leaves mImage2 untouched.
     */
    public void setInitValues(ImageTransfer mImageTransfer){
        if ( !TextUtils.isEmpty(mImageTransfer.cardPositive)){
            //身份证正面
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.cardPositive)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mImage1);
        }
        if ( !TextUtils.isEmpty(mImageTransfer.cardNegative)){
            //身份证反面
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.cardNegative)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mImage2);
        }
        if ( !TextUtils.isEmpty(mImageTransfer.cardUser)){
            //身份证带人脸
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.cardUser)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mimage3);
        }
        if ( !TextUtils.isEmpty(mImageTransfer.peopleCredit)){
            //个人征信
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.peopleCredit)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mimage4);
        }
        if ( !TextUtils.isEmpty(mImageTransfer.businessLicense)){
            //企业营业执照
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.businessLicense)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mimage5);
        }

        if ( !TextUtils.isEmpty(mImageTransfer.taxLicense)){
            //税务登记证
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.taxLicense)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mimage6);
        }

        if ( !TextUtils.isEmpty(mImageTransfer.accountLicense)){
            //银行开户许可证
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.accountLicense)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mimage7);
        }

        if ( !TextUtils.isEmpty(mImageTransfer.organizationLicense)){
            //组织机构代码证
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.organizationLicense)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mimage8);
        }

        if ( !TextUtils.isEmpty(mImageTransfer.institutionalCredit)){
            //机构征信报告
            Glide.with(mContext).load("https://media.example/files/"+mImageTransfer.institutionalCredit)
                    .  placeholder( R.mipmap.img ).error( R.mipmap.img_putno ).centerCrop().into(mimage9);
        }
    }

    @Override
    public void onviewImageTransfer(CommonResult<String> obj) {
      // Only logs the success flag and the returned path; no view changes.
      String imagepath = obj.obj;
      boolean success = obj.success;
      YTQlog(success+"==这是得到的路径=="+imagepath);
    }

    /**
     * The presenter's loading state is shown through the base activity's refresh indicator.
     */
    @Override
    public void showProgress() {
      showRefresh();
    }

    @Override
    public void hideProgress() {
      dismissRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 38 is handled, which onclickbtnSubmit uses to start
        // ReleaseSeeRangeActivity. On OK the result is passed back to this screen's caller before
        // it closes. Cancelled results and other codes are ignored.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 38:
                    setResult(RESULT_OK);
                    onBackPressed();
                    break;
            }
        }
    }

    private String imageType = imageType_cardPositive;
    public final int REQUEST_CODE_PICK_IMAGE = 10001;
    public final int REQUEST_CODE_CAPTURE_CAMEIA = 10002;
    Map<String,Boolean> uPloadImageCount=new HashMap<>();

    /**
     * Starts the visibility screen the same way for every upload type; the generated binder also
     * attaches this method to the button.
     */
    @OnClick(R.id.btnSubmit)
    public void onclickbtnSubmit() {
            Intent intent = new Intent(mContext, ReleaseSeeRangeActivity.class);
            startActivityForResult(intent,38);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
      // Only a pull from the top reloads, and it does so whatever the upload type; bottom pulls do
      // nothing here.
      if (direction==SwipyRefreshLayoutDirection.TOP){
        getData();
      }
    }
}
