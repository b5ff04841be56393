/*
 * Matches funName against each name in turn and computes from the numberValue of the arguments.
 * Results of double-valued Math calls are narrowed to float, while abs, min and max stay in float.
 */
package com.engine.parser.expression;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Script-callable math, as java.lang.Math does it; callFunction returns null for any name it does
 * not handle.
 */
public class MathFunctions implements ScriptFunctionProvider {
    private static final String ABS_FUNC = "abs";
    private static final String SIN_FUNC = "sin";
    private static final String COS_FUNC = "cos";
    private static final String SQRT_FUNC = "sqrt";
    private static final String POW_FUNC = "pow";
    private static final String MIN_FUNC = "min";
    private static final String MAX_FUNC = "max";
    private static final String RANDOM_FUNC = "random";

    @Override
    public ScriptValue callFunction(String funName, ScriptValue... args) {
        if (ABS_FUNC.equals(funName)) {
            // Arguments are read by position with no count check, so a call with too few arguments
            // throws ArrayIndexOutOfBoundsException.
            return new ScriptValue(Math.abs(args[0].numberValue));
        }
        if (SIN_FUNC.equals(funName)) {
            // sin and cos take radians.
            return new ScriptValue((float) Math.sin(args[0].numberValue));
        }
        if (COS_FUNC.equals(funName)) {
            return new ScriptValue((float) Math.cos(args[0].numberValue));
        }
        if (SQRT_FUNC.equals(funName)) {
            return new ScriptValue((float) Math.sqrt(args[0].numberValue));
        }
        if (POW_FUNC.equals(funName)) {
            return new ScriptValue((float) Math.pow(args[0].numberValue, args[1].numberValue));
        }
        if (MIN_FUNC.equals(funName)) {
            return new ScriptValue(Math.min(args[0].numberValue, args[1].numberValue));
        }
        if (MAX_FUNC.equals(funName)) {
            return new ScriptValue(Math.max(args[0].numberValue, args[1].numberValue));
        }
        if (RANDOM_FUNC.equals(funName)) {
            // Ignores its arguments and gives a float from 0 inclusive to 1 exclusive.
            return new ScriptValue((float) Math.random());
        }
        return null;
    }
}
