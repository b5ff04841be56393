/*
 * Declares int constants that give other code stable names for ids, read as plain fields with no
 * methods, state or call order. Every name starts with 0106, so the values range from 0x01060000
 * to 0x0106012c, which is 17170432 to 17170732.
 */
package com.cmcm.gl.ids;

// Resource ids; each name carries the id's hex value.
public final class DrawableIds {

    /**
     * Traced: 0x0008 is 8, so 17170432 + 8 = 17170440.
     */
    public final static int id_01060008 = 17170440;
    public final static int id_010600ed = 17170669;
    /**
     * This is the only low part here above one byte: 0x012c is 300, so 17170432 + 300 = 17170732,
     * the largest value in the class. The 0106 prefix still holds because the carry stays within
     * the low 16 bits.
     */
    public final static int id_0106012c = 17170732;
    public final static int id_0106004c = 17170508;
    public final static int id_01060061 = 17170529;
    public final static int id_0106001b = 17170459;
    public final static int id_0106000d = 17170445;
    public final static int id_010600ea = 17170666;
    public final static int id_01060005 = 17170437;
    public final static int id_0106005c = 17170524;
    public final static int id_010600a2 = 17170594;
    /**
     * A zero low part marks the base: 0x01060000 is 16777216 + 393216 = 17170432.
     */
    public final static int id_01060000 = 17170432;
    public final static int id_01060011 = 17170449;
    public final static int id_0106004a = 17170506;
    public final static int id_0106005a = 17170522;
    public final static int id_01060010 = 17170448;
    public final static int id_01060051 = 17170513;
    public final static int id_01060090 = 17170576;
    public final static int id_01060058 = 17170520;
    public final static int id_01060016 = 17170454;
    public final static int id_0106005d = 17170525;
    public final static int id_01060009 = 17170441;
    public final static int id_01060098 = 17170584;
    public final static int id_01060012 = 17170450;
    public final static int id_010600fb = 17170683;
    public final static int id_01060013 = 17170451;
    public final static int id_0106000b = 17170443;
    public final static int id_010600ef = 17170671;
    public final static int id_010600ee = 17170670;
    public final static int id_0106000f = 17170447;
    public final static int id_01060050 = 17170512;
    public final static int id_01060007 = 17170439;
    public final static int id_01060017 = 17170455;
    /**
     * Here 0x00ff = 255 is the top of one byte, giving 17170432 + 255 = 17170687.
     */
    public final static int id_010600ff = 17170687;
    public final static int id_010600f5 = 17170677;
    public final static int id_01060015 = 17170453;
    public final static int id_010600f1 = 17170673;
    public final static int id_0106000a = 17170442;
    public final static int id_01060063 = 17170531;
    public final static int id_01060018 = 17170456;
    public final static int id_010600f3 = 17170675;
    public final static int id_0106004f = 17170511;
    public final static int id_01060032 = 17170482;
    public final static int id_0106009a = 17170586;
    public final static int id_01060096 = 17170582;
    public final static int id_01060092 = 17170578;
    public final static int id_01060060 = 17170528;
    public final static int id_010600eb = 17170667;
    public final static int id_01060004 = 17170436;
    public final static int id_01060003 = 17170435;
    public final static int id_0106000c = 17170444;
    public final static int id_01060006 = 17170438;
    public final static int id_0106001a = 17170458;
    public final static int id_01060002 = 17170434;
    public final static int id_0106009c = 17170588;
    public final static int id_01060019 = 17170457;
    public final static int id_0106005b = 17170523;
    public final static int id_01060059 = 17170521;
    public final static int id_01060062 = 17170530;
    public final static int id_0106005f = 17170527;
    public final static int id_01060014 = 17170452;
    public final static int id_01060052 = 17170514;
    public final static int id_01060094 = 17170580;
    public final static int id_010600ec = 17170668;
    public final static int id_0106000e = 17170446;
    public final static int id_0106004b = 17170507;
    public final static int id_0106005e = 17170526;
    /**
     * Entries are not sorted, so this last line holds 0x0001, the value 17170433, not the largest
     * id; look ids up by name.
     */
    public final static int id_01060001 = 17170433;
}
