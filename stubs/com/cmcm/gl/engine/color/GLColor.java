package com.cmcm.gl.engine.color;

/**
 * Stand-in for the GL engine's colour, which is not part of this project: an ARGB colour as the
 * four 0..1 channels a GL renderer takes.
 */
public class GLColor {
    public final float r;
    public final float g;
    public final float b;
    public final float a;

    public GLColor(int argb) {
        a = ((argb >>> 24) & 0xFF) / 255f;
        r = ((argb >> 16) & 0xFF) / 255f;
        g = ((argb >> 8) & 0xFF) / 255f;
        b = (argb & 0xFF) / 255f;
    }
}
