/*
 * Holds the state and behaviour shared by the own units: position, lane, hit boxes, combat stats,
 * cooldown and animation flags, and the sprites that subclasses fill in. Subclasses supply
 * updateStats and updateAndDraw; drawing, taking damage and the buff timer are common to all.
 * takeDamage sets a flag that the next drawSprite consumes. A buff lasts until
 * checkIfUnitisBuffed, called each frame, has counted its time down, and it then calls updateStats
 * to drop the raised damage.
 */
package com.jalnetor.Units;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.Projectiles.Projectile;
import com.jalnetor.Sound.SoundManager;

/**
 * Base of the own units on all three lanes.
 */
public abstract class Unit {

    protected UnitHandler unitHandler;

    public float x, y;
    public int lane;
    public int move;
    public boolean alive;
    public boolean hitable;
    public EnemyUnit target;
    public Rectangle hitBox;
    public Rectangle realHitBox;

    public float attackSpeed;
    public float attackRange;
    public float attackDamage;
    public float life;
    /**
     * The subclasses set this equal to life when a unit is built.
     */
    public float hiddenLife;
    public float speed;

    /**
     * In the subclasses, cooldownTick counts seconds while cooldown is true, and a new attack
     * cycle starts once it reaches attackSpeed.
     */
    public boolean cooldown;
    public float cooldownTick;
    public int tick;
    public int animationsState;             // 0=idle | 1=walk | 2=attack
    public boolean isAttacking;
    public float elapsedTime;
    public boolean playHitAnimation;

    public Sprite sprite;
    public Sprite idleSprite;
    public Sprite idleSpriteLegs;
    public TextureAtlas textureAtlasWalk, textureAtlasAttack, textureAtlasAttackLegs, textureAtlasIdle, textureAtlasIdleLegs;
    public Animation<TextureRegion> animationWalk, animationAttack, animationAttackLegs, animationIdle, animationIdleLegs;

    /**
     * buffTime is in seconds and is only counted down while buffed is true.
     */
    private boolean buffed;
    private float buffTime;

    /**
     * For the stat templates, which belong to no handler.
     */
    public Unit() {
    }

    public Unit(UnitHandler unitHandler) {
        this.unitHandler = unitHandler;
    }

    /**
     * Takes the stats from the lane's template again.
     */
    public abstract void updateStats();

    public abstract void updateAndDraw(float delta, SpriteBatch spriteBatch);

    /**
     * Units without their own projectiles always report true; UnitOnLane3 instead reports whether
     * its bullet list is empty.
     */
    public boolean lastShotGone() {
        return true;
    }

    /**
     * A no-op by default; UnitOnLane3 removes the bullet from its list.
     */
    public void deleteBullet(Projectile bullet) {
    }

    /**
     * On a hit the unit is not drawn for one frame, and the hit sound plays instead.
     */
    protected void drawSprite(SpriteBatch spriteBatch, SoundManager soundManager) {
        if (playHitAnimation) {
            playHitAnimation = false;
            soundManager.play_Hit_Unit();
            return;
        }
        // The batch is opened and closed here, so the caller must not have begun it, or libGDX's
        // begin throws.
        spriteBatch.begin();
        spriteBatch.draw(sprite, hitBox.x, hitBox.y);
        spriteBatch.end();
    }

    /**
     * life has no lower bound and can go below 0; UnitHandler removes the unit once life is 0 or
     * less after its update.
     */
    public void takeDamage(float damage) {
        life -= damage;
        playHitAnimation = true;
    }

    /**
     * Multiplies the damage for the given seconds; checkIfUnitisBuffed restores it.
     */
    public void buffThisUnit(float buffFaktor, float time) {
        // Only the first buff multiplies. A second buff while buffed just restarts the timer and
        // ignores the new factor: damage 10 buffed by 2 and then by 3 stays at 20.
        if (!buffed) {
            attackDamage *= buffFaktor;
        }
        buffed = true;
        buffTime = time;
    }

    public void checkIfUnitisBuffed() {
        if (buffed) {
            // Counts down with Gdx.graphics' frame time, not with a delta passed in by the caller.
            buffTime -= Gdx.graphics.getDeltaTime();
            if (buffTime <= 0) {
                buffed = false;
                // updateStats takes attackDamage from the template again, which undoes the
                // multiplication.
                updateStats();
            }
        }
    }

    public float getAttackRange() {
        return attackRange;
    }

    public float getLife() {
        return life;
    }

    public float getX() {
        return hitBox.x + hitBox.width / 2;
    }

    public float getY() {
        return hitBox.y + hitBox.height / 2;
    }
}
