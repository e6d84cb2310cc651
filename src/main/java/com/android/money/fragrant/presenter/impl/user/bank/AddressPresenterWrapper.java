/*
 * Loads province and city lists for choosing an address and passes them to the view. Each method
 * asks the service inherited from BasePresenterWrapper for an Observable and shows the view's
 * progress indicator. It then runs the request on the IO scheduler and delivers the result on the
 * Android main thread, where the list goes to onGetProvinceAndCity and the onFinish hook hides the
 * indicator. Both requests feed the same view callback, so the view has to track which list it
 * asked for.
 */
package com.android.money.fragrant.presenter.impl.user.bank;

import com.android.money.fragrant.data.model.user.ProvinceAndCity;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.AddressPresenter;
import com.android.money.fragrant.ui.view.user.bank.AddressView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressPresenterWrapper extends BasePresenterWrapper implements AddressPresenter {

    /**
     * View that receives results and progress calls; it is set once in the constructor and never
     * replaced.
     */
    private AddressView mAddressView;

    public AddressPresenterWrapper(AddressView addressView){
        mAddressView=addressView;
    }


    @Override
    public void getProvince(String userId, String password, String id) {
        Observable<List<ProvinceAndCity>> observable=mMoneyFragrantService.getProvince(userId,password,id);
        SubscriberWrapper<List<ProvinceAndCity>> subscriberWrapper=new SubscriberWrapper<List<ProvinceAndCity>>(){
            @Override
            public void onNext(List<ProvinceAndCity> baseResponse) {
                super.onNext(baseResponse);
                // This runs on the main thread because of the observeOn below, so the view can
                // update its widgets directly.
                mAddressView.onGetProvinceAndCity(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mAddressView.hideProgress();
            }
        };
        mAddressView.showProgress();
        // The subscription is stored in the inherited collection alongside the presenter's other
        // requests.
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getCity(String provinceCode) {
        // Only the province code is sent here, while getProvince also passes the user's
        // credentials.
        Observable<List<ProvinceAndCity>> observable=mMoneyFragrantService.getCity(provinceCode);
        SubscriberWrapper<List<ProvinceAndCity>> subscriberWrapper=new SubscriberWrapper<List<ProvinceAndCity>>(){
            @Override
            public void onNext(List<ProvinceAndCity> baseResponse) {
                super.onNext(baseResponse);
                mAddressView.onGetProvinceAndCity(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mAddressView.hideProgress();
            }
        };
        mAddressView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
