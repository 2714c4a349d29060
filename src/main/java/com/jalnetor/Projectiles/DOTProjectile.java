/*
 * Poison variant of Projectile. The base class flies the shot, detects the hit and calls hitEnemy
 * only for enemy targets. Here the damage is dealt without counting against hidden life, and the
 * same amount goes with dotTime to the enemy's DOT tag. Units and the fortress take plain damage
 * from the base class instead.
 */
package com.jalnetor.Projectiles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Units.UnitHandler;

/**
 * Hits for the shooter's damage and poisons the target for the same damage again, spread over
 * dotTime updates.
 */
public class DOTProjectile extends Projectile {
    private float dotTime;

    public DOTProjectile(Object target, Object shooter, float speed, float dotTime, UnitHandler unitHandler, Sprite sprite, EnemyUnitHandler enemyUnitHandler) {
        super(target, shooter, speed, unitHandler, sprite, enemyUnitHandler);
        this.dotTime = dotTime;
    }

    @Override
    protected boolean countedWhenFired() {
        return false;
    }

    @Override
    protected void hitEnemy(EnemyUnit enemyUnit, float damage) {
        enemyUnit.takeDamage(damage, false);
        enemyUnit.tagFromDOTProjectile(damage, dotTime);
    }
}
