/*
 * Base for theme parsers that run scripts. The constructor stores the shared ScriptContext and
 * then registers the built-in function providers in it under fixed names. Because of this, the
 * providers are already present before a subclass starts parsing.
 */
package theme_engine;

import com.engine.parser.expression.MathFunctions;
import com.engine.parser.expression.functions.CalculateFunctions;
import com.engine.parser.expression.functions.ProductFunctions;
import com.engine.parser.expression.functions.SensorConverterFunctions;
import com.engine.parser.expression.functions.SettingsFunctions;
import com.engine.parser.expression.functions.TimeDateFunctions;

import theme_engine.model.BaseModel;
import theme_engine.script.ScriptContext;

public abstract class AbsParserDelegate extends BaseModel {
    private static String TAG = "AbsParserDelegate";
    protected ScriptContext context;

    protected AbsParserDelegate(ScriptContext context) {
        this.context = context;
        // The context must be assigned first because registration reads it, and this call runs
        // before any subclass constructor body.
        registerBuiltinFunctions();
    }

    private void registerBuiltinFunctions() {
        context.getFunctions().register("Math", new MathFunctions());
        context.getFunctions().register("Calculate", new CalculateFunctions());
        context.getFunctions().register("ThemeCommonUtils", new ThemeCommonUtils());
        context.getFunctions().register("SensorConverter", new SensorConverterFunctions());
        context.getFunctions().register("Product", new ProductFunctions());
        context.getFunctions().register("TimeDate", new TimeDateFunctions());
        // Settings reuses one instance from getInstance, while each other provider is created anew
        // for every delegate.
        context.getFunctions().register("Settings", SettingsFunctions.getInstance());
    }
}
