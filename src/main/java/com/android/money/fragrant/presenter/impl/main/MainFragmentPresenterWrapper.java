/*
 * Loads the home screen's data for a MainView. Each loader takes a request from the inherited
 * mMoneyFragrantService, runs it on the IO scheduler and delivers it on the Android main thread to
 * a SubscriberWrapper, whose callbacks pass the result to the view; the Subscription is then added
 * to the inherited mSubscriptions. The banner, One, Two, Three and announcement loaders also save
 * each successful response as JSON through FileUtils under an MD5-derived key, and read it back in
 * onError so the view still gets the last saved data when a request fails. switchText uses the
 * same subscription list for a repeating timer that rotates announcement titles.
 */
package com.android.money.fragrant.presenter.impl.main;

import android.text.TextUtils;
import android.widget.TextSwitcher;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.FileUtils;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.model.main.Banner;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.data.model.main.One;
import com.android.money.fragrant.data.model.main.Three;
import com.android.money.fragrant.data.model.main.Two;
import com.android.money.fragrant.data.model.main.newbid.NewBid;
import com.android.money.fragrant.data.model.user.UserCode;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.main.MainFragmentPresenter;
import com.android.money.fragrant.ui.view.MainView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 *
 *
 * 首页
 */

public class MainFragmentPresenterWrapper extends BasePresenterWrapper
        implements MainFragmentPresenter {


    /**
     * Receives every result and progress call; set only in the constructor, and reached only on
     * the main thread because each subscription ends with
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private MainView mMainView;

    public MainFragmentPresenterWrapper(MainView mainView) {
        mMainView = mainView;
    }

    @Override
    public void getBanner() {
        // The cache key is the MD5 of a fixed string, so it is the same on every call and each
        // successful response overwrites the previous banner cache.
        final String fileName = Md5Algorithm.getMD5("MainFragmentPresenterWrapper_getBanner");

        // The request takes a string resource as its argument, so the value sent follows the app's
        // resources.
        Observable<List<Banner>> observable = mMoneyFragrantService.getBanner(mContext.getString
                (R.string.android_home_pager));
        SubscriberWrapper<List<Banner>> subscriberWrapper = new SubscriberWrapper<List<Banner>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The empty default means nothing was ever saved; in that case the error path
                // calls no view method and the screen keeps whatever it showed before.
                String str = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(str)) {
                    // A TypeToken subclass is needed because a plain class literal cannot express
                    // List<Banner>, and Gson would not know the element type.
                    List<Banner> response = GsonFactory.createGson().fromJson(str, new TypeToken<List<Banner>>(){}.getType());
                    mMainView.onGetBanner(response);

                }
            }

            @Override
            public void onNext(List<Banner> response) {
                super.onNext(response);
                // The view is updated first; the same response is then serialized, logged and
                // stored so that a later failed request can replay it.
                mMainView.onGetBanner(response);
                String json = GsonFactory.createGson().toJson(response);
                YTQLog("==获取banner内容==" + json);
                FileUtils.saveStr(mContext, fileName, json);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Progress shown before subscribing is hidden from this callback; getOne, getTwo
                // and getThree neither show nor hide progress.
                mMainView.hideProgress();
            }
        };
        // Shown before subscribing so the indicator is already visible when the first callback
        // arrives.
        mMainView.showProgress();
        // subscribeOn moves the network call off the UI thread; observeOn brings every callback
        // back to the main thread, where the view may be touched.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        // Kept with the presenter's other subscriptions rather than discarded, so the base
        // presenter holds a handle to this request.
        mSubscriptions.add(subscription);
    }

    @Override
    public void getOne() {
        // Each loader hashes its own fixed string, so One, Two and Three use separate cache
        // entries and never read each other's JSON.
        final String fileName = Md5Algorithm.getMD5("getOne");

        Observable<One> observable = mMoneyFragrantService.getOne();
        SubscriberWrapper<One> subscriberWrapper = new SubscriberWrapper<One>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String str = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(str)) {
                    // A non-generic model, so the class literal is enough for Gson to rebuild it
                    // from the cached JSON.
                    One response = GsonFactory.createGson().fromJson(str, One.class);
                    mMainView.onGetOne(response);

                }
            }

            @Override
            public void onNext(One response) {
                super.onNext(response);
                // Live data reaches the view before it is cached, the same order as in getBanner.
                mMainView.onGetOne(response);
                String json = GsonFactory.createGson().toJson(response);
                FileUtils.saveStr(mContext, fileName, json);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        mSubscriptions.add(subscription);
    }

    @Override
    public void getTwo() {
        final String fileName = Md5Algorithm.getMD5("getTwo");
        Observable<Two> observable = mMoneyFragrantService.getTwo();
        SubscriberWrapper<Two> subscriberWrapper = new SubscriberWrapper<Two>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An empty string means no earlier success for this key, and nothing is sent to
                // the view.
                String s = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(s)){
                    Two two = GsonFactory.createGson().fromJson(s, Two.class);
                   mMainView.onGetTwo(two);
                }
            }

            @Override
            public void onNext(Two response) {
                super.onNext(response);
                mMainView.onGetTwo(response);
                String s = GsonFactory.createGson().toJson(response);
                // Overwrites the entry under the fixed key with the latest successful response.
                FileUtils.saveStr(mContext, fileName, s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        mSubscriptions.add(subscription);
    }

    @Override
    public void getThree() {
        final String fileName = Md5Algorithm.getMD5("getThree");

        Observable<Three> observable = mMoneyFragrantService.getThree();
        SubscriberWrapper<Three> subscriberWrapper = new SubscriberWrapper<Three>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same fallback as the other cached loaders: only non-empty stored JSON is parsed
                // and passed to onGetThree.
                String s = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(s)) {
                    Three three = GsonFactory.createGson().fromJson(s, Three.class);
                    mMainView.onGetThree(three);
                }
            }

            @Override
            public void onNext(Three response) {
                super.onNext(response);
                mMainView.onGetThree(response);
                String s = GsonFactory.createGson().toJson(response);
                // Saved after the view is updated, so a failure while saving does not stop this
                // response from being shown.
                FileUtils.saveStr(mContext, fileName, s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        mSubscriptions.add(subscription);
    }

    @Override
    public void switchText(final Announcement announcement, final TextSwitcher tsAnnouncement) {
        //立即开始，每隔3秒切换一条公告
        Subscription subscription = Observable.interval(0, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // aLong counts timer ticks from 0, and the modulo wraps it onto the list;
                        // with 4 announcements, tick 5 gives index 1. The result list must not be
                        // empty, since a size of zero makes the modulo throw ArithmeticException.
                        int index = (int) (aLong % announcement.result.size());
                        Announcement.ResultEntity resultEntity = announcement.result.get(index);
                        // The switcher's tag holds the entity whose title is visible, so code
                        // reading the tag gets the matching announcement.
                        tsAnnouncement.setTag(resultEntity);
                        tsAnnouncement.setText(resultEntity.title);
                    }
                });
        // The timer keeps firing until unsubscribed; each call to switchText adds another timer to
        // the list.
        mSubscriptions.add(subscription);
    }

    /**
     * 获取验证码
     *
     * @param userid
     * @param pwd
     */
    @Override
    public void getCode(String userid, String pwd) {
        // Not cached: the view hears only of success through onGetCode, and a failure is only
        // printed.
        Observable<UserCode> observable = mMoneyFragrantService.postObtainCode(userid, pwd);
        SubscriberWrapper<UserCode> subscriberWrapper = new SubscriberWrapper<UserCode>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // No view method is called on failure, so the only feedback is hideProgress from
                // onFinish.
                e.printStackTrace();
            }

            @Override
            public void onNext(UserCode code) {
                super.onNext(code);
                mMainView.onGetCode(code);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMainView.hideProgress();
            }
        };
        mMainView.showProgress();
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        mSubscriptions.add(subscription);
    }


    @Override
    public void getThreeBid() {
        // Not cached; on failure the message is logged and onGetThreeBid is never called.
        Observable<List<Bid>> observable = mMoneyFragrantService.getThreeBid1();
        SubscriberWrapper<List<Bid>> subscriberWrapper = new SubscriberWrapper<List<Bid>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                YTQLog("===首页出错了==" + e.getMessage());
            }

            @Override
            public void onNext(List<Bid> baseResponse) {
                super.onNext(baseResponse);
                // The list is passed to the view unchanged, with no filtering or size check here.
                mMainView.onGetThreeBid(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMainView.hideProgress();
            }
        };
        mMainView.showProgress();
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        mSubscriptions.add(subscription);
    }

    @Override
    public void getIndexNewBid() {
        // Not cached; the error path only logs, so the view keeps its previous new-bid content.
        Observable<NewBid> observable = mMoneyFragrantService.getIndexNewBid();
        SubscriberWrapper<NewBid> subscriberWrapper = new SubscriberWrapper<NewBid>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==出错=-=" + e.getMessage());
            }

            @Override
            public void onNext(NewBid baseResponse) {
                super.onNext(baseResponse);
                // Calls toString on the response before the view receives it, so a null value
                // would throw here first.
                YTQLog("===新手标信息==" + baseResponse.toString());
                mMainView.onGetNewBid(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMainView.hideProgress();
            }
        };
        mMainView.showProgress();
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        mSubscriptions.add(subscription);
    }

    /**
     * 获取公告信息
     *
     * @param page
     * @param rows
     */
    @Override
    public void getAnnouncement(int page, int rows) {
        // Page and rows are part of the hashed key, so each pair has its own cache; page 1 with 10
        // rows and page 2 with 10 rows map to different files.
        final String fileName = Md5Algorithm.getMD5("getAnnouncement?page=" + page + "&rows=" + rows);
        Observable<Announcement> observable = mMoneyFragrantService.getAnnouncement(page, rows);
        SubscriberWrapper<Announcement> subscriberWrapper = new SubscriberWrapper<Announcement>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String s = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(s)) {
                    // The cached announcement for this exact page and size is replayed through the
                    // same refreshAnnouncement call as live data.
                    Announcement announcement = GsonFactory.createGson().fromJson(s, Announcement.class);
                    mMainView.refreshAnnouncement(announcement);
                }
            }

            @Override
            public void onNext(Announcement announcement) {
                super.onNext(announcement);
                mMainView.refreshAnnouncement(announcement);
                String s = GsonFactory.createGson().toJson(announcement);
                // Saving under the page-specific key means a later failed request for another page
                // cannot pick up this data.
                FileUtils.saveStr(mContext, fileName, s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMainView.hideProgress();
            }
        };
        mMainView.showProgress();
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        mSubscriptions.add(subscription);
    }

    @Override
    public void checkUserIsCreditUser(final String userId) {
        // The whole CommonResult is passed on, so the view decides what its status and payload
        // mean.
        Observable<CommonResult<String>> observable = mMoneyFragrantService.checkUserIsCreditUser(userId);
        SubscriberWrapper<CommonResult<String>> subscriberWrapper = new SubscriberWrapper<CommonResult<String>>() {
            @Override
            public void onError(Throwable e) {
                // Nothing beyond the wrapper's own handling; the view is not told, apart from
                // hideProgress in onFinish.
                super.onError(e);
            }

            @Override
            public void onNext(CommonResult<String> stringCommonResult) {
                super.onNext(stringCommonResult);

                mMainView.onViewEnterCheckAccount(stringCommonResult);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Pairs with the showProgress call made before subscribing.
                mMainView.hideProgress();
            }
        };
        mMainView.showProgress();
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper);
        mSubscriptions.add(subscription);
    }
}
