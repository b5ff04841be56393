/*
 * Provides named int constants for ids used elsewhere, read directly as fields, with no methods,
 * no mutable state and no required order of use. All 113 names start with 0112, so every value
 * equals 0x01120000 plus a low part. The low parts run from 0x0004 to 0x007b, giving values from
 * 17956868 to 17956987. The list is unsorted, so an id is found by name, not by position.
 */
package com.cmcm.gl.ids;

// Resource ids; each name carries the id's hex value.
public final class LayoutIds {

    /**
     * Traced: 0x0039 is 57, and 17956864 + 57 = 17956921, where 17956864 is 0x01120000, that is
     * 16777216 + 1179648.
     */
    public final static int id_01120039 = 17956921;
    public final static int id_0112002e = 17956910;
    public final static int id_01120038 = 17956920;
    public final static int id_01120056 = 17956950;
    public final static int id_0112006e = 17956974;
    public final static int id_01120071 = 17956977;
    /**
     * Here the low part 0x0012 is 18, giving 17956864 + 18 = 17956882. The matching 12 in the
     * prefix is a separate byte and plays no part in the sum.
     */
    public final static int id_01120012 = 17956882;
    public final static int id_01120063 = 17956963;
    public final static int id_01120075 = 17956981;
    public final static int id_0112004c = 17956940;
    public final static int id_01120031 = 17956913;
    public final static int id_01120066 = 17956966;
    public final static int id_0112006c = 17956972;
    public final static int id_01120023 = 17956899;
    public final static int id_0112004d = 17956941;
    public final static int id_01120036 = 17956918;
    public final static int id_01120054 = 17956948;
    public final static int id_01120008 = 17956872;
    public final static int id_01120022 = 17956898;
    public final static int id_01120059 = 17956953;
    public final static int id_01120013 = 17956883;
    public final static int id_0112005f = 17956959;
    public final static int id_01120067 = 17956967;
    public final static int id_0112003e = 17956926;
    public final static int id_01120028 = 17956904;
    public final static int id_01120024 = 17956900;
    public final static int id_01120058 = 17956952;
    public final static int id_01120065 = 17956965;
    /**
     * 0x0007 is 7, so 17956864 + 7 = 17956871. A one-digit low part keeps its leading zeros in the
     * name, so each name has eight hex digits.
     */
    public final static int id_01120007 = 17956871;
    public final static int id_01120033 = 17956915;
    public final static int id_0112004b = 17956939;
    public final static int id_01120015 = 17956885;
    public final static int id_01120019 = 17956889;
    public final static int id_0112001c = 17956892;
    public final static int id_0112004a = 17956938;
    public final static int id_01120074 = 17956980;
    public final static int id_01120020 = 17956896;
    public final static int id_0112006a = 17956970;
    public final static int id_0112002a = 17956906;
    public final static int id_01120049 = 17956937;
    public final static int id_01120042 = 17956930;
    public final static int id_01120025 = 17956901;
    public final static int id_01120017 = 17956887;
    public final static int id_01120034 = 17956916;
    public final static int id_01120005 = 17956869;
    public final static int id_0112005c = 17956956;
    public final static int id_01120053 = 17956947;
    public final static int id_0112001a = 17956890;
    public final static int id_0112005d = 17956957;
    public final static int id_01120064 = 17956964;
    public final static int id_01120026 = 17956902;
    public final static int id_0112006f = 17956975;
    public final static int id_0112001d = 17956893;
    public final static int id_0112001f = 17956895;
    /**
     * 0x007a is 122, which gives 17956864 + 122 = 17956986, one below the largest entry.
     */
    public final static int id_0112007a = 17956986;
    public final static int id_0112005b = 17956955;
    public final static int id_01120048 = 17956936;
    public final static int id_0112001e = 17956894;
    public final static int id_01120041 = 17956929;
    public final static int id_0112004f = 17956943;
    public final static int id_01120043 = 17956931;
    public final static int id_01120016 = 17956886;
    public final static int id_0112000f = 17956879;
    public final static int id_01120006 = 17956870;
    public final static int id_0112002f = 17956911;
    public final static int id_0112000a = 17956874;
    public final static int id_01120047 = 17956935;
    public final static int id_0112004e = 17956942;
    public final static int id_0112002b = 17956907;
    public final static int id_01120055 = 17956949;
    public final static int id_0112003f = 17956927;
    public final static int id_01120045 = 17956933;
    public final static int id_01120035 = 17956917;
    public final static int id_01120061 = 17956961;
    public final static int id_01120052 = 17956946;
    public final static int id_01120069 = 17956969;
    public final static int id_01120044 = 17956932;
    public final static int id_01120072 = 17956978;
    public final static int id_01120037 = 17956919;
    /**
     * 0x0010 is 16, giving 17956880. Hex 10 and decimal 10 differ: reading the digits as decimal
     * would yield 17956874, which is the value of id_0112000a instead.
     */
    public final static int id_01120010 = 17956880;
    public final static int id_01120030 = 17956912;
    public final static int id_0112003b = 17956923;
    public final static int id_01120051 = 17956945;
    public final static int id_01120032 = 17956914;
    public final static int id_0112005e = 17956958;
    public final static int id_0112003d = 17956925;
    public final static int id_01120076 = 17956982;
    public final static int id_01120077 = 17956983;
    public final static int id_01120073 = 17956979;
    public final static int id_0112005a = 17956954;
    public final static int id_0112002d = 17956909;
    public final static int id_01120018 = 17956888;
    public final static int id_01120009 = 17956873;
    public final static int id_0112000d = 17956877;
    public final static int id_01120078 = 17956984;
    public final static int id_0112001b = 17956891;
    public final static int id_01120021 = 17956897;
    public final static int id_01120027 = 17956903;
    public final static int id_01120029 = 17956905;
    public final static int id_0112003a = 17956922;
    public final static int id_01120068 = 17956968;
    public final static int id_0112006b = 17956971;
    public final static int id_0112006d = 17956973;
    public final static int id_01120060 = 17956960;
    public final static int id_01120062 = 17956962;
    public final static int id_01120070 = 17956976;
    /**
     * Smallest low part in this class: 0x0004 is 4, so 17956864 + 4 = 17956868.
     */
    public final static int id_01120004 = 17956868;
    public final static int id_01120057 = 17956951;
    public final static int id_01120079 = 17956985;
    public final static int id_01120011 = 17956881;
    /**
     * Largest low part in this class: 0x007b is 123, so 17956864 + 123 = 17956987.
     */
    public final static int id_0112007b = 17956987;
    public final static int id_0112003c = 17956924;
    /**
     * 0x0046 is 70, giving 17956934. New entries can go anywhere in the list, since constants with
     * literal initializers do not depend on declaration order.
     */
    public final static int id_01120046 = 17956934;
}
