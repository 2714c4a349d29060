/*
 * Controls one fortress turret that tracks a single EnemyUnit, fires projectiles at it and rotates
 * its sprite toward it. Each updateAndDraw call advances the attack timer, runs shoot while
 * baseLife is above zero, updates and draws the bullets in flight, and then draws the tower. shoot
 * uses the same cooldown cycle as the enemy units: it fires at frame 5 of a 16-frame attack and
 * takes the damage off the target's hidden life at once. The target arrives from outside through
 * setTarget, for example from ranged enemies attacking the fortress. The tower drops it once the
 * unit is dead or its hidden life reaches zero or below.
 */
package com.jalnetor.Fortress;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Projectiles.NormalProjectile;
import com.jalnetor.Projectiles.Projectile;
import com.jalnetor.Units.UnitHandler;

import java.util.ArrayList;

public class FortressSelfDefenseTower
{

    public Animation<TextureRegion> animationAttack;
    private boolean cooldown;
    private float cooldownTick;
    public Sprite idleSprite;
    /**
     * Only one target at a time; shoot does nothing while it is null.
     */
    private EnemyUnit target;
    public TextureAtlas textureAtlasWalk;
    private UnitHandler unitHandler;
    private EnemyUnitHandler enemyUnitHandler;
    private Sprite projectileSprite;
    private float x, y;
    public Rectangle hitBox;
    private ArrayList<Projectile> alBullets;
    private Sprite sprite;  // Sprite of tower
    /**
     * Seconds per attack cycle; the shot is released at 5/16 of it.
     */
    private float baseAttackSpeed;
    public float baseAttackDamage;
    /**
     * Shooting happens only while this is above zero; nothing in this class lowers it.
     */
    private float baseLife;

    public int animationsState;             // 0=idle | 2=attack
    public boolean isAttacking;
    public float elapsedTime;

    public FortressSelfDefenseTower(int counter, UnitHandler unitHandler, EnemyUnitHandler enemyUnitHandler)
    {
        this.unitHandler = unitHandler;
        this.enemyUnitHandler = enemyUnitHandler;
        projectileSprite = new Sprite(JalneTorGame.assetManager.get("sprite_normal_unitlane1/Projektil_UnitLane1_normal.png", Texture.class));
        projectileSprite.flip(false, true);
        x = 632;
        y = 165;
        hitBox = new Rectangle();
        alBullets = new ArrayList<>();
        // counter moves each tower 10 units to the right: counter 2 puts the hitbox at x 652.
        hitBox.set(x + (counter * 10), y, 20, 60);
        sprite = new Sprite(JalneTorGame.assetManager.get("SelfDefenseTower.png", Texture.class));
        sprite.flip(false, true);
        baseAttackSpeed = 0.8f;
        baseAttackDamage = 10;
        baseLife = 80;
        animationsState = 0;
        isAttacking = false;
        elapsedTime = 0f;
    }

