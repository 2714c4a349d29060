/*
 * Holds the fortress life and its hitbox, whose left edge is where walking enemies stop and
 * attack; play ends the level once getLife is at or below zero.
 */
package com.jalnetor.Fortress;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.Main.JalneTorGame;

/**
 * The fortress at the right edge, over all three lanes. The level is lost when its life is gone.
 */
public class Fortress {
    private float life;
    private Rectangle hitBox;
    private Sprite sprite;

    public Fortress() {
        life = 300;
        // Enemies stop where their right edge reaches x 620.
        hitBox = new Rectangle(620, 20, 180, 440);
        sprite = new Sprite(JalneTorGame.assetManager.get("fortress.png", Texture.class));
    }

    public void updateAndDraw(float delta, SpriteBatch spriteBatch) {
        spriteBatch.begin();
        spriteBatch.draw(sprite, hitBox.x, hitBox.y);
        spriteBatch.end();
    }

    public void takeDamage(float damage) {
        // Life is not clamped and can fall below zero.
        life -= damage;
    }

    public float getLife() {
        return life;
    }

    public Rectangle getHitBox() {
        return hitBox;
    }
}
