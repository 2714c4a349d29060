/*
 * Defines a ranged lane-3 enemy that stops at a distance and fires projectiles instead of striking
 * in melee. Each collision check picks a target: the first melee unit on lane 3 within reach,
 * otherwise the fortress once it is within reach, otherwise the unit keeps walking. attackUnit and
 * attackFortress run the same timed cycle: start the attack animation, spawn a NormalProjectile
 * partway through it, then wait attackSpeed seconds. The unit owns its projectiles in
 * aLProjectiles, updates and draws them after itself, and drops them through deleteBullet. While
 * attacking the fortress, it also offers itself as the target of the fortress self-defense tower
 * whenever that tower has none.
 */
package com.jalnetor.EnemyUnits.Lane3EnemyUnits;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Fortress.Fortress;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Projectiles.NormalProjectile;
import com.jalnetor.Projectiles.Projectile;
import com.jalnetor.Sound.SoundManager;
import com.jalnetor.Units.Unit;

import java.util.ArrayList;

public class RangeNormalEnemyUnitLane3 extends EnemyUnit
{
    private MathUtils math;
    /**
     * The same Sprite instance is handed to every NormalProjectile this unit creates, so the
     * vertical flip applied in the constructor is done once for all of them.
     */
    private Sprite projectileSprite = new Sprite(JalneTorGame.assetManager.get("sprite_range_enemylane1/Projektil_EUL13range.png", Texture.class));
    private ArrayList<Projectile> aLProjectiles;
    /**
     * Extra reach in front of the sprite's leading edge, used in both range tests in
     * collisionWithEnemy.
     */
    private float attackRange;
    private float bulletSpeed;
    /**
     * Cached here in the constructor and used as the projectile target in attackFortress.
     */
    private Fortress fortress;

