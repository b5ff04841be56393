package com.cmcm.gl.ids;

// Resource ids; each name carries the id's hex value.
public final class StyleIds {

    /**
     * 0x010b0000 = 17498112, and this entry is one above it, 17498113.
     */
    public final static int id_010b0001 = 17498113;
    public final static int id_010b0000 = 17498112;
}
