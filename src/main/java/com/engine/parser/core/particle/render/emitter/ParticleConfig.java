/*
 * Keeps a fixed pool of Particle objects split between the public live list and a private free
 * list, so nothing is allocated per frame once applyChanges has sized the pool. The constructor
 * sizes the pool, and start arms timed generations. Each dispatchDraw call then ages and moves the
 * live particles, returns the dead ones to the free list, and spawns a generation when
 * generatorInterval has passed. startBoosting spawns at once, while killAllParticleItems and reset
 * hand every live particle back. Setters only store values, so a new maxParticles counts only
 * after applyChanges runs.
 */
package com.engine.parser.core.particle.render.emitter;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.cmcm.gl.engine.color.GLColor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A particle emitter: its settings, and the particles it spawns, moves, fades, ages and drops one
 * frame at a time. Drawing them is the GL engine's, so the colours, types, flip and double side
 * are only kept here for it. Positions are scene units, speeds units per second, gravity units
 * per second squared, times milliseconds and alpha 0 to 255.
 */
public class ParticleConfig {

    /**
     * One particle's state. spawn rewrites every field and applyAge sets the scale and alpha, so a
     * particle taken from the free list keeps nothing of its last life.
     */
    public static class Particle {
        public float x, y, z;
        public float speedX, speedY, speedZ;
        public float floatingSpeedX, floatingSpeedY;
        public float rotationX, rotationY, rotationZ;
        public float angularSpeedX, angularSpeedY, angularSpeedZ;
        public float width, height;
        public float startScale, endScale, scale;
        public float startAlpha, alpha;
        /**
         * age and lifespan are milliseconds, and move drops the particle on the frame its age
         * reaches its lifespan.
         */
        public float age, lifespan;
    }

    public final String type;
    /**
     * Generation size: startBoosting spawns this many, and each timed generation spawns this times
     * generatorPercentagePerFrame, rounded.
     */
    public int emitterCount;
    /**
     * Milliseconds between timed generations. A frame spawns at most one generation, so with
     * frames 250 ms apart and an interval of 100 only one generation is born per frame.
     */
    public int generatorInterval = 100;
    /**
     * Scales timed generations only: with emitterCount 4, 0.5 gives round(2.0) = 2 and 0.3 gives
     * round(1.2) = 1.
     */
    public float generatorPercentagePerFrame = 1f;
    public String particleType;
    public GLColor particleStartColor = new GLColor(0xFFFFFFFF);
    public GLColor particleEndColor = new GLColor(0xFFFFFFFF);
    /**
     * Total pool size, live plus free, once applyChanges runs; spawning stops while every particle
     * is live.
     */
    public int maxParticles = 100;
    /**
     * Base lifespan in ms; each particle gets a value within particleLifeVariance of it either
     * way.
     */
    public int particleLifespan = 1000;
    public float particleLifeVariance;
    /**
     * Start values are picked uniformly from min inclusive to max exclusive, and equal bounds give
     * the exact value.
     */
    public float particleStartPositionXMin, particleStartPositionXMax;
    public float particleStartPositionYMin, particleStartPositionYMax;
    public float particleStartPositionZMin, particleStartPositionZMax;
    public float particleStartSpeedXMin, particleStartSpeedXMax;
    public float particleStartSpeedYMin, particleStartSpeedYMax;
    public float particleStartSpeedZMin, particleStartSpeedZMax;
    /**
     * Only the Z rotation starts in this range; X and Y always start at 0.
     */
    public float particleStartRotationMin, particleStartRotationMax;
    /**
     * Fade lengths in ms; zero or less turns that fade off.
     */
    public int particleFadingInAnimationTime, particleFadingOutAnimationTime;
    public float particleWidth = 10f, particleWidthVariance;
    public float particleHeight = 10f, particleHeightVariance;
    /**
     * With isParticleSquareSize the height copies the width and the height settings are ignored;
     * isParticleCrossFlip is only carried for drawing.
     */
    public boolean isParticleSquareSize, isParticleCrossFlip;
    public float particleStartSizeScale = 1f, particleStartSizeScaleVariance;
    public float particleEndSizeScale = 1f, particleEndSizeScaleVariance;
    /**
     * Gravity changes the particle's own speed each frame, while the floating speed below is added
     * to position without being accelerated.
     */
    public float particleGravityX, particleGravityY, particleGravityZ;
    public float particleFloatingSpeedX, particleFloatingSpeedXVariance;
    public float particleFloatingSpeedY, particleFloatingSpeedYVariance;
    /**
     * Magnitudes of spin; spawn gives each axis a random sign.
     */
    public float particleAbsAngularSpeedX, particleAbsAngularSpeedXVariance;
    public float particleAbsAngularSpeedY, particleAbsAngularSpeedYVariance;
    public float particleAbsAngularSpeedZ, particleAbsAngularSpeedZVariance;
    /**
     * Out-of-screen culling compares x and y with half the display's pixel width and height.
     */
    public boolean isParticleDisappearedIfOutofScreen, isTextureDoubleSide;
    /**
     * Start alpha is drawn from this range before any fade is applied.
     */
    public int particleStartAlphaMin = 255, particleStartAlphaMax = 255;

