/*
 * Supplies fixed int values under names that other code can use in place of the raw numbers. It
 * has no state, no methods and no required call order. Every name here starts with 010a, so the
 * values run from 0x010a0000 to 0x010a0083, that is 17432576 to 17432707. Each value differs from
 * that base only in its low 16 bits.
 */
package com.cmcm.gl.ids;

// Resource ids; each name carries the id's hex value.
public final class AttrIds {

    /**
     * Worked example: the low part 0x0050 is 80, and 17432576 + 80 gives 17432656.
     */
    public final static int id_010a0050 = 17432656;
    public final static int id_010a0002 = 17432578;
    public final static int id_010a0053 = 17432659;
    public final static int id_010a003e = 17432638;
    /**
     * A zero low part makes this the base of the range: 0x010a0000 is 16777216 + 655360 =
     * 17432576.
     */
    public final static int id_010a0000 = 17432576;
    public final static int id_010a0003 = 17432579;
    public final static int id_010a0064 = 17432676;
    public final static int id_010a004d = 17432653;
    public final static int id_010a0075 = 17432693;
    public final static int id_010a000c = 17432588;
    public final static int id_010a000a = 17432586;
    public final static int id_010a0055 = 17432661;
    public final static int id_010a0043 = 17432643;
    public final static int id_010a0073 = 17432691;
    public final static int id_010a0054 = 17432660;
    public final static int id_010a0047 = 17432647;
    public final static int id_010a0061 = 17432673;
    public final static int id_010a0051 = 17432657;
    public final static int id_010a003b = 17432635;
    public final static int id_010a0076 = 17432694;
    public final static int id_010a0052 = 17432658;
    public final static int id_010a0018 = 17432600;
    public final static int id_010a000b = 17432587;
    /**
     * Entries follow no numeric order, so find an id by its name rather than by its position in
     * the list.
     */
    public final static int id_010a0006 = 17432582;
    public final static int id_010a0001 = 17432577;
    public final static int id_010a001b = 17432603;
    public final static int id_010a005f = 17432671;
    public final static int id_010a0005 = 17432581;
    public final static int id_010a0045 = 17432645;
    public final static int id_010a004f = 17432655;
    public final static int id_010a0039 = 17432633;
    public final static int id_010a0011 = 17432593;
    public final static int id_010a0017 = 17432599;
    public final static int id_010a002b = 17432619;
    public final static int id_010a0019 = 17432601;
    public final static int id_010a0030 = 17432624;
    public final static int id_010a001d = 17432605;
    public final static int id_010a0046 = 17432646;
    public final static int id_010a003d = 17432637;
    public final static int id_010a001c = 17432604;
    public final static int id_010a001a = 17432602;
    public final static int id_010a0056 = 17432662;
    public final static int id_010a0057 = 17432663;
    public final static int id_010a004c = 17432652;
    public final static int id_010a004b = 17432651;
    public final static int id_010a0009 = 17432585;
    public final static int id_010a004e = 17432654;
    public final static int id_010a0008 = 17432584;
    public final static int id_010a004a = 17432650;
    public final static int id_010a0016 = 17432598;
    public final static int id_010a002d = 17432621;
    public final static int id_010a0074 = 17432692;
    public final static int id_010a0007 = 17432583;
    public final static int id_010a002c = 17432620;
    public final static int id_010a0048 = 17432648;
    public final static int id_010a0058 = 17432664;
    public final static int id_010a0059 = 17432665;
    public final static int id_010a0004 = 17432580;
    public final static int id_010a0044 = 17432644;
    /**
     * The largest low part in this class is 0x0083, which is 131, so the value is 17432576 + 131 =
     * 17432707.
     */
    public final static int id_010a0083 = 17432707;
    public final static int id_010a0049 = 17432649;
}