    public void updateAndDraw(float delta, SpriteBatch spriteBatch)
    {
        if (!JalneTorGame.gamePaused)
        {
            // The timer uses the global frame delta, not the delta parameter.
            elapsedTime += Gdx.graphics.getDeltaTime();
            if (baseLife > 0)
            {
                shoot();
            }
        }

        for (int i = 0; i < alBullets.size(); i++)
        {
            Projectile bullet = alBullets.get(i);
            if (!JalneTorGame.gamePaused)
            {
                bullet.update(delta);
                bullet.collision();
            }
            bullet.draw(spriteBatch);
        }
        // Once the target is gone, the tower falls back to the idle state and restarts its timer.
        if (animationsState == 2 && target == null)
        {
            animationsState = 0;
            elapsedTime = 0f;
        }
        spriteBatch.begin();

        // Draw tower sprite, rotated towards the target if there is one
        if (sprite != null)
        {

                if(target != null)
                {
                    // Squared distance from the tower's fixed point (x, y) to the target's centre.
                    // The value is truncated to int before the square root, so dx 30, dy 40 gives
                    // sqrt(2500) = 50 and the direction (0.6, 0.8).
                    float zwischenRechnung = (((target.getX() - x) * (target.getX() - x)) + (target.getY() - y) * (target.getY() - y));
                    zwischenRechnung = (float) (Math.sqrt((int) zwischenRechnung));

                    float directionX = ((target.getX() - x) / zwischenRechnung);
                    float directionY = ((target.getY() - y) / zwischenRechnung);

                    // Truncation can make the length slightly too short, pushing a component just
                    // past 1. Clamping keeps the acos input within [-1, 1], where it would
                    // otherwise return NaN.
                    if(directionX > 1)
                    {
                        directionX = 1;
                    }
                    else if(directionX < -1)
                    {
                        directionX = -1;
                    }

                    if(directionY > 1)
                    {
                        directionY = 1;
                    }
                    else if(directionY < -1)
                    {
                        directionY = -1;
                    }

                    // acos only yields 0 to 180 degrees, so the sign comes from directionY. For
                    // (0.6, 0.8), acos(-0.6) is about 126.87°, and because directionY is positive
                    // the sprite is drawn at -126.87°.
                    if(directionY < 0)
                    {
                        // Origin is relative to the draw position, so 673 - hitBox.x and 177 -
                        // hitBox.y pin the pivot to the world point (673, 177). With counter 0
                        // that origin is (41, 12).
                        spriteBatch.draw(sprite, hitBox.x, hitBox.y, 673 - hitBox.x, 177 - hitBox.y, sprite.getWidth(), sprite.getHeight(), 1, 1, (float) Math.toDegrees(Math.acos(-1 * directionX)));
                    }
                    else
                    {
                        spriteBatch.draw(sprite, hitBox.x, hitBox.y, 673 - hitBox.x, 177 - hitBox.y, sprite.getWidth(), sprite.getHeight(), 1, 1, (float) Math.toDegrees(Math.acos(-1 * directionX) * -1));
                    }
                }
                else
                {
                    // With no target, the tower is drawn at a fixed 180° rotation.
                    spriteBatch.draw(sprite, hitBox.x, hitBox.y, 673 - hitBox.x, 177 - hitBox.y, sprite.getWidth(), sprite.getHeight(), 1, 1, 180);
                }

        }
        else if (animationsState == 2)
        {
                float zwischenRechnung = (((target.getX() - x) * (target.getX() - x)) + (target.getY() - y) * (target.getY() - y));
                zwischenRechnung = (float) (Math.sqrt((int) zwischenRechnung));

                float directionX = ((target.getX() - x) / zwischenRechnung);
                float directionY = ((target.getY() - y) / zwischenRechnung);

                if(directionX > 1)
                {
                    directionX = 1;
                }
                else if(directionX < -1)
                {
                    directionX = -1;
                }

                if(directionY > 1)
                {
                    directionY = 1;
                }
                else if(directionY < -1)
                {
                    directionY = -1;
                }

                if(directionY < 0)
                {
                    spriteBatch.draw(animationAttack.getKeyFrame(elapsedTime, true), hitBox.x, hitBox.y, 208, 90, idleSprite.getWidth(), idleSprite.getHeight(), 1, 1, (float) Math.toDegrees(Math.acos(-1 * directionX)));
                }
                else
                {
                    spriteBatch.draw(animationAttack.getKeyFrame(elapsedTime, true), hitBox.x, hitBox.y, 208, 90, idleSprite.getWidth(), idleSprite.getHeight(), 1, 1, (float) Math.toDegrees(Math.acos(-1 * directionX) * -1));
                }
        }

        else
        {
            // Draw idle Sprite
            spriteBatch.draw(idleSprite, hitBox.x, hitBox.y, 43, 13, 56, 27, 1, 1, 180);
        }

        spriteBatch.end();
    }

    public void shoot()
    {
        if(target != null)
        {
            if (cooldown)
            {
                cooldownTick += Gdx.graphics.getDeltaTime();
            }

            // 0.8 / 16 * 5 = 0.25 s after the cycle starts.
            if (isAttacking && elapsedTime >= baseAttackSpeed / 16f * 5)
            {
                alBullets.add(new NormalProjectile(target, this, 15, unitHandler, projectileSprite, enemyUnitHandler));
                // The damage is booked on hidden life at the moment of firing and rounded to three
                // decimals: 18.0006 becomes 18.001. This lets the tower see pending damage before
                // the projectile lands.
                target.setHiddenLife(Math.round((target.getHiddenLife() - baseAttackDamage) * 1000.0f) / 1000.0f);
                target.playHitAnimation = true;
                isAttacking = false;
            }

            if (cooldown && cooldownTick >= baseAttackSpeed)
            {
                cooldown = false;
                isAttacking = false;
            }

            if (!cooldown)
            {
                cooldownTick = 0;
                cooldown = true;
                // The target's real life is checked only at a cycle boundary.
                if (target.getLife() <= 0)
                {
                    target = null;
                    animationsState = 0;
                }
                isAttacking = true;
                elapsedTime = 0;
                animationsState = 2;

            }
        }

        // With hidden life at zero or below, the shots already fired account for the target, so it
        // is released. For example, life 28 with 10 damage per shot goes 18, 8, -2, and the target
        // is dropped after the third shot.
        if(target != null && target.hiddenLife <= 0)
        {
            target = null;
        }

    }

    public EnemyUnit getTarget()
    {
        return target;
    }

    public void setTarget(EnemyUnit target)
    {
        this.target = target;
    }



    public void deleteBullet(Projectile bullet)
    {
        alBullets.remove(bullet);
    }

    public boolean lastShotGone()
    {
        // True when no bullets are in flight.
        if (alBullets.isEmpty())
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
