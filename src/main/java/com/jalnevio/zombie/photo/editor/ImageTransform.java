/*
 * Holds an image's position, per-axis scale, pivot scale and rotation, along with flags that
 * decide whether scale and rotation take effect. Both setters turn a zero scale or pivot scale
 * into 1; for example, 0 becomes 1 and 0.5 stays 0.5. The getters return the neutral value, 1 for
 * scale or 0 for rotation, whenever the matching flag is off.
 */
package com.jalnevio.zombie.photo.editor;

public class ImageTransform {
    float left;
    float top;
    float scaleX;
    float scaleY;
    float pivotScale;
    float rotation;
    boolean hasScaleX;
    boolean hasScaleY;
    boolean hasRotation;

    public float getLeft() {
        return left;
    }

    /**
     * Leaves the flags as they were, so values set here only show through the getters if an
     * earlier call turned those flags on.
     */
    protected void setValues(float aLeft, float aTop, float aScaleX, float aScaleY, float aPivotScale, float aRotation) {
        left = aLeft;
        top = aTop;
        scaleX = aScaleX == 0 ? 1 : aScaleX;
        scaleY = aScaleY == 0 ? 1 : aScaleY;
        pivotScale = aPivotScale != 0 ? aPivotScale : 1;
        rotation = aRotation;
    }

    public void setValues(float aLeft, float aTop, boolean hsx, float aScaleX, boolean hsy, float aScaleY, float aPivotScale, boolean har, float aRotation) {
        left = aLeft;
        top = aTop;
        hasScaleX = hsx;
        scaleX = aScaleX == 0 ? 1 : aScaleX;
        hasScaleY = hsy;
        scaleY = aScaleY == 0 ? 1 : aScaleY;
        pivotScale = aPivotScale != 0 ? aPivotScale : 1;
        hasRotation = har;
        rotation = aRotation;
    }

    public float getTop() {
        return top;
    }

    public float getScaleX() {
        return hasScaleX ? scaleX : 1;
    }

    public float getScaleY() {
        return hasScaleY ? scaleY : 1;
    }

    public float getPivotScale() {
        return hasScaleY ? pivotScale : 1;
    }

    public float getRotation() {
        return hasRotation ? rotation : 0;
    }
}
