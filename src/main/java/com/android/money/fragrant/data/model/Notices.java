/*
 * An empty model class with only the implicit no-argument constructor.
 */
package com.android.money.fragrant.data.model;

public class Notices {
}
