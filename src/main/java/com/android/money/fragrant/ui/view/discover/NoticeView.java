/*
 * Marker interface with no methods for a notice screen.
 */
package com.android.money.fragrant.ui.view.discover;

public interface NoticeView {
}
