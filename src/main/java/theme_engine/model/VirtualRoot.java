package theme_engine.model;

/**
 * The model a parse starts from; the document's top-level model becomes its child.
 */
public class VirtualRoot extends ThemeModel {
    public VirtualRoot() {
        super(null);
    }
}
