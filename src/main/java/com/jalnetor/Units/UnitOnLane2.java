/*
 * Provides the lane 2 melee unit and its stat template. A unit walks left from x 860 until its
 * hitBox reaches myXToStop at 560. It stops as soon as a living, landed lane 2 enemy overlaps it
 * horizontally, and attack then runs a cooldown cycle each frame and lands the blow part way
 * through. Stats come from the shared template via updateStats, scaled by the type's factors.
 * drawSprite is called even while the game is paused, so the unit stays visible.
 */
package com.jalnetor.Units;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Sound.SoundManager;

/**
 * Melee units of the middle lane: type 1 normal, 2 bomber (its first hit damages every lane 2
 * enemy it touches, then it dies), 3 tank (more life, less damage). They walk left to a stop and
 * fight the lane 2 enemy they touch.
 */
public class UnitOnLane2 extends Unit {
    public int type;
    public UnitOnLane2 unitOnLane2Stats;
    public float scaleAttackDamage;
    public float scaleLife;
    public float myXToStop;
    private SoundManager soundManager;
    private EnemyUnitHandler enemyUnitHandler;

    /**
     * The stat template.
     */
    public UnitOnLane2() {
        super();
        attackSpeed = 1.2f;
        attackDamage = 10f;
        life = 80f;
        speed = 70f;
    }

    public UnitOnLane2(UnitHandler unitHandler, UnitOnLane2 unitOnLane2Stats, int type, SoundManager soundManager, EnemyUnitHandler enemyUnitHandler) {
        super(unitHandler);
        this.unitOnLane2Stats = unitOnLane2Stats;
        this.type = type;
        this.soundManager = soundManager;
        this.enemyUnitHandler = enemyUnitHandler;
        lane = 2;
        scaleAttackDamage = 1f;
        scaleLife = 1f;
        String texture = "sprite_unitlane2/UL2_normal.png";
        // Normal units keep both factors at 1. With the template values, a bomber deals 30 damage,
        // and a tank deals 5 damage and has 200 life.
        if (type == 2) {
            scaleAttackDamage = 3f;
            texture = "sprite_unitlane2/UL2_bomber.png";
        } else if (type == 3) {
            scaleAttackDamage = 0.5f;
            scaleLife = 2.5f;
            texture = "sprite_unitlane2/UL2_tank.png";
        }
        updateStats();
        // life is set once from the template and never refreshed here, because updateStats copies
        // only attackSpeed and attackDamage.
        life = unitOnLane2Stats.life * scaleLife;
        hiddenLife = life;
        speed = unitOnLane2Stats.speed;
        sprite = new Sprite(JalneTorGame.assetManager.get(texture, Texture.class));
        // Movement changes only hitBox.x; x keeps the spawn value.
        x = 860;
        y = 210;
        myXToStop = 560;
        hitBox = new Rectangle(x, y, sprite.getWidth(), sprite.getHeight());
        alive = true;
        hitable = true;
        animationsState = 1;
    }

    @Override
    public void updateStats() {
        attackSpeed = unitOnLane2Stats.attackSpeed;
        attackDamage = unitOnLane2Stats.attackDamage * scaleAttackDamage;
    }

    private boolean touches(EnemyUnit enemyUnit) {
        // The overlap check is inclusive on both edges and ignores y.
        return enemyUnit.hitBox.x + enemyUnit.hitBox.width >= hitBox.x && enemyUnit.hitBox.x <= hitBox.x + hitBox.width;
    }

    /**
     * The lane 2 enemy farthest right that touches this unit.
     */
    private EnemyUnit getTouchedEnemy() {
        EnemyUnit touched = null;
        for (EnemyUnit enemyUnit : enemyUnitHandler.getEnemyUnitLane2ArrayList()) {
            // A dropped enemy only counts once it has landed.
            boolean landed = !enemyUnit.droppedUnit || enemyUnit.unitIsDropped;
            if (landed && enemyUnit.life > 0 && touches(enemyUnit) && (touched == null || enemyUnit.hitBox.x > touched.hitBox.x)) {
                touched = enemyUnit;
            }
        }
        return touched;
    }

    @Override
    public void updateAndDraw(float delta, SpriteBatch spriteBatch) {
        if (!JalneTorGame.tutorialUnitPause && !JalneTorGame.gamePaused) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            checkIfUnitisBuffed();
            target = getTouchedEnemy();
            if (target != null) {
                attack();
            } else {
                // With no target, the cooldown is cleared, so the next contact starts a fresh
                // cycle.
                cooldown = false;
                if (hitBox.x > myXToStop) {
                    // Each step moves speed × delta, for example 70 × 0.016 = 1.12 px, so the unit
                    // can end up to one step left of myXToStop.
                    hitBox.x -= speed * delta;
                }
            }
        }
        drawSprite(spriteBatch, soundManager);
    }

    /**
     * The same cooldown cycle as the enemies; the blow lands at frame 12 of 16.
     */
    private void attack() {
        if (cooldown) {
            cooldownTick += Gdx.graphics.getDeltaTime();
        }
        // With attackSpeed 1.2, the blow lands 1.2 / 16 × 12 = 0.9 s after the cycle starts.
        if (isAttacking && elapsedTime >= attackSpeed / 16 * 12) {
            if (type == 2) {
                // Hits every lane 2 enemy that overlaps it, not only target, then sets life to 0
                // so that UnitHandler removes it after this update.
                for (EnemyUnit enemyUnit : enemyUnitHandler.getEnemyUnitLane2ArrayList()) {
                    if (touches(enemyUnit)) {
                        enemyUnit.takeDamage(attackDamage, false);
                    }
                }
                life = 0;
            } else {
                target.takeDamage(attackDamage, false);
            }
            isAttacking = false;
        }
        // The hit check runs before the reset, so a blow due in the same frame still lands.
        if (cooldown && cooldownTick >= attackSpeed) {
            cooldown = false;
            isAttacking = false;
        }
        // The first contact starts a cycle right away, so the first blow comes 0.9 s later.
        if (!cooldown) {
            cooldownTick = 0;
            cooldown = true;
            isAttacking = true;
            elapsedTime = 0;
            animationsState = 2;
        }
    }
}
