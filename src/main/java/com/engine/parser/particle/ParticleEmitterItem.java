/*
 * Configures a particle emitter from two sources and renders it as a scriptable particle item. The
 * first source is a string map: the static fromMap parses each known key and finally calls
 * applyChanges. The second is script commands: dispatchCommand matches a command name, reads
 * values from ScriptValue arguments, and always forwards the command to the base class as well.
 * Every setter forwards to a ParticleConfig that the constructor creates and hands to the base
 * class. That one object is reached here both as config and as the inherited particle. reset,
 * redraw and startEmitter act on that same object.
 */
package com.engine.parser.particle;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.particle.render.emitter.ParticleConfig;

import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Holds no setting of its own: every value set through fromMap, dispatchCommand or a setter is
 * written straight into config, so config is the only place those values live.
 */
public class ParticleEmitterItem extends ParticleItem{
    
    /**
     * Typed handle to the ParticleConfig built in the constructor, so the forwarding setters can
     * call ParticleConfig methods directly.
     */
    private final ParticleConfig config;
    
    /**
     * The type and emitterCount given here only seed the new ParticleConfig. setParticleType and
     * setEmitterParticleCount can overwrite both later, and fromMap does so when particleType or
     * emitterCount appear in the map.
     */
    public ParticleEmitterItem(EngineContext context, String type, int emitterCount) {
        super(context, new ParticleConfig(type, emitterCount));
        // Final alias of the object passed to super just above.
        config = particle;
    }
    
