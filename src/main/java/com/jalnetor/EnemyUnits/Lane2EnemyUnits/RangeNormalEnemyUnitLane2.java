/*
 * Defines a lane-2 ranged enemy that halts short of its target and shoots instead of striking in
 * melee. Each frame collisionWithEnemy chooses between the first melee unit on lane 2, the
 * fortress, or walking on. It then calls attackUnit or attackFortress, which share one cooldown
 * timer and spawn a NormalProjectile partway through each attack. Projectiles live in this unit's
 * own list. updateAndDraw advances and draws them after the base class, and deleteBullet takes one
 * out.
 */
package com.jalnetor.EnemyUnits.Lane2EnemyUnits;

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

public class RangeNormalEnemyUnitLane2 extends EnemyUnit {

    private MathUtils math;
    /**
     * This one sprite is loaded when the unit is built, flipped vertically once in the
     * constructor, and handed to every projectile this unit fires.
     */
    private Sprite projectileSprite = new Sprite(JalneTorGame.assetManager.get("sprite_range_enemylane2/Projektil_EUL2_range.png", Texture.class));
    private ArrayList<Projectile> aLProjectiles;
    private float attackRange;
    private float bulletSpeed;
    private Fortress fortress;

    public RangeNormalEnemyUnitLane2(EnemyUnitHandler enemyUnitHandler, boolean hasCoin, SoundManager soundManager) {
        super(enemyUnitHandler, hasCoin, soundManager);

        this.projectileSprite.flip(false, true);
        this.aLProjectiles = new ArrayList<>();
        this.move = true;
        this.speed = 27;
        this.attackDamage = 8;
        this.attackSpeed = 2.4f;
        this.life = 40;
        // attackRange is added to the unit's front edge to give its reach, and bulletSpeed is
        // passed to each projectile.
        this.attackRange = 80;
        this.bulletSpeed = 400;
        this.normalSpeed = this.speed;
        this.hiddenLife = this.life;
        this.normalSpeed2 = this.speed;
        this.type = 2;
        this.lane = 2;
        // Cached here as the projectile target used by attackFortress.
        this.fortress = enemyUnitHandler.getFortress();

        textureAtlasWalkDOTed = JalneTorGame.assetManager.get("sprite_range_enemylane2/EUL2_range_walk_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasWalkSlowed = JalneTorGame.assetManager.get("sprite_range_enemylane2/EUL2_range_walk_slowedtxt.txt", TextureAtlas.class);

        animationWalkDOTed = new Animation(0.10f, textureAtlasWalkDOTed.getRegions());
        animationWalkSlowed = new Animation(0.10f, textureAtlasWalkSlowed.getRegions());

        textureAtlasAttackDOTed = JalneTorGame.assetManager.get("sprite_range_enemylane2/EUL2_range_attack_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasAttackSlowed = JalneTorGame.assetManager.get("sprite_range_enemylane2/EUL2_range_attack_slowedtxt.txt", TextureAtlas.class);

        animationAttackDOTed = new Animation(0.10f, textureAtlasAttackDOTed.getRegions());
        animationAttackSlowed = new Animation(0.10f, textureAtlasAttackSlowed.getRegions());

        textureAtlasWalk = JalneTorGame.assetManager.get("sprite_range_enemylane2/EUL2_range_walktxt.txt", TextureAtlas.class);
        textureAtlasAttack = JalneTorGame.assetManager.get("sprite_range_enemylane2/EUL2_range_attacktxt.txt", TextureAtlas.class);

        animationWalk = new Animation(0.1f, textureAtlasWalk.getRegions());
        // 2.4 / 16 = 0.15 s per frame, so sixteen frames cover one 2.4 s attack interval.
        animationAttack = new Animation(this.attackSpeed / 16, textureAtlasAttack.getRegions());

        this.idleSprite = new Sprite(JalneTorGame.assetManager.get("sprite_range_enemylane2/EUL2_range_idle.png", Texture.class));
        this.y = 210f + MathUtils.random(20f);
        this.hitBox = new Rectangle(this.x, this.y, this.idleSprite.getWidth(), this.idleSprite.getHeight());

        this.offsetForAttackAnimationY = -34;
        this.offsetForAttackAnimationX = -1;
    }

    /**
     * Runs one frame of the attack cycle against a unit, and does nothing while stunned or while
     * the hitbox x is negative. cooldownTick grows by the frame delta while cooldown is set. Once
     * it reaches attackSpeed, the cycle ends and the !cooldown block below starts the next one in
     * the same call.
     */
    public void attackUnit(Unit unit) {
        if(!this.isStunned){
            if (this.hitBox.x >= 0) {
                if (this.cooldown) {
                    this.cooldownTick = this.cooldownTick + Gdx.graphics.getDeltaTime();
                }

                // fire the projectile at frame 12 of the 16-frame attack animation
                if (this.isAttacking && this.elapsedTime >= this.attackSpeed / 16 * 12) {
                    // Clearing isAttacking right after the spawn allows at most one projectile per
                    // cycle. With attackSpeed 2.4, the shot leaves once elapsedTime reaches 1.8 s.
                    this.aLProjectiles.add(new NormalProjectile(unit, this, this.bulletSpeed, this.enemyUnitHandler.getUnitHandler(), this.projectileSprite, this.enemyUnitHandler));
                    this.isAttacking = false;
                }

                if (this.cooldown && this.cooldownTick >= this.attackSpeed) {
                    this.cooldown = false;
                    this.isAttacking = false;
                }

                if (!this.cooldown) {
                    this.cooldownTick = 0;
                    this.cooldown = true;

                    // A dead target is noticed only when a cycle starts. The unit then drops it
                    // and may move again.
                    if (unit.getLife() <= 0) {
                        this.target = null;
                        this.move = true;
                    }

                    // Setting isAttacking and zeroing elapsedTime here is what arms the 12-of-16
                    // projectile check above for the new cycle.
                    this.isAttacking = true;
                    this.elapsedTime = 0;
                    this.animationsState = 2;
                }
            }
        }
    }

    /**
     * Projectiles are drawn every frame but moved and hit-tested only while the game is not
     * paused. The size is re-read on each pass, so the index stays in range even if the list
     * shrinks during the loop.
     */
    public void updateAndDraw(float delta, SpriteBatch spriteBatch){
        super.updateAndDraw(delta, spriteBatch);

        for (int i = 0; i < this.aLProjectiles.size(); i++) {
            Projectile bullet = this.aLProjectiles.get(i);
            if (!JalneTorGame.gamePaused){
                bullet.update(delta);
                bullet.collision();
            }
            bullet.draw(spriteBatch);
        }
    }

    /**
     * Reach is the hitbox x plus the idle width plus attackRange. With x = 300 and width 50 it is
     * 430, so a melee unit starting at 420 is attacked. A unit in reach takes priority over the
     * fortress, and with neither in reach the unit keeps walking.
     */
    public void collisionWithEnemy() {
        if (this.enemyUnitHandler.getUnitHandler().getFirstMeleeUnitOnLane2() != null && hitBox.x + this.idleSprite.getWidth() + this.attackRange >= this.enemyUnitHandler.getUnitHandler().getFirstMeleeUnitOnLane2().hitBox.x) {
            this.move = false;
            this.target = this.enemyUnitHandler.getUnitHandler().getFirstMeleeUnitOnLane2();
            this.attackingFortress = false;
            this.attackUnit(this.target);
        } else if (hitBox.x + this.idleSprite.getWidth() + this.attackRange >= this.enemyUnitHandler.getFortress().getHitBox().x) {
            this.move = false;
            this.attackFortress();
            this.attackingFortress = true;
        } else {
            this.move = true;
        }

    }

    /**
     * Same cycle as attackUnit, aimed at the cached fortress but without the x >= 0 check.
     */
    public void attackFortress() {
        if(!this.isStunned){
            if (this.cooldown) {
                this.cooldownTick = this.cooldownTick + Gdx.graphics.getDeltaTime();
            }

            if (this.isAttacking && this.elapsedTime >= this.attackSpeed / 16 * 12) {
                this.aLProjectiles.add(new NormalProjectile(this.fortress, this, this.bulletSpeed, this.enemyUnitHandler.getUnitHandler(), this.projectileSprite, this.enemyUnitHandler));
                this.isAttacking = false;
            }

            if (this.cooldown && this.cooldownTick >= this.attackSpeed) {
                this.cooldown = false;
                this.isAttacking = false;
            }

            if (!this.cooldown) {
                this.cooldownTick = 0;
                this.cooldown = true;

                if (this.enemyUnitHandler.getFortress().getLife() <= 0) {
                    this.target = null;
                    this.move = true;
                }

                this.isAttacking = true;
                this.elapsedTime = 0;
                this.animationsState = 2;
            }
        }
        // This sits outside the stun check, so even a stunned unit makes itself the self-defense
        // tower's target whenever that tower has none and this unit's life is above zero.
        if (this.enemyUnitHandler.getUnitHandler().getFortressSelfDefenseTower().getTarget() == null && life > 0) {
            this.enemyUnitHandler.getUnitHandler().getFortressSelfDefenseTower().setTarget(this);
        }
    }

    public float getX(){
        return this.hitBox.x + this.hitBox.width / 2;
    }
    public float getY(){
        return this.hitBox.y + this.hitBox.height / 2;
    }
    public float getHiddenLife() { return this.hiddenLife; }
    public void removeHiddenLife(float lostHiddenLife) { this.hiddenLife -= lostHiddenLife; }
    /**
     * ArrayList.remove(Object) drops the first equal element and leaves the list unchanged if the
     * projectile is absent.
     */
    public void deleteBullet(NormalProjectile normalProjectile) { this.aLProjectiles.remove(normalProjectile); }
}
