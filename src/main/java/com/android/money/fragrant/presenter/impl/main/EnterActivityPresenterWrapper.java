/*
 * Drives the entry screen. It cycles announcement titles through a TextSwitcher on a three-second
 * timer and asks the remote service whether a user is a credit user, passing the answer to the
 * view. Both start RxJava subscriptions that are added to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.main;

import android.widget.TextSwitcher;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.main.EnterActivityPresenter;
import com.android.money.fragrant.ui.view.EnterView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述：公告实现方法类
 */

public class EnterActivityPresenterWrapper extends BasePresenterWrapper implements EnterActivityPresenter {

    private EnterView mMainView;

    public EnterActivityPresenterWrapper(EnterView mainView){
        this.mMainView = mainView;
    }


    /**
     * 描述：每3秒轮换一条公告
     */
    public void switchText(final Announcement announcement, final TextSwitcher tsAnnouncement){
        // The timer's ticks are moved to the main thread before the TextSwitcher is touched.
        mSubscriptions.add(Observable
                .interval(0,3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // interval(0, 3 s) emits 0, 1, 2 and so on, starting at once, so the
                        // modulo walks the entries in order and wraps around; with 3 entries,
                        // ticks 0 to 4 show entries 0, 1, 2, 0, 1.
                        int index = (int) (aLong % announcement.result.size());
                        Announcement.ResultEntity resultEntity = announcement.result.get(index);
                        // The entry being shown is stored as the tag, so code that reads the tag
                        // gets the entry whose title is on screen.
                        tsAnnouncement.setTag(resultEntity);
                        tsAnnouncement.setText(resultEntity.title);
                    }
                }));
    }


    /**
     * 描述: 检测用户是否为信用用户
     */
    @Override
    public void checkUserIsCreditUser(String userId) {
        Observable<CommonResult<String>> observable = mMoneyFragrantService.checkUserIsCreditUser(userId);
        SubscriberWrapper<CommonResult<String>> subscriber = new SubscriberWrapper<CommonResult<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CommonResult<String> announcement) {
                super.onNext(announcement);
                // The whole result is passed on without checking its contents.
                mMainView.onViewEnterCheckAccount(announcement);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMainView.hideProgress();
            }
        };
        // Progress goes up before the request starts; onFinish hides it.
        mMainView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
