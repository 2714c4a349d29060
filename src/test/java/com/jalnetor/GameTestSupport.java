/*
 * Base class for the game tests. Before each test it boots libGDX once per JVM, swaps in mocked
 * GL20 and Graphics, resets JalneTorGame's static flags and builds a fresh game with a mocked
 * ActionResolver. Subclasses move time with frames or seconds and give input with tap, which call
 * render and manageTouch directly, so nothing runs between those calls.
 */
package com.jalnetor;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.Main.JalneTorGame;

import de.telbevex.spacecats.android.ActionResolver;

import java.nio.IntBuffer;

import org.junit.Before;

/**
 * Runs the game on libGDX's headless backend with a GL20 stand-in; every frame lasts 1/60 s.
 */
public abstract class GameTestSupport {
    protected static final float FRAME = 1 / 60f;
    /**
     * Static so that the HeadlessApplication is made only once per JVM, across all test classes.
     */
    private static boolean started;

    protected ActionResolver actionResolver;
    protected JalneTorGame game;

    @Before
    public void startGame() {
        if (!started) {
            new HeadlessApplication(new ApplicationAdapter() { });
            // With pedantic off, ShaderProgram does not throw when a shader lacks an attribute or
            // uniform that the code sets.
            ShaderProgram.pedantic = false;
            started = true;
        }
        // Shader and program ids come back as 1, and compile and link status are written as 1 into
        // the IntBuffer argument, so shaders build. Every other call returns zero or does nothing.
        // stubOnly keeps Mockito from recording the many calls.
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        // Set again for each test, after HeadlessApplication has installed its own.
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
        // Each render advances exactly one FRAME, whatever the wall clock does.
        when(graphics.getDeltaTime()).thenReturn(FRAME);
        when(graphics.getWidth()).thenReturn(800);
        when(graphics.getHeight()).thenReturn(480);
        Gdx.graphics = graphics;

        // These statics outlive a game, so a test that ends paused or in the tutorial would
        // otherwise leak into the next one.
        JalneTorGame.gamePaused = false;
        JalneTorGame.tutorialLevel = false;
        JalneTorGame.tutorialUnitPause = false;
        // A new mock per test, so verify counts start at zero.
        actionResolver = mock(ActionResolver.class);
        game = new JalneTorGame(actionResolver);
        game.create();
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            game.render();
        }
    }

    protected void seconds(float seconds) {
        // Rounded to whole frames: 0.5 s is 30 frames and 1.6 s is 96.
        frames(Math.round(seconds * 60));
    }

    protected void tap(float x, float y) {
        game.manageTouch(x, y);
    }

    protected void tap(Rectangle rectangle) {
        tap(rectangle.x + rectangle.width / 2, rectangle.y + rectangle.height / 2);
    }

    protected int balance() {
        return game.economy.getAktualEconomyBalance();
    }
}
