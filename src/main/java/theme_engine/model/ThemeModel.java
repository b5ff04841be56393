package theme_engine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the parsed theme tree: its name, its parent and its children in document order.
 */
public class ThemeModel extends BaseModel {
    private static int generatedNames;
    public String name;
    private ThemeModel parent;
    private final List<ThemeModel> children = new ArrayList<>();

    public ThemeModel(String name) {
        this.name = name;
    }

    /**
     * Links a model made by a create factory to its parent, as the last of the parent's children.
     */
    protected static <T extends ThemeModel> T attach(T model, ThemeModel parent) {
        model.setParent(parent);
        if (parent != null) {
            parent.children.add(model);
        }
        return model;
    }

    public List<ThemeModel> getChildren() {
        return children;
    }

    public ThemeModel getParent() {
        return parent;
    }

    public void setParent(ThemeModel parent) {
        this.parent = parent;
    }

    // The name scripts are registered under; a model without a name gets one unique in the run.
    public String createScriptName() {
        if (name == null) {
            name = getClass().getSimpleName() + "_" + (++generatedNames);
        }
        return name;
    }
}
