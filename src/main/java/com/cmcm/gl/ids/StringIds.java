/*
 * Exposes fixed int constants under readable names for use in place of raw ids, with no methods,
 * state or call order. Every name starts with 0107, so values span 0x01070000 to 0x01070041, that
 * is 17235968 to 17236033, listed in no particular order.
 */
package com.cmcm.gl.ids;

// Resource ids; each name carries the id's hex value.
public final class StringIds {

    /**
     * Traced: 0x0016 is 22, so 17235968 + 22 = 17235990.
     */
    public final static int id_01070016 = 17235990;
    public final static int id_0107000c = 17235980;
    public final static int id_01070028 = 17236008;
    public final static int id_0107002d = 17236013;
    public final static int id_01070039 = 17236025;
    public final static int id_01070002 = 17235970;
    public final static int id_01070038 = 17236024;
    public final static int id_01070027 = 17236007;
    public final static int id_01070007 = 17235975;
    public final static int id_0107001e = 17235998;
    public final static int id_01070022 = 17236002;
    public final static int id_0107001b = 17235995;
    public final static int id_01070032 = 17236018;
    public final static int id_01070003 = 17235971;
    public final static int id_01070018 = 17235992;
    public final static int id_01070033 = 17236019;
    public final static int id_0107003c = 17236028;
    public final static int id_01070010 = 17235984;
    public final static int id_01070031 = 17236017;
    public final static int id_01070006 = 17235974;
    public final static int id_01070011 = 17235985;
    public final static int id_0107001d = 17235997;
    public final static int id_0107001c = 17235996;
    public final static int id_01070034 = 17236020;
    public final static int id_01070005 = 17235973;
    public final static int id_0107003a = 17236026;
    /**
     * 0x003e is 62 and 0x003f is 63, so this entry and the next differ by exactly one: 17236030
     * and 17236031.
     */
    public final static int id_0107003e = 17236030;
    public final static int id_0107003f = 17236031;
    public final static int id_0107001f = 17235999;
    public final static int id_01070014 = 17235988;
    public final static int id_0107002f = 17236015;
    public final static int id_01070023 = 17236003;
    public final static int id_01070037 = 17236023;
    public final static int id_01070026 = 17236006;
    public final static int id_0107000f = 17235983;
    public final static int id_01070015 = 17235989;
    public final static int id_01070035 = 17236021;
    public final static int id_01070020 = 17236000;
    public final static int id_0107002b = 17236011;
    public final static int id_01070030 = 17236016;
    public final static int id_0107002e = 17236014;
    public final static int id_0107003b = 17236027;
    public final static int id_01070009 = 17235977;
    /**
     * A zero low part makes this the base: 0x01070000 is 16777216 + 458752 = 17235968.
     */
    public final static int id_01070000 = 17235968;
    public final static int id_01070036 = 17236022;
    public final static int id_0107000a = 17235978;
    public final static int id_01070025 = 17236005;
    public final static int id_01070013 = 17235987;
    public final static int id_0107002c = 17236012;
    public final static int id_01070029 = 17236009;
    public final static int id_01070017 = 17235991;
    public final static int id_0107000b = 17235979;
    public final static int id_01070004 = 17235972;
    public final static int id_01070024 = 17236004;
    public final static int id_01070008 = 17235976;
    public final static int id_0107001a = 17235994;
    public final static int id_01070019 = 17235993;
    public final static int id_01070001 = 17235969;
    public final static int id_0107003d = 17236029;
    /**
     * This is the largest low part here: 0x0041 = 65, so 17235968 + 65 = 17236033.
     */
    public final static int id_01070041 = 17236033;
    public final static int id_0107000d = 17235981;
    public final static int id_0107000e = 17235982;
    /**
     * The last line is 0x002a, which is 42, giving 17236010. It is neither the smallest nor the
     * largest value, because the list is unsorted.
     */
    public final static int id_0107002a = 17236010;
}
