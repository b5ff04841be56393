package theme_engine.script;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * A named set of script-callable functions; callFunction returns null for a name it does not
 * handle.
 */
public interface ScriptFunctionProvider {
    ScriptValue callFunction(String funName, ScriptValue... args);
}
