/*
 * Mutable cursor for one parse: the current model, its parent, and the Script and Function
 * attributes waiting to be registered.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

class ParseState {
    final ThemeXmlParser owner;
    ThemeModel currentModel;
    ThemeModel parentModel;
    String modelName;
    String action;
    String args;

    public ParseState(ThemeXmlParser owner, ThemeModel currentModel) {
        this.owner = owner;
        this.currentModel = currentModel;
    }
}
