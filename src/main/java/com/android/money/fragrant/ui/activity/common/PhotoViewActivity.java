/*
 * Shows a single image, whose URI comes from the launching intent, in a PhotoView under a fixed
 * title with a back button. The URI is read before the layout is set, and Glide loads it
 * afterwards, using the same image for both placeholder and error.
 */
package com.android.money.fragrant.ui.activity.common;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity extends BaseActivity {

    private String mImageUri;
    /**
     * Intent extra key under which callers pass the image URI as a string.
     */
    public final static String imageUri = "imageUri";
    @Bind(R.id.photoview)
    PhotoView mPhotoView;

    @Override
    protected void beforeSetContentView() {
        mImageUri = requestIntent.getStringExtra(imageUri);
    }

    @Override
    protected int getContentView() {
        return R.layout.image_photoview;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("证件预览");
        showBackButton();
        Glide.with(mContext).load(mImageUri)
                .placeholder(R.mipmap.img)
                .error(R.mipmap.img)
                .into(mPhotoView);
    }
}
