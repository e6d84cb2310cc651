/*
 * Loads the six week-ranking data sets from the remote service and hands each result to the
 * WeekView. Every method follows the same steps: show progress, subscribe on the IO scheduler,
 * deliver callbacks on the Android main thread, then add the subscription to the inherited
 * mSubscriptions. The three list methods cap the result at 20 entries and save it as JSON under an
 * MD5 key. On a failed request they read that key back and show the saved copy instead. The three
 * per-user ranking methods cache nothing and report an unsuccessful response to the view as null.
 */
package com.android.money.fragrant.presenter.impl.discover;

import android.text.TextUtils;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.FileUtils;
import com.android.money.fragrant.data.model.discover.PersonalPayment;
import com.android.money.fragrant.data.model.discover.WeekFinancing;
import com.android.money.fragrant.data.model.discover.WeekRecommend;
import com.android.money.fragrant.data.model.discover.WeekRecommendFinancing;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.discover.DiscoverWeekPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.discover.WeekView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：周榜实现方法
 */

public class DiscoverWeekPresenterWrapper extends BasePresenterWrapper implements DiscoverWeekPresenter {

    /**
     * Receives every list and ranking result and is told to show and hide the progress indicator;
     * it is set once in the constructor.
     */
    private WeekView mWeekView;

    public DiscoverWeekPresenterWrapper(WeekView weekView){
        this.mWeekView = weekView;
    }

    /**
     * Shows the financing week list, capped at 20 entries, and saves it as JSON; when the request
     * fails, it shows the last saved copy if one exists.
     */
    @Override
    public void getFinancinglist() {
        YTQLog("==进入了没有===getFinancinglist==");
        // The MD5 of the method name is the storage key, so onError reads under the same key that
        // onNext writes under; the two must hash the same literal.
        final String filename = Md5Algorithm.getMD5("getFinancinglist");
        Observable<List<WeekFinancing>> observable = mMoneyFragrantService.getFinancinglist();
        SubscriberWrapper<List<WeekFinancing>> subscriber = new SubscriberWrapper<List<WeekFinancing>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The empty default covers the case where nothing has been saved yet; the view
                // then gets no list and only the progress is hidden.
                String str = FileUtils.getStr(mContext, filename, "");
                if (!TextUtils.isEmpty(str)){
                    Gson gson = GsonFactory.createGson();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds WeekFinancing objects rather than untyped maps.
                    List<WeekFinancing> weekfi = gson.fromJson(str, new TypeToken<List<WeekFinancing>>(){}.getType());
                    mWeekView.OnViewFinancinglist(weekfi);
                }
                YTQLog("==出错了吗====");
                mWeekView.hideProgress();
            }

