package com.jalnevio.zombie.photo.editor;

/**
 * Callers cast the result of resolve to DraggableImage, so implementations should return one or
 * null.
 */
public interface TouchCallback {
    Object resolve(TouchPointData ptd);

    void select(DraggableImage image, TouchPointData ptd, boolean resolveClip);

    void drag(Object hittedObject, TouchPointData ptd);

    void scale(Object hittedObject, ImageTransform transform);

    /**
     * @param object    Source object
     * @param transform new scale source
     * @param ptd       Touch data
     */
    boolean handleTouch(Object object, ImageTransform transform, TouchPointData ptd);
}
