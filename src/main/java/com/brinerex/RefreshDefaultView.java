/*
 * A frame layout that inflates a loading-dialog layout into itself and plays a frame animation on
 * its image. The constructor inflates the layout and caches the image and background views. show()
 * gives the image a new animated drawable and starts it, and dismiss() stops whatever drawable the
 * image holds.
 */
package com.brinerex;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvolix.iosdialog.R;

public class RefreshDefaultView extends FrameLayout{

    private ImageView ivBigLoading;
    private View backgroundDialog;

    public RefreshDefaultView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_refresh, this, true);

        ivBigLoading=findViewById(R.id.dialog_refresh_image);
        backgroundDialog=findViewById(R.id.background_dialog);
    }

    public void show(){
        // A drawable is assigned on each call so there is one to cast and start. The cast assumes
        // this resource is a frame animation.
        ivBigLoading.setImageResource(R.drawable.dialog_refresh);
        AnimationDrawable anim2 = (AnimationDrawable)ivBigLoading.getDrawable();
        anim2.start();
    }

    public View getBackgroundDialog() {
        return backgroundDialog;
    }

    public void setBackgroundDialogColor(int color) {
        // The value is used as a resource id, not as a packed ARGB color.
        backgroundDialog.setBackgroundResource(color);
    }

    public void dismiss(){
        clearAnimations();
    }

    private void clearAnimations() {
        if (ivBigLoading != null) {
            AnimationDrawable anim = (AnimationDrawable) ivBigLoading.getDrawable();
            if (anim != null) {
                anim.stop();
            }
            // This cancels any view animation on the image, which is separate from the drawable's
            // frame animation stopped above.
            ivBigLoading.clearAnimation();
        }
    }
}
