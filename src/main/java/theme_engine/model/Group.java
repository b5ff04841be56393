/*
 * create reads the tag's NAME attribute and adds the new Group as the parent's last child.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

/**
 * Container model for the Group tag.
 */
public class Group extends ThemeModel {
    public Group(String name) {
        super(name);
    }

    public static ThemeModel create(XmlPullParser parser, ThemeModel parent) {
        return attach(new Group(parser.getAttributeValue(null, NAME)), parent);
    }
}
