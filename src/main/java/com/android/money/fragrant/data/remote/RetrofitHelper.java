/*
 * Builds networking objects: a shared default OkHttpClient, a form POST Call to the URL in system
 * property pay.url, and MoneyFragrantService instances. Both service factories call
 * getOkHttpClient, so each new service gets its own freshly configured client. Base URLs come from
 * system properties, with built-in defaults.
 */
package com.android.money.fragrant.data.remote;

import com.android.money.fragrant.common.interceptor.SignInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/***
 * 1.构造OkHttpClient，设置okHttpClient超时时间
 * 2.自定义Retrofit，设置Client
 */

public class RetrofitHelper {
    private static OkHttpClient mOkHttpClient = new OkHttpClient();

    public static OkHttpClient getdefaultOkhttClient(){
        // This is double-checked creation under the class lock. The field is already set when the
        // class loads, so callers get that one client, without getOkHttpClient's timeouts or
        // interceptors.
        if (mOkHttpClient == null){
            synchronized (RetrofitHelper.class){
                if (mOkHttpClient == null){
                    mOkHttpClient = new OkHttpClient();
                }
            }
        }
        return mOkHttpClient;
    }
    public static Call getCall(String resource,String addr){
        OkHttpClient client = RetrofitHelper.getdefaultOkhttClient();
        FormBody body;
        Request request;
        // The whole resource string goes into a single form field, req_data, which FormBody
        // url-encodes.
        body = new FormBody.Builder().add("req_data", resource).build();
        request = new Request.Builder().post(body).url(System.getProperty("pay.url", "https://yintong.com.cn/llpayh5/authpay.htm")).build();
        // The Call is only created, not run. The caller must execute or enqueue it, and only once.
        Call call = client.newCall(request);
        return call;
    }

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.readTimeout(25, TimeUnit.SECONDS);
        builder.connectTimeout(25, TimeUnit.SECONDS);

        builder.addInterceptor(new HttpLoggingInterceptor());
        // Interceptors run in the order they are added, so the BASIC logger below sees the request
        // as SignInterceptor passes it on.
        builder.addInterceptor(new SignInterceptor());
        //日志拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(interceptor);
        OkHttpClient mOkHttpClient = builder.build();
        return mOkHttpClient;
    }

    public static MoneyFragrantService newMoneyFragrantService(){
        // No converter or call adapter is registered, so service methods are limited to Retrofit's
        // built-in Call with ResponseBody or Void bodies.
        Retrofit retrofit = new Retrofit.Builder().callFactory(getOkHttpClient()).baseUrl(System.getProperty("api.url", "https://api.lendingapp.example")).build();
        return retrofit.create(MoneyFragrantService.class) ;
    }

    public static MoneyFragrantService getMoneyFragrantService() {
        // Gson and the RxJava adapter let service methods return Observables of parsed objects.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(System.getProperty("api.url", "https://api.lendingapp.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(MoneyFragrantService.class);
    }

}
