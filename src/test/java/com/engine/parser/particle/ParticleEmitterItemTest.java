/*
 * Drives a ParticleEmitterItem built with emitterCount 4 and checks its ParticleConfig directly.
 * Robolectric's SystemClock.sleep advances the shadowed uptime clock, so frame timings come out
 * exact. The tests cover reading a key map, script commands, the frame loop of spawning, moving
 * and expiring, fading, and killing and resetting.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.engine.parser.core.EngineContext;
import com.engine.parser.core.particle.render.emitter.ParticleConfig;
import com.engine.parser.core.particle.render.emitter.ParticleConfig.Particle;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ScriptValue;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterItemTest {
    private final ParticleEmitterItem item = new ParticleEmitterItem(new EngineContext(), "snow", 4);
    /**
     * Read through the protected field, which is visible here because the test shares the item's
     * package.
     */
    private final ParticleConfig config = item.particle;

    private static ScriptValue num(float value) {
        return new ScriptValue(value);
    }

    @Test
    public void fromMapAppliesEveryKeyPresent() {
        Map<String, String> map = new HashMap<>();
        map.put("particlesMax", "3");
        map.put("particleLifespan", "800");
        map.put("particleStartPositionXMin", "-12.5");
        // The expected result shows the boolean is read case-insensitively.
        map.put("isParticleSquareSize", "TRUE");
        // An ARGB hex colour: alpha 0x80 gives 128/255 and red 0xFF gives 1.
        map.put("particleStartColor", "#80FF0000");
        map.put("particleFloatingSpeedXVariance", "4.5");
        map.put("particleType", "spark");
        map.put("emitterCount", "10");

        assertSame(item, ParticleEmitterItem.fromMap(map, item));

        assertEquals(3, config.maxParticles);
        assertEquals(800, config.particleLifespan);
        assertEquals(-12.5f, config.particleStartPositionXMin, 0f);
        assertTrue(config.isParticleSquareSize);
        assertEquals(1f, config.particleStartColor.r, 0f);
        assertEquals(128 / 255f, config.particleStartColor.a, 0f);
        assertEquals(4.5f, config.particleFloatingSpeedXVariance, 0f);
        assertEquals("spark", config.particleType);
        assertEquals(10, config.emitterCount);
        // Keys not in the map keep their defaults.
        assertEquals(100, config.generatorInterval);
        // applyChanges put the pool of three in force: a generation of ten leaves three alive.
        item.startBoosting();
        assertEquals(3, config.particles.size());
    }

    @Test
    public void fromMapWithNullOrBadValues() {
        // A null item comes back null, and a null map returns the item unchanged with the default
        // 100.
        assertNull(ParticleEmitterItem.fromMap(new HashMap<>(), null));
        assertSame(item, ParticleEmitterItem.fromMap(null, item));
        assertEquals(100, config.maxParticles);

        Map<String, String> map = new HashMap<>();
        // An integer setting given decimal text is expected to throw NumberFormatException.
        map.put("particleFadingInAnimationTime", "12.5");
        assertThrows(NumberFormatException.class, () -> ParticleEmitterItem.fromMap(map, item));
    }

    @Test
    public void dispatchCommandSetsValuesAndActs() {
        ScriptValue on = new ScriptValue("boolean", "true");
        // Numbers for integer settings are truncated, so 2.9 becomes 2.
        item.dispatchCommand("setParticleLifespan", num(2.9f));
        item.dispatchCommand("setParticleGravityY", num(-9.5f));
        item.dispatchCommand("setIsTextureDoubleSide", on);
        item.dispatchCommand("setParticleEndColor", new ScriptValue("#0000FF"));
        item.dispatchCommand("setParticleFloatingSpeedXVariance", num(1.5f));
        // startEmitter sets both bounds of the X and Y start positions to the given point, as the
        // checks below show.
        item.dispatchCommand("startEmitter", num(30), num(-40));

        assertEquals(2, config.particleLifespan);
        assertEquals(-9.5f, config.particleGravityY, 0f);
        assertTrue(config.isTextureDoubleSide);
        assertEquals(1f, config.particleEndColor.b, 0f);
        assertEquals(0f, config.particleEndColor.r, 0f);
        assertEquals(1.5f, config.particleFloatingSpeedXVariance, 0f);
        assertEquals(30f, config.particleStartPositionXMin, 0f);
        assertEquals(30f, config.particleStartPositionXMax, 0f);
        assertEquals(-40f, config.particleStartPositionYMax, 0f);
        // The redraw spawns one generation of 4, and since move runs before spawn they sit exactly
        // at (30, -40).
        item.redraw();
        assertEquals(4, config.particles.size());
        assertEquals(30f, config.particles.get(0).x, 0f);
        assertEquals(-40f, config.particles.get(0).y, 0f);
    }

    @Test
    public void redrawEmitsMovesAndExpiresParticles() {
        Map<String, String> map = new HashMap<>();
        map.put("particlesMax", "10");
        map.put("particleLifespan", "500");
        map.put("particleStartPositionZMin", "1");
        map.put("particleStartPositionZMax", "2");
        map.put("particleStartSpeedXMin", "100");
        map.put("particleStartSpeedXMax", "100");
        map.put("particleStartAlphaMin", "100");
        map.put("particleStartAlphaMax", "200");
        map.put("particleWidth", "8");
        map.put("particleWidthVariance", "2");
        ParticleEmitterItem.fromMap(map, item);
        item.startEmitter(5, 6);

        // The first frame spawns 4 at x = 5. With no fades the alpha stays in the start range, and
        // width 8 with variance 2 stays within 6 to 10.
        item.redraw();
        assertEquals(4, config.particles.size());
        for (Particle p : config.particles) {
            assertEquals(5f, p.x, 0f);
            assertTrue(p.z >= 1f && p.z <= 2f);
            assertTrue(p.alpha >= 100f && p.alpha <= 200f);
            assertTrue(p.width >= 6f && p.width <= 10f);
        }
        // At 100 ms 4 more are born (8), at 200 ms only 2 fit in the pool of 10, and at 300 and
        // 400 ms none are free.
        for (int frame = 0; frame < 4; frame++) {
            SystemClock.sleep(100);
            item.redraw();
            assertTrue(config.particles.size() <= 10);
        }
        assertEquals(10, config.particles.size());
        // The first generation has moved 100 units a second for 0.4 s.
        assertEquals(45f, config.particles.get(0).x, 1e-3f);

        // The generations born at 0 and 100 ms have lived their 500 ms; one more is born.
        SystemClock.sleep(200);
        item.redraw();
        // Of the 10, the 8 born at 0 and 100 ms reach ages 600 and 500 and die, leaving the 2 born
        // at 200 ms; 4 new ones make 6.
        assertEquals(6, config.particles.size());
        for (Particle p : config.particles) {
            assertTrue(p.age < 500f);
        }
    }

    @Test
    public void fadesInAndOut() {
        item.setParticleLifespan(1000);
        item.setParticleFadingInAnimationTime(200);
        item.setParticleFadingOutAnimationTime(400);
        // Spawns 4 without start, and age 0 under a 200 ms fade-in gives alpha 0.
        item.startBoosting();
        Particle p = config.particles.get(0);
        assertEquals(0f, p.alpha, 0f);
        // This first frame has elapsed 0 and only sets the frame clock; no timed generations come
        // because the emitter was never started.
        item.redraw();
        SystemClock.sleep(100);
        item.redraw();
        // Age 100 of a 200 ms fade-in gives 255 × 0.5.
        assertEquals(127.5f, p.alpha, 1e-3f);
        SystemClock.sleep(700);
        item.redraw();
        // Age 800 leaves 200 of the 400 ms fade-out, again giving 255 × 0.5.
        assertEquals(127.5f, p.alpha, 1e-3f);
    }

    @Test
    public void boostingKillingAndResetting() {
        item.startEmitter(0, 0);
        item.redraw();
        // false leaves the 4 born by the frame above.
        item.dispatchCommand("killAllParticleItems", new ScriptValue("boolean", "false"));
        assertEquals(4, config.particles.size());
        item.dispatchCommand("killAllParticleItems", new ScriptValue("boolean", "true"));
        assertTrue(config.particles.isEmpty());

        // A generation at once, with no generation due.
        item.dispatchCommand("startBoosting");
        assertEquals(4, config.particles.size());
        item.dispatchCommand("setMaxParticles", num(2.9f));
        // Truncated like the other integer settings.
        assertEquals(2, config.maxParticles);

        item.reset();
        assertTrue(config.particles.isEmpty());
        SystemClock.sleep(200);
        // After reset no generation comes, even though 200 ms, twice the interval, have passed.
        item.redraw();
        assertTrue(config.particles.isEmpty());
    }
}
