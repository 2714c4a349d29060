/*
 * Holds the state of one enemy and runs its frame. updateAndDraw ages its slow, poison and stun
 * effects and lets a dropped enemy fall into place. It then calls collisionWithEnemy, which stops
 * the enemy at the first own unit of its lane or at the fortress and drives the meleeAttack
 * cooldown cycle, before the enemy walks and draws its walk, attack or idle picture.
 * EnemyUnitHandler owns each enemy, calls updateAndDraw once a frame and removes the enemy once
 * life is at or below zero. Subclass constructors must create hitBox, since spawn reads
 * hitBox.width right after construction.
 */
package com.jalnetor.EnemyUnits;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Projectiles.NormalProjectile;
import com.jalnetor.Sound.SoundManager;
import com.jalnetor.Units.Unit;

/**
 * Base of every enemy. The default behaviour is the melee one: walk right while move is set, hit
 * the first own unit of the lane when touching it, else hit the fortress.
 */
public abstract class EnemyUnit {

    protected EnemyUnitHandler enemyUnitHandler;
    protected SoundManager soundManager;
    public boolean hasCoin;

    public boolean move;
    public float speed;
    /**
     * The base that every slow is figured from and that speed returns to when the slow runs out.
     */
    public float normalSpeed;
    public float normalSpeed2;
    public float attackDamage;
    public float attackSpeed;
    public float life;
    public float hiddenLife;
    public int type;
    public int lane;
    public float x, y;
    public Rectangle hitBox;

    public Sprite idleSprite;
    public TextureAtlas textureAtlasWalk, textureAtlasAttack;
    public TextureAtlas textureAtlasWalkSlowed, textureAtlasAttackSlowed;
    public TextureAtlas textureAtlasWalkDOTed, textureAtlasAttackDOTed;
    public Animation<TextureRegion> animationWalk, animationAttack;
    public Animation<TextureRegion> animationWalkSlowed, animationAttackSlowed;
    public Animation<TextureRegion> animationWalkDOTed, animationAttackDOTed;
    public float offsetForAttackAnimationX, offsetForAttackAnimationY;

    public int animationsState;             // 0=idle | 1=walk | 2=attack
    /**
     * cooldown is true while an attack cycle runs, and cooldownTick counts the seconds since that
     * cycle began.
     */
    public boolean cooldown;
    public float cooldownTick;
    public boolean isAttacking;
    /**
     * Serves both as the animation clock and as the hit timer of meleeAttack, which resets it to 0
     * at each new attack.
     */
    public float elapsedTime;
    public Unit target;
    public boolean attackingFortress;

    public boolean isStunned;
    /**
     * stunTime and slowTime count down in seconds of delta, while dotTicks counts down by one each
     * update.
     */
    private float stunTime;
    private float slowTime;
    private float dotTicks;
    private float dotDamagePerTick;

    /**
     * droppedUnit is set by spawn, and unitIsDropped becomes true once the falling enemy reaches
     * its lane y.
     */
    public boolean droppedUnit;
    public boolean unitIsDropped;
    /**
     * Set by each hit, so the next draw skips the enemy for one frame and plays the hit sound.
     */
    public boolean playHitAnimation;

    public EnemyUnit(EnemyUnitHandler enemyUnitHandler, boolean hasCoin, SoundManager soundManager) {
        this.enemyUnitHandler = enemyUnitHandler;
        this.hasCoin = hasCoin;
        this.soundManager = soundManager;
        // Enemies enter left of the screen.
        this.x = -50;
        // Starts in the walk state; move stays false until the first collisionWithEnemy sets it.
        this.animationsState = 1;
    }

    public abstract float getX();
    public abstract float getY();
    public abstract float getHiddenLife();
    public abstract void removeHiddenLife(float lostHiddenLife);
    public abstract void deleteBullet(NormalProjectile normalProjectile);

