/*
 * Plain shot: when it reaches an enemy it deals the shooter's damage. That damage counts against
 * the enemy's hidden life only when countedWhenFired says so, that is for a lane 1 trooper or the
 * fortress tower.
 */
package com.jalnetor.Projectiles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Units.UnitHandler;

public class NormalProjectile extends Projectile {

    public NormalProjectile(Object target, Object shooter, float speed, UnitHandler unitHandler, Sprite sprite, EnemyUnitHandler enemyUnitHandler) {
        super(target, shooter, speed, unitHandler, sprite, enemyUnitHandler);
    }

    @Override
    protected void hitEnemy(EnemyUnit enemyUnit, float damage) {
        enemyUnit.takeDamage(damage, countedWhenFired());
    }
}
