// Stand-in for the BannerAnimation of the app's modified copy of the daimajia slider (missing from the
// served 1.1.5): the served description animation under the name the app uses.
package com.daimajia.slider.library;

import com.daimajia.slider.library.Animations.DescriptionAnimation;

/** Slides each banner's title in as its page appears. */
public class BannerAnimation extends DescriptionAnimation {
}
