// Stand-in for the Lottie animation view (a renderer, not rebuilt): an ImageView that keeps the animation it is given
// and whether it plays; it renders no animation file.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public String animationName;
    public String imageAssetsFolder;
    public int repeatCount;
    private boolean animating;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String animationName) {
        this.animationName = animationName;
    }

    public void setImageAssetsFolder(String imageAssetsFolder) {
        this.imageAssetsFolder = imageAssetsFolder;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void j() {
        animating = true;
    }

    public void a() {
        animating = false;
    }
}