    /**
     * Map keys for fromMap. Each value is cast to String before parsing, so a map holding a Number
     * or Boolean for one of these keys throws ClassCastException instead of being converted.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_EMITTER_COUNT = "emitterCount";
    public static final String KEY_GENERATOR_INTERVAL = "generatorInterval";
    public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME= "generatorPercentagePerFrame";
    public static final String KEY_PARTICLE_TYPE = "particleType";
    public static final String KEY_PARTICLE_START_COLOR = "particleStartColor";
    public static final String KEY_PARTICLE_END_COLOR = "particleEndColor";
    public static final String KEY_PARTICLES_MAX = "particlesMax";
    public static final String KEY_PARTICLE_LIFESPAN = "particleLifespan";
    public static final String KEY_PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    public static final String KEY_PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String KEY_PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String KEY_PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String KEY_PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String KEY_PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String KEY_PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String KEY_PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String KEY_PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String KEY_PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String KEY_PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String KEY_PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String KEY_PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    public static final String KEY_PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    public static final String KEY_PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    public static final String KEY_PARTICLE_WIDTH = "particleWidth";
    public static final String KEY_PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String KEY_PARTICLE_HEIGHT = "particleHeight";
    public static final String KEY_PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    public static final String KEY_IS_PARTICLE_SQUARE_SIZE= "isParticleSquareSize";
    public static final String KEY_IS_PARTICLE_CROSS_FLIP= "isParticleCrossFlip";
    public static final String KEY_PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    public static final String KEY_PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    public static final String KEY_PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String KEY_PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String KEY_PARTICLE_GRAVITY_Z = "particleGravityZ";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    public static final String KEY_PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String KEY_PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    
    /**
     * Script command names matched in dispatchCommand. Each is named after the setter it calls,
     * and each takes its single value from args[0].
     */
    public static final String KEY_SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String KEY_SET_PARTICLE_TYPE = "setParticleType";
    public static final String KEY_SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String KEY_SET_PARTICLE_END_COLOR = "setParticleEndColor";
    public static final String KEY_SET_MAX_PARTICLES = "setMaxParticles";
    public static final String KEY_SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String KEY_SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String KEY_SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String KEY_SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String KEY_SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String KEY_SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    
    /**
     * Commands whose arguments differ from the single-value pattern: startEmitter reads two
     * numbers, startBoosting reads none, and killAllParticleItems reads a boolean. The
     * angular-speed, disappear-if-off-screen and double-sided-texture commands have no matching
     * key in this class's fromMap.
     */
    public static final String KEY_START_EMITTER = "startEmitter";
    public static final String KEY_START_BOOSTING = "startBoosting";
    public static final String KEY_KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
    public static final String KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    public static final String KEY_SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    
    /**
     * Returns confItem untouched, possibly null, when either argument is null. Otherwise the base
     * fromMap applies the shared keys first, and then every emitter key present in the map is
     * parsed and applied. A key that is absent leaves that config value as it was. For example,
     * {"particlesMax":"200","particleLifespan":"1500"} leads to setMaxParticles(200) and
     * setParticleLifespan(1500), followed by applyChanges.
     */
    public static ParticleEmitterItem fromMap(Map map, ParticleEmitterItem confItem) {
        if(confItem!=null && map!= null) {
            // The cast requires ParticleItem.fromMap to return an object of this class; any other
            // type makes it throw ClassCastException.
            ParticleEmitterItem item = (ParticleEmitterItem)ParticleItem.fromMap(map, confItem);
            
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on text it cannot read. That exception escapes fromMap, and
            // applyChanges is then not reached.
            if (map.containsKey(KEY_PARTICLE_END_COLOR))item.setParticleEndColor(new GLColor(Color.parseColor((String) map.get(KEY_PARTICLE_END_COLOR))));
            // Integer.parseInt accepts whole numbers only: "200" works, but "200.0" throws
            // NumberFormatException. The same holds for every key parsed this way, including
            // lifespan, interval, fade times and alpha.
            if (map.containsKey(KEY_PARTICLES_MAX))item.setMaxParticles(Integer.parseInt((String) map.get(KEY_PARTICLES_MAX)));
            if (map.containsKey(KEY_GENERATOR_INTERVAL))item.setGeneratorInterval(Integer.parseInt((String) map.get(KEY_GENERATOR_INTERVAL)));
            // Float.parseFloat accepts decimal text such as "0.25" and also plain integers such as
            // "3". It throws NumberFormatException on text that is not a number.
            if (map.containsKey(KEY_GENERATOR_PERCENTAGE_PER_FRAME))item.setGeneratorPercentagePerFrame(Float.parseFloat((String) map.get(KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
            if (map.containsKey(KEY_PARTICLE_LIFESPAN))item.setParticleLifespan(Integer.parseInt((String) map.get(KEY_PARTICLE_LIFESPAN)));
            if (map.containsKey(KEY_PARTICLE_LIFE_VARIANCE))item.setParticleLifeVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_LIFE_VARIANCE)));
            // Minimum and maximum are separate keys applied independently. A map that gives only
            // particleStartPositionXMin leaves XMax at the value config already had, even if that
            // is below the new minimum.
            if (map.containsKey(KEY_PARTICLE_START_POSITION_X_MIN))item.setParticleStartPositionXMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_X_MIN)));
            if (map.containsKey(KEY_PARTICLE_START_POSITION_X_MAX))item.setParticleStartPositionXMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_X_MAX)));
            if (map.containsKey(KEY_PARTICLE_START_POSITION_Y_MIN))item.setParticleStartPositionYMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_Y_MIN)));
            if (map.containsKey(KEY_PARTICLE_START_POSITION_Y_MAX))item.setParticleStartPositionYMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_Y_MAX)));
            if (map.containsKey(KEY_PARTICLE_START_POSITION_Z_MIN))item.setParticleStartPositionZMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_Z_MIN)));
            if (map.containsKey(KEY_PARTICLE_START_POSITION_Z_MAX))item.setParticleStartPositionZMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_POSITION_Z_MAX)));
            if (map.containsKey(KEY_PARTICLE_START_SPEED_X_MIN))item.setParticleStartSpeedXMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_X_MIN)));
            if (map.containsKey(KEY_PARTICLE_START_SPEED_X_MAX))item.setParticleStartSpeedXMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_X_MAX)));
            if (map.containsKey(KEY_PARTICLE_START_SPEED_Y_MIN))item.setParticleStartSpeedYMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_Y_MIN)));
            if (map.containsKey(KEY_PARTICLE_START_SPEED_Y_MAX))item.setParticleStartSpeedYMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_Y_MAX)));
            if (map.containsKey(KEY_PARTICLE_START_SPEED_Z_MIN))item.setParticleStartSpeedZMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_Z_MIN)));
            if (map.containsKey(KEY_PARTICLE_START_SPEED_Z_MAX))item.setParticleStartSpeedZMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SPEED_Z_MAX)));
            if (map.containsKey(KEY_PARTICLE_START_ROTATION_MIN))item.setParticleStartRotationMin(Float.parseFloat((String) map.get(KEY_PARTICLE_START_ROTATION_MIN)));
            if (map.containsKey(KEY_PARTICLE_START_ROTATION_MAX))item.setParticleStartRotationMax(Float.parseFloat((String) map.get(KEY_PARTICLE_START_ROTATION_MAX)));
            if (map.containsKey(KEY_PARTICLE_FADING_IN_ANIMATION_TIME))item.setParticleFadingInAnimationTime(Integer.parseInt((String) map.get(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
            if (map.containsKey(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME))item.setParticleFadingOutAnimationTime(Integer.parseInt((String) map.get(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
            if (map.containsKey(KEY_PARTICLE_WIDTH))item.setParticleWidth(Float.parseFloat((String) map.get(KEY_PARTICLE_WIDTH)));
            if (map.containsKey(KEY_PARTICLE_WIDTH_VARIANCE))item.setParticleWidthVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_WIDTH_VARIANCE)));
            if (map.containsKey(KEY_PARTICLE_HEIGHT))item.setParticleHeight(Float.parseFloat((String) map.get(KEY_PARTICLE_HEIGHT)));
            if (map.containsKey(KEY_PARTICLE_HEIGHT_VARIANCE))item.setParticleHeightVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_HEIGHT_VARIANCE)));
            // Boolean.parseBoolean returns true only for "true" in any letter case, so "yes", "1"
            // or a misspelling silently becomes false instead of raising an error.
            if (map.containsKey(KEY_IS_PARTICLE_SQUARE_SIZE))item.setIsParticleSquareSize(Boolean.parseBoolean((String) map.get(KEY_IS_PARTICLE_SQUARE_SIZE)));
            if (map.containsKey(KEY_IS_PARTICLE_CROSS_FLIP))item.setIsParticleCrossFlip(Boolean.parseBoolean((String) map.get(KEY_IS_PARTICLE_CROSS_FLIP)));
            if (map.containsKey(KEY_PARTICLE_START_SIZE_SCALE))item.setParticleStartSizeScale(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SIZE_SCALE)));
            if (map.containsKey(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE))item.setParticleStartSizeScaleVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
            if (map.containsKey(KEY_PARTICLE_END_SIZE_SCALE))item.setParticleEndSizeScale(Float.parseFloat((String) map.get(KEY_PARTICLE_END_SIZE_SCALE)));
            if (map.containsKey(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE))item.setParticleEndSizeScaleVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
            if (map.containsKey(KEY_PARTICLE_GRAVITY_X))item.setParticleGravityX(Float.parseFloat((String) map.get(KEY_PARTICLE_GRAVITY_X)));
            if (map.containsKey(KEY_PARTICLE_GRAVITY_Y))item.setParticleGravityY(Float.parseFloat((String) map.get(KEY_PARTICLE_GRAVITY_Y)));
            if (map.containsKey(KEY_PARTICLE_GRAVITY_Z))item.setParticleGravityZ(Float.parseFloat((String) map.get(KEY_PARTICLE_GRAVITY_Z)));
            if (map.containsKey(KEY_PARTICLE_FLOATING_SPEED_X))item.setParticleFloatingSpeedX(Float.parseFloat((String) map.get(KEY_PARTICLE_FLOATING_SPEED_X)));
            if (map.containsKey(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE))item.setParticleFloatingSpeedXVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
            if (map.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y))item.setParticleFloatingSpeedY(Float.parseFloat((String) map.get(KEY_PARTICLE_FLOATING_SPEED_Y)));
            if (map.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE))item.setParticleFloatingSpeedYVariance(Float.parseFloat((String) map.get(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
            // The start color is parsed the same way as the end color above: a bad color string
            // stops fromMap at this line, and keys later in the sequence are not applied.
            if (map.containsKey(KEY_PARTICLE_START_COLOR))item.setParticleStartColor(new GLColor(Color.parseColor((String) map.get(KEY_PARTICLE_START_COLOR))));
            // The start alpha bounds are parsed as ints, so a fractional string such as "0.5"
            // throws here.
            if (map.containsKey(KEY_PARTICLE_START_ALPHA_MIN))item.setParticleStartAlphaMin(Integer.parseInt((String) map.get(KEY_PARTICLE_START_ALPHA_MIN)));
            if (map.containsKey(KEY_PARTICLE_START_ALPHA_MAX))item.setParticleStartAlphaMax(Integer.parseInt((String) map.get(KEY_PARTICLE_START_ALPHA_MAX)));
            // The particle type is passed on as the raw string with no parsing or check, so any
            // value in the map reaches config.
            if (map.containsKey(KEY_PARTICLE_TYPE))item.setParticleType((String) map.get(KEY_PARTICLE_TYPE));
            // Overrides the emitter count given to the constructor, with the same whole-number
            // parsing rule as the other integer keys.
            if (map.containsKey(KEY_EMITTER_COUNT))item.setEmitterParticleCount(Integer.parseInt((String) map.get(KEY_EMITTER_COUNT)));
            
            // Runs once, after every key has been written, so config receives the whole batch
            // before being told to apply it. dispatchCommand in this class never calls
            // applyChanges.
            item.applyChanges();
            return item;
        }
        return confItem;
    }
    
    @Override
    public ScriptValue dispatchCommand(String key, ScriptValue... args) {
        // args[0] is read without a length check, so a matched command called with no arguments
        // throws ArrayIndexOutOfBoundsException. This holds for every branch below that reads
        // args.
        if (KEY_SET_PARTICLE_END_COLOR.equals(key)) {
            // A color command reads stringValue and parses it with the same rules as the map's
            // color keys; an unreadable color throws before super is called.
            setParticleEndColor(new GLColor(Color.parseColor(args[0].stringValue)));
        } else if (KEY_SET_MAX_PARTICLES.equals(key)) {
            // The cast to int discards the fraction of the script number, so 99.7 sets a maximum
            // of 99 particles.
            setMaxParticles((int) args[0].numberValue);
        } else if (KEY_SET_GENERATOR_INTERVAL.equals(key)) {
            setGeneratorInterval((int) args[0].numberValue);
        } else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(key)) {
            setGeneratorPercentagePerFrame(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_LIFESPAN.equals(key)) {
            setParticleLifespan((int) args[0].numberValue);
        } else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(key)) {
            setParticleLifeVariance(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(key)) {
            setParticleStartPositionXMin(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(key)) {
            setParticleStartPositionXMax(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(key)) {
            setParticleStartPositionYMin(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(key)) {
            setParticleStartPositionYMax(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(key)) {
            setParticleStartPositionZMin(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(key)) {
            setParticleStartPositionZMax(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(key)) {
            setParticleStartSpeedXMin(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(key)) {
            setParticleStartSpeedXMax(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(key)) {
            setParticleStartSpeedYMin(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(key)) {
            setParticleStartSpeedYMax(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(key)) {
            setParticleStartSpeedZMin(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(key)) {
            setParticleStartSpeedZMax(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(key)) {
            setParticleStartRotationMin(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(key)) {
            setParticleStartRotationMax(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(key)) {
            setParticleFadingInAnimationTime((int) args[0].numberValue);
        } else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(key)) {
            setParticleFadingOutAnimationTime((int) args[0].numberValue);
        } else if (KEY_SET_PARTICLE_WIDTH.equals(key)) {
            setParticleWidth(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(key)) {
            setParticleWidthVariance(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_HEIGHT.equals(key)) {
            setParticleHeight(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(key)) {
            setParticleHeightVariance(args[0].numberValue);
        } else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(key)) {
            // Flag commands read booleanValue, unlike the map path, which parses text.
            setIsParticleSquareSize(args[0].booleanValue);
        } else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(key)) {
            setIsParticleCrossFlip(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(key)) {
            setParticleStartSizeScale(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(key)) {
            setParticleStartSizeScaleVariance(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(key)) {
            setParticleEndSizeScale(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(key)) {
            setParticleEndSizeScaleVariance(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_X.equals(key)) {
            setParticleGravityX(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(key)) {
            setParticleGravityY(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(key)) {
            setParticleGravityZ(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(key)) {
            setParticleFloatingSpeedX(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(key)) {
            setParticleFloatingSpeedXVariance(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(key)) {
            setParticleFloatingSpeedY(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(key)) {
            setParticleFloatingSpeedYVariance(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_COLOR.equals(key)) {
            setParticleStartColor(new GLColor(Color.parseColor(args[0].stringValue)));
        } else if (KEY_SET_PARTICLE_TYPE.equals(key)) {
            // The type string from the script is passed through with no check.
            setParticleType(args[0].stringValue);
        } else if (KEY_START_EMITTER.equals(key)) {
            // Reads x from args[0] and y from args[1]; a call with only one argument throws
            // ArrayIndexOutOfBoundsException.
            startEmitter(args[0].numberValue, args[1].numberValue);
        } else if (KEY_START_BOOSTING.equals(key)) {
            // Ignores args completely, so a call with extra or no arguments behaves the same.
            startBoosting();
        } else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(key)) {
            setEmitterParticleCount((int) args[0].numberValue);
        } else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(key)) {
            // Passes the script boolean straight through; how true and false differ is decided by
            // ParticleConfig.
            killAllParticleItems(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(key)) {
            setParticleAbsAngularSpeedX(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(key)) {
            setParticleAbsAngularSpeedY(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(key)) {
            setParticleAbsAngularSpeedZ(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedXVariance(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedYVariance(args[0].numberValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedZVariance(args[0].numberValue);
        } else if (KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(key)) {
            // This and the double-sided-texture flag can be set only through commands or their
            // setters; fromMap here has no key for them.
            setIsParticleDisappearedIfOutofScreen(args[0].booleanValue);
        } else if (KEY_SET_IS_TEXTURE_DOUBLE_SIDE.equals(key)) {
            setIsTextureDoubleSide(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(key)) {
            // Alpha bounds are truncated to int, as in the map path, where they must be whole
            // numbers.
            setParticleStartAlphaMin((int) args[0].numberValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(key)) {
            setParticleStartAlphaMax((int) args[0].numberValue);
        }
        // Reached after any branch above, or none, so the base class's result is always what the
        // script receives.
        return super.dispatchCommand(key, args);
    }
    
    @Override
    public void reset() {
        // Resets base-class state before the emitter configuration; both act on the same object,
        // because config and particle are one reference.
        super.reset();
        config.reset();
    }
    
    public void startBoosting() {
        // Forwards with no argument; what boosting changes is decided by ParticleConfig.
        config.startBoosting();
    }
    
    public void setEmitterParticleCount(int count) {
        // Unlike the constructor's count, this can be called at any time, from the map key
        // emitterCount or the command setEmitterParticleCount.
        config.setEmitterParticleCount(count);
    }
    
    public void killAllParticleItems(boolean kill) {
        config.killAllParticleItems(kill);
    }
    
    // Collapses the spawn area to a single point, then starts emitting.
    public void startEmitter(float xPos, float yPos) {
        // Writing the same value to both x bounds and both y bounds leaves a single spawn point.
        // For example, startEmitter(120, 40) stores 120 as XMin and XMax and 40 as YMin and YMax.
        // The z bounds keep whatever values they had.
        config.setParticleStartPositionXMin(xPos);
        config.setParticleStartPositionXMax(xPos);
        config.setParticleStartPositionYMin(yPos);
        config.setParticleStartPositionYMax(yPos);
        // start is called only after all four bounds are written. This method does not call
        // applyChanges.
        config.start();
    }
    
    public void setGeneratorInterval(int interval) {
        // This and the setters below forward their argument unchanged. No value is checked or
        // clamped here, so negatives or a minimum above its maximum reach config as given.
        config.setGeneratorInterval(interval);
    }
    
    public void setGeneratorPercentagePerFrame(float percentage) {
        config.setGeneratorPercentagePerFrame(percentage);
    }
    
    public void setParticleType(String type) {
        config.setParticleType(type);
    }
    
    public void setParticleStartColor(GLColor color) {
        config.setParticleStartColor(color);
    }
    
    public void setParticleEndColor(GLColor color) {
        config.setParticleEndColor(color);
    }
    
    public void setMaxParticles(int maxParticles) {
        config.setMaxParticles(maxParticles);
    }
    
    public void setParticleLifespan(int ms) {
        // Takes an int, so the map value must be a whole number and a script value is truncated
        // before it gets here.
        config.setParticleLifespan(ms);
    }
    
    public void setParticleLifeVariance(float variance) {
        config.setParticleLifeVariance(variance);
    }
    
    public void setParticleStartPositionXMin(float value) {
        // Position, speed and rotation come in minimum and maximum pairs. Each half has its own
        // setter, so callers that change a range must set both ends.
        config.setParticleStartPositionXMin(value);
    }
    
    public void setParticleStartPositionXMax(float value) {
        config.setParticleStartPositionXMax(value);
    }
    
    public void setParticleStartPositionYMin(float value) {
        config.setParticleStartPositionYMin(value);
    }
    
    public void setParticleStartPositionYMax(float value) {
        config.setParticleStartPositionYMax(value);
    }
    
    public void setParticleStartPositionZMin(float value) {
        config.setParticleStartPositionZMin(value);
    }
    
    public void setParticleStartPositionZMax(float value) {
        config.setParticleStartPositionZMax(value);
    }
    
    public void setParticleStartSpeedXMin(float value) {
        config.setParticleStartSpeedXMin(value);
    }
    
    public void setParticleStartSpeedXMax(float value) {
        config.setParticleStartSpeedXMax(value);
    }
    
    public void setParticleStartSpeedYMin(float value) {
        config.setParticleStartSpeedYMin(value);
    }
    
    public void setParticleStartSpeedYMax(float value) {
        config.setParticleStartSpeedYMax(value);
    }
    
    public void setParticleStartSpeedZMin(float value) {
        config.setParticleStartSpeedZMin(value);
    }
    
    public void setParticleStartSpeedZMax(float value) {
        config.setParticleStartSpeedZMax(value);
    }
    
    public void setParticleStartRotationMin(float value) {
        config.setParticleStartRotationMin(value);
    }
    
    public void setParticleStartRotationMax(float value) {
        config.setParticleStartRotationMax(value);
    }
    
    public void setParticleFadingInAnimationTime(int ms) {
        // Fade-in and fade-out times are ints, like the lifespan, and are forwarded as given.
        config.setParticleFadingInAnimationTime(ms);
    }
    
    public void setParticleFadingOutAnimationTime(int ms) {
        config.setParticleFadingOutAnimationTime(ms);
    }
    
    public void setParticleWidth(float value) {
        config.setParticleWidth(value);
    }
    
    public void setParticleWidthVariance(float value) {
        config.setParticleWidthVariance(value);
    }
    
    public void setParticleHeight(float value) {
        config.setParticleHeight(value);
    }
    
    public void setParticleHeightVariance(float value) {
        config.setParticleHeightVariance(value);
    }
    
    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        // One of several boolean switches; the map path and the command path both end in this same
        // forwarding call.
        config.setIsParticleSquareSize(isParticleSquareSize);
    }
    
    public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
        config.setIsParticleCrossFlip(isParticleCrossFlip);
    }
    
    public void setParticleStartSizeScale(float value) {
        // The start and end size scales each have a variance partner set by a separate call;
        // setting one leaves the other at its current value.
        config.setParticleStartSizeScale(value);
    }
    
    public void setParticleStartSizeScaleVariance(float value) {
        config.setParticleStartSizeScaleVariance(value);
    }
    
    public void setParticleEndSizeScale(float value) {
        config.setParticleEndSizeScale(value);
    }
    
    public void setParticleEndSizeScaleVariance(float value) {
        config.setParticleEndSizeScaleVariance(value);
    }
    
    public void setParticleGravityX(float value) {
        // Gravity takes three axes, each set on its own, so changing one axis leaves the other two
        // unchanged.
        config.setParticleGravityX(value);
    }
    
    public void setParticleGravityY(float value) {
        config.setParticleGravityY(value);
    }
    
    public void setParticleGravityZ(float value) {
        config.setParticleGravityZ(value);
    }
    
    public void setParticleFloatingSpeedX(float value) {
        // Floating speed is set only for x and y here, each with its own variance setter.
        config.setParticleFloatingSpeedX(value);
    }
    
    public void setParticleFloatingSpeedXVariance(float value) {
        config.setParticleFloatingSpeedXVariance(value);
    }
    
    public void setParticleFloatingSpeedY(float value) {
        config.setParticleFloatingSpeedY(value);
    }
    
    public void setParticleFloatingSpeedYVariance(float value) {
        config.setParticleFloatingSpeedYVariance(value);
    }
    
    public void setParticleAbsAngularSpeedX(float value) {
        // The angular-speed setters for all three axes and their variances are reached from
        // dispatchCommand. fromMap in this class does not call them.
        config.setParticleAbsAngularSpeedX(value);
    }
    
    public void setParticleAbsAngularSpeedY(float value) {
        config.setParticleAbsAngularSpeedY(value);
    }
    
    public void setParticleAbsAngularSpeedZ(float value) {
        config.setParticleAbsAngularSpeedZ(value);
    }
    
    public void setParticleAbsAngularSpeedXVariance(float value) {
        config.setParticleAbsAngularSpeedXVariance(value);
    }
    
    public void setParticleAbsAngularSpeedYVariance(float value) {
        config.setParticleAbsAngularSpeedYVariance(value);
    }
    
    public void setParticleAbsAngularSpeedZVariance(float value) {
        config.setParticleAbsAngularSpeedZVariance(value);
    }
    
    
    public void setIsParticleDisappearedIfOutofScreen(boolean isParticleDisappearedIfOutofScreen) {
        config.setIsParticleDisappearedIfOutofScreen(isParticleDisappearedIfOutofScreen);
    }
    
    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        config.setIsTextureDoubleSide(isTextureDoubleSide);
    }
    
    public void setParticleStartAlphaMin(int value) {
        // Start alpha bounds are ints, unlike the float-valued ranges above.
        config.setParticleStartAlphaMin(value);
    }
    
    public void setParticleStartAlphaMax(int value) {
        config.setParticleStartAlphaMax(value);
    }
    
    public void applyChanges() {
        // Commits the settings written so far. fromMap calls it once at its end; dispatchCommand
        // in this class never does.
        config.applyChanges();
    }
    
    @Override
    public void redraw() {
        // The base class redraws first, then the particle configuration draws itself. particle is
        // the same object the setters above modify, so values set before a redraw are what it
        // draws from.
        super.redraw();
        particle.dispatchDraw();
    }
}
