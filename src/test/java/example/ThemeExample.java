/*
 * Reads a theme file into a model tree and prints, as the parse goes, each script function, global
 * variable and model callback, then prints the finished tree and calls one built-in script
 * function. CONFIG tells the parser which file suffix to add, which package prefix to use for
 * model classes and which tags become models. The other tests reuse it. The ScriptContext subclass
 * calls super before printing, so registration is the same as with a plain context. After
 * parseFile returns, the root must be non-null, and its functions are reached through the same
 * context the parser filled.
 */
package example;

import static org.junit.Assert.assertNotNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.ParseListener;
import theme_engine.ParserConfig;
import theme_engine.ThemeXmlParser;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.CommandNode;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptContext;

/**
 * Parses a theme as a caller of the library does and prints what the parse produced. Run it with
 * mvn -q test -Dtest=ThemeExample [-Dtheme=path/without/suffix].
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeExample {
    // The caller's config: .xml files, models from theme_engine.model, Group the one model tag.
    public static final ParserConfig CONFIG = new ParserConfig() {
        public String getFileSuffix() {
            return ".xml";
        }

        public String getClassPrefix() {
            return "theme_engine.model.";
        }

        // Tags outside this set, such as Theme, give no model. A document whose only element is
        // such a tag parses to null (see ThemeXmlParserTest).
        public Set getModelTags() {
            return Collections.singleton("Group");
        }
    };

    @Test
    public void run() {
        // The default path has no suffix, matching what parseFile expects.
        String theme = System.getProperty("theme", "examples/clock");
        // The context prints each function and global as the parser registers it.
        ScriptContext context = new ScriptContext() {
            @Override
            public void addFunction(String modelName, String action, String args, List<CommandNode> commands) {
                // Calling super first keeps the function registered, so later lookups still find
                // it. The printing only adds output.
                super.addFunction(modelName, action, args, commands);
                System.out.println("function " + modelName + "." + action + "(" + args + ")");
                for (CommandNode command : commands) {
                    // Each command prints its position in the function and its raw XML attributes.
                    System.out.println("  " + command.index + ": " + command.name + " " + command.attributes);
                }
            }

            @Override
            public void addGlobalVar(String name, ScriptValue value) {
                super.addGlobalVar(name, value);
                System.out.println("global " + name + " = " + value.stringValue);
            }
        };
        ParseListener listener = new ParseListener() {
            public void onParseStart() {
                System.out.println("onParseStart");
            }

            public void onModelStart(ThemeModel model) {
                System.out.println("onModelStart " + model.name);
            }

            public void onModelEnd(ThemeModel model) {
                System.out.println("onModelEnd " + model.name);
            }

            public void onParseEnd() {
                System.out.println("onParseEnd");
            }
        };
        // parseFile returns the root model, or null when the file is missing or holds no model
        // tag.
        ThemeModel root = new ThemeXmlParser(context, CONFIG).parseFile(theme, listener);
        assertNotNull("no theme parsed from " + theme + CONFIG.getFileSuffix(), root);
        System.out.println("model tree:");
        print(root, "  ");
        // ThemeCommonUtils is found without the theme declaring it, because constructing
        // ThemeXmlParser registers the built-in providers in the context.
        ScriptValue time = context.getFunctions().get("ThemeCommonUtils").callFunction("getTimeString");
        System.out.println("ThemeCommonUtils.getTimeString() = " + time.stringValue);
    }

    /**
     * Walks the tree depth-first, one line per model, indenting two more spaces per level.
     */
    private static void print(ThemeModel model, String indent) {
        System.out.println(indent + model.name);
        for (ThemeModel child : model.getChildren()) {
            print(child, indent + "  ");
        }
    }
}