    public void setHiddenLife(float hiddenLife) { this.hiddenLife = hiddenLife; }
    public float getLife() { return life; }

    /**
     * Damage that was not taken off the hidden life when it was fired.
     */
    public void takeDamage(float damage, boolean countedWhenFired) {
        life -= damage;
        // Hidden life is lowered here only for damage that was not counted at firing, so each hit
        // leaves it once.
        if (!countedWhenFired) {
            removeHiddenLife(damage);
        }
        playHitAnimation = true;
    }

    public void tagFromSlowProjectile(float slowFaktor, float slowFaktorTime) {
        // Figured from normalSpeed, not from the current speed, so a second slow replaces the
        // first instead of stacking: normalSpeed 40 with slowFaktor 0.25 gives 30, and a later 0.5
        // gives 20, not 15.
        speed = normalSpeed * (1 - slowFaktor);
        slowTime = slowFaktorTime;
    }

    /**
     * dotTime counts updates; the damage is spread evenly over them.
     */
    public void tagFromDOTProjectile(float damage, float dotTime) {
        // A dotTime of zero or less is ignored, which also keeps the division from dividing by
        // zero: 30 damage over 60 gives 0.5 per update. A new poison replaces any one still
        // running.
        if (dotTime > 0) {
            dotTicks = dotTime;
            dotDamagePerTick = damage / dotTime;
        }
    }

    public void tagFromStun(float time) {
        // A new stun replaces the remaining time, even when the new time is shorter.
        if (time > 0) {
            stunTime = time;
            isStunned = true;
        }
    }

    private void updateEffects(float delta) {
        if (slowTime > 0) {
            slowTime -= delta;
            if (slowTime <= 0) {
                speed = normalSpeed;
            }
        }
        if (dotTicks > 0) {
            dotTicks--;
            // Poison lowers hidden life too; the flag is cleared again so poison ticks neither
            // blink the sprite nor play the hit sound.
            takeDamage(dotDamagePerTick, false);
            playHitAnimation = false;
        }
        if (isStunned) {
            stunTime -= delta;
            isStunned = stunTime > 0;
        }
    }

    public void updateAndDraw(float delta, SpriteBatch spriteBatch) {
        // While paused, nothing moves or ages, but the enemy is still drawn below.
        if (!JalneTorGame.gamePaused && !JalneTorGame.tutorialUnitPause) {
            elapsedTime += Gdx.graphics.getDeltaTime();
            updateEffects(delta);
            if (droppedUnit && !unitIsDropped) {
                // A dropped unit falls onto its lane before it walks.
                hitBox.y += 300 * delta;
                // spawn starts a dropped enemy 300 above its lane, and at 300 per second it lands
                // after about one second. It is clamped to y exactly and does not collide or walk
                // until then.
                if (hitBox.y >= y) {
                    hitBox.y = y;
                    unitIsDropped = true;
                }
            } else {
                // Runs before the move check because it sets move, so stopping at a unit or the
                // fortress takes effect in the same frame.
                collisionWithEnemy();
                if (move && !isStunned) {
                    hitBox.x += speed * delta;
                    // Walking forces the walk state, which ends the attack pose once a target is
                    // gone.
                    animationsState = 1;
                }
            }
        }
        if (playHitAnimation) {
            playHitAnimation = false;
            soundManager.play_Hit_Unit();
            // Returning here skips the draw for this frame, so the enemy blinks once for each hit.
            return;
        }
        spriteBatch.begin();
        if (animationsState == 2) {
            // Poison wins over slow, so a poisoned and slowed enemy shows the DOTed picture. The
            // attack picture is also kept while the enemy is stunned.
            Animation<TextureRegion> attack = dotTicks > 0 ? animationAttackDOTed : slowTime > 0 ? animationAttackSlowed : animationAttack;
            spriteBatch.draw(attack.getKeyFrame(elapsedTime, true), hitBox.x + offsetForAttackAnimationX, hitBox.y + offsetForAttackAnimationY);
        } else if (animationsState == 1 && !isStunned) {
            Animation<TextureRegion> walk = dotTicks > 0 ? animationWalkDOTed : slowTime > 0 ? animationWalkSlowed : animationWalk;
            spriteBatch.draw(walk.getKeyFrame(elapsedTime, true), hitBox.x, hitBox.y);
        } else {
            spriteBatch.draw(idleSprite, hitBox.x, hitBox.y);
        }
        spriteBatch.end();
    }

