/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.android.money.fragrant.data.model.user;

public class WhiteHoldHistory {
}
