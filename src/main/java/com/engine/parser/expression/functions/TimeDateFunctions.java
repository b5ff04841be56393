/*
 * Maps each name to one ThemeCommonUtils getter and wraps its result in a new ScriptValue; the
 * arguments are never read.
 */
package com.engine.parser.expression.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Script-callable date and time fields as text, from ThemeCommonUtils; callFunction returns null
 * for any name it does not handle.
 */
public class TimeDateFunctions implements ScriptFunctionProvider {
    private static final String GET_YEAR_FUNC = "getYear";
    private static final String GET_MONTH_FUNC = "getMonth";
    private static final String GET_DAY_FUNC = "getDay";
    private static final String GET_HOUR_FUNC = "getHour";
    private static final String GET_MINUTE_FUNC = "getMinute";
    private static final String GET_SECONDS_FUNC = "getSeconds";

    @Override
    public ScriptValue callFunction(String funName, ScriptValue... args) {
        if (GET_YEAR_FUNC.equals(funName)) {
            // Each call asks the getter again, so no value is kept between calls.
            return new ScriptValue(ThemeCommonUtils.getYear());
        }
        if (GET_MONTH_FUNC.equals(funName)) {
            return new ScriptValue(ThemeCommonUtils.getMonth());
        }
        if (GET_DAY_FUNC.equals(funName)) {
            return new ScriptValue(ThemeCommonUtils.getDay());
        }
        if (GET_HOUR_FUNC.equals(funName)) {
            return new ScriptValue(ThemeCommonUtils.getHour());
        }
        if (GET_MINUTE_FUNC.equals(funName)) {
            return new ScriptValue(ThemeCommonUtils.getMinute());
        }
        if (GET_SECONDS_FUNC.equals(funName)) {
            return new ScriptValue(ThemeCommonUtils.getSeconds());
        }
        return null;
    }
}
