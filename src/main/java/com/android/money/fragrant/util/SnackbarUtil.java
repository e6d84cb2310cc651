/*
 * Declares an empty class with no fields or methods.
 */
package com.android.money.fragrant.util;

public class SnackbarUtil {
}
