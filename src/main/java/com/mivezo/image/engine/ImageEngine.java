/*
 * Non-instantiable holder for the CornerType enum, which has the single value LEFT.
 */
package com.mivezo.image.engine;

/**
 * 图片加载的圆角位置
 */
public final class ImageEngine {

    private ImageEngine() {
    }

    /**
     * 需要圆角的一侧
     */
    public enum CornerType {
        LEFT
    }
}
