/*
 * Declares an empty class with no fields or methods.
 */
package com.android.money.fragrant.data.model.user;

public class ConsumeProduct {
}
