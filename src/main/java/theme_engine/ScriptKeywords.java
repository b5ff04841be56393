/*
 * String constants naming theme XML tags and attributes. Capitalised values look like tag names
 * and lower-case ones like attribute names. Several of them equal literals that ThemeXmlParser
 * compares against directly.
 */
package theme_engine;

public interface ScriptKeywords {
    String VAR = "Var";
    String ENDIF = "ENDIF";
    String CALL_METHOD = "CallMethod";
    String WATER_RIPPLE = "WaterRipple";
    String JUDGE = "judge";
    String PARTICLE_2D = "Particle2D";
    /**
     * Same string the parser reads as the GlobalVar attribute holding the initial value.
     */
    String VALUE = "value";
    /**
     * Same string the parser reads as the GlobalVar attribute giving the value's type.
     */
    String TYPE = "type";
    /**
     * At this tag the parser asks the current model for a fresh script name, and later functions
     * are registered under that name.
     */
    String SCRIPT = "Script";
    String MODEL = "model";
    String LIGHT_TAIL = "LightTail";
    String SPHERE = "Sphere";
    String EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
    String TIMER = "Timer";
    String TARGET = "target";
    String CALL_FUNC = "CallFunc";
    String ICON = "Icon";
    /**
     * Same string the parser reads as the GlobalVar attribute holding the variable's name.
     */
    String NAME = "name";
    /**
     * The start of this tag clears the pending command list and records action and args. Its end
     * registers the collected commands.
     */
    String FUNCTION = "Function";
    String PARTICLE_SPIRAL = "ParticleSpiral";
    String MODEL_REF = "modelRef";
    String COMMAND = "Command";
    String FLAG = "Flag";
    String TEXT = "Text";
    String GROUP = "Group";
    String CAMERA_PREVIEW = "CameraPreview";
    String PARALLAX_IMAGE = "ParallaxImage";
    String ELSEIF = "ELSEIF";
    String THEME = "Theme";
    String PATH = "Path";
    String EXPERIMENT_VAR = "ExperimentVar";
    String PARTICLE_POINT = "ParticlePoint";
    String ELEMENT_EFFECT_CORE = "ElementEffectCore";
    String ROOT_GROUP = "RootGroup";
    String VALUE_INTERPOLATOR = "ValueInterpolator";
    String IMAGE = "Image";
    String DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";
    String WAVE_INTERPOLATOR = "WaveInterpolator";
    String IMAGE_SWITCH = "ImageSwitch";
    String EFFECT = "Effect";
    String PARTICLE_LINES = "ParticleLines";
    String PARTICLE_TAIL = "ParticleTail";
    String FRAME_IMAGE = "FrameImage";
    String METHOD = "Method";
    /**
     * Read from a Function start tag and passed unchanged to the context when the function is
     * registered.
     */
    String ARGS = "args";
    String RETURN = "Return";
    String THEME_BASIC_CONFIG = "ThemeBasicConfig";
    String APP = "App";
    String MODEL_CLASS = "Model";
    /**
     * The parser adds a global variable to the context as soon as this tag starts, without waiting
     * for its end.
     */
    String GLOBAL_VAR = "GlobalVar";
    String PARTICLE_EMITTER = "ParticleEmitter";
    String FOLDER = "Folder";
    String OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
    String TIMING_ANIMATION = "TimingAnimation";
    String ACTION = "action";
    String WALLPAPER = "Wallpaper";
    String DEBUG_MODE_ON = "DEBUG_MODE_ON";
    String METHOD_NAME = "method";
    String D_VALUE_INTERPOLATOR = "DValueInterpolator";
    String ICON_TEXT = "IconText";
    String IF = "IF";
    String ELSE = "ELSE";
    String IMAGE_WIPER = "ImageWiper";
    String ARGS_TYPE = "argsType";
    String ALL_APPS = "AllApps";
}
