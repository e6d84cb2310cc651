/*
 * An empty model class with no fields, methods or explicit constructor.
 */
package com.android.money.fragrant.data.model.discover;

public class DiscoverEntity {
}
