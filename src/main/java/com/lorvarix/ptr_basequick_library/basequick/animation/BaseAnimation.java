/*
 * A contract for supplying the animators to run on a given view, returned as an array so that
 * several can play together.
 */
package com.lorvarix.ptr_basequick_library.basequick.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {

    Animator[] getAnimators(View view);

}
