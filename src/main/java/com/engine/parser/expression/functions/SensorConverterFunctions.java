package com.engine.parser.expression.functions;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Script-callable sensor conversions; callFunction returns null for any name it does not handle.
 */
public class SensorConverterFunctions implements ScriptFunctionProvider {
    private static final String GET_TILT_ANGLE_FUNC = "getTiltAngle";

    @Override
    public ScriptValue callFunction(String funName, ScriptValue... args) {
        if (GET_TILT_ANGLE_FUNC.equals(funName)) {
            // The accelerometer's x and y give the tilt in degrees, 0 when upright.
            return new ScriptValue((float) Math.toDegrees(Math.atan2(args[0].numberValue, args[1].numberValue)));
        }
        return null;
    }
}
