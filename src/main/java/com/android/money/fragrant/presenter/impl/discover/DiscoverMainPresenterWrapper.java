/*
 * Loads activities and announcements for a discover screen and rotates announcement titles in a
 * TextSwitcher. Each fetch runs the service call on the io scheduler and delivers on the main
 * thread. Progress is shown before subscribing and hidden in onFinish. A successful result is
 * saved as JSON under the MD5 of the request string and read back when a later request with the
 * same page and rows fails. Subscriptions go into the inherited mSubscriptions, and switchText's
 * timer ticks share the index field.
 */
package com.android.money.fragrant.presenter.impl.discover;

import android.text.TextUtils;
import android.widget.TextSwitcher;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.FileUtils;
import com.android.money.fragrant.data.model.discover.Activities;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.discover.DiscoverMainPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.discover.DiscoverNewView;
import com.android.money.fragrant.util.Md5Algorithm;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DiscoverMainPresenterWrapper extends BasePresenterWrapper implements DiscoverMainPresenter {
    private DiscoverNewView mDiscoverView;
    /**
     * Position of the next entry switchText shows. It is never reset here, so a new switchText
     * call resumes where the last timer stopped and is clamped to the last entry if the new list
     * is shorter.
     */
    int index=0;
    /**
     * Kept so a repeat switchText call can take the old timer out of mSubscriptions before adding
     * its replacement.
     */
    private Subscription mSwitchSubscription;
    public DiscoverMainPresenterWrapper(DiscoverNewView discoverView){
        mDiscoverView = discoverView;

    }
    @Override
    public void getActivity(int page, int rows) {
        // Cache key example: page 1, rows 10 hashes "getActivity?page=1&rows=10", so each
        // page/rows pair has its own file. DiscoverPresenterWrapper builds the same string.
        final String fileName = Md5Algorithm.getMD5("getActivity?page=" + page + "&rows=" + rows);
        Observable<Activities> activity = mMoneyFragrantService.getActivity(page, rows);
        SubscriberWrapper<Activities> subscriberWrapper = new SubscriberWrapper<Activities>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The empty default means nothing was saved for these arguments, and then the view
                // is left unchanged.
                String str = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(str)) {
                    Activities activities = GsonFactory.createGson().fromJson(str, Activities.class);
                    mDiscoverView.OnViewActivities(activities);
                }
            }

            @Override
            public void onNext(Activities activities) {
                super.onNext(activities);
                mDiscoverView.OnViewActivities(activities);
                // Saved only on success, after the view is updated, replacing the previous copy
                // for this key.
                String s = GsonFactory.createGson().toJson(activities);
                FileUtils.saveStr(mContext, fileName, s);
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
    public void getannouncement(int page, int rows) {
        final String fileName = Md5Algorithm.getMD5("getAnnouncement?page=" + page + "&rows=" + rows);
        Observable<Announcement> getannouncement = mMoneyFragrantService.getAnnouncement(page, rows);
        SubscriberWrapper<Announcement> subscriberWrapper = new SubscriberWrapper<Announcement>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String str = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(str)) {
                    Announcement announcement = GsonFactory.createGson().fromJson(str, Announcement.class);
                    // A parsed cache entry can still be null, and that is not passed to the view.
                    if (announcement != null) {
                        mDiscoverView.OnViewAnnouncement(announcement);
                    }
                }
            }

            @Override
            public void onNext(Announcement announcement) {
                super.onNext(announcement);
                mDiscoverView.OnViewAnnouncement(announcement);
                String s = GsonFactory.createGson().toJson(announcement);
                FileUtils.saveStr(mContext, fileName, s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mDiscoverView.hideProgress();
            }
        };

        mDiscoverView.showProgress();
        Subscription subscribe = getannouncement.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper);
        mSubscriptions.add(subscribe);
    }

    @Override
    public void switchText(final Announcement announcement, final TextSwitcher watcher) {

        // Shows the next announcement title every 3 seconds, staying on the last one once reached
        if (mSwitchSubscription != null) {
            mSubscriptions.remove(mSwitchSubscription);
        }
        // interval with initial delay 0 emits a tick at once, then one every 3 seconds. Each tick
        // touches the TextSwitcher, so observeOn moves it to the main thread.
        Subscription subscribe = Observable.interval(0, 3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Size is read on every tick, so an empty result list just skips the tick.
                        final int sum = announcement.result.size();
                        if (sum == 0) {
                            return;
                        }
                        // With 3 entries the ticks show 0, 1 and 2. Then index 3 is set back to 2,
                        // so entry 2 repeats on every later tick.
                        if (index >= sum) {
                            index = sum-1;
                        }
                        Announcement.ResultEntity resultEntity = announcement.result.get(index);
                        index++;
                        // The shown entry is kept as the view's tag, so the tag matches the
                        // visible title.
                        watcher.setTag(resultEntity);
                        watcher.setText(""+resultEntity.title);
                    }
                });
        mSwitchSubscription = subscribe;
        mSubscriptions.add(subscribe);
    }
}
