/*
 * Builds a ThemeModel tree from a theme XML file and registers script functions and global
 * variables in the shared ScriptContext. parseFile opens the file, and parseStream dispatches each
 * pull-parser event. Tags in the config's model set create models by reflection and move the
 * ParseState cursor; all other tags feed the script handlers. A VirtualRoot sits above the top
 * model until finishParsing detaches it.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.VirtualRoot;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.CommandNode;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptContext;
import theme_engine.script.io.ScriptStreamLoader;

public class ThemeXmlParser extends AbsParserDelegate {
    private static boolean DEBUG_ENABLED = false;
    private static String TAG = "ThemeXMLParser";
    private ParserConfig parserConfig;

    public ThemeXmlParser(ScriptContext context, ParserConfig parserConfig) {
        super(context);
        this.parserConfig = parserConfig;
    }

    private ThemeModel finishParsing(ParseState ps, ParseListener listener) {
        // The first child of the VirtualRoot is the document's top model. Clearing its parent
        // keeps the virtual root out of its ancestry.
        ThemeModel rootModel = (ThemeModel) ps.currentModel.getChildren().get(0);
        rootModel.setParent(null);
        if (listener != null) {
            listener.onParseEnd();
        }
        return rootModel;
    }

    private void registerFunction(XmlPullParser parser, ParseState ps, List<CommandNode> cmds) {
        if ("Function".equals(parser.getName())) {
            List<CommandNode> tmpCmds = new ArrayList<>();
            // The registered list is a snapshot, separate from cmds, which is reused for the whole
            // parse and cleared at the next Function start.
            tmpCmds.addAll(cmds);
            if (DEBUG_ENABLED) {
                Log.d(TAG, "engine register (name:" + ps.modelName + " ,action:" + ps.action + " ,command count:" + tmpCmds.size() + ")");
            }
            // modelName comes from the most recent Script tag, and stays null if none was seen.
            this.context.addFunction(ps.modelName, ps.action, ps.args, tmpCmds);
        }
    }

    private String resolveClassName(String command) {
        return commandClassNames.get(command);
    }

    private ThemeModel parseStream(InputStream is, ParseListener listener) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(is, "UTF-8");
        // Freshly set input reports START_DOCUMENT, so the first pass installs the VirtualRoot
        // before any tag.
        int eventType = parser.getEventType();
        ParseState ps = new ParseState(this, null);
        List<CommandNode> cmds = new ArrayList<>();
        // Tags listed in the config become models; all others are script elements.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    beginParsing(ps, listener);
                    break;
                case XmlPullParser.START_TAG:
                    if (!this.parserConfig.getModelTags().contains(parser.getName())) {
                        handleNonModelTag(parser, ps, cmds);
                        break;
                    } else {
                        handleModelTag(parser, ps, listener);
                        break;
                    }
                case XmlPullParser.END_TAG:
                    if (!this.parserConfig.getModelTags().contains(parser.getName())) {
                        registerFunction(parser, ps, cmds);
                        break;
                    } else {
                        endModelTag(listener, ps);
                        break;
                    }
            }
            // Text and other event types fall through the switch untouched.
            eventType = parser.next();
        }
        return finishParsing(ps, listener);
    }

    private ThemeModel beginParsing(ParseState ps, ParseListener listener) {
        VirtualRoot virtualRoot = new VirtualRoot();
        ps.parentModel = ps.currentModel;
        ps.currentModel = virtualRoot;
        if (listener != null) {
            listener.onParseStart();
        }
        return virtualRoot;
    }

    private void handleNonModelTag(XmlPullParser parser, ParseState ps, List<CommandNode> cmds) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (commandTags.contains(parser.getName())) {
            // Loads the nested class CommandParser$ plus the name resolved for the tag and calls
            // its static create. The index passed is the command's position in the current body,
            // for example 0 for the first command after a Function start.
            cmds.add((CommandNode) Class.forName("theme_engine.script.CommandParser$" + resolveClassName(parser.getName())).getMethod("create", XmlPullParser.class, int.class).invoke(null, parser, cmds.size()));
        } else if ("Script".equals(parser.getName())) {
            ps.modelName = ps.currentModel.createScriptName();
            if (DEBUG_ENABLED) {
                Log.d(TAG, "set model name:" + ps.modelName);
            }
        } else if ("GlobalVar".equals(parser.getName())) {
            String name = parser.getAttributeValue(null, "name");
            ScriptValue var = new ScriptValue(parser.getAttributeValue(null, "type"), parser.getAttributeValue(null, "value"));
            if (DEBUG_ENABLED) {
                Log.d(TAG, "engine add global (name:" + name + " ,type:" + parser.getAttributeValue(null, "type") + " ,value:" + parser.getAttributeValue(null, "value") + ")");
            }
            this.context.addGlobalVar(name, var);
        } else if ("Function".equals(parser.getName())) {
            // Starting a new body drops any commands gathered outside a Function.
            cmds.clear();
            ps.action = parser.getAttributeValue(null, "action");
            ps.args = parser.getAttributeValue(null, "args");
        }
    }

    private void handleModelTag(XmlPullParser parser, ParseState ps, ParseListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class name is the config prefix plus the tag name. Its static create receives the
        // current model as the parent.
        ThemeModel model = (ThemeModel) Class.forName(this.parserConfig.getClassPrefix() + parser.getName()).getMethod("create", XmlPullParser.class, ThemeModel.class).invoke(null, parser, ps.currentModel);
        if (listener != null) {
            listener.onModelStart(model);
        }
        // Push: the new model becomes current and the old current its parent. endModelTag undoes
        // this.
        ps.parentModel = ps.currentModel;
        ps.currentModel = model;
    }

    private void endModelTag(ParseListener listener, ParseState ps) {
        ThemeModel parseModel = ps.currentModel;
        if (listener != null) {
            listener.onModelEnd(parseModel);
        }
        // Pop: restore the previous model and take the parent from its getParent rather than from
        // stored history.
        ps.currentModel = ps.parentModel;
        ps.parentModel = ps.currentModel.getParent();
    }

    /**
     * The suffix is appended here, while the bare name goes to ScriptStreamLoader. The result is
     * null if the file is absent or any exception occurs, and the stack trace is printed first.
     */
    public ThemeModel parseFile(String fileName, ParseListener listener) {
        String filePath = fileName + this.parserConfig.getFileSuffix();
        File file = new File(filePath);
        ThemeModel model = null;
        if (file.exists()) {
            InputStream in = null;
            try {
                in = new FileInputStream(file);
                in = ScriptStreamLoader.wrapStream(in, fileName);
                model = parseStream(in, listener);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // in refers to the wrapper once wrapping succeeded, so it is the wrapper that is
                // closed.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return model;
    }
}
