/*
 * Shows the document images named in the fragment arguments in a three-column grid whose height is
 * computed to fit every row. initViews collects the non-empty names in a fixed order, sizes each
 * square cell from the screen width and hands the list to ImageAdapter. The adapter loads each
 * name with Glide under a fixed image host prefix. Tapping a cell opens PhotoViewActivity with the
 * same prefixed address for the tapped position.
 */
package com.android.money.fragrant.xbl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.PhotoViewActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.util.DensityUtils;
import com.android.money.fragrant.util.ScreenUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RelativeDocumentsFragment extends BaseFragment {

    /**
     * Package-private so the generated ViewBinder can assign and clear it.
     */
    @Bind(R.id.gridview)
    GridView gridView;
    /**
     * Non-empty file names in argument order; a grid position is an index into this list.
     */
    private List<String> mList;
    /**
     * Number of grid rows, used only for the height calculation.
     */
    private int mCount;

    @Override
    protected int getRootView() {
        return R.layout.xbl_fragment_relative_doc;
    }

    @Override
    protected void initViews() {
        // The fragment must be created with arguments; with none, the first getString call fails
        // on a null bundle.
        Bundle bundle = getArguments();
        mList = new ArrayList<>();
        // Absent or empty keys are skipped, so the grid shows only the documents that were
        // supplied, in the order the keys are checked here.
        String card_positive = bundle.getString("card_positive");//个人身份证(正面)
        if (!TextUtils.isEmpty(card_positive)) {
            mList.add(card_positive);
        }
        String card_negative = bundle.getString("card_negative");//个人身份证(反面)
        if (!TextUtils.isEmpty(card_negative)) {
            mList.add(card_negative);
        }
        String card_user = bundle.getString("card_user");//个人手持身份证
        if (!TextUtils.isEmpty(card_user)) {
            mList.add(card_user);
        }
        String business_license = bundle.getString("business_license");//企业营业执照
        if (!TextUtils.isEmpty(business_license)) {
            mList.add(business_license);
        }
        String account_license = bundle.getString("account_license");//企业开户许可证
        if (!TextUtils.isEmpty(account_license)) {
            mList.add(account_license);
        }
        String organization_license = bundle.getString("organization_license");
        if (!TextUtils.isEmpty(organization_license)) {
            mList.add(organization_license);
        }
        String tax_license = bundle.getString("tax_license");//企业税务登记
        if (!TextUtils.isEmpty(tax_license)) {
            mList.add(tax_license);
        }
        String institutional_credit = bundle.getString("institutional_credit");
        if (!TextUtils.isEmpty(institutional_credit)) {
            mList.add(institutional_credit);
        }
        String people_credit = bundle.getString("people_credit");
        if (!TextUtils.isEmpty(people_credit)) {
            mList.add(people_credit);
        }
        // number of rows with three images per row
        mCount = mList.size() % 3 == 0 ? mList.size() / 3 : mList.size() / 3 + 1;

        // With 7 names mCount is 3 (two full rows plus one partial), with 6 it is 2, and with none
        // it is 0.
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        float space = DensityUtils.dp2px(mContext, 10);
        // Three columns leave four gaps: both outer edges and two between cells. With a 1080 px
        // screen and 30 px spacing, each cell is (1080 - 120) / 3 = 320 px.
        int imgWidth = (int) ((screenWidth - 4 * space) / 3);
        // Rows plus mCount + 1 vertical gaps; 3 rows of 320 px with 30 px spacing give 3 * 320 + 4
        // * 30 = 1080 px, and an empty list still gets one gap.
        int height = (int) (mCount * imgWidth + (space * (mCount + 1)));
        ImageAdapter imageAdapter = new ImageAdapter(mList, imgWidth);
        // Relies on the inflated grid already having layout params; the computed height replaces
        // whatever the layout declared.
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = height;
        gridView.setLayoutParams(params);
        gridView.setAdapter(imageAdapter);
        // The adapter is backed by the same mList, so the click position indexes it directly.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("imageUri", "https://images.example/img/" + mList.get(position));
            startActivity(intent);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Inner class so it can use the fragment's mContext for inflating and for Glide.
     */
    public class ImageAdapter extends BaseAdapter {
        private List<String> list;
        private final LayoutInflater mInflater;
        private final int imageWidth;

        public ImageAdapter(List<String> list, int imageWidth) {
            this.list = list;
            this.imageWidth = imageWidth;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cell size and holder are set up only when a new view is inflated; recycled views
            // keep their square size and carry the holder in their tag.
            MyViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.image_display, null);
                holder = new MyViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                // The cast requires the image's parent in image_display to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
                params.width = imageWidth;
                params.height = imageWidth;
                holder.image.setLayoutParams(params);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            // Loads on every getView, including recycled views, so the placeholder replaces the
            // old image until the new one arrives.
            Glide.with(mContext)
                    .load("https://images.example/img/" + list.get(position))
                    .placeholder(R.mipmap.img)
                    .into(holder.image);
            return convertView;
        }

    }

    /**
     * Caches the cell's ImageView so recycled views skip findViewById.
     */
    private class MyViewHolder {
        public ImageView image;
    }
}
