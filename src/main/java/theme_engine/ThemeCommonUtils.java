/*
 * Clock and small numeric helpers exposed to theme scripts. callFunction maps four script-visible
 * names to the static methods or to CoordinateConverter. Each getter reads a fresh Calendar, so
 * values from separate getters may come from different instants.
 */
package theme_engine;

import com.cmcm.gl.engine.c3dengine.util.CoordinateConverter;

import java.util.Calendar;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionProvider;

public class ThemeCommonUtils implements ScriptFunctionProvider {
    private static final String CONVERSION_COORDINATES_FUNC = "conversionCoordinatesSG";
    private static final String GET_TIME_ARRAY_FUNC = "getTimeArray";
    private static final String GET_TIME_STRING_FUNC = "getTimeString";
    private static final String GET_FLOAT_FROM_ARRAY_FUNC = "getFloatFromArray";

    public static String getTimeString() {
        Calendar cal = Calendar.getInstance();
        // Fields are not zero-padded, so 09:05:07 gives "9:5:7".
        return String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + ":" + String.valueOf(cal.get(Calendar.MINUTE)) + ":" + String.valueOf(cal.get(Calendar.SECOND));
    }

    public static String getSeconds() {
        return String.valueOf(Calendar.getInstance().get(Calendar.SECOND));
    }

    // Digits of the current time; the leading hour digit is left out when it is zero.
    public static int[] getTimeArray() {
        // p is the next write index. It starts at 1 only when the tens-of-hour digit takes slot 0.
        int p = 0;
        Calendar cal = Calendar.getInstance();
        int[] arrs;
        int i;
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int h = hour / 10;
        // At 14:05:09 this yields [1,4,0,5,0,9]. At 09:05:07 the array is [9,0,5,0,7].
        if (h > 0) {
            arrs = new int[6];
            p = 1;
            arrs[0] = h;
            i = hour - h * 10;
        } else {
            arrs = new int[5];
            i = hour;
        }
        arrs[p] = i;
        p++;
        int minute = cal.get(Calendar.MINUTE);
        int m = minute / 10;
        arrs[p] = m;
        // i and p step forward so the minute and second digits follow directly after the hour
        // digits, whichever array length was chosen.
        i = p + 1;
        arrs[i] = minute - m * 10;
        p = i + 1;
        int second = cal.get(Calendar.SECOND);
        int s = second / 10;
        arrs[p] = s;
        p++;
        arrs[p] = second - s * 10;
        return arrs;
    }

    /**
     * Calendar.MONTH is zero-based, so January gives "0".
     */
    public static String getMonth() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
    }

    public static String getMinute() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MINUTE));
    }

    public static String getHour() {
        // 0 to 23.
        return String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    public static String getDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static float getFloatFromArray(float[] values, int index) {
        // Negative or past-the-end indices give 0 instead of throwing.
        if (index < 0 || index >= values.length) {
            return 0.0F;
        }
        return values[index];
    }

    public static String getYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    @Override
    public ScriptValue callFunction(String funName, ScriptValue... args) {
        if (GET_FLOAT_FROM_ARRAY_FUNC.equals(funName)) {
            // The index is a script number truncated by the int cast, so 2.7 reads element 2.
            return new ScriptValue(getFloatFromArray(args[0].floatArray, (int) args[1].numberValue));
        }
        if (CONVERSION_COORDINATES_FUNC.equals(funName)) {
            return new ScriptValue(CoordinateConverter.convertCoordinates(args[0].numberValue, args[1].numberValue));
        }
        if (GET_TIME_STRING_FUNC.equals(funName)) {
            return new ScriptValue(getTimeString());
        }
        if (GET_TIME_ARRAY_FUNC.equals(funName)) {
            return new ScriptValue(getTimeArray());
        }
        // Unknown names return null rather than throwing. The time functions ignore any arguments.
        return null;
    }
}