    /** The live particles, oldest first. */
    public final List<Particle> particles = new ArrayList<>();
    // Free particles; with the live ones they make the pool of maxParticles set by applyChanges.
    private final List<Particle> pool = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Set by start and cleared by reset; it gates only timed generations, not startBoosting.
     */
    private boolean emitting;
    private long lastGenerationTime;
    /**
     * Uptime of the last dispatchDraw, 0 until the first one, which therefore moves nothing.
     */
    private long lastFrameTime;

    public ParticleConfig(String type, int emitterCount) {
        this.type = type;
        this.emitterCount = emitterCount;
        // With no settings yet, this fills the free list with the default 100 particles.
        applyChanges();
    }

    // Sizes the pool to maxParticles; the oldest live particles go first when it shrinks.
    public void applyChanges() {
        // Grows the pool with free particles: 3 live and 0 free with a max of 5 adds 2 free.
        while (particles.size() + pool.size() < maxParticles) {
            pool.add(new Particle());
        }
        // Removes free particles first and only then live ones from index 0, the oldest. Going
        // from 6 live and 4 free to a max of 2, the 4 free go, then the 4 oldest live.
        while (particles.size() + pool.size() > maxParticles) {
            (pool.isEmpty() ? particles : pool).remove(0);
        }
    }

    public void start() {
        emitting = true;
        // The first frame spawns a generation at once.
        lastGenerationTime = SystemClock.uptimeMillis() - generatorInterval;
    }

    /**
     * Spawns a full emitterCount at once, whether or not the emitter is started or a generation is
     * due; the free list still caps it.
     */
    public void startBoosting() {
        spawn(emitterCount);
    }

    public void killAllParticleItems(boolean kill) {
        // false does nothing; true moves every live particle back to the free list, keeping the
        // pool size.
        if (kill) {
            pool.addAll(particles);
            particles.clear();
        }
    }

    public void reset() {
        // Later frames still move particles but spawn nothing until start is called again.
        emitting = false;
        killAllParticleItems(true);
    }

    // One frame: moves and ages the live particles, then spawns a generation when one is due.
    public void dispatchDraw() {
        long now = SystemClock.uptimeMillis();
        // Frames at 1000 and 1016 ms give 16 ms; the first frame gives 0.
        float elapsed = lastFrameTime == 0 ? 0 : now - lastFrameTime;
        lastFrameTime = now;
        // Moving before spawning leaves a new generation at its exact start position and age 0 on
        // its birth frame.
        move(elapsed);
        if (emitting && now - lastGenerationTime >= generatorInterval) {
            // Taking now rather than adding the interval means a late frame brings no catch-up
            // generations.
            lastGenerationTime = now;
            spawn(Math.round(emitterCount * generatorPercentagePerFrame));
        }
    }

