/*
 * Three separate maps hold what a parse registers. Functions are keyed by model name and action
 * joined with a dot, and a later registration under the same key replaces the earlier one.
 */
package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.CommandNode;
import theme_engine.script.CommandParser.ScriptValue;

/**
 * What a parse registers for scripts to run: functions by model name and action, global
 * variables by name, and the built-in function providers by name.
 */
public class ScriptContext {
    private final Functions functions = new Functions();
    private final Map<String, Function> scriptFunctions = new HashMap<>();
    private final Map<String, ScriptValue> globalVars = new HashMap<>();

    public static class Functions {
        private final Map<String, ScriptFunctionProvider> providers = new HashMap<>();

        public void register(String name, ScriptFunctionProvider provider) {
            providers.put(name, provider);
        }

        public ScriptFunctionProvider get(String name) {
            return providers.get(name);
        }
    }

    public static class Function {
        public final String args;
        public final List<CommandNode> commands;

        Function(String args, List<CommandNode> commands) {
            this.args = args;
            this.commands = commands;
        }
    }

    public Functions getFunctions() {
        return functions;
    }

    public void addFunction(String modelName, String action, String args, List<CommandNode> commands) {
        // "clock" and "onTap" give "clock.onTap"; model "a.b" with action "c" and model "a" with
        // action "b.c" share one key.
        scriptFunctions.put(modelName + "." + action, new Function(args, commands));
    }

    public Function getFunction(String modelName, String action) {
        return scriptFunctions.get(modelName + "." + action);
    }

    public void addGlobalVar(String name, ScriptValue value) {
        globalVars.put(name, value);
    }

    public ScriptValue getGlobalVar(String name) {
        // null for a name never added.
        return globalVars.get(name);
    }
}
