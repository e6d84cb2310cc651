/*
 * Submits a real name with the identity card number entered twice for certification.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 认证
 */
public interface RealNameCertifyPresenter extends BasePresenter{

    void postApprove(String real_name, String identify_card,String re_identify_card);

}
