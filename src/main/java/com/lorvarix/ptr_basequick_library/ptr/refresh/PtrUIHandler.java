package com.lorvarix.ptr_basequick_library.ptr.refresh;

/**
 * A view (usually the header) that follows the pull: its position and the refresh's stages.
 */
public interface PtrUIHandler {

    /**
     * The header is closed again and the frame is ready for the next pull.
     */
    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * @param percent how far the header is pulled out, as a share of its height (1 = fully out)
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, float percent);
}
