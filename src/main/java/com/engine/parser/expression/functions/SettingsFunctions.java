package com.engine.parser.expression.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Script-callable settings, one store shared by every parser; callFunction returns null for any
 * name it does not handle.
 */
public class SettingsFunctions implements ScriptFunctionProvider {
    private static final String SET_SETTING_FUNC = "setSetting";
    private static final String GET_SETTING_FUNC = "getSetting";
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();
    private final Map<String, ScriptValue> settings = new HashMap<>();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    @Override
    public ScriptValue callFunction(String funName, ScriptValue... args) {
        if (SET_SETTING_FUNC.equals(funName)) {
            settings.put(args[0].stringValue, args[1]);
            return args[1];
        }
        if (GET_SETTING_FUNC.equals(funName)) {
            // null when the key was never set.
            return settings.get(args[0].stringValue);
        }
        return null;
    }
}
