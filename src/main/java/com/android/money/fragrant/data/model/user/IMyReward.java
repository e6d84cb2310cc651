/*
 * An empty interface implemented by MyReward and MyRewardList.ResultEntity, so both can be
 * referenced through this one type.
 */
package com.android.money.fragrant.data.model.user;

public interface IMyReward {
}
