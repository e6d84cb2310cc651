/*
 * Runs a splash screen that fades in an image and, when the fade ends, routes the user to the next
 * screen. While the fade runs, it asks the presenter to check the stored account if a user id is
 * held, saves a file and starts InitService. The presenter reports back through
 * onViewEnterCheckAccount, which keeps the result as a preference. When the animation listener
 * fires, a first-launch flag is read off the main thread and picks WelcomeActivity or
 * MainActivity, plus the gesture lock screen for logged-in users who set one.
 */
package com.android.money.fragrant.ui.activity.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.FileUtils;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.main.EnterActivityPresenterWrapper;
import com.android.money.fragrant.presenter.main.EnterActivityPresenter;
import com.android.money.fragrant.ui.activity.account.GestureLockTestActivity;
import com.android.money.fragrant.ui.service.InitService;
import com.android.money.fragrant.ui.view.EnterView;
import com.bumptech.glide.Glide;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class EnterActivity extends BaseActivity implements Animation.AnimationListener,EnterView{


	@Bind(R.id.imageEnter)ImageView mImageEnter;
	private EnterActivityPresenter mPresenter;

	@Override
	protected void beforeSetContentView() {

	}

	@Override
	protected int getContentView() {
		return R.layout.activity_enter;
	}

	@Override
	protected void afterSetContentView() {
		Glide.with(mContext).load(R.mipmap.enter).centerCrop().into(mImageEnter);
		// Fades from 10% to full opacity over 4000 ms; the activity itself is the listener, so
		// navigation waits for the fade to finish.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
		alphaAnimation.setAnimationListener(this);
		alphaAnimation.setDuration(4000);
		mImageEnter.setAnimation(alphaAnimation);
		// The wrapper receives this activity as its EnterView, so the check result comes back
		// through onViewEnterCheckAccount.
		mPresenter = getPresenter(new EnterActivityPresenterWrapper(this));
		String userId = AccountManager.userId;
		// An empty or null user id skips the check, leaving any stored loginRank unchanged.
		if(!TextUtils.isEmpty(userId)){
			mPresenter.checkUserIsCreditUser(userId);
		}
		FileUtils.SaveFile(this);
		startService(new Intent(this, InitService.class));
	}
	@Override
	public void showProgress() {

	}

	@Override
	public void hideProgress() {

	}


	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The preference read runs on an io thread, and the result is observed on the main thread,
		// where starting activities takes place.
		Observable.create(new Observable.OnSubscribe<String>(){
			@Override
			public void call(Subscriber<? super String> subscriber) {
				long start = System.currentTimeMillis();

				// Defaults to true, so an install with no stored flag counts as a first launch;
				// the flag is then set to false, so later launches take the other branch.
				boolean isFirst = PreferencesHelper.getBoolean(mContext,"isFirst",true);
				long end = System.currentTimeMillis();
				Timber.d("================= " + (end-start) + " ==================");

				if(isFirst){
					Timber.d("================= first ==================");
					subscriber.onNext("isFirst");
					PreferencesHelper.putBoolean(mContext,"isFirst",false);
				}else{
					Timber.d("================= first ==================");
					subscriber.onNext("isNotFirst");
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberWrapper<String>(){
			@Override
			public void onNext(String s) {
				if("isFirst".equals(s)){
					Intent intent = new Intent(mContext,WelcomeActivity.class);
					startActivity(intent);
				}else{
					Intent intent = new Intent(mContext,MainActivity.class);
					startActivity(intent);
					// The lock screen is started after MainActivity and only when a lock exists
					// and the user is logged in.
					boolean b = AccountManager.hasGestureLock(mContext);
					if(b && AccountManager.isLogin(mContext)){
						Intent intentLock = new Intent(mContext,GestureLockTestActivity.class);
						startActivity(intentLock);
					}
				}
				// Leaves the splash screen once the next screen has been started.
				onBackPressed();
			}
		});
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onViewEnterCheckAccount(CommonResult<String> stringCommonResult) {
		// Saves the result only when it is non-null and marked successful; "" + obj turns 2 into
		// "2" and a null obj into the text "null".
		if(stringCommonResult != null && stringCommonResult.success){
			PreferencesHelper.putString(mContext,"loginRank",""+stringCommonResult.obj);
		}
	}
}
