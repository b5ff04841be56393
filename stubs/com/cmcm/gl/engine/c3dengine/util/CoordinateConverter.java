package com.cmcm.gl.engine.c3dengine.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for the GL engine's coordinate converter, which is not part of this project. Its scene
 * has one unit per screen pixel, the origin at the screen centre and y pointing up.
 */
public class CoordinateConverter {
    public static float[] convertCoordinates(float x, float y) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new float[]{x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y};
    }
}
