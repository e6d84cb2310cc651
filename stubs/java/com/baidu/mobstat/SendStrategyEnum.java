// Stand-in for Baidu Mobstat's com.baidu.mobstat.SendStrategyEnum (analytics service, not rebuilt):
// only the members this app calls.
package com.baidu.mobstat;

public enum SendStrategyEnum {
    SET_TIME_INTERVAL
}