    public RangeNormalEnemyUnitLane3(EnemyUnitHandler enemyUnitHandler, boolean hasCoin, SoundManager soundManager)
    {
        super(enemyUnitHandler, hasCoin, soundManager);
        projectileSprite.flip(false, true);
        aLProjectiles = new ArrayList<>();

        move = true;
        speed = 30f;
        attackDamage = 5;
        attackSpeed = 2.40f;
        life = 35;
        attackRange = 90;
        bulletSpeed = 400;
        hiddenLife = life;
        normalSpeed = speed;

        textureAtlasWalkDOTed = JalneTorGame.assetManager.get("sprite_range_enemylane1/EUL13_range_walk_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasWalkSlowed = JalneTorGame.assetManager.get("sprite_range_enemylane1/EUL13_range_walk_slowedtxt.txt", TextureAtlas.class);
        animationWalkDOTed = new Animation(0.1f, textureAtlasWalkDOTed.getRegions());
        animationWalkSlowed = new Animation(0.1f, textureAtlasWalkSlowed.getRegions());

        textureAtlasAttackDOTed = JalneTorGame.assetManager.get("sprite_range_enemylane1/EUL13_range_attack_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasAttackSlowed = JalneTorGame.assetManager.get("sprite_range_enemylane1/EUL13_range_attack_slowedtxt.txt", TextureAtlas.class);
        animationAttackDOTed = new Animation(0.1f, textureAtlasAttackDOTed.getRegions());
        animationAttackSlowed = new Animation(0.1f, textureAtlasAttackSlowed.getRegions());

        textureAtlasWalk = JalneTorGame.assetManager.get("sprite_range_enemylane1/EUL13_range_walktxt.txt", TextureAtlas.class);
        textureAtlasAttack = JalneTorGame.assetManager.get("sprite_range_enemylane1/EUL13_range_attacktxt.txt", TextureAtlas.class);
        animationWalk = new Animation(0.1f, textureAtlasWalk.getRegions());
        // 2.40 / 16 = 0.15 s per frame, so one full attack animation lasts 2.4 s, matching the
        // attack interval.
        animationAttack = new Animation(attackSpeed/16f, textureAtlasAttack.getRegions());
        idleSprite = new Sprite(JalneTorGame.assetManager.get("sprite_range_enemylane1/EUL13_range_idle.png", Texture.class));
        type = 2;
        lane = 3;

        fortress = enemyUnitHandler.getFortress();

        y = 358 + MathUtils.random(20f);

        hitBox = new Rectangle(x, y, idleSprite.getWidth(), idleSprite.getHeight());

        offsetForAttackAnimationY = -26;
        offsetForAttackAnimationX = -12;
    }

    @Override
    public void attackUnit(Unit unit)
    {
        // While stunned, the whole cycle is frozen: the cooldown does not advance and no
        // projectile is released.
        if (!isStunned)
        {
            if (cooldown)
            {
                // Cooldown time builds up from the global frame delta, not from a parameter.
                cooldownTick += Gdx.graphics.getDeltaTime();
            }

            // Projectile is released at frame 12 of the 16-frame attack animation
            if (isAttacking && elapsedTime >= attackSpeed / 16f * 12)
            {
                // Clearing isAttacking right after the spawn means only one projectile is released
                // per cycle, even though elapsedTime keeps growing past the threshold. With
                // attackSpeed 2.4 the shot leaves 1.8 s into the cycle.
                aLProjectiles.add(new NormalProjectile(unit, this, bulletSpeed, enemyUnitHandler.getUnitHandler(), projectileSprite, enemyUnitHandler));
                isAttacking = false;
            }

            // The cycle ends attackSpeed seconds after it began: shot at 1.8 s, next cycle at 2.4
            // s.
            if (cooldown && cooldownTick >= attackSpeed)
            {
                cooldown = false;
                isAttacking = false;
            }

            // Starts a new cycle and resets both timers together, so the projectile threshold and
            // the cooldown are measured from the same moment.
            if (!cooldown)
            {
                cooldownTick = 0;
                cooldown = true;
                // The target's death is checked only at a cycle boundary; a dead unit is dropped
                // here and walking resumes.
                if (unit.getLife() <= 0)
                {
                    target = null;
                    move = true;
                }
                isAttacking = true;
                elapsedTime = 0;
                animationsState = 2;
            }
        }
    }

    @Override
    public void updateAndDraw(float delta, SpriteBatch spriteBatch)
    {
        // The base class updates and draws the unit first, so its projectiles are drawn on top of
        // it.
        super.updateAndDraw(delta, spriteBatch);

        // The indexed loop reads size() again on every pass.
        for (int i = 0; i < aLProjectiles.size(); i++)
        {
            Projectile bullet = aLProjectiles.get(i);
            // While the game is paused, projectiles stay frozen in place but are still drawn.
            if(!JalneTorGame.gamePaused)
            {
                bullet.update(delta);
                bullet.collision();
            }
            bullet.draw(spriteBatch);
        }
    }
    @Override
    public void collisionWithEnemy()
    {
        // Reach ends at hitBox.x + sprite width + attackRange. For example, x 100 and width 50
        // give 240, so a melee unit whose hitBox.x is 240 or less is attacked. Melee units take
        // priority over the fortress.
        if (enemyUnitHandler.getUnitHandler().getFirstMeleeUnitOnLane3() != null && this.hitBox.x + this.idleSprite.getWidth() + attackRange >= enemyUnitHandler.getUnitHandler().getFirstMeleeUnitOnLane3().hitBox.x)
        {
            move = false;
            target = enemyUnitHandler.getUnitHandler().getFirstMeleeUnitOnLane3();
            // Marks that this frame's attack is aimed at a unit, not the fortress.
            attackingFortress = false;
            attackUnit(target);
        }
        else if ((this.hitBox.x + idleSprite.getWidth() + attackRange >= enemyUnitHandler.getFortress().getHitBox().x))
        {
            move = false;
            attackFortress();
            attackingFortress = true;
        }
        else
        {
            // Nothing is in reach, so the unit keeps advancing.
            move = true;
        }
    }
    @Override
    public void attackFortress()
    {
        if (!isStunned)
        {
            if (cooldown)
            {
                cooldownTick += Gdx.graphics.getDeltaTime();
            }

            if (isAttacking && elapsedTime >= attackSpeed / 16f * 12)
            {
                // Same frame-12 release as in attackUnit, but aimed at the cached fortress.
                aLProjectiles.add(new NormalProjectile(fortress, this, bulletSpeed, enemyUnitHandler.getUnitHandler(), projectileSprite, enemyUnitHandler));
                isAttacking = false;
            }

            if (cooldown && cooldownTick >= attackSpeed)
            {
                cooldown = false;
                isAttacking = false;
            }

            if (!cooldown)
            {
                cooldownTick = 0;
                cooldown = true;
                // The fortress's death is checked only when a new cycle starts.
                if (enemyUnitHandler.getFortress().getLife() <= 0)
                {
                    target = null;
                    move = true;
                }
                isAttacking = true;
                elapsedTime = 0;
                animationsState = 2;
            }
        }
        // This runs even while stunned. A living unit claims the tower only when the tower has no
        // target, so it never replaces a target the tower already holds.
        if (enemyUnitHandler.getUnitHandler().getFortressSelfDefenseTower().getTarget() == null && life > 0)
        {

            enemyUnitHandler.getUnitHandler().getFortressSelfDefenseTower().setTarget(this);
        }
    }
    @Override
    public float getX()
    {
        return hitBox.x + hitBox.width / 2;
    }

    @Override
    public float getY()
    {
        return hitBox.y + hitBox.height / 2;
    }

    @Override
    public float getHiddenLife()
    {
        return hiddenLife;
    }

    @Override
    public void removeHiddenLife(float lostHiddenLife)
    {
        hiddenLife -= lostHiddenLife;
    }

    @Override
    public void deleteBullet(NormalProjectile normalProjectile)
    {
        // ArrayList.remove(Object) leaves the list unchanged if the projectile is not in it.
        aLProjectiles.remove(normalProjectile);
    }


}