    private void move(float elapsed) {
        float seconds = elapsed / 1000f;
        // The screen spans the display's pixels about the origin, as CoordinateConverter places it.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Walks backwards so that removing index i never skips a particle, and the survivors keep
        // their oldest-first order.
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle p = particles.get(i);
            // Speed takes this frame's gravity before position uses it: speed 0, gravity -10 and
            // 0.1 s give speed -1 and a step of -0.1.
            p.speedX += particleGravityX * seconds;
            p.speedY += particleGravityY * seconds;
            p.speedZ += particleGravityZ * seconds;
            p.x += (p.speedX + p.floatingSpeedX) * seconds;
            p.y += (p.speedY + p.floatingSpeedY) * seconds;
            p.z += p.speedZ * seconds;
            p.rotationX += p.angularSpeedX * seconds;
            p.rotationY += p.angularSpeedY * seconds;
            p.rotationZ += p.angularSpeedZ * seconds;
            p.age += elapsed;
            // A particle dies on age alone or, with culling on, when it leaves the screen box; on
            // a display 1080 pixels wide that means |x| > 540.
            if (p.age >= p.lifespan || (isParticleDisappearedIfOutofScreen
                    && (Math.abs(p.x) > metrics.widthPixels / 2f || Math.abs(p.y) > metrics.heightPixels / 2f))) {
                // Freed particles go to the end of the free list, where spawn takes them first.
                pool.add(particles.remove(i));
            } else {
                // Only survivors get a new scale and alpha.
                applyAge(p);
            }
        }
    }

    private void spawn(int count) {
        // Stops when the free list runs out, so the rest of a generation is dropped; a count of 0
        // or less spawns nothing.
        for (int i = 0; i < count && !pool.isEmpty(); i++) {
            Particle p = pool.remove(pool.size() - 1);
            p.x = between(particleStartPositionXMin, particleStartPositionXMax);
            p.y = between(particleStartPositionYMin, particleStartPositionYMax);
            p.z = between(particleStartPositionZMin, particleStartPositionZMax);
            p.speedX = between(particleStartSpeedXMin, particleStartSpeedXMax);
            p.speedY = between(particleStartSpeedYMin, particleStartSpeedYMax);
            p.speedZ = between(particleStartSpeedZMin, particleStartSpeedZMax);
            p.floatingSpeedX = vary(particleFloatingSpeedX, particleFloatingSpeedXVariance);
            p.floatingSpeedY = vary(particleFloatingSpeedY, particleFloatingSpeedYVariance);
            p.rotationX = 0;
            p.rotationY = 0;
            p.rotationZ = between(particleStartRotationMin, particleStartRotationMax);
            // An absolute angular speed turns either way.
            p.angularSpeedX = randomSign() * vary(particleAbsAngularSpeedX, particleAbsAngularSpeedXVariance);
            p.angularSpeedY = randomSign() * vary(particleAbsAngularSpeedY, particleAbsAngularSpeedYVariance);
            p.angularSpeedZ = randomSign() * vary(particleAbsAngularSpeedZ, particleAbsAngularSpeedZVariance);
            p.width = vary(particleWidth, particleWidthVariance);
            p.height = isParticleSquareSize ? p.width : vary(particleHeight, particleHeightVariance);
            p.startScale = vary(particleStartSizeScale, particleStartSizeScaleVariance);
            p.endScale = vary(particleEndSizeScale, particleEndSizeScaleVariance);
            p.startAlpha = between(particleStartAlphaMin, particleStartAlphaMax);
            p.lifespan = vary(particleLifespan, particleLifeVariance);
            p.age = 0;
            // Set at birth so scale and alpha are right before the first move; with a fade-in the
            // alpha starts at 0.
            applyAge(p);
            // Appending keeps the live list oldest first.
            particles.add(p);
        }
    }

    // Scale goes from start to end over the life; alpha fades in after birth and out before death.
    private void applyAge(Particle p) {
        // Linear in age: start 1, end 3, lifespan 1000 and age 250 give 1.5.
        p.scale = p.startScale + (p.endScale - p.startScale) * p.age / p.lifespan;
        // Both fades multiply the start alpha. With 255, a 200 ms fade-in and age 100 the alpha is
        // 255 × 0.5 = 127.5; with a 400 ms fade-out, lifespan 1000 and age 800, 200 ms are left,
        // again giving 127.5.
        p.alpha = p.startAlpha * fade(p.age, particleFadingInAnimationTime) * fade(p.lifespan - p.age, particleFadingOutAnimationTime);
    }

    private static float fade(float time, int fadeTime) {
        // Ramps from 0 to 1 over fadeTime, then stays at 1.
        return fadeTime > 0 && time < fadeTime ? time / fadeTime : 1f;
    }

    private float between(float min, float max) {
        // Uniform from min inclusive to max exclusive, since nextFloat gives values in [0, 1).
        return min + (max - min) * random.nextFloat();
    }

    private float vary(float value, float variance) {
        // Uniform within variance of value: 8 with variance 2 gives [6, 10).
        return value + variance * (2f * random.nextFloat() - 1f);
    }

    private float randomSign() {
        return random.nextBoolean() ? 1f : -1f;
    }

    /**
     * Each setter only stores its field and none calls applyChanges, so setMaxParticles alone
     * leaves the pool as it is.
     */
    public void setEmitterParticleCount(int count) { emitterCount = count; }
    public void setGeneratorInterval(int ms) { generatorInterval = ms; }
    public void setGeneratorPercentagePerFrame(float value) { generatorPercentagePerFrame = value; }
    public void setParticleType(String value) { particleType = value; }
    public void setParticleStartColor(GLColor color) { particleStartColor = color; }
    public void setParticleEndColor(GLColor color) { particleEndColor = color; }
    public void setMaxParticles(int value) { maxParticles = value; }
    public void setParticleLifespan(int ms) { particleLifespan = ms; }
    public void setParticleLifeVariance(float value) { particleLifeVariance = value; }
    public void setParticleStartPositionXMin(float value) { particleStartPositionXMin = value; }
    public void setParticleStartPositionXMax(float value) { particleStartPositionXMax = value; }
    public void setParticleStartPositionYMin(float value) { particleStartPositionYMin = value; }
    public void setParticleStartPositionYMax(float value) { particleStartPositionYMax = value; }
    public void setParticleStartPositionZMin(float value) { particleStartPositionZMin = value; }
    public void setParticleStartPositionZMax(float value) { particleStartPositionZMax = value; }
    public void setParticleStartSpeedXMin(float value) { particleStartSpeedXMin = value; }
    public void setParticleStartSpeedXMax(float value) { particleStartSpeedXMax = value; }
    public void setParticleStartSpeedYMin(float value) { particleStartSpeedYMin = value; }
    public void setParticleStartSpeedYMax(float value) { particleStartSpeedYMax = value; }
    public void setParticleStartSpeedZMin(float value) { particleStartSpeedZMin = value; }
    public void setParticleStartSpeedZMax(float value) { particleStartSpeedZMax = value; }
    public void setParticleStartRotationMin(float value) { particleStartRotationMin = value; }
    public void setParticleStartRotationMax(float value) { particleStartRotationMax = value; }
    public void setParticleFadingInAnimationTime(int ms) { particleFadingInAnimationTime = ms; }
    public void setParticleFadingOutAnimationTime(int ms) { particleFadingOutAnimationTime = ms; }
    public void setParticleWidth(float value) { particleWidth = value; }
    public void setParticleWidthVariance(float value) { particleWidthVariance = value; }
    public void setParticleHeight(float value) { particleHeight = value; }
    public void setParticleHeightVariance(float value) { particleHeightVariance = value; }
    public void setIsParticleSquareSize(boolean value) { isParticleSquareSize = value; }
    public void setIsParticleCrossFlip(boolean value) { isParticleCrossFlip = value; }
    public void setParticleStartSizeScale(float value) { particleStartSizeScale = value; }
    public void setParticleStartSizeScaleVariance(float value) { particleStartSizeScaleVariance = value; }
    public void setParticleEndSizeScale(float value) { particleEndSizeScale = value; }
    public void setParticleEndSizeScaleVariance(float value) { particleEndSizeScaleVariance = value; }
    public void setParticleGravityX(float value) { particleGravityX = value; }
    public void setParticleGravityY(float value) { particleGravityY = value; }
    public void setParticleGravityZ(float value) { particleGravityZ = value; }
    public void setParticleFloatingSpeedX(float value) { particleFloatingSpeedX = value; }
    public void setParticleFloatingSpeedXVariance(float value) { particleFloatingSpeedXVariance = value; }
    public void setParticleFloatingSpeedY(float value) { particleFloatingSpeedY = value; }
    public void setParticleFloatingSpeedYVariance(float value) { particleFloatingSpeedYVariance = value; }
    public void setParticleAbsAngularSpeedX(float value) { particleAbsAngularSpeedX = value; }
    public void setParticleAbsAngularSpeedXVariance(float value) { particleAbsAngularSpeedXVariance = value; }
    public void setParticleAbsAngularSpeedY(float value) { particleAbsAngularSpeedY = value; }
    public void setParticleAbsAngularSpeedYVariance(float value) { particleAbsAngularSpeedYVariance = value; }
    public void setParticleAbsAngularSpeedZ(float value) { particleAbsAngularSpeedZ = value; }
    public void setParticleAbsAngularSpeedZVariance(float value) { particleAbsAngularSpeedZVariance = value; }
    public void setIsParticleDisappearedIfOutofScreen(boolean value) { isParticleDisappearedIfOutofScreen = value; }
    public void setIsTextureDoubleSide(boolean value) { isTextureDoubleSide = value; }
    public void setParticleStartAlphaMin(int value) { particleStartAlphaMin = value; }
    public void setParticleStartAlphaMax(int value) { particleStartAlphaMax = value; }
}
