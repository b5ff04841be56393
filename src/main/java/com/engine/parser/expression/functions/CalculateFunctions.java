/*
 * Picks the operation by name and applies it to the numberValue of the first two arguments; any
 * further arguments are ignored.
 */
package com.engine.parser.expression.functions;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Script-callable arithmetic on two numbers; callFunction returns null for any name it does not
 * handle.
 */
public class CalculateFunctions implements ScriptFunctionProvider {
    private static final String ADD_FUNC = "add";
    private static final String SUB_FUNC = "sub";
    private static final String MUL_FUNC = "mul";
    private static final String DIV_FUNC = "div";

    @Override
    public ScriptValue callFunction(String funName, ScriptValue... args) {
        if (ADD_FUNC.equals(funName)) {
            return new ScriptValue(args[0].numberValue + args[1].numberValue);
        }
        if (SUB_FUNC.equals(funName)) {
            return new ScriptValue(args[0].numberValue - args[1].numberValue);
        }
        if (MUL_FUNC.equals(funName)) {
            return new ScriptValue(args[0].numberValue * args[1].numberValue);
        }
        if (DIV_FUNC.equals(funName)) {
            // Float division, so a zero divisor gives an infinity or NaN, not an exception.
            return new ScriptValue(args[0].numberValue / args[1].numberValue);
        }
        return null;
    }
}
