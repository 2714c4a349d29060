/*
 * Defines a low-tier melee enemy for lane 3 by filling in the stats, animations and hitbox fields
 * it inherits from EnemyUnit. Everything not overridden here, such as moving, fighting and
 * drawing, comes from EnemyUnit. The overrides report the hitbox centre as the unit's position and
 * let other code read and reduce its hidden life.
 */
package com.jalnetor.EnemyUnits.Lane3EnemyUnits;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Projectiles.NormalProjectile;
import com.jalnetor.Sound.SoundManager;

public class MeleeLowEnemyUnitLane3 extends EnemyUnit
{

    private MathUtils math;

    public MeleeLowEnemyUnitLane3(EnemyUnitHandler enemyUnitHandler, boolean hasCoin, SoundManager soundManager)
    {
        super(enemyUnitHandler, hasCoin, soundManager);

        move = true;
        speed = 58;
        attackDamage = 4;
        attackSpeed = 1.28f;
        life = 28;
        normalSpeed = speed;
        // hiddenLife starts at full life and is lowered ahead of real damage; the fortress tower
        // drops a target once this reaches zero or below.
        hiddenLife = life;
        type = 4;
        lane = 3;

        textureAtlasWalkDOTed = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_walk_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasWalkSlowed = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_walk_slowedtxt.txt", TextureAtlas.class);
        animationWalkDOTed = new Animation(0.1f, textureAtlasWalkDOTed.getRegions());
        animationWalkSlowed = new Animation(0.1f, textureAtlasWalkSlowed.getRegions());

        textureAtlasAttackDOTed = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_attack_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasAttackSlowed = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_attack_slowedtxt.txt", TextureAtlas.class);
        animationAttackDOTed = new Animation(0.1f, textureAtlasAttackDOTed.getRegions());
        animationAttackSlowed = new Animation(0.1f, textureAtlasAttackSlowed.getRegions());

        textureAtlasWalk = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_walktxt.txt", TextureAtlas.class);
        textureAtlasAttack = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_attacktxt.txt", TextureAtlas.class);
        animationWalk = new Animation(0.1f, textureAtlasWalk.getRegions());
        // Each attack frame lasts attackSpeed/16 seconds, so 16 frames span exactly one attack
        // interval: 1.28 / 16 = 0.08 s per frame.
        animationAttack = new Animation(attackSpeed/16f, textureAtlasAttack.getRegions());
        idleSprite = new Sprite(JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_idle.png", Texture.class));

        // MathUtils.random(20f) returns a value from 0 to 20, so spawn heights spread over 358 to
        // 378 on this lane.
        y = 358 + MathUtils.random(20f);

        // The hitbox takes the idle sprite's size; getX and getY derive the unit's centre from it.
        hitBox = new Rectangle(x, y, idleSprite.getWidth(), idleSprite.getHeight());

        offsetForAttackAnimationY = -25;
        offsetForAttackAnimationX = -6;
    }

    @Override
    public float getX()
    {
        // Centre of the hitbox, not its corner: with hitBox.x 100 and width 40 this returns 120.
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
        // Nothing clamps the value, so it can drop below zero.
        hiddenLife -= lostHiddenLife;
    }

    @Override
    public void deleteBullet(NormalProjectile normalProjectile)
    {
        // Melee units fire no projectiles
    }
}
