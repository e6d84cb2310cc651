/*
 * Collects up to nine document photos for a credit application, uploads each as a Base64 JPEG
 * string through the presenter, and submits the application once the tracked ones are uploaded.
 * Tapping a row records its kind in imageType and opens a bottom dialog offering gallery or
 * camera. The picture comes back in onActivityResult, MyThread decodes and compresses it off the
 * main thread, and the result goes to mPresenter.uploadImagetwo with the current imageType. The
 * presenter answers through the ApplyImageView callbacks, which update the row images and
 * uPloadImageCount. imageType and mCameraFileUri are shared across these steps and survive
 * instance-state saving.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import Decoder.BASE64Encoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.presenter.impl.user.creditmoney.UPloadImagePresenterWrapper;
import com.android.money.fragrant.presenter.user.creditmoney.ImageUploadPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.creditmoney.ApplyImageView;
import com.android.money.fragrant.util.YtqLogs;
import com.basedialog.BaseDialog;
import com.bumptech.glide.Glide;
import com.brinerex.RefreshBaseDialog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 申请授信的图片界面
 */
public class ApplyImageActivity extends BaseActivity implements ApplyImageView {
    /**
     * In each of the nine rows, the RelativeLayout is the tap target, the TextView receives the
     * failure text, and the ImageView shows the picked or stored picture.
     */
    @Bind(R.id.idcard_positive)
    RelativeLayout mIdcardpositive;
    @Bind(R.id.idcard_positive_text)
    TextView mText1;
    @Bind(R.id.image1)
    ImageView mImage1;
    @Bind(R.id.idcard_navegation)
    RelativeLayout midcard_navegation;
    @Bind(R.id.idcard_navegation_text)
    TextView mText2;
    @Bind(R.id.image2)
    ImageView mImage2;
    @Bind(R.id.peopleCard)
    RelativeLayout mpeopleCard;
    @Bind(R.id.peopleCard_text)
    TextView mText3;
    @Bind(R.id.image3)
    ImageView mimage3;
    @Bind(R.id.centralbank)
    RelativeLayout mcentralbank;
    @Bind(R.id.centralbank_text)
    TextView mText4;
    @Bind(R.id.image4)
    ImageView mimage4;
    @Bind(R.id.businesslicence)
    RelativeLayout mbusinesslicence;
    @Bind(R.id.businesslicence_text)
    TextView mText5;
    @Bind(R.id.image5)
    ImageView mimage5;
    @Bind(R.id.taxregister)
    RelativeLayout mtaxregister;
    @Bind(R.id.taxregister_text)
    TextView mText6;
    @Bind(R.id.image6)
    ImageView mimage6;
    @Bind(R.id.open_a_account)
    RelativeLayout mopen_a_account;
    @Bind(R.id.open_a_account_text)
    TextView mText7;
    @Bind(R.id.image7)
    ImageView mimage7;
    @Bind(R.id.zuzhijigou)
    RelativeLayout mzuzhijigou;
    @Bind(R.id.zuzhijigou_text)
    TextView mText8;
    @Bind(R.id.image8)
    ImageView mimage8;
    @Bind(R.id.jigou)
    RelativeLayout mjigou;
    @Bind(R.id.jigou_text)
    TextView mText9;
    @Bind(R.id.image9)
    ImageView mimage9;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;//完成

    /**
     * Holds the dialog most recently built by showDialog. MyonListener dismisses through this
     * field, so it must be assigned before any dialog option can be clicked.
     */
    private BaseDialog mDialog;
    /**
     * These are final fields with constant values, which is what lets onActivityResult use them as
     * switch case labels.
     */
    public final int REQUEST_CODE_PICK_IMAGE = 10001;//从相册获取图片的请求码。
    public final int REQUEST_CODE_CAPTURE_CAMEIA = 10002;//相机请求码

