/*
 * Declares an empty class with no fields or methods, so only the type exists.
 */
package com.android.money.fragrant.data.model.release;

public class GrantVip {
}
