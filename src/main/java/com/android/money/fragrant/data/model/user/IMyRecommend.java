/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.android.money.fragrant.data.model.user;

public interface IMyRecommend {
}
