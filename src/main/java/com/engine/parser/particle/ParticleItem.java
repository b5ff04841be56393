package com.engine.parser.particle;

import com.engine.parser.core.EngineContext;
import com.engine.parser.core.particle.render.emitter.ParticleConfig;

import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Base of the particle items: holds the emitter an item drives. Subclasses read their own map
 * keys and commands, and see these base hooks too.
 */
public class ParticleItem {
    protected ParticleConfig particle;

    public ParticleItem(EngineContext context, ParticleConfig particle) {
        this.particle = particle;
    }

    // The base item has no map keys of its own.
    public static ParticleItem fromMap(Map map, ParticleItem item) {
        return item;
    }

    // The base item answers no command.
    public ScriptValue dispatchCommand(String key, ScriptValue... args) {
        return null;
    }

    public void reset() {
    }

    public void redraw() {
    }
}
