package theme_engine.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import theme_engine.ScriptKeywords;

/**
 * Base of parsers and models. Holds the tables ThemeXmlParser reads: the tags parsed as script
 * commands, and the class in theme_engine.script.CommandParser that each of them is made by.
 */
public abstract class BaseModel implements ScriptKeywords {
    protected static final Set<String> commandTags = new HashSet<>(Arrays.asList(
            VAR, EXPERIMENT_VAR, IF, ELSEIF, ELSE, ENDIF, CALL_METHOD, EXPERIMENT_CALL_METHOD, CALL_FUNC, RETURN));
    protected static final Map<String, String> commandClassNames = new HashMap<>();

    static {
        for (String tag : commandTags) {
            commandClassNames.put(tag, "CommandNode");
        }
    }
}