            @Override
            public void onNext(List<WeekFinancing> announcement) {
                super.onNext(announcement);
                List<WeekFinancing> subList = announcement;
                // Example: a 35-item response becomes items 0 to 19, and subList gives a view on
                // the response list, not a copy. Null lists and lists of 20 or fewer pass through
                // unchanged.
                if (subList != null && subList.size() > 20){
                    subList = subList.subList(0,20);
                }
                mWeekView.OnViewFinancinglist(subList);
                Gson gson = GsonFactory.createGson();
                // The capped list is what gets saved, so the fallback read in onError holds at
                // most 20 entries.
                String json = gson.toJson(subList);//转json字符串
                FileUtils.saveStr(mContext,filename,json);//保存到本地
                YTQLog("==Financing=="+subList.toString());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWeekView.hideProgress();
            }
        };
        // Progress is shown before subscribing, so the indicator is already up when a callback
        // hides it.
        mWeekView.showProgress();
        // The request runs on the IO scheduler and the callbacks arrive on the Android main
        // thread, where the view methods are called.
        Subscription subscription = observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
        // The subscription is added to the inherited collection together with those of the other
        // requests this presenter starts.
        mSubscriptions.add(subscription);
    }

    /**
     * Same flow as getFinancinglist for the recommend list. It uses its own storage key, so the
     * saved copies of the lists do not overwrite each other.
     */
    @Override
    public void getRecommendlist() {
        Observable<List<WeekRecommend>> observable = mMoneyFragrantService.getRecommendlist();
        final String filename = Md5Algorithm.getMD5("getRecommendlist");
        SubscriberWrapper<List<WeekRecommend>> subscriber = new SubscriberWrapper<List<WeekRecommend>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String str = FileUtils.getStr(mContext, filename, "");
                if (!TextUtils.isEmpty(str)){
                    Gson gson = GsonFactory.createGson();
                    List<WeekRecommend> weekfi = gson.fromJson(str, new TypeToken<List<WeekRecommend>>(){}.getType());
                    mWeekView.OnViewRecommendlist(weekfi);
                }
                mWeekView.hideProgress();
            }

            @Override
            public void onNext(List<WeekRecommend> announcement) {
                super.onNext(announcement);
                List<WeekRecommend> subList = announcement;
                if (subList != null && subList.size() > 20){
                    subList = subList.subList(0,20);
                }
                mWeekView.OnViewRecommendlist(subList);
                Gson gson = GsonFactory.createGson();
                String json = gson.toJson(subList);//转json字符串
                FileUtils.saveStr(mContext,filename,json);//保存到本地
                YTQLog("==Recommend=="+subList.toString());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWeekView.hideProgress();
            }
        };
        mWeekView.showProgress();
        Subscription subscription = observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
        mSubscriptions.add(subscription);
    }

    /**
     * Same flow as getFinancinglist for the recommend-financing list, saved under the MD5 of its
     * own method name.
     */
    @Override
    public void getRecommendFinancingList() {
        Observable<List<WeekRecommendFinancing>> observable = mMoneyFragrantService.getRecommendFinancingList();
        final String filename = Md5Algorithm.getMD5("getRecommendFinancingList");
        SubscriberWrapper<List<WeekRecommendFinancing>> subscriber = new SubscriberWrapper<List<WeekRecommendFinancing>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String str = FileUtils.getStr(mContext, filename, "");
                if (!TextUtils.isEmpty(str)){
                    Gson gson = GsonFactory.createGson();
                    List<WeekRecommendFinancing> weekfi = gson.fromJson(str, new TypeToken<List<WeekRecommendFinancing>>(){}.getType());
                    mWeekView.OnViewRecommendFinancingList(weekfi);
                }
                mWeekView.hideProgress();
            }

            @Override
            public void onNext(List<WeekRecommendFinancing> announcement) {
                super.onNext(announcement);
                List<WeekRecommendFinancing> subList = announcement;
                if (subList != null && subList.size() > 20){
                    subList = subList.subList(0,20);
                }
                mWeekView.OnViewRecommendFinancingList(subList);
                Gson gson = GsonFactory.createGson();
                String json = gson.toJson(subList);//转json字符串
                FileUtils.saveStr(mContext,filename,json);//保存到本地
                YTQLog("==RecommendFinancing=="+subList.toString());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWeekView.hideProgress();
            }
        };
        mWeekView.showProgress();
        Subscription subscription = observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
        mSubscriptions.add(subscription);
    }

    /**
     * Fetches one user's recommended-financing ranking. Unlike the list methods, nothing is saved,
     * and onError adds no handling beyond the base class.
     */
    @Override
    public void getRecommendedFinancingRanking(long userid) {
        Observable<PersonalPayment> observable = mMoneyFragrantService.getRecommendedFinancingRanking(userid);
        SubscriberWrapper<PersonalPayment> subscriber = new SubscriberWrapper<PersonalPayment>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PersonalPayment baseResponse) {
                super.onNext(baseResponse);
                YTQLog("个人=="+baseResponse.toString());
                // A response whose success flag is false reaches the view as null, so
                // OnViewRecommendedFinancingRanking must accept null.
                if (baseResponse.success){
                    mWeekView.OnViewRecommendedFinancingRanking(baseResponse);
                }else {
                    mWeekView.OnViewRecommendedFinancingRanking(null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWeekView.hideProgress();
            }
        };
        mWeekView.showProgress();
        Subscription subscription = observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
        mSubscriptions.add(subscription);
    }

    /**
     * Same flow as getRecommendedFinancingRanking, but it calls the recommended-ranking endpoint
     * and reports to OnViewRecommendedRanking.
     */
    @Override
    public void getRecommendedRanking(long userid) {
        Observable<PersonalPayment> observable = mMoneyFragrantService.getRecommendedRanking(userid);
        SubscriberWrapper<PersonalPayment> subscriber = new SubscriberWrapper<PersonalPayment>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PersonalPayment baseResponse) {
                super.onNext(baseResponse);
                YTQLog("个人=="+baseResponse.toString());
                // An unsuccessful response reaches the view as null here as well.
                if (baseResponse.success){
                    mWeekView.OnViewRecommendedRanking(baseResponse);
                }else {
                    mWeekView.OnViewRecommendedRanking(null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWeekView.hideProgress();
            }
        };
        mWeekView.showProgress();
        Subscription subscription = observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
        mSubscriptions.add(subscription);
    }

    /**
     * Same flow as getRecommendedFinancingRanking, but it calls the financing-ranking endpoint and
     * reports to OnViewFinancingRanking, again with null when success is false.
     */
    @Override
    public void getFinancingRanking(long userid) {
        Observable<PersonalPayment> observable = mMoneyFragrantService.getFinancingRanking(userid);
        SubscriberWrapper<PersonalPayment> subscriber = new SubscriberWrapper<PersonalPayment>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PersonalPayment baseResponse) {
                super.onNext(baseResponse);
                YTQLog("个人=="+baseResponse.toString());
                if (baseResponse.success){
                    mWeekView.OnViewFinancingRanking(baseResponse);
                }else {
                    mWeekView.OnViewFinancingRanking(null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWeekView.hideProgress();
            }
        };
        mWeekView.showProgress();
        Subscription subscription = observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
        mSubscriptions.add(subscription);
    }
}