    /**
     * Lane 1 meets the leftmost trooper, lanes 2 and 3 their first melee unit or turret.
     */
    public Unit getFirstOwnUnit() {
        // Any lane other than 1 or 2 is treated as lane 3; a null result means no own unit and
        // leads to the fortress check.
        if (lane == 1) {
            return enemyUnitHandler.getUnitHandler().getFirstUnitOnLane1();
        }
        if (lane == 2) {
            return enemyUnitHandler.getUnitHandler().getFirstMeleeUnitOnLane2();
        }
        return enemyUnitHandler.getUnitHandler().getFirstMeleeUnitOnLane3();
    }

    public void collisionWithEnemy() {
        Unit firstUnit = getFirstOwnUnit();
        // Contact means the enemy's right edge has reached the unit's left edge, and an own unit
        // is checked before the fortress.
        if (firstUnit != null && hitBox.x + hitBox.width >= firstUnit.hitBox.x) {
            move = false;
            target = firstUnit;
            attackingFortress = false;
            attackUnit(target);
        } else if (hitBox.x + hitBox.width >= enemyUnitHandler.getFortress().getHitBox().x) {
            move = false;
            attackFortress();
            attackingFortress = true;
        } else {
            move = true;
        }
    }

    /**
     * Overridable hook; the default is the melee blow.
     */
    public void attackUnit(Unit unit) {
        meleeAttack(unit);
    }

    public void attackFortress() {
        meleeAttack(null);
        // The enemy hands itself to the fortress tower only when the tower has no target, and the
        // life check keeps a dying enemy from being handed over.
        if (enemyUnitHandler.getUnitHandler().getFortressSelfDefenseTower().getTarget() == null && life > 0) {
            enemyUnitHandler.getUnitHandler().getFortressSelfDefenseTower().setTarget(this);
        }
    }

    /**
     * The same cooldown cycle as the range enemies, but the blow lands at frame 12 itself, on the
     * unit or, without one, on the fortress.
     */
    private void meleeAttack(Unit unit) {
        if (!isStunned) {
            if (cooldown) {
                // Uses the frame time of Gdx, like elapsedTime, not the delta passed to
                // updateAndDraw.
                cooldownTick += Gdx.graphics.getDeltaTime();
            }
            // With attackSpeed 1.6 the blow lands once elapsedTime reaches 1.2. Clearing
            // isAttacking makes it land only once per cycle.
            if (isAttacking && elapsedTime >= attackSpeed / 16 * 12) {
                if (unit != null) {
                    unit.takeDamage(attackDamage);
                } else {
                    enemyUnitHandler.getFortress().takeDamage(attackDamage);
                }
                isAttacking = false;
            }
            // After attackSpeed seconds the cycle ends, and the check below starts the next one in
            // the same call.
            if (cooldown && cooldownTick >= attackSpeed) {
                cooldown = false;
                isAttacking = false;
            }
            // Also true on the very first call, since cooldown starts false.
            if (!cooldown) {
                cooldownTick = 0;
                cooldown = true;
                // A dead target is dropped and move is set, so the next collisionWithEnemy finds
                // the next unit or the fortress.
                if (unit != null && unit.getLife() <= 0) {
                    target = null;
                    move = true;
                }
                isAttacking = true;
                // The reset restarts the attack animation from its first frame and restarts the
                // hit timer.
                elapsedTime = 0;
                animationsState = 2;
            }
        }
    }
}
