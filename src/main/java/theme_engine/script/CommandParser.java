package theme_engine.script;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Script values and the command nodes read from command tags.
 */
public class CommandParser {

    public static class ScriptValue {
        public float numberValue;
        public String stringValue;
        public boolean booleanValue;
        public float[] floatArray;
        public int[] intArray;

        public ScriptValue(float numberValue) {
            this.numberValue = numberValue;
        }

        public ScriptValue(String stringValue) {
            this.stringValue = stringValue;
        }

        public ScriptValue(float[] floatArray) {
            this.floatArray = floatArray;
        }

        public ScriptValue(int[] intArray) {
            this.intArray = intArray;
        }

        // A typed value as a GlobalVar gives it; the text is kept whatever the type.
        public ScriptValue(String type, String value) {
            this.stringValue = value;
            if ("int".equals(type)) {
                this.numberValue = Integer.parseInt(value);
            } else if ("float".equals(type)) {
                this.numberValue = Float.parseFloat(value);
            } else if ("boolean".equals(type)) {
                this.booleanValue = Boolean.parseBoolean(value);
            }
        }
    }

    /**
     * One command tag of a Function: its tag name, its position in the function and its
     * attributes.
     */
    public static class CommandNode {
        public final String name;
        public final int index;
        public final Map<String, String> attributes;

        private CommandNode(String name, int index, Map<String, String> attributes) {
            this.name = name;
            this.index = index;
            this.attributes = attributes;
        }

        public static CommandNode create(XmlPullParser parser, int index) {
            Map<String, String> attributes = new HashMap<>();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            return new CommandNode(parser.getName(), index, attributes);
        }
    }
}
