/*
 * Provides the lane 3 turret and its stat template. Each unpaused frame, a turret asks the enemy
 * handler for a lane 3 target, skips one that is still being dropped, and runs a cooldown cycle
 * that spawns a projectile of its type part way through. Its own projectiles are updated, collided
 * and drawn in the same call, then the turret sprite is drawn. Each projectile gets this turret as
 * its owner. The turret keeps them in alBullets until deleteBullet removes them, and lastShotGone
 * reports whether any are left.
 */
package com.jalnetor.Units;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Projectiles.DOTProjectile;
import com.jalnetor.Projectiles.NormalProjectile;
import com.jalnetor.Projectiles.Projectile;
import com.jalnetor.Projectiles.SplashDamageProjectile;
import com.jalnetor.Sound.SoundManager;

import java.util.ArrayList;

/**
 * Turrets in four slots near the fortress: type 1 laser, 2 rocket, 3 fire. They shoot lane 3
 * enemies, and lane 3 enemies attack them.
 */
public class UnitOnLane3 extends Unit {
    public int slot;
    public int type;
    public UnitOnLane3 unitOnLane3Stats;
    public float scaleAttackSpeed;
    public float scaleAttackDamage;
    /**
     * Both values are copied from the template in updateStats; dotTime is passed to fire
     * projectiles.
     */
    public float dotTime;
    public float stunFaktorTime;
    public Sprite projectileSprite;
    public ArrayList<Projectile> alBullets;
    private SoundManager soundManager;
    private EnemyUnitHandler enemyUnitHandler;

    /**
     * The stat template. Turret hits stun only after the passive is bought.
     */
    public UnitOnLane3() {
        super();
        attackSpeed = 1.5f;
        attackRange = 300f;
        attackDamage = 10f;
        life = 100f;
        dotTime = 120f;
        stunFaktorTime = 0f;
    }

    public UnitOnLane3(UnitHandler unitHandler, UnitOnLane3 unitOnLane3Stats, int slot, int type, SoundManager soundManager, EnemyUnitHandler enemyUnitHandler) {
        super(unitHandler);
        this.unitOnLane3Stats = unitOnLane3Stats;
        this.slot = slot;
        this.type = type;
        this.soundManager = soundManager;
        this.enemyUnitHandler = enemyUnitHandler;
        lane = 3;
        alBullets = new ArrayList<>();
        scaleAttackSpeed = 1f;
        scaleAttackDamage = 1f;
        String texture = "sprite_turrets/turret_laser.png";
        String projectile = "sprite_normal_unitlane1/Projektil_UnitLane1_normal.png";
        // With the template values, a rocket fires every 1.5 × 1.5 = 2.25 s for 15 damage, and
        // fire deals 6 damage per shot.
        if (type == 2) {
            scaleAttackSpeed = 1.5f;
            scaleAttackDamage = 1.5f;
            texture = "sprite_turrets/turret_rocket.png";
            projectile = "sprite_turrets/Projektil_rocket.png";
        } else if (type == 3) {
            scaleAttackDamage = 0.6f;
            texture = "sprite_turrets/turret_fire.png";
            projectile = "sprite_turrets/Projektil_fire.png";
        }
        updateStats();
        // life is set once at build time; updateStats does not refresh it.
        life = unitOnLane3Stats.life;
        hiddenLife = life;
        sprite = new Sprite(JalneTorGame.assetManager.get(texture, Texture.class));
        projectileSprite = new Sprite(JalneTorGame.assetManager.get(projectile, Texture.class));
        // Slot 1 stands next to the fortress, each further slot 60 px to the left.
        x = 560 - (slot - 1) * 60;
        y = 345;
        hitBox = new Rectangle(x, y, sprite.getWidth(), sprite.getHeight());
        alive = true;
        hitable = true;
    }

    @Override
    public void updateStats() {
        attackSpeed = unitOnLane3Stats.attackSpeed * scaleAttackSpeed;
        attackRange = unitOnLane3Stats.attackRange;
        attackDamage = unitOnLane3Stats.attackDamage * scaleAttackDamage;
        dotTime = unitOnLane3Stats.dotTime;
        stunFaktorTime = unitOnLane3Stats.stunFaktorTime;
    }

    @Override
    public boolean lastShotGone() {
        return alBullets.isEmpty();
    }

    @Override
    public void deleteBullet(Projectile bullet) {
        alBullets.remove(bullet);
    }

    @Override
    public void updateAndDraw(float delta, SpriteBatch spriteBatch) {
        if (!JalneTorGame.tutorialUnitPause && !JalneTorGame.gamePaused) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            checkIfUnitisBuffed();
            shoot();
        }
        // The tutorial pause stops only new shots; bullets stop moving only while gamePaused and
        // are drawn either way.
        for (int i = 0; i < alBullets.size(); i++) {
            Projectile bullet = alBullets.get(i);
            if (!JalneTorGame.gamePaused) {
                bullet.update(delta);
                bullet.collision();
            }
            bullet.draw(spriteBatch);
        }
        drawSprite(spriteBatch, soundManager);
    }

    /**
     * The troopers' cycle: the shot leaves at 5/16 of the attack interval.
     */
    private void shoot() {
        // A target that is a dropped unit not yet landed is ignored below.
        target = enemyUnitHandler.getFirstUnitOnLaneXWithHiddenLife(3);
        if (target != null && target.droppedUnit && !target.unitIsDropped) {
            target = null;
        }
        // Only the lower bound is checked: a turret at x 560 with range 300 shoots targets whose
        // centre is at 260 or more. Losing the target clears the cooldown, so the next target
        // starts a fresh cycle.
        if (target == null || target.getX() < hitBox.x - attackRange) {
            cooldown = false;
            return;
        }
        if (cooldown) {
            cooldownTick += Gdx.graphics.getDeltaTime();
        }
        // With attackSpeed 1.5, the shot leaves 1.5 / 16 × 5 ≈ 0.47 s into the cycle.
        if (isAttacking && elapsedTime >= attackSpeed / 16f * 5f) {
            if (type == 2) {
                alBullets.add(new SplashDamageProjectile(target, this, 15f, unitHandler, soundManager, projectileSprite, enemyUnitHandler));
            } else if (type == 3) {
                alBullets.add(new DOTProjectile(target, this, 15f, dotTime, unitHandler, projectileSprite, enemyUnitHandler));
            } else {
                alBullets.add(new NormalProjectile(target, this, 15f, unitHandler, projectileSprite, enemyUnitHandler));
            }
            soundManager.play_Shot_Laser();
            isAttacking = false;
        }
        if (cooldown && cooldownTick >= attackSpeed) {
            cooldown = false;
            isAttacking = false;
        }
        // A new cycle starts in the same frame in which the old one ends.
        if (!cooldown) {
            cooldownTick = 0;
            cooldown = true;
            isAttacking = true;
            elapsedTime = 0;
        }
    }
}
