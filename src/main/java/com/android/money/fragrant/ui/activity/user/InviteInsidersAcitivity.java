/*
 * Lets the user send an invitation to a mobile number. Clicking submit runs setOnclick, which
 * checks the input locally and only then asks the presenter to send the invitation with the stored
 * user id and password. The presenter reports back through onViewInvitation, which shows a
 * confirmation dialog on success or a toast otherwise. Confirming that dialog closes it and leaves
 * the screen through onBackPressed.
 */
package com.android.money.fragrant.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.presenter.impl.user.InviteInsidersPresenterWrapper;
import com.android.money.fragrant.presenter.user.InviteInsidersPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.InviteInsidersView;
import com.android.money.fragrant.util.KeyBoardUtils;
import com.android.money.fragrant.util.Validator;
import com.android.money.fragrant.util.YtqLogs;
import com.basedialog.BaseDialog;
import com.view.RoundImageView;

public class InviteInsidersAcitivity extends BaseActivity implements InviteInsidersView {

    @Bind(R.id.headeiamge)
    RoundImageView mImage;
    @Bind(R.id.phone)
    EditText mPhone;
    private InviteInsidersPresenter mPresenter;
    @Bind(R.id.btnSubmit1)
    Button mSubMit;
    @Bind(R.id.tvError)
    TextView tvError;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_invite_insiders;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText(R.string.user_invist_insiders);
        showBackButton();
        // The presenter is obtained before the click listener is attached, so a tap always finds
        // mPresenter set.
        mPresenter = getPresenter(new InviteInsidersPresenterWrapper(this));
        mSubMit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnclick();
            }
        });
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    @Override
    public void onViewInvitation(CommonResult<Object> commonResult) {
        YTQlog("==邀请数据==" + commonResult);
        // A null result counts as failure, and its message is read only when the result is
        // non-null.
        if (commonResult != null && commonResult.success) {
            showDialog();
            YtqLogs.e("成功了");
        } else {
            showToast("" + (commonResult == null ? null : commonResult.msg));
        }

    }

    /**
     * 设置点击
     */
    public void setOnclick() {
        String string = mPhone.getText().toString();
        YtqLogs.e("电话号码==" + string);
        // Checks run in order. Empty input shows one error, a non-empty but invalid number shows
        // another, and only a valid number reaches the presenter; an empty field never triggers a
        // request.
        if (TextUtils.isEmpty(string)) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("电话号码不能为空");
        } else if (!Validator.isMobileNumber(string)) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("请输入正确的手机号!");
        } else {
            YtqLogs.e("===什么鬼呀===");
            // The error text is hidden before the request, so a message from an earlier attempt
            // does not stay on screen.
            tvError.setVisibility(View.GONE);
            mPresenter.getInvatation(AccountManager.userId, AccountManager.userPwd, string);
            // The keyboard is closed only on the valid path; on either error it stays open for
            // correction.
            KeyBoardUtils.closeKeybord(mPhone, mContext);
        }
    }

    /**
     * 显示对话框
     */
    public void showDialog() {

        BaseDialog.Builder baseDialog = new BaseDialog.Builder(mContext);
        View mView = View.inflate(mContext, R.layout.dialog_discover_view, null);
        baseDialog.setView(mView);

        TextView cancle = (TextView) mView.findViewById(R.id.cancel);
        TextView confirm = (TextView) mView.findViewById(R.id.confirm);
        ImageView mDelete = (ImageView) mView.findViewById(R.id.delete);
        TextView title = (TextView) mView.findViewById(R.id.dialog_title);
        TextView content = (TextView) mView.findViewById(R.id.dialog_content);
        View line = mView.findViewById(R.id.line_line);
        // The dialog layout is trimmed to a title and a single confirm button by hiding the delete
        // icon, divider, cancel button and body text.
        mDelete.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        cancle.setVisibility(View.GONE);
        content.setVisibility(View.GONE);


        confirm.setText(R.string.user_return);

        title.setText(R.string.user_invist_send_info);
        // dialog is final so the click listener below can capture it. Setting the listener after
        // show works because the dialog is only read when the button is tapped.
        final BaseDialog dialog = baseDialog.create();
        dialog.show();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onBackPressed();
            }
        });



    }


}
