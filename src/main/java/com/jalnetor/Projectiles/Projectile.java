/*
 * Moves a shot toward a moving target and resolves the hit. The owner calls update to step the
 * position, then collision to test for the hit. collision uses the distance that update last
 * computed, so update must run first in each frame. A hit is handled by target type: enemies go
 * through the subclass's hitEnemy with the lane and stun rules applied, while units and the
 * fortress take the shooter's damage directly. On a hit, or once the target is dead, the shot
 * removes itself from its shooter's bullet list.
 */
package com.jalnetor.Projectiles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Fortress.Fortress;
import com.jalnetor.Fortress.FortressSelfDefenseTower;
import com.jalnetor.MathStuff.Sqrt;
import com.jalnetor.Units.Unit;
import com.jalnetor.Units.UnitHandler;
import com.jalnetor.Units.UnitOnLane1;
import com.jalnetor.Units.UnitOnLane3;

/**
 * A shot that flies speed pixels per update toward its target's centre and hits within one step.
 * The target is an EnemyUnit, a Unit or the Fortress; the shooter a Unit, the
 * FortressSelfDefenseTower or an EnemyUnit.
 */
public abstract class Projectile {
    /**
     * Typed as Object, and every helper casts it, so it must be an EnemyUnit, a Unit or a
     * Fortress, or a ClassCastException follows.
     */
    protected Object target;
    protected Object shooter;
    protected float speed;
    protected UnitHandler unitHandler;
    protected EnemyUnitHandler enemyUnitHandler;
    protected Sprite sprite;
    public float x, y;
    /**
     * Integer pixel distance from the last update. It starts at Integer.MAX_VALUE so that
     * collision cannot register a hit before the first update.
     */
    private int distance;

    public Projectile(Object target, Object shooter, float speed, UnitHandler unitHandler, Sprite sprite, EnemyUnitHandler enemyUnitHandler) {
        this.target = target;
        this.shooter = shooter;
        this.speed = speed;
        this.unitHandler = unitHandler;
        this.sprite = sprite;
        this.enemyUnitHandler = enemyUnitHandler;
        // The tower's shot starts at its hitBox corner. Unit and enemy shots start at their
        // getX/getY, which for RangeDOTUnit is the hitBox centre.
        if (shooter instanceof FortressSelfDefenseTower) {
            x = ((FortressSelfDefenseTower) shooter).hitBox.x;
            y = ((FortressSelfDefenseTower) shooter).hitBox.y;
        } else if (shooter instanceof EnemyUnit) {
            x = ((EnemyUnit) shooter).getX();
            y = ((EnemyUnit) shooter).getY();
        } else {
            x = ((Unit) shooter).getX();
            y = ((Unit) shooter).getY();
        }
        distance = Integer.MAX_VALUE;
    }

    private float getTargetX() {
        if (target instanceof EnemyUnit) {
            return ((EnemyUnit) target).getX();
        }
        if (target instanceof Unit) {
            return ((Unit) target).getX();
        }
        // The fortress is aimed at the centre of its hit box: a box at x 100 with width 40 gives
        // 120.
        return ((Fortress) target).getHitBox().x + ((Fortress) target).getHitBox().width / 2;
    }

    private float getTargetY() {
        if (target instanceof EnemyUnit) {
            return ((EnemyUnit) target).getY();
        }
        if (target instanceof Unit) {
            return ((Unit) target).getY();
        }
        return ((Fortress) target).getHitBox().y + ((Fortress) target).getHitBox().height / 2;
    }

    private boolean isTargetGone() {
        if (target instanceof EnemyUnit) {
            return ((EnemyUnit) target).getLife() <= 0;
        }
        if (target instanceof Unit) {
            return ((Unit) target).getLife() <= 0;
        }
        return ((Fortress) target).getLife() <= 0;
    }

    /**
     * delta is unused, so the shot moves speed pixels per call and its pace depends on how often
     * update is called.
     */
    public void update(float delta) {
        float directionX = getTargetX() - x;
        float directionY = getTargetY() - y;
        // The squared length is cast to int before the root is taken, so fractions are dropped.
        distance = Sqrt.sqrt((int) (directionX * directionX + directionY * directionY));
        // Stepping only while the shot is farther away than speed keeps distance above zero for
        // the division and stops the shot short of the target rather than past it. Example: an
        // offset of (30, 40), a distance of 50 and a speed of 10 give a step of (6, 8).
        if (distance > speed) {
            x += directionX / distance * speed;
            y += directionY / distance * speed;
        }
    }

    public void collision() {
        // A dead target is checked first, so the shot vanishes without dealing damage.
        if (isTargetGone()) {
            deleteFromShooter();
        } else if (distance <= speed) {
            if (target instanceof EnemyUnit) {
                EnemyUnit enemyUnit = (EnemyUnit) target;
                float damage = getShooterDamage();
                // A lane 1 trooper firing at lane 2 deals half, as its hidden life bookkeeping
                // assumes.
                if (shooter instanceof UnitOnLane1 && enemyUnit.lane == 2) {
                    damage *= 0.5f;
                }
                hitEnemy(enemyUnit, damage);
                // A lane 3 shooter adds a stun after the subclass's effect, whatever the
                // projectile type.
                if (shooter instanceof UnitOnLane3) {
                    enemyUnit.tagFromStun(((UnitOnLane3) shooter).stunFaktorTime);
                }
            } else if (target instanceof Unit) {
                ((Unit) target).takeDamage(getShooterDamage());
            } else {
                ((Fortress) target).takeDamage(getShooterDamage());
            }
            // Removal comes after the damage, so each shot deals its hit once.
            deleteFromShooter();
        }
    }

    /**
     * The effect of each kind of projectile.
     */
    protected abstract void hitEnemy(EnemyUnit enemyUnit, float damage);

    /**
     * Troopers and the tower take their normal and slow shots off the hidden life when firing.
     */
    protected boolean countedWhenFired() {
        return shooter instanceof UnitOnLane1 || shooter instanceof FortressSelfDefenseTower;
    }

    private float getShooterDamage() {
        if (shooter instanceof FortressSelfDefenseTower) {
            return ((FortressSelfDefenseTower) shooter).baseAttackDamage;
        }
        if (shooter instanceof EnemyUnit) {
            return ((EnemyUnit) shooter).attackDamage;
        }
        return ((Unit) shooter).attackDamage;
    }

    private void deleteFromShooter() {
        if (shooter instanceof FortressSelfDefenseTower) {
            ((FortressSelfDefenseTower) shooter).deleteBullet(this);
        } else if (shooter instanceof EnemyUnit) {
            ((EnemyUnit) shooter).deleteBullet((NormalProjectile) this);
        } else {
            ((Unit) shooter).deleteBullet(this);
        }
    }

    /**
     * Opens and closes the batch itself, so it must not be called while the batch is already
     * drawing.
     */
    public void draw(SpriteBatch spriteBatch) {
        spriteBatch.begin();
        spriteBatch.draw(sprite, x, y);
        spriteBatch.end();
    }
}
