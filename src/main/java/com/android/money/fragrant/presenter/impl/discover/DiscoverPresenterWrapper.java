/*
 * Fetches announcements, activities and receiver payments for a discover view, plus an arrive-news
 * request by id. Each request subscribes the service observable on the io scheduler, observes on
 * the main thread and is added to the inherited mSubscriptions. Each is bracketed by showProgress
 * and hideProgress. The three paged requests save each successful result as JSON under the MD5 of
 * the request string. On error they read that file back and pass the parsed object to
 * refreshActivitiesOrNotices. The announcement and activity key strings match those in
 * DiscoverMainPresenterWrapper.
 */
package com.android.money.fragrant.presenter.impl.discover;

import android.text.TextUtils;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.FileUtils;
import com.android.money.fragrant.data.model.discover.Activities;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.model.discover.ArriveNews;
import com.android.money.fragrant.data.model.discover.ReceiverPayment;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.discover.DiscoverPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.DiscoverView;
import com.android.money.fragrant.util.Md5Algorithm;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverPresenterWrapper extends BasePresenterWrapper implements DiscoverPresenter {
    private DiscoverView mDiscoverView;

    public DiscoverPresenterWrapper(DiscoverView view) {
        mDiscoverView = view;
    }

    @Override
    public void getAnnouncement(int page, int rows) {
        // Key example: page 2, rows 20 hashes "getAnnouncement?page=2&rows=20", so each page/rows
        // pair reads and writes its own file.
        final String fileName = Md5Algorithm.getMD5("getAnnouncement?page=" + page + "&rows=" + rows);
        Observable<Announcement> announcement = mMoneyFragrantService.getAnnouncement(page, rows);
        SubscriberWrapper<Announcement> subscriberWrapper = new SubscriberWrapper<Announcement>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An empty string means no earlier success was saved for these arguments, so the
                // view gets nothing from the cache on this failure.
                String str = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(str)) {
                    Announcement announcement = GsonFactory.createGson().fromJson(str, Announcement.class);
                    mDiscoverView.refreshActivitiesOrNotices(announcement);
                }
            }

            @Override
            public void onNext(Announcement announcement) {
                super.onNext(announcement);
                // Announcements, activities and receiver payments all reach the view through this
                // same refreshActivitiesOrNotices method.
                mDiscoverView.refreshActivitiesOrNotices(announcement);
                String s = GsonFactory.createGson().toJson(announcement);
                // Written only on success, replacing the previous copy for this key.
                FileUtils.saveStr(mContext, fileName, s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mDiscoverView.hideProgress();
            }
        };

        mDiscoverView.showProgress();
        mSubscriptions.add(announcement
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getArriveNews(int id) {
        // Keyed only by id, so this request has no page/rows cache file and no fallback on error.
        Observable<ArriveNews> observable = mMoneyFragrantService.getArriveNews(id);
        SubscriberWrapper<ArriveNews> subscriberWrapper = new SubscriberWrapper<ArriveNews>() {
            @Override
            public void onNext(ArriveNews announcement) {
                super.onNext(announcement);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mDiscoverView.hideProgress();
            }
        };

        // Progress is shown here too and cleared in onFinish, as with the paged requests.
        mDiscoverView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getActivity(int page, int rows) {
        // Same key format as the activity request in DiscoverMainPresenterWrapper, so both
        // presenters use the same file name for the same page and rows.
        final String fileName = Md5Algorithm.getMD5("getActivity?page=" + page + "&rows=" + rows);
        Observable<Activities> activity = mMoneyFragrantService.getActivity(page, rows);
        SubscriberWrapper<Activities> subscriberWrapper = new SubscriberWrapper<Activities>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String str = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(str)) {
                    Activities activities = GsonFactory.createGson().fromJson(str, Activities.class);
                    mDiscoverView.refreshActivitiesOrNotices(activities);
                }
            }

            @Override
            public void onNext(Activities activities) {
                super.onNext(activities);
                mDiscoverView.refreshActivitiesOrNotices(activities);
                String s = GsonFactory.createGson().toJson(activities);
                FileUtils.saveStr(mContext,fileName,s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mDiscoverView.hideProgress();
            }
        };

        mDiscoverView.showProgress();
        mSubscriptions.add(activity
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getReceiverPayment(int page, int rows) {
        // Third cache family: "getReceiverPayment?page=..&rows=.." hashed the same way as the
        // others.
        final String filename = Md5Algorithm.getMD5("getReceiverPayment?page=" + page + "&rows=" + rows);
        Observable<ReceiverPayment> receiverPayment = mMoneyFragrantService.getReceiverPayment(page, rows);
        SubscriberWrapper<ReceiverPayment> subscriberWrapper = new SubscriberWrapper<ReceiverPayment>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String str = FileUtils.getStr(mContext, filename, "");
                if (!TextUtils.isEmpty(str)) {
                    ReceiverPayment receiverPayment = GsonFactory.createGson().fromJson(str, ReceiverPayment.class);
                    mDiscoverView.refreshActivitiesOrNotices(receiverPayment);
                }
                // Logged after any cached fallback is shown, whether or not a cache file existed.
                YTQLog("==出错了===="+e.getMessage());
            }

            @Override
            public void onNext(ReceiverPayment receiverPayment) {
                super.onNext(receiverPayment);
                // Logs the response's toString before the view is updated and the copy is saved.
                YTQLog("==公告=="+receiverPayment.toString());
                mDiscoverView.refreshActivitiesOrNotices(receiverPayment);
                String s = GsonFactory.createGson().toJson(receiverPayment);
                FileUtils.saveStr(mContext,filename,s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mDiscoverView.hideProgress();
            }
        };

        mDiscoverView.showProgress();
        Subscription subscribe = receiverPayment.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper);
        mSubscriptions.add(subscribe);
    }
}
