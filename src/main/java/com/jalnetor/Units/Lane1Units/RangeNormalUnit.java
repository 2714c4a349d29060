/*
 * Builds the basic ranged unit for lane 1. The constructor passes its arguments to the UnitOnLane1
 * superclass, then scales the inherited stats and loads its projectile sprite and animation
 * atlases from the shared asset manager. It also sizes its hit boxes from the first walk frame.
 * Per-frame behaviour comes entirely from the superclass, and getX and getY report the centre of
 * hitBox as the unit's position.
 */
package com.jalnetor.Units.Lane1Units;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Sound.SoundManager;
import com.jalnetor.Units.UnitHandler;
import com.jalnetor.Units.UnitOnLane1;

public class RangeNormalUnit extends UnitOnLane1{

    public RangeNormalUnit(int counter, int counterLane1Rows, UnitHandler unitHandler, UnitOnLane1 chosenUnit, SoundManager soundManager, EnemyUnitHandler enemyUnitHandler) {

        //LOAD CONSTRUCTOR OF SUPERCLASS
        super (unitHandler, chosenUnit, counter, counterLane1Rows, soundManager, enemyUnitHandler);

        //LOAD PROJECTILE FROM ASSETMANAGER
        projectileSprite = new Sprite(JalneTorGame.assetManager.get("sprite_normal_unitlane1/Projektil_UnitLane1_normal.png", Texture.class));
        // Mirrors the projectile on the vertical axis only, since the horizontal flip argument is
        // false.
        projectileSprite.flip(false,true);
        lane = 1;

        //SET EACH SCALEFAKTOR (SCALEFAKTOR MULTIPLY WITH STATS OF UNIT)
        scaleAttackSpeed = 1f;
        scaleAttackRange = 1f;
        scaleAttackDamage = 1f;
        scaleLife = 1f;
        scaleSpeed = 1f;

        //Write into stats of unit
        attackSpeed = attackSpeed * scaleAttackSpeed;
        attackRange = attackRange * scaleAttackRange;
        attackDamage = attackDamage * scaleAttackDamage;
        life = life * scaleLife;
        speed = speed * scaleSpeed;

        //DEKLARE STATS
        scaleSlowFaktor = 0f;
        scaleSlowTime = 0f;
        // With both scales at 0 the slow effect is cancelled, and slowFaktor and slowFaktorTime
        // become 0 whatever the superclass set.
        slowFaktor = slowFaktor * scaleSlowFaktor;
        slowFaktorTime = slowFaktorTime * scaleSlowTime;

        //DEKLARE STATS
        scaleDotTime = 0f;
        // dotTime is likewise forced to 0.
        dotTime = dotTime * scaleDotTime;

        //UPDATE STATS
        updateStats();

        //SET LIFE AND SPEED CORRECT
        life = chosenUnit.life * scaleLife; //stats of unit in unithandler doesnt count here!
        // Life and speed are read again from the chosen unit after updateStats, so that call's
        // result for these two does not carry over, and hiddenLife starts equal to the final life.
        speed = chosenUnit.speed * scaleSpeed; //stats of unit in unithandler doesnt count here!
        hiddenLife = life;

        //GET TEXTURE ATLAS FROM ASSETMANAGER
        textureAtlasWalk = JalneTorGame.assetManager.get("sprite_normal_unitlane1/UL1_normal_walktxt.txt", TextureAtlas.class);
        textureAtlasAttack = JalneTorGame.assetManager.get("sprite_normal_unitlane1/UL1_normal_body_attacktxt.txt", TextureAtlas.class);
        textureAtlasAttackLegs = JalneTorGame.assetManager.get("sprite_normal_unitlane1/UL1_normal_legs_attacktxt.txt", TextureAtlas.class);
        textureAtlasIdle = JalneTorGame.assetManager.get("sprite_normal_unitlane1/UL1_normal_body_idletxt.txt", TextureAtlas.class);
        textureAtlasIdleLegs = JalneTorGame.assetManager.get("sprite_normal_unitlane1/UL1_normal_legs_idletxt.txt", TextureAtlas.class);

        //CreateAnimation from textureatlas
        animationWalk = new Animation(0.1f, textureAtlasWalk.getRegions());
        // Each attack and idle frame lasts attackSpeed / 16 seconds, which ties animation pace to
        // attack speed: with attackSpeed 1.6 a frame lasts 0.1 s, and an atlas of 16 regions plays
        // one cycle every 1.6 s. Walking keeps a fixed 0.1 s per frame.
        animationAttack = new Animation(attackSpeed / 16f, textureAtlasAttack.getRegions());
        animationAttackLegs = new Animation(attackSpeed / 16f, textureAtlasAttackLegs.getRegions());
        animationIdle = new Animation(attackSpeed / 16f, textureAtlasIdle.getRegions());
        animationIdleLegs = new Animation(attackSpeed / 16f, textureAtlasIdleLegs.getRegions());
        // The static idle sprites show the first idle frame for body and legs.
        idleSprite = new Sprite(animationIdle.getKeyFrame(0));
        idleSpriteLegs = new Sprite(animationIdleLegs.getKeyFrame(0));

        // create hitbox for collision
        hitBox.set(x, y, animationWalk.getKeyFrame(0).getRegionWidth(), animationWalk.getKeyFrame(0).getRegionHeight());

        // realHitBox is shifted 50 to the right and is 150 wider than hitBox, with the same
        // height. For a 100-wide first walk frame at x = 0, it spans x 50 to 300.
        realHitBox.set(x + 50, y, animationWalk.getKeyFrame(0).getRegionWidth()+150, animationWalk.getKeyFrame(0).getRegionHeight());
    }

    @Override
    public void updateAndDraw(float dt, SpriteBatch batch)
    {

        // Adds no logic of its own, so movement, attacking and drawing all come from the
        // superclass.
        super.updateAndDraw(dt, batch);
    }

    @Override
    public float getY() {
        // Vertical centre of the hit box: a hitBox.y of 200 with height 80 gives 240.
        return hitBox.y + hitBox.height / 2;
    }

    @Override
    public float getX() {
        // Horizontal centre of the hit box: an x of 100 with width 60 gives 130.
        return hitBox.x + hitBox.width / 2;
    }
}
