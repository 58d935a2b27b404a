/*
 * Builds a ColorMatrixColorFilter that discards each pixel's RGB and replaces it with the given
 * colour's red, green and blue bytes as constant offsets, keeping the pixel's own alpha.
 */
package com.zalredor.juvenilesays.utils;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;

public class ColorUtils {

    /**
     * 根据颜色生成 ColorFilter
     *
     * @param colour 主色调
     */
    public static ColorFilter getColorFilter(int colour) {
        float cf[] = {
                0, 0, 0, 0, (0x00FF0000 & colour) / 0x0000FFFF,
                0, 0, 0, 0, (0x0000FF00 & colour) / 0x000000FF,
                0, 0, 0, 0, (float) (0x000000FF & colour),
                0, 0, 0, 1, 0
        };
        return new ColorMatrixColorFilter(cf);
    }

}
