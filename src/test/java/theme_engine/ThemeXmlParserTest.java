/*
 * Tests parseFile by writing an XML string to theme.xml in a temporary folder and parsing it with
 * ThemeExample.CONFIG. Each test gets a fresh ScriptContext and a listener that records every
 * callback in calls. They check the parent and child links in the model tree and the order of
 * callbacks. They also cover null results for a missing file or a document with no model tag,
 * functions and their command lists stored under the model's script name, distinct script names
 * for unnamed models, and how each global variable type reads back.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.ThemeExample;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.CommandNode;
import theme_engine.script.ScriptContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeXmlParserTest {
    /**
     * TemporaryFolder.newFile throws if the file already exists, so each test can call parse only
     * once.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new test instance per test method, so the context and the recorded calls start
     * empty in each test.
     */
    private final ScriptContext context = new ScriptContext();
    private final List<String> calls = new ArrayList<>();

    /**
     * Model callbacks are recorded as "+name" on start and "-name" on end, so the list shows how
     * the tree was nested.
     */
    private final ParseListener listener = new ParseListener() {
        public void onParseStart() {
            calls.add("start");
        }

        public void onModelStart(ThemeModel model) {
            calls.add("+" + model.name);
        }

        public void onModelEnd(ThemeModel model) {
            calls.add("-" + model.name);
        }

        public void onParseEnd() {
            calls.add("end");
        }
    };

    private ThemeModel parse(String xml) throws IOException {
        File file = folder.newFile("theme.xml");
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        // The path passed has no .xml, because the parser adds CONFIG's suffix itself.
        return new ThemeXmlParser(context, ThemeExample.CONFIG).parseFile(new File(folder.getRoot(), "theme").getPath(), listener);
    }

    @Test
    public void parsesModelTreeInDocumentOrder() throws IOException {
        ThemeModel root = parse("<Group name='a'><Group name='b'><Group name='c'/></Group><Group name='d'/></Group>");

        assertEquals("a", root.name);
        assertNull(root.getParent());
        ThemeModel b = root.getChildren().get(0);
        ThemeModel d = root.getChildren().get(1);
        assertEquals("b", b.name);
        assertEquals("d", d.name);
        assertSame(root, b.getParent());
        assertSame(root, d.getParent());
        assertSame(b, b.getChildren().get(0).getParent());
        assertEquals("c", b.getChildren().get(0).name);
        // Each model's start comes before its children's and its end after theirs, and start and
        // end wrap the whole parse.
        assertEquals(List.of("start", "+a", "+b", "+c", "-c", "-b", "+d", "-d", "-a", "end"), calls);
    }

    @Test
    public void missingFileOrDocumentWithoutModelGivesNull() throws IOException {
        // For a missing file, parseFile returns null without firing any callback, not even
        // onParseStart.
        assertNull(new ThemeXmlParser(context, ThemeExample.CONFIG).parseFile(new File(folder.getRoot(), "none").getPath(), listener));
        assertTrue(calls.isEmpty());

        // Theme is not a model tag, so there is no root even though the document holds a
        // GlobalVar.
        assertNull(parse("<Theme><GlobalVar name='x' type='int' value='1'/></Theme>"));
    }

    @Test
    public void registersFunctionsUnderTheScriptModelName() throws IOException {
        // The functions should be stored under the Group's name "clock" and each Function's
        // action.
        parse("<Group name='clock'><Script>"
                + "<Function action='onTick' args='s'><Var name='v' value='1'/><IF judge='v'/><CallFunc name='f'/><ENDIF/></Function>"
                + "<Function action='onClick'><Return value='v'/></Function>"
                + "</Script></Group>");

        ScriptContext.Function tick = context.getFunction("clock", "onTick");
        assertEquals("s", tick.args);
        List<String> names = new ArrayList<>();
        // IF and ENDIF stay flat in the command list in document order, each command's index
        // matching its position.
        for (int i = 0; i < tick.commands.size(); i++) {
            CommandNode node = tick.commands.get(i);
            names.add(node.name);
            assertEquals(i, node.index);
        }
        assertEquals(List.of("Var", "IF", "CallFunc", "ENDIF"), names);
        // Command attributes keep the raw XML strings, so value is "1", not a number.
        assertEquals("1", tick.commands.get(0).attributes.get("value"));

        // The second Function starts from an empty command list.
        ScriptContext.Function click = context.getFunction("clock", "onClick");
        // A Function with no args attribute gets null args rather than an empty string.
        assertNull(click.args);
        assertEquals(1, click.commands.size());
        assertEquals("Return", click.commands.get(0).name);
        assertEquals(0, click.commands.get(0).index);
    }

    @Test
    public void scriptsOfUnnamedModelsGetDistinctNames() throws IOException {
        ThemeModel root = parse("<Group name='r'><Group><Script><Function action='go'/></Script></Group>"
                + "<Group><Script><Function action='go'/></Script></Group></Group>");

        // Neither child Group has a name, yet createScriptName must give each a different key so
        // the second "go" function does not replace the first.
        String first = root.getChildren().get(0).createScriptName();
        String second = root.getChildren().get(1).createScriptName();
        assertNotEquals(first, second);
        assertTrue(context.getFunction(first, "go").commands.isEmpty());
        assertTrue(context.getFunction(second, "go").commands.isEmpty());
    }

    @Test
    public void globalVarsKeepTheirType() throws IOException {
        parse("<Group name='g'><GlobalVar name='count' type='int' value='42'/>"
                + "<GlobalVar name='ratio' type='float' value='0.5'/>"
                + "<GlobalVar name='on' type='boolean' value='true'/>"
                + "<GlobalVar name='label' type='string' value='hi'/></Group>");

        // The int 42 reads back as numberValue 42f and the float 0.5 as 0.5f.
        assertEquals(42f, context.getGlobalVar("count").numberValue, 0f);
        assertEquals(0.5f, context.getGlobalVar("ratio").numberValue, 0f);
        assertTrue(context.getGlobalVar("on").booleanValue);
        assertEquals("hi", context.getGlobalVar("label").stringValue);
        // A string global keeps the text it was given, but reads false as a boolean and 0 as a
        // number.
        assertFalse(context.getGlobalVar("label").booleanValue);
        assertEquals(0f, context.getGlobalVar("label").numberValue, 0f);
    }
}
