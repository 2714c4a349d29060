/*
 * Defines a lane-1 melee enemy whose constructor fixes its stats, loads its walk, attack and idle
 * art from the shared asset manager, and places it at a random height on the lane. The rest of its
 * behaviour comes from EnemyUnit. This class only adds hitbox-centre getters, access to a separate
 * hidden life counter and an empty projectile hook.
 */
package com.jalnetor.EnemyUnits.Lane1EnemyUnits;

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

public class MeleeLowEnemyUnitLane1 extends EnemyUnit {
    private MathUtils math;

    public MeleeLowEnemyUnitLane1(EnemyUnitHandler enemyUnitHandler, boolean hasCoin, SoundManager soundManager) {
        super(enemyUnitHandler, hasCoin, soundManager);

        this.move = true;
        this.speed = 60;
        this.attackDamage = 4;
        this.attackSpeed = 1.28f;
        this.life = 20;
        // normalSpeed keeps the starting speed of 60 beside speed. hiddenLife starts equal to life
        // (20), and only removeHiddenLife lowers it afterwards.
        this.normalSpeed = this.speed;
        this.hiddenLife = this.life;
        this.type = 3;
        this.lane = 1;
        this.offsetForAttackAnimationX = -6;
        this.offsetForAttackAnimationY = -26;

        textureAtlasWalkDOTed = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_walk_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasWalkSlowed = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_walk_slowedtxt.txt", TextureAtlas.class);

        // The DOTed and slowed variants play at a fixed 0.10 s per frame, whatever attackSpeed is.
        animationWalkDOTed = new Animation(0.10f, textureAtlasWalkDOTed.getRegions());
        animationWalkSlowed = new Animation(0.10f, textureAtlasWalkSlowed.getRegions());

        textureAtlasAttackDOTed = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_attack_DOTedtxt.txt", TextureAtlas.class);
        textureAtlasAttackSlowed = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_attack_slowedtxt.txt", TextureAtlas.class);

        animationAttackDOTed = new Animation(0.10f, textureAtlasAttackDOTed.getRegions());
        animationAttackSlowed = new Animation(0.10f, textureAtlasAttackSlowed.getRegions());

        textureAtlasWalk = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_walktxt.txt", TextureAtlas.class);
        textureAtlasAttack = JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_attacktxt.txt", TextureAtlas.class);

        animationWalk = new Animation(0.1f, textureAtlasWalk.getRegions());
        // Frame time is attackSpeed / 16, here 1.28 / 16 = 0.08 s, so sixteen frames take exactly
        // one attack interval.
        animationAttack = new Animation(this.attackSpeed / 16, textureAtlasAttack.getRegions());

        this.idleSprite = new Sprite(JalneTorGame.assetManager.get("sprite_low_enemylane1/EUL13_low_idle.png", Texture.class));

        // MathUtils.random(20f) gives a float from 0 to 20, so the unit starts between y = 53 and
        // 73. The hitbox is built after idleSprite because it takes that sprite's width and
        // height.
        this.y = 53f + MathUtils.random(20f);
        this.hitBox = new Rectangle(this.x, this.y, this.idleSprite.getWidth(), this.idleSprite.getHeight());

        this.offsetForAttackAnimationY = -25;
        this.offsetForAttackAnimationX = -6;
    }



    /**
     * Returns the hitbox centre rather than its corner; for example x = 100 with width 40 gives
     * 120.
     */
    public float getX(){
        return this.hitBox.x + this.hitBox.width / 2;
    }
    public float getY(){
        return this.hitBox.y + this.hitBox.height / 2;
    }
    public float getHiddenLife() {return this.hiddenLife;}
    public void removeHiddenLife(float lostHiddenLife) { this.hiddenLife -= lostHiddenLife; }
    /**
     * Empty because this unit keeps no projectile list, so there is nothing to remove.
     */
    public void deleteBullet(NormalProjectile normalProjectile) { }
}
