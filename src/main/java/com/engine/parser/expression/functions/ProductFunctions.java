/*
 * Answers from android.os.Build, giving the model and brand as text and the SDK level as a number;
 * arguments are ignored.
 */
package com.engine.parser.expression.functions;

import android.os.Build;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Script-callable facts about the device; callFunction returns null for any name it does not
 * handle.
 */
public class ProductFunctions implements ScriptFunctionProvider {
    private static final String GET_MODEL_FUNC = "getModel";
    private static final String GET_BRAND_FUNC = "getBrand";
    private static final String GET_SDK_VERSION_FUNC = "getSdkVersion";

    @Override
    public ScriptValue callFunction(String funName, ScriptValue... args) {
        if (GET_MODEL_FUNC.equals(funName)) {
            return new ScriptValue(Build.MODEL);
        }
        if (GET_BRAND_FUNC.equals(funName)) {
            return new ScriptValue(Build.BRAND);
        }
        if (GET_SDK_VERSION_FUNC.equals(funName)) {
            // The int SDK level is cast to float because numbers travel in numberValue.
            return new ScriptValue((float) Build.VERSION.SDK_INT);
        }
        return null;
    }
}
