// Stand-in for the Lottie animation library's drawable (a renderer, not rebuilt): only its repeat constant.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public class LottieDrawable {
    public static final int INFINITE = ValueAnimator.INFINITE;
}
