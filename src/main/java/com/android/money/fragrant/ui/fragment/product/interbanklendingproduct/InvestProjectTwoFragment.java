/*
 * Shows six image views for an interbank lending detail and opens any of them full screen when
 * tapped. initViews takes the InterBankLendingDetails passed under the argument key "twodetails",
 * and onActivityCreated calls setValues only when its obj is present. setValues uses Glide to load
 * each non-empty image name into its view. It also fills mImages1 with six addresses in the order
 * image1 to image6, which the click handlers read by position and hand to Jump to start
 * PhotoViewActivity.
 */
package com.android.money.fragrant.ui.fragment.product.interbanklendingproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingDetails;
import com.android.money.fragrant.ui.activity.common.PhotoViewActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：银行同业拆借详情 相关资质二
 */
public class InvestProjectTwoFragment extends BaseFragment {

    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.image4)
    ImageView image4;
    @Bind(R.id.image5)
    ImageView image5;
    @Bind(R.id.image6)
    ImageView image6;
    /**
     * Holds full image addresses at positions 0 to 5 for image1 to image6; it stays null until
     * setValues runs.
     */
    private List<String> mImages1;
    private InterBankLendingDetails mDetails;

    @Override
    protected int getRootView() {
        return R.layout.fragment_product_investproject_two_relevant;
    }

    @Override
    protected void initViews() {
        // The arguments must carry a serialized InterBankLendingDetails under this key, because
        // onActivityCreated dereferences mDetails without a null check.
        mDetails = (InterBankLendingDetails) getArguments().getSerializable("twodetails");
        YTQLog("===two==出错了=="+mDetails.obj);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(mDetails.obj!=null){
            setValues();
        }
    }

    public void setValues(){
        mImages1=new ArrayList<>();
        // Each view shows a placeholder while it loads and is center-cropped; a null or empty name
        // leaves that view untouched.
        if(!TextUtils.isEmpty(mDetails.obj.card_positive))
            Glide.with(mContext).load("http://images.example/files/"+mDetails.obj.card_positive).placeholder(R.mipmap.img).centerCrop().into(image1);

        if(!TextUtils.isEmpty(mDetails.obj.card_negative))
            Glide.with(mContext).load("http://images.example/files/"+mDetails.obj.card_negative).placeholder(R.mipmap.img).centerCrop().into(image2);

        if(!TextUtils.isEmpty(mDetails.obj.card_user))
            Glide.with(mContext).load("http://images.example/files/"+mDetails.obj.card_user).placeholder(R.mipmap.img).centerCrop().into(image3);

        if(!TextUtils.isEmpty(mDetails.obj.business_license))
            Glide.with(mContext).load("http://images.example/files/"+mDetails.obj.business_license).placeholder(R.mipmap.img).centerCrop().into(image4);

        if(!TextUtils.isEmpty(mDetails.obj.tax_license))
            Glide.with(mContext).load("http://images.example/files/"+mDetails.obj.tax_license).placeholder(R.mipmap.img).centerCrop().into(image5);

        if(!TextUtils.isEmpty(mDetails.obj.account_license))
            Glide.with(mContext).load("http://images.example/files/"+mDetails.obj.account_license).placeholder(R.mipmap.img).centerCrop().into(image6);

        // All six addresses are added even when a name is empty, so position i always pairs with
        // image i+1 and each click handler's index stays in range.
        mImages1.add("http://images.example/files/"+mDetails.obj.card_positive);
        mImages1.add("http://images.example/files/"+mDetails.obj.card_negative);
        mImages1.add("http://images.example/files/"+mDetails.obj.card_user);
        mImages1.add("http://images.example/files/"+mDetails.obj.business_license);
        mImages1.add("http://images.example/files/"+mDetails.obj.tax_license);
        mImages1.add("http://images.example/files/"+mDetails.obj.account_license);
    }
    /**
     * Position 0 belongs to image1; the list is only filled once setValues has run.
     */
    @OnClick(R.id.image1)
    public void onclickPhotoView1() {
        Jump(mImages1.get(0));
    }
    @OnClick(R.id.image2)
    public void onclickPhotoView2() {
        Jump(mImages1.get(1));
    }
    @OnClick(R.id.image3)
    public void onclickPhotoView3() {
        Jump(mImages1.get(2));
    }
    @OnClick(R.id.image4)
    public void onclickPhotoView4() {
        Jump(mImages1.get(3));
    }
    @OnClick(R.id.image5)
    public void onclickPhotoView5() {
        Jump(mImages1.get(4));
    }
    @OnClick(R.id.image6)
    public void onclickPhotoView6() {
        Jump(mImages1.get(5));
    }

    /**
     * Puts the address in the extra "imageUri" and starts PhotoViewActivity from this fragment.
     */
    public void Jump(String imageuri) {
        Intent i = new Intent(mContext, PhotoViewActivity.class);
        i.putExtra("imageUri", imageuri);
        startActivity(i);
    }
}
