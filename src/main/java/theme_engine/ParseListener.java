/*
 * Callbacks that ThemeXmlParser fires when the whole parse and each model begin and end.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

public interface ParseListener {
    void onParseEnd();

    void onModelEnd(ThemeModel themeModel);

    void onParseStart();

    void onModelStart(ThemeModel themeModel);
}
