package com.jalnevio.zombie.photo.editor;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ScaleAnimation extends Animation {
    final FinalImage image;

    ScaleAnimation(FinalImage image) {
        this.image = image;
    }

    @Override
    protected void applyTransformation(float d, Transformation t) {
        // Grows linearly from 1 to progress about the tabCoords point. For example, progress 3 at d
        // 0.5 gives 2.
        final float sc = 1 + (image.progress - 1) * d;
        t.getMatrix().postScale(sc, sc, image.tabCoords[0], image.tabCoords[1]);
        // Notifies the tab listener only when interpolation reaches its end.
        if (d == 1f){
            image.tabListener.onTabBarClick(image.selectedTab);
        }
    }
}
