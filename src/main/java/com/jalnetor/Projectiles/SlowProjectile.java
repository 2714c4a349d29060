/*
 * Slowing shot: the base Projectile steers it and resolves the hit. For an enemy target, hitEnemy
 * deals damage, counted as countedWhenFired says, then tags the enemy with the slowFaktor and
 * slowFaktorTime fixed at construction. Unit and fortress targets take damage only and are never
 * slowed.
 */
package com.jalnetor.Projectiles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Units.UnitHandler;

/**
 * Hits like a normal shot and slows the target by slowFaktor for slowFaktorTime seconds.
 */
public class SlowProjectile extends Projectile {
    private float slowFaktor;
    private float slowFaktorTime;

    public SlowProjectile(Object target, Object shooter, float speed, float slowFaktor, float slowFaktorTime, UnitHandler unitHandler, Sprite sprite, EnemyUnitHandler enemyUnitHandler) {
        super(target, shooter, speed, unitHandler, sprite, enemyUnitHandler);
        this.slowFaktor = slowFaktor;
        this.slowFaktorTime = slowFaktorTime;
    }

    @Override
    protected void hitEnemy(EnemyUnit enemyUnit, float damage) {
        enemyUnit.takeDamage(damage, countedWhenFired());
        enemyUnit.tagFromSlowProjectile(slowFaktor, slowFaktorTime);
    }
}
