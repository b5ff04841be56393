/*
 * Tells the parser which tags are models, how model class names start, and the file suffix.
 */
package theme_engine;

import java.util.Set;

public interface ParserConfig {
    String getFileSuffix();

    String getClassPrefix();

    Set getModelTags();
}
