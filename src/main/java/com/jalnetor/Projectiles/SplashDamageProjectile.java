/*
 * Splash shot: once the base class detects the hit, hitEnemy damages every enemy in the target's
 * lane list whose x lies within splashRadius of the target's x. The target itself is included. The
 * hit sound then plays once per impact, not once per enemy.
 */
package com.jalnetor.Projectiles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Sound.SoundManager;
import com.jalnetor.Units.UnitHandler;

/**
 * Hits every enemy of the target's lane within splashRadius of the impact.
 */
public class SplashDamageProjectile extends Projectile {
    private SoundManager soundManager;
    private float splashRadius;

    public SplashDamageProjectile(Object target, Object shooter, float speed, UnitHandler unitHandler, SoundManager soundManager, Sprite sprite, EnemyUnitHandler enemyUnitHandler) {
        super(target, shooter, speed, unitHandler, sprite, enemyUnitHandler);
        this.soundManager = soundManager;
        // Fixed at 60 pixels for every splash shot; it is not a constructor parameter.
        this.splashRadius = 60;
    }

    @Override
    protected boolean countedWhenFired() {
        return false;
    }

    @Override
    protected void hitEnemy(EnemyUnit enemyUnit, float damage) {
        for (EnemyUnit neighbour : enemyUnitHandler.getEnemyUnitLaneArrayList(enemyUnit.lane)) {
            // Only horizontal distance counts: for a target at x 200, enemies from 140 to 260 are
            // hit.
            if (Math.abs(neighbour.getX() - enemyUnit.getX()) <= splashRadius) {
                // Passes false, so splash damage never counts against hidden life.
                neighbour.takeDamage(damage, false);
            }
        }
        soundManager.play_Hit_Unit();
    }
}