    /**
     * Starts as Uri.EMPTY rather than null. getImageFromCamera replaces it with a fresh file URI
     * before each capture, and onActivityResult reads it back.
     */
    private Uri mCameraFileUri = Uri.EMPTY;
    /**
     * The slot that the next pick and upload belong to. The upload result is applied to whichever
     * row was tapped last, even if the user tapped another row while an upload was in flight.
     */
    private String imageType = "cardPositive";//图片的类型
    private ImageUploadPresenter mPresenter;
    /**
     * Used only as the fallback folder under external storage when getExternalCacheDir returns
     * null.
     */
    private static final String CACHE_FOLDER = "imagecache";//缓存的文件夹名称

    /**
     * These strings are sent as the image type with each upload. They are also the keys of
     * uPloadImageCount and the values compared in setRequestValues and setTransFerFails.
     */
    public static final String imageType_cardPositive = "cardPositive";//身份证正面照片
    public static final String imageType_cardNegative = "cardNegative";//身份证反面照片
    public static final String imageType_cardUser = "cardUser";//身份证持有者照片
    public static final String imageType_peopleCredit = "peopleCredit";//个人征信报告
    public static final String imageType_businessLicense = "businessLicense";//公司营业执照
    public static final String imageType_taxLicense = "taxLicense";//公司税务登记证
    public static final String imageType_accountLicense = "accountLicense";//公司开户许可证
    public static final String imageType_organizationLicense = "organizationLicense";//公司组织机构代码证
    public static final String imageType_institutionalCredit = "institutionalCredit";//公司机构信用代码证

    /**
     * Read from the launching Intent and passed unchanged to getGrantCreditApply. Each is null
     * when its extra is absent.
     */
    private String  mPosition ;
    private String mCompany;//公司
    private String mCompanyprofile;//公司档案

    /**
     * Shown when submit finds a tracked slot that has not been uploaded, and hidden once all
     * tracked slots are true.
     */
    @Bind(R.id.bichuan)
    TextView mBuChuan;

    /**
     * Runs before the layout is inflated, so it touches only Intent extras and no bound views.
     */
    @Override
    protected void beforeSetContentView() {
        mPosition = requestIntent.getStringExtra("position");
        mCompany = requestIntent.getStringExtra("company");
        mCompanyprofile = requestIntent.getStringExtra("companyprofile");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_credentials_detail;
    }

    /**
     *是否上传图片
     */
    Map<String,Boolean> uPloadImageCount = new HashMap<String, Boolean>();

    /**
     * mPresenter is created here, and every upload, detail and submit path dereferences it.
     * initValues must run before submit is possible, or the map is empty and submit goes through
     * at once.
     */
    @Override
    protected void afterSetContentView() {
        setTitleText("项目详情");
        showBackButton();
        mPresenter = getPresenter(new UPloadImagePresenterWrapper(this));
        mBtnSubmit.setText("完成");
        initValues();
    }

    /**
     * Only six slots are tracked. peopleCredit, organizationLicense and institutionalCredit are
     * never keys, and setRequestValues adds no new key. For example, uploading all six tracked
     * images enables submit even if rows four, eight and nine stay empty.
     */
    public void initValues(){
        uPloadImageCount.put(imageType_cardPositive,false);//身份证正面照片
        uPloadImageCount.put(imageType_cardNegative,false);//身份证反面照片
        uPloadImageCount.put(imageType_cardUser,false);//身份证持有者照片
        uPloadImageCount.put(imageType_businessLicense,false);//公司营业执照
        uPloadImageCount.put(imageType_taxLicense,false);//公司税务登记证
        uPloadImageCount.put(imageType_accountLicense,false);//公司开户许可证
    }

