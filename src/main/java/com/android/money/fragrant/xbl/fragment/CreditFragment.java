/*
 * Hosts a two-tab credit screen. initViews builds a pager adapter holding a guarantee list and a
 * published-items list, attaches it to the view pager, and links the tab strip to that pager.
 * Whenever the fragment starts or becomes visible again, it asks both child lists to reload, using
 * the child fields that initViews created. A private helper saves a bitmap as a file under a
 * "qianxiang" folder, on external storage when it is mounted and in the app cache directory
 * otherwise.
 */
package com.android.money.fragrant.xbl.fragment;

import Decoder.BASE64Encoder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.astuetz.PagerSlidingTabStrip;
import com.basedialog.BaseDialog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreditFragment extends BaseFragment {
    @Bind(R.id.vpCredit)
    ViewPager vpCredit;
    private CreditListFragment creditListFragment;
    private CrowdfundingFragment crowdfundingFragment;
    @Bind(R.id.tabProduct)
    PagerSlidingTabStrip mTabProduct;
    private MyViewPagerAdapter mAdapter;
    private BaseDialog mDialog;

    @Override
    protected int getRootView() {
        return R.layout.xbl_fragment_credit;
    }

    @Override
    protected void initViews() {
        setTitleText("信用");
        // The dimension is resolved to pixels, so the tab text scales with screen density.
        mTabProduct.setTextSize(getContext().getResources().getDimensionPixelSize(com.android.money.fragrant.R.dimen.pager_slidingtab));

        // The child fragment manager owns the two pages because they live inside this fragment.
        mAdapter = new MyViewPagerAdapter(getChildFragmentManager(), mContext);
        creditListFragment = new CreditListFragment();
        crowdfundingFragment = new CrowdfundingFragment();
        mAdapter.addFragment(creditListFragment);
        mAdapter.addFragment(crowdfundingFragment);
        //处理TITLE
        mAdapter.addTitle("我来担保");
        mAdapter.addTitle("我的发布");
        vpCredit.setAdapter(mAdapter);
        // The pager must have its adapter before the tab strip is attached, because the strip
        // builds its tabs from that adapter.
        mTabProduct.setViewPager(vpCredit);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible triggers a reload; hiding the fragment does nothing. The
        // null checks cover calls made before initViews has created the children.
        if (!hidden) {
            if (creditListFragment != null) {
                creditListFragment.getData();
            }
            if (crowdfundingFragment != null) {
                crowdfundingFragment.getData();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        YTQLog("====这里productfragment==onStart==");
        // Reloads both lists on every start. A child whose presenter is not yet created skips the
        // request inside its own getData.
        if (creditListFragment != null) {
            creditListFragment.getData();
        }
        if (crowdfundingFragment != null) {
            crowdfundingFragment.getData();
        }
    }

    private String createFile(Bitmap bitmap) {
        // Stays empty if an IOException occurs, so callers receive "" on failure and otherwise the
        // full path of the written file.
        String fileurl = "";
        try {
            BASE64Encoder encoder = new BASE64Encoder();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            byte[] uploadBytes = baos.toByteArray();
            encoder.encode(uploadBytes);
            // External storage is used only when it is mounted read-write; any other state falls
            // through to the app's private cache directory.
            if (Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {//进行有关SDcard的操作
                String path = Environment.getExternalStorageDirectory()
                        .getPath();
                String fileuri = path + File.separator + "qianxiang";
                File filenew = new File(fileuri);
                // mkdirs also creates any missing parent directories.
                if (!filenew.exists()) {
                    filenew.mkdirs();
                }

                // The name is "qx" followed by the current time in milliseconds, so successive
                // calls normally produce distinct files.
                fileurl = fileuri + File.separator + "qx"
                        + System.currentTimeMillis() + ".png";
                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(fileurl, false));
                // Quality 100 requests the highest JPEG quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } else {
                // The cache directory is private to the app and needs no storage check.
                String path = mContext.getCacheDir().getPath();
                String fileuri = path + File.separator + "qianxiang";
                File filenew = new File(fileuri);
                if (!filenew.exists()) {
                    filenew.mkdirs();
                }
                fileurl = fileuri + File.separator + "qx"
                        + System.currentTimeMillis() + ".png";
                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(fileurl, false));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileurl;
    }

    @Override
    protected void setTitleRightButtonEvent() {
        super.setTitleRightButtonEvent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YTQLog("===进来了没有啊====");
    }

}
