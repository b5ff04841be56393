/*
 * Checks the script function providers that constructing a ThemeXmlParser puts into its
 * ScriptContext. It checks that each answers its own functions and gives null for other names.
 * ThemeCommonUtils gets its own checks of array indexing, screen coordinate conversion and time
 * formatting. timeArrayAtHour shifts the JVM default time zone so the result does not depend on
 * when the test runs, and it restores the zone afterwards.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.ThemeExample;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptContext;
import theme_engine.script.ScriptFunctionProvider;

@RunWith(RobolectricTestRunner.class)
public class ScriptFunctionsTest {
    /**
     * Every provider name that a new parser's context must answer to.
     */
    private static final List<String> PROVIDERS = List.of(
            "Math", "Calculate", "ThemeCommonUtils", "SensorConverter", "Product", "TimeDate", "Settings");

    /**
     * The parser is built only for its side effect of registering providers in the context and is
     * then dropped.
     */
    private static ScriptContext newParserContext() {
        ScriptContext context = new ScriptContext();
        new ThemeXmlParser(context, ThemeExample.CONFIG);
        return context;
    }

    private static ScriptValue num(float value) {
        return new ScriptValue(value);
    }

    @Test
    public void parserRegistersTheBuiltInProviders() {
        ScriptContext.Functions first = newParserContext().getFunctions();
        ScriptContext.Functions second = newParserContext().getFunctions();
        for (String name : PROVIDERS) {
            assertNotNull(name, first.get(name));
            // Settings is expected to be one instance shared by every parser, while every other
            // provider is a new object per parser.
            if (name.equals("Settings")) {
                assertSame(first.get(name), second.get(name));
            } else {
                assertNotSame(name, first.get(name), second.get(name));
            }
        }

        // max(2, 3) gives 3 and sub(2, 3) gives 2 − 3 = −1. getTiltAngle(1, 1) gives 45, with a
        // 1e-4 tolerance for float rounding.
        assertEquals(3f, first.get("Math").callFunction("max", num(2), num(3)).numberValue, 0f);
        assertEquals(-1f, first.get("Calculate").callFunction("sub", num(2), num(3)).numberValue, 0f);
        assertEquals(45f, first.get("SensorConverter").callFunction("getTiltAngle", num(1), num(1)).numberValue, 1e-4f);
        assertEquals("robolectric", first.get("Product").callFunction("getModel").stringValue);
        // getYear answers a string, so the expected year is turned into a string before comparing.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                first.get("TimeDate").callFunction("getYear").stringValue);
        assertNotNull(first.get("ThemeCommonUtils").callFunction("getTimeString"));
        first.get("Settings").callFunction("setSetting", new ScriptValue("unit"), new ScriptValue("celsius"));
        // Set through one parser, read through another.
        assertEquals("celsius", second.get("Settings").callFunction("getSetting", new ScriptValue("unit")).stringValue);
        // Asking for a key that was never set gives a null ScriptValue rather than an empty one.
        assertNull(second.get("Settings").callFunction("getSetting", new ScriptValue("never set")));
    }

    @Test
    public void providersAnswerNullForNamesTheyDoNotHandle() {
        ScriptContext.Functions functions = newParserContext().getFunctions();
        for (String name : PROVIDERS) {
            // The two number arguments are arbitrary; only the unknown function name matters.
            assertNull(name, functions.get(name).callFunction("noSuchFunction", num(1), num(2)));
        }
    }

    @Test
    public void themeCommonUtilsFunctions() {
        ScriptFunctionProvider utils = new ThemeCommonUtils();

        ScriptValue array = new ScriptValue(new float[]{1.5f, 2.5f, 3.5f});
        // An index of 2.9 selects element 2 (3.5), so a fractional index is cut down to its whole
        // part.
        assertEquals(3.5f, utils.callFunction("getFloatFromArray", array, num(2.9f)).numberValue, 0f);
        // Robolectric's display is 320 pixels wide: its centre is the origin and y points up.
        float[] point = utils.callFunction("conversionCoordinatesSG", num(0), num(0)).floatArray;
        // x is 0 − 320 / 2 = −160.
        assertEquals(-160f, point[0], 0f);
        // Only the sign of y is checked, because the display height is not fixed here.
        assertTrue(point[1] > 0);
        // Each part may be a single digit, so no zero padding is assumed.
        assertTrue(utils.callFunction("getTimeString").stringValue.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}"));
        int[] digits = utils.callFunction("getTimeArray").intArray;
        // The length depends on the current hour, as timeArrayLeavesOutALeadingZeroHour shows.
        assertTrue(digits.length == 5 || digits.length == 6);
    }

    @Test
    public void floatFromArrayOutOfRangeGivesZero() {
        float[] values = {1f, 2f};
        // An index equal to the length and a negative index both give 0 instead of throwing.
        assertEquals(0f, ThemeCommonUtils.getFloatFromArray(values, 2), 0f);
        assertEquals(0f, ThemeCommonUtils.getFloatFromArray(values, -1), 0f);
    }

    @Test
    public void timeArrayLeavesOutALeadingZeroHour() {
        // At hour 5 the array has one entry fewer than at hour 14, whose first entry is the tens
        // digit 1.
        assertEquals(5, timeArrayAtHour(5).length);
        int[] afternoon = timeArrayAtHour(14);
        assertEquals(6, afternoon.length);
        assertEquals(1, afternoon[0]);
    }

    // Moves the default time zone so that the local hour is the given one (or the next, near its end).
    private static int[] timeArrayAtHour(int hour) {
        TimeZone saved = TimeZone.getDefault();
        try {
            // If the UTC hour is 20 and hour is 5, floorMod(−15, 24) gives 9, so a zone 9 hours
            // ahead of UTC makes the local hour 5.
            int offset = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
            // Offsets above 12 become negative, for example 14 becomes −10, so the zone offset
            // stays between −11 and +12 hours.
            TimeZone.setDefault(new SimpleTimeZone((offset > 12 ? offset - 24 : offset) * 3600000, "test"));
            return ThemeCommonUtils.getTimeArray();
        } finally {
            // The saved zone is restored in finally, so a failing call does not leave other tests
            // running in the shifted zone.
            TimeZone.setDefault(saved);
        }
    }
}