    /**
     * The existing images are requested only when a user id is stored. Long.parseLong throws
     * NumberFormatException if that id is not numeric.
     */
    @Override
    public void getData() {
        super.getData();
        String userId = AccountManager.userId ;
        if (!TextUtils.isEmpty(userId)){
            String userPwd = AccountManager.userPwd;
            mPresenter.getUserDetail(Long.parseLong(userId),userPwd);
        }
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {
        // Each call builds and shows a new chooser dialog and replaces mDialog. All three options
        // share one MyonListener type, which tells them apart by view id.
        BaseDialog.Builder dialog = new BaseDialog.Builder(this, R.style.DialogStyle);
        dialog.setCancelable(true);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View form = mInflater.inflate(R.layout.new_main, null);
        TextView name = (TextView) form.findViewById(R.id.name);
        TextView email = (TextView) form.findViewById(R.id.email);
        TextView cancel = (TextView) form.findViewById(R.id.cancel);
        name.setOnClickListener(new MyonListener());
        email.setOnClickListener(new MyonListener());
        cancel.setOnClickListener(new MyonListener());

        int displaywidth = getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FILL_PARENT);
        lp.width = displaywidth;
        dialog.setView(form);
        dialog.isShowFromBottom(true);
        mDialog = dialog.create();
        mDialog.show();
    }

    /**
     * Each row handler only sets imageType and opens the chooser. This assignment decides which
     * row the later upload result is drawn into.
     */
    @OnClick(R.id.idcard_positive)
    public void onclickIdcardPositive(){
        imageType = imageType_cardPositive ;
        showDialog();
    }
    @OnClick(R.id.idcard_navegation)
    public void onclickidcard_navegation(){
        imageType = imageType_cardNegative ;
        showDialog();
    }
    @OnClick(R.id.peopleCard)
    public void onclickpeopleCard(){
        imageType = imageType_cardUser ;
        showDialog();
    }
    @OnClick(R.id.centralbank)
    public void onclickcentralbank(){
        // The credit-report row uploads under peopleCredit, which initValues does not track. Its
        // success or failure never changes whether submit is allowed.
        imageType = imageType_peopleCredit ;
        showDialog();
    }
    @OnClick(R.id.businesslicence)
    public void onclickbusinesslicence(){
        imageType = imageType_businessLicense ;
        showDialog();
    }
    @OnClick(R.id.taxregister)
    public void onclicktaxregister(){
        imageType = imageType_taxLicense ;
        showDialog();
    }
    @OnClick(R.id.open_a_account)
    public void onclickopen_a_account(){
        imageType = imageType_accountLicense ;
        showDialog();
    }
    @OnClick(R.id.zuzhijigou)
    public void onclickzuzhijigou(){
        imageType =imageType_organizationLicense;
        showDialog();
    }
    @OnClick(R.id.jigou)
    public void onclickjigou(){
        imageType =imageType_institutionalCredit ;
        showDialog();
    }

    /**
     * 用户信息
     * @param images
     */
    @Override
    public void onviewUserImage(CommonResult<ImageTransfer> images) {
        // A result whose obj is null is ignored. images itself must not be null, because obj and
        // toString are read from it.
        ImageTransfer mImageTransfer = images.obj;
        YTQlog("==获取图片路径=="+images.toString());
        if(null != mImageTransfer){
            setInitValues(mImageTransfer);
        }
    }

