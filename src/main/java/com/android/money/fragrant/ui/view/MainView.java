/*
 * Callbacks through which the home screen receives each block of data it loads: announcements,
 * banners, the three finance sections, the featured bids, the newcomer bid, the user code and the
 * first-login check. Each block has its own method, so one block can be refreshed without the
 * others.
 */
package com.android.money.fragrant.ui.view;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.model.main.Banner;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.data.model.main.One;
import com.android.money.fragrant.data.model.main.Three;
import com.android.money.fragrant.data.model.main.Two;
import com.android.money.fragrant.data.model.main.newbid.NewBid;
import com.android.money.fragrant.data.model.user.UserCode;

import java.util.List;

public interface MainView extends ProgressView {
    //检查是否首次登陆
    void onViewEnterCheckAccount(CommonResult<String> result);
    //主页公告信息获取方法
    void refreshAnnouncement(Announcement result);
    //首页banner信息
    void onGetBanner(List<Banner> result);
    //获取我要理财1数据
    void onGetOne(One result);
    //获取我要理财2数据
    void onGetTwo(Two two);

    /**
     * Receives the user code data loaded for the home screen.
     */
    void onGetCode(UserCode code);

    //获取我要理财3数据
    void onGetThree(Three three);
    //获取三个标数据
    void onGetThreeBid(List<Bid> result);
    //获取新手标数据
    void onGetNewBid(NewBid result);
}
