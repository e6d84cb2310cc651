/*
 * OkHttp interceptor that forwards each request unchanged to the next link in the chain and
 * returns that response as is.
 */
package com.android.money.fragrant.common.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求签名拦截器。接口没有约定签名参数，请求原样发出。
 */
public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
