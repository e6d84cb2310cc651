package com.lorvarix.ptr_basequick_library.ptr.refresh;

import android.view.View;

/**
 * Decides whether a pull may start and runs the refresh once the header has been pulled far
 * enough.
 */
public interface PtrHandler {

    /**
     * Asked when the user starts pulling down; usually true only while the content shows its top.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * The refresh starts; call {@link PtrFrameLayout#refreshComplete()} when it is done.
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
