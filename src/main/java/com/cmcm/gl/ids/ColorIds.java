/*
 * Holds read-only int constants that let other code name ids instead of writing the numbers, with
 * no methods or shared mutable state. Every name starts with 0105, so the values lie between
 * 0x01050000 and 0x010500e1, or 17104896 and 17105121. They are listed in no numeric order.
 */
package com.cmcm.gl.ids;

// Resource ids; each name carries the id's hex value.
public final class ColorIds {

    /**
     * Traced: 0x0052 is 82, and 17104896 + 82 = 17104978.
     */
    public final static int id_01050052 = 17104978;
    public final static int id_01050014 = 17104916;
    public final static int id_01050057 = 17104983;
    public final static int id_01050049 = 17104969;
    public final static int id_0105008a = 17105034;
    public final static int id_0105007c = 17105020;
    public final static int id_0105007d = 17105021;
    public final static int id_01050006 = 17104902;
    /**
     * This is the highest low part here: 0x00e1 = 225, which gives 17104896 + 225 = 17105121. It
     * still fits in the low byte, so the 0105 prefix is unchanged.
     */
    public final static int id_010500e1 = 17105121;
    public final static int id_0105000d = 17104909;
    public final static int id_01050098 = 17105048;
    public final static int id_01050056 = 17104982;
    public final static int id_01050047 = 17104967;
    public final static int id_0105007b = 17105019;
    public final static int id_01050058 = 17104984;
    public final static int id_0105009b = 17105051;
    public final static int id_0105007a = 17105018;
    public final static int id_01050053 = 17104979;
    public final static int id_01050003 = 17104899;
    public final static int id_0105004a = 17104970;
    public final static int id_01050055 = 17104981;
    public final static int id_0105000c = 17104908;
    public final static int id_0105008e = 17105038;
    public final static int id_0105000e = 17104910;
    public final static int id_0105008c = 17105036;
    public final static int id_01050087 = 17105031;
    public final static int id_01050010 = 17104912;
    public final static int id_01050050 = 17104976;
    public final static int id_01050099 = 17105049;
    public final static int id_01050054 = 17104980;
    public final static int id_01050046 = 17104966;
    /**
     * A zero low part makes this the base that every other entry here adds to: 0x01050000 =
     * 16777216 + 327680 = 17104896.
     */
    public final static int id_01050000 = 17104896;
    public final static int id_0105000a = 17104906;
    public final static int id_0105008d = 17105037;
    public final static int id_0105000b = 17104907;
    public final static int id_0105004d = 17104973;
    public final static int id_01050088 = 17105032;
    public final static int id_0105009a = 17105050;
    public final static int id_01050004 = 17104900;
    public final static int id_01050089 = 17105033;
    public final static int id_0105008b = 17105035;
    public final static int id_0105001a = 17104922;
    public final static int id_0105000f = 17104911;
    public final static int id_01050023 = 17104931;
    public final static int id_01050059 = 17104985;
    public final static int id_0105005a = 17104986;
    public final static int id_01050033 = 17104947;
    public final static int id_01050005 = 17104901;
    public final static int id_0105004c = 17104972;
    public final static int id_01050013 = 17104915;
    public final static int id_01050009 = 17104905;
    public final static int id_0105004b = 17104971;
    public final static int id_0105009c = 17105052;
    public final static int id_01050051 = 17104977;
    public final static int id_01050002 = 17104898;
    public final static int id_0105004e = 17104974;
    public final static int id_01050011 = 17104913;
    public final static int id_01050024 = 17104932;
    public final static int id_01050032 = 17104946;
    public final static int id_0105006e = 17105006;
    public final static int id_01050096 = 17105046;
    public final static int id_01050001 = 17104897;
    /**
     * The same pairing holds for the last entry: 0x0012 is 18, and 17104896 + 18 = 17104914. A new
     * constant's name and value have to agree in the same way for the names to keep reading as the
     * values.
     */
    public final static int id_01050012 = 17104914;
}
