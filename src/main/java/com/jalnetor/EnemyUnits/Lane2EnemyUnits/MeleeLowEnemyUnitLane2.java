/*
 * Defines a lane-2 melee enemy with its own stats, art and spawn height, built the same way as the
 * other melee enemies. The constructor fills the inherited fields and loads every animation from
 * the shared asset manager. EnemyUnit does the moving, drawing and fighting. This class adds
 * centre getters, hidden-life access and an empty projectile hook.
 */
package com.jalnetor.EnemyUnits.Lane2EnemyUnits;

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

public class MeleeLowEnemyUnitLane2 extends EnemyUnit {
    private MathUtils math;
    private TextureAtlas textureAtlas;

    public MeleeLowEnemyUnitLane2(EnemyUnitHandler enemyUnitHandler, boolean hasCoin, SoundManager soundManager) {
        super(enemyUnitHandler, hasCoin, soundManager);

        this.move = true;
        this.speed = 55;
        this.attackDamage = 15;
        this.attackSpeed = 1.28f;
        this.life = 30;
        // Both normalSpeed and normalSpeed2 start as copies of the base speed of 55. hiddenLife
        // starts at the full life of 30 and is lowered only through removeHiddenLife.
        this.normalSpeed = this.speed;
        this.normalSpeed2 = this.speed;
        this.hiddenLife = this.life;

        textureAtlasWalkDOTed = JalneTorGame.assetManager.get("sprite_low_enemylane2/EUL2_low2_walk_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasWalkSlowed = JalneTorGame.assetManager.get("sprite_low_enemylane2/EUL2_low2_walk_slowedtxt.txt", TextureAtlas.class);

        // The DOTed and slowed walk and attack variants all use a fixed 0.10 s frame time.
        animationWalkDOTed = new Animation(0.10f, textureAtlasWalkDOTed.getRegions());
        animationWalkSlowed = new Animation(0.10f, textureAtlasWalkSlowed.getRegions());

        textureAtlasAttackDOTed = JalneTorGame.assetManager.get("sprite_low_enemylane2/EUL2_low2_attack_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasAttackSlowed = JalneTorGame.assetManager.get("sprite_low_enemylane2/EUL2_low2_attack_slowedtxt.txt", TextureAtlas.class);

        animationAttackDOTed = new Animation(0.10f, textureAtlasAttackDOTed.getRegions());
        animationAttackSlowed = new Animation(0.10f, textureAtlasAttackSlowed.getRegions());

        textureAtlasWalk = JalneTorGame.assetManager.get("sprite_low_enemylane2/EUL2_low2_walktxt.txt", TextureAtlas.class);
        textureAtlasAttack = JalneTorGame.assetManager.get("sprite_low_enemylane2/EUL2_low2_attacktxt.txt", TextureAtlas.class);

        animationWalk = new Animation(0.1f, textureAtlasWalk.getRegions());
        // 1.28 / 16 = 0.08 s per frame, so a sixteen-frame attack animation spans one attack
        // interval.
        animationAttack = new Animation(this.attackSpeed / 16, textureAtlasAttack.getRegions());

        this.idleSprite = new Sprite(JalneTorGame.assetManager.get("sprite_low_enemylane2/EUL2_low2_idle.png", Texture.class));
        this.type = 1;
        this.lane = 2;

        this.offsetForAttackAnimationY = -17;
        this.offsetForAttackAnimationX = 5;

        // The random offset puts this unit between y = 210 and 230, above the lane-1 band. The
        // hitbox copies the idle sprite's size at that spot.
        this.y = 210f + MathUtils.random(20f);
        this.hitBox = new Rectangle(this.x, this.y, this.idleSprite.getWidth(), this.idleSprite.getHeight());
    }




    /**
     * Centre of the hitbox: for x = 200 and width 40 this returns 220.
     */
    public float getX() {
        return this.hitBox.x + this.hitBox.width / 2;
    }
    public float getY() {
        return this.hitBox.y + this.hitBox.height / 2;
    }
    public float getHiddenLife() { return this.hiddenLife; }
    public void removeHiddenLife(float lostHiddenLife) { this.hiddenLife -= lostHiddenLife; }
    /**
     * Nothing to remove, since melee units fire no projectiles.
     */
    public void deleteBullet(NormalProjectile normalProjectile) { }
}