    /**
     *如果有值，显示图片。默认图片不显示。
     */
    public void setInitValues(ImageTransfer mImageTransfer){
        // Each non-empty stored path is appended to a fixed image host prefix and loaded
        // center-cropped. This does not mark the slot in uPloadImageCount, so a row shown here
        // still blocks submit until it is uploaded again in this session.
        if(!TextUtils.isEmpty(mImageTransfer.cardPositive)){
            mImage1.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.cardPositive).centerCrop().into(mImage1);
        }
        if(!TextUtils.isEmpty(mImageTransfer.cardNegative)){
            mImage2.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.cardNegative).centerCrop().into(mImage2);
        }
        if(!TextUtils.isEmpty(mImageTransfer.cardUser)){
            mimage3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.cardUser).centerCrop().into(mimage3);
        }
        if(!TextUtils.isEmpty(mImageTransfer.peopleCredit)){
            mimage4.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.peopleCredit).centerCrop().into(mimage4);
        }
        if(!TextUtils.isEmpty(mImageTransfer.businessLicense)){
            mimage5.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.businessLicense).centerCrop().into(mimage5);
        }
        if(!TextUtils.isEmpty(mImageTransfer.taxLicense)){
            mimage6.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.taxLicense).centerCrop().into(mimage6);
        }
        if(!TextUtils.isEmpty(mImageTransfer.accountLicense)){
            mimage7.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.accountLicense).centerCrop().into(mimage7);
        }
        if(!TextUtils.isEmpty(mImageTransfer.organizationLicense)){
            mimage8.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.organizationLicense).centerCrop().into(mimage8);
        }
        if(!TextUtils.isEmpty(mImageTransfer.institutionalCredit)){
            mimage9.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://image.example/img/"+mImageTransfer.institutionalCredit).centerCrop().into(mimage9);
        }
    }

    /**
     * json 往回传值。
     * @param credite
     */
    @Override
    public void onViewGrantCreditApply(CommonResult<Object> credite) {
        // On success, opens the result screen, sets RESULT_OK for the caller, then closes this
        // screen. Otherwise it shows the server message, or a generic failure text when credite or
        // its msg is null.
        YTQlog("===申请数据=="+credite);
        if(null != credite && credite.success){
            Intent intent = new Intent(mContext,ApplySuccessActivity.class);
            intent.putExtra("content","申请已经提交");
            intent.putExtra("subcontent","请耐心等候审核结果");
            intent.putExtra("btncontent","我的账户");
            intent.putExtra("title","授信申请");
            intent.putExtra("applytype","applytype_grantCreditApply");
            startActivity(intent);
            // The result is set before onBackPressed so the caller receives RESULT_OK when this
            // screen closes.
            setResult(RESULT_OK);
            onBackPressed();
            YTQlog("==成功了吗===");
        }else {
            if(null != credite && null != credite.msg){
                showToast(""+credite.msg);
            }else {
                showToast("申请失败");
            }

        }
    }

    /**
     * 得到值
     * @param obj
     */
    @Override
    public void onviewImageTransfer(CommonResult<String> obj) {
        // obj.obj is the stored path of the upload. A success with an empty path changes nothing,
        // because setRequestValues returns early on empty input.
        String imagepath = obj.obj;//设置图片的路径
        boolean success = obj.success;

        YTQlog(success+"==这是得到的路径=="+imagepath);
        if(success){
            setRequestValues(imagepath);
        }else {
            setTransFerFails();
        }
    }

    /**
     * Marks the current slot true, if tracked, and loads the path into its image with loading and
     * error drawables. For example, imageType "taxLicense" with a non-empty path sets that key
     * true and shows mimage6.
     */
    public void setRequestValues(String path){
        if(!TextUtils.isEmpty(path)){
            YTQlog(imageType+"==进来了没有=="+path);
            if(uPloadImageCount.containsKey(imageType)){
                uPloadImageCount.put(imageType,true);
            }
            if(imageType_cardPositive.equals(imageType)){//身份证正面照片
                mImage1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mImage1);
            }else if(imageType_cardNegative.equals(imageType)){//身份证反面照片
                mImage2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mImage2);
            }else if(imageType_cardUser.equals(imageType)){//身份证持有者照片
                mimage3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mimage3);
            }else if(imageType_peopleCredit.equals(imageType)){//个人征信报告
                mimage4.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mimage4);
            }else if(imageType_businessLicense.equals(imageType)){//公司营业执照
                mimage5.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mimage5);
            }else if(imageType_taxLicense.equals(imageType)){//公司税务登记证
                mimage6.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mimage6);
            }else if(imageType_accountLicense.equals(imageType)){//公司开户许可证
                mimage7.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mimage7);
            }else if(imageType_organizationLicense.equals(imageType)){//公司组织机构代码证
                mimage8.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mimage8);
            }else if(imageType_institutionalCredit.equals(imageType)){// 公司机构信用代码证
                mimage9.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(path).centerCrop().placeholder(R.mipmap.img_putloading).error(R.mipmap.img_putno).into(mimage9);
            }
        }
    }

    /**
     * Marks a tracked slot false, so a failed re-upload undoes an earlier success. It then hides
     * the slot's image and shows the upload_fail text in its caption.
     */
    public void setTransFerFails(){
        if(uPloadImageCount.containsKey(imageType)){
            uPloadImageCount.put(imageType,false);
        }
        if(imageType_cardPositive.equals(imageType)){
            mImage1.setVisibility(View.GONE);
            mText1.setText(R.string.upload_fail);
        }else if(imageType_cardNegative.equals(imageType)){
            mImage2.setVisibility(View.GONE);
            mText2.setText(R.string.upload_fail);
        }else if(imageType_cardUser.equals(imageType)){
            mimage3.setVisibility(View.GONE);
            mText3.setText(R.string.upload_fail);
        }else if(imageType_peopleCredit.equals(imageType)){
            mimage4.setVisibility(View.GONE);
            mText4.setText(R.string.upload_fail);
        }else if(imageType_businessLicense.equals(imageType)){
            mimage5.setVisibility(View.GONE);
            mText5.setText(R.string.upload_fail);
        }else if(imageType_taxLicense.equals(imageType)){
            mimage6.setVisibility(View.GONE);
            mText6.setText(R.string.upload_fail);
        }else if(imageType_accountLicense.equals(imageType)){
            mimage7.setVisibility(View.GONE);
            mText7.setText(R.string.upload_fail);
        }else if(imageType_organizationLicense.equals(imageType)){
            mimage8.setVisibility(View.GONE);
            mText8.setText(R.string.upload_fail);
        }else if(imageType_institutionalCredit.equals(imageType)){
            mText9.setText(R.string.upload_fail);
            mimage9.setVisibility(View.GONE);

        }

    }

    /**
     * showProgress and hideProgress use the same clear-mask HUD that MyThread shows while
     * decoding.
     */
    @Override
    public void showProgress() {
        showRefresh(RefreshBaseDialog.SVProgressHUDMaskType.Clear);
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    protected void getImageFromAlbum() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");

        startActivityForResult(i, REQUEST_CODE_PICK_IMAGE);
    }

    private void getImageFromCamera() {

        // A new UUID-named file is made for each capture, so an earlier photo is not overwritten.
        // It must be assigned before the camera starts, because onActivityResult reads it.
        mCameraFileUri = generateUri();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT asks the camera to write the full image to this URI rather than return only
        // a thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraFileUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_CAMEIA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Android can recreate the activity while the camera or gallery is open. Saving these
        // keeps the photo location and its target row for onActivityResult.
        outState.putParcelable("cameraFileUri", mCameraFileUri);
        outState.putString("imageType", imageType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing saved URI keeps the current value instead of replacing it with null.
        Uri saved = savedInstanceState.getParcelable("cameraFileUri");
        if (saved != null) {
            mCameraFileUri = saved;
        }
        imageType = savedInstanceState.getString("imageType", imageType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String userId = AccountManager.userId;
        String userPwd = AccountManager.userPwd;
        // Cancelled or failed results are ignored, so the row keeps its previous image and upload
        // state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_PICK_IMAGE:

                    try {
                        // A null data Intent throws inside this try; the error is only printed,
                        // and nothing is uploaded.
                        Uri uri = data.getData();
                        new MyThread(uri).execute();
                     } catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                case REQUEST_CODE_CAPTURE_CAMEIA:
                    try {
                        // The else branch takes the thumbnail Bitmap from the "data" extra,
                        // compresses it on the main thread and uploads it directly, without
                        // MyThread.
                        if (mCameraFileUri != null) {
                            new MyThread(mCameraFileUri).execute();
                            YtqLogs.e("tests","===从相机获取=="+mCameraFileUri.getPath());
                        } else {
                            Bundle bundle = data.getExtras();
                            if (bundle != null) {
                                Bitmap photo = (Bitmap) bundle.get("data");
                                String imgStr = compressBitmap(photo);
                                mPresenter.uploadImagetwo(userId, userPwd, imgStr, "jpg", imageType);
                            } else {
                                Toast.makeText(getApplicationContext(), "没有获取到图片", Toast.LENGTH_LONG).show();
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // For request code 38 with RESULT_OK, this screen passes RESULT_OK back to its
                // caller and closes.
                case 38:
                    try {setResult(Activity.RESULT_OK);
                        onBackPressed();}
                    catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
            }

        }
    }
    /**
     * The suffix match is case-sensitive and defaults to "jpg". For example, "scan.jpeg" gives
     * "jpeg", while "IMG.PNG" gives "jpg".
     */
    public String getimagesufFix(String path){
        String s = "jpg";
        if(path.endsWith("jpg")){
            s = "jpg";
        }else if(path.endsWith("png")){
            s = "png";
        }else if(path.endsWith("gif")){
            s = "gif";
        }else if(path.endsWith("jpeg")){
            s = "jpeg";
        }

        return s;
    }
    /**
     * Encodes at JPEG quality 100, then lowers the quality by 10 while the result is still over
     * the limit, and Base64-encodes the final bytes. A null image throws here, and MyThread's
     * catch turns that into an empty result.
     */
    private String compressBitmap(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The division truncates, so the loop stops once the output is below 501 × 1024 = 513,024
        // bytes. For example, 600,000 bytes gives 585 and triggers a retry at quality 90, while
        // 513,023 bytes gives 500 and stops.
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        YTQlog("==长度=="+baos.toByteArray().length);
        // For a ByteArrayInputStream, available() equals the remaining length. bytes therefore
        // holds the whole JPEG, and a single read fills it.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        byte[] bytes = new byte[isBm.available()];
        String mString = "";
        try {
            isBm.read(bytes);
            isBm.close();
            BASE64Encoder encoder = new BASE64Encoder();
            mString = encoder.encode(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mString;
    }

    /**
     * Generate uri from cache folder
     *
     * @return uri
     */
    private Uri generateUri() {
        // Uses the app's external cache directory, or, when that is null, an imagecache folder at
        // the external storage root.
        File cacheFolder = getExternalCacheDir();
        if (cacheFolder == null) {
            File target = Environment.getExternalStorageDirectory();
            cacheFolder = new File(target + File.separator + CACHE_FOLDER);
        }
        if (!cacheFolder.exists()) {
            try {
                // mkdir creates only the last directory. A failure is only logged, and the URI is
                // still built and returned.
                boolean result = cacheFolder.mkdir();
                YtqLogs.w("tests", "generateUri " + cacheFolder + " result: " + (result ? "succeeded" : "failed"));
            } catch (Exception e) {
                YtqLogs.e("tests", "generateUri failed: " + cacheFolder, e);
            }
        }

        //文件名之间加.鉴定文件类型 用.jpg截取下来加进去也不影响正常显示
        String name = String.format("%s.jpg", UUID.randomUUID().toString().toUpperCase());
        // The result is a file-scheme Uri of the folder with the random upper-case UUID name plus
        // ".jpg" appended as its last path segment.
        return Uri.fromFile(cacheFolder).buildUpon().appendPath(name).build();
    }



    /**
     * Writes the bitmap as a JPEG at quality 100, overwriting any existing file at spath.
     * Exceptions are printed and not rethrown.
     */
    public static void saveImage(Bitmap photo, String spath) {
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(spath, false));
            photo.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bitmapFactory(Uri uri) {
        //不加载内存只加载格式
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        //获取手机分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        //计算图比
        int heightRadio = (int) Math.ceil((float) opts.outHeight / height);
        int widthRadio = (int) Math.ceil((float) opts.outWidth / width);

        // The sample size is set only when both ratios exceed 1, and it takes the larger one. For
        // example, ratios 2 and 3 give inSampleSize 3, while ratios 1 and 4 leave it unset.
        if (heightRadio > 1 && widthRadio > 1) {
            if (heightRadio > widthRadio) {
                opts.inSampleSize = heightRadio;
            } else {
                opts.inSampleSize = widthRadio;
            }
        }
        //读取图像
        opts.inJustDecodeBounds = false;
        try {
            BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, opts);
            YtqLogs.e("tests","==图片的路径==="+uri.getPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads upload.jpg at the external storage root into a byte array and returns the Base64
     * encoding of those bytes.
     */
    public static String GetImageStr() {

        String filepaht = Environment.getExternalStorageDirectory().getPath() +
                "/upload.jpg";
        YtqLogs.e("tests","==文件路径=="+filepaht);
        String imgFile = filepaht;
        // 待处理的图片
        InputStream in = null;
        byte[] data = null;
        // 读取图片字节数组
        try {
            in = new FileInputStream(imgFile);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 对字节数组Base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(data);
        // 返回Base64编码过的字节数组字符串
    }

    /**
     * Submits only when every tracked slot is true. For example, if only cardUser is still false,
     * the loop breaks at that entry and the hint is shown instead.
     */
    @OnClick(R.id.btnSubmit)
    public void onclickbtnSubmit(){
        boolean isComplete =true;//是否上传完毕，上传了图片
        Set<Map.Entry<String, Boolean>> entrySet = uPloadImageCount.entrySet();
        Iterator<Map.Entry<String, Boolean>> iterator = entrySet.iterator();
        while (iterator.hasNext()){
            Map.Entry<String, Boolean> next = iterator.next();
            if(next.getValue() == false){
                isComplete = false;
                break;
            }
        }

        if(isComplete){
            mBuChuan.setVisibility(View.GONE);
            String userId = AccountManager.userId ;
            // With no stored user id, the hint is hidden but no request is sent.
            if (!TextUtils.isEmpty(userId)){
                String userPwd = AccountManager.userPwd ;
                YTQlog("===激情怒了没有===mPosition=="+mPosition+"==mCompany=="+mCompany+"=mCompanyprofile=="+mCompanyprofile);

                mPresenter.getGrantCreditApply(Long.parseLong(userId),userPwd,mPosition,mCompany,mCompanyprofile);
            }
        }else {
            mBuChuan.setVisibility(View.VISIBLE);
        }

    }

    /**
     * onPreExecute shows the HUD on the main thread, and doInBackground reads and compresses the
     * picture off the main thread. onPostExecute then hides the HUD and starts the upload. Any
     * read or decode failure yields an empty string.
     */
    private class MyThread extends AsyncTask {
        Uri mUri;

        public MyThread(Uri uri) {
            this.mUri = uri;
        }

        @Override
        protected String doInBackground(Object... params) {
            Bitmap bitmap1 = null;
            String imagestring = "";
            InputStream in = null;
            try {
                in = getContentResolver().openInputStream(mUri);
                // decodeStream returns null for data it cannot decode. compressBitmap then throws,
                // the catch below handles it, and an empty string is returned.
                bitmap1 = BitmapFactory.decodeStream(in);
                imagestring = compressBitmap(bitmap1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the stream whether decoding succeeded or failed.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return imagestring;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showRefresh(RefreshBaseDialog.SVProgressHUDMaskType.Clear);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The HUD is dismissed before the upload starts.
            dismissRefresh();

            String userId = AccountManager.userId;
            String userPwd = AccountManager.userPwd;
            // compressBitmap always encodes the payload as JPEG.
            String fix = "jpg";
            // o is the String returned by doInBackground. An empty value means reading or decoding
            // failed, so the user gets a toast instead of an upload.
            if(!TextUtils.isEmpty(o.toString())){
                // imageType is read when the task finishes, not when it started, so a row tapped
                // meanwhile receives this picture.
                mPresenter.uploadImagetwo(userId, userPwd, o.toString(), fix, imageType);
            } else {
                Toast.makeText(getApplicationContext(), "没有获取到图片", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The ids come from the new_main chooser layout. Gallery and camera launch their pickers, and
     * cancel only closes the dialog.
     */
    private class MyonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.name://相册
                    getImageFromAlbum();
                    break;
                case R.id.email: //相机
                    getImageFromCamera();
                    break;
                case R.id.cancel://取消
                    mDialog.dismiss();
                    break;
            }
            // Every click, including an unmatched id, ends by dismissing the chooser after its
            // action has started.
            mDialog.dismiss();
        }
    }
}
