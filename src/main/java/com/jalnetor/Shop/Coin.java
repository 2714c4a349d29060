package com.jalnetor.Shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.Main.JalneTorGame;

public class Coin
{
    private float x, y, speedX, speedY, elapsedTime=0;
    public boolean move, isInBotLane; //isInBotLane = true wenn die Coin in der unteren Lane ist um sie aktivieren zu können
    public boolean alive;
    private int value, lifeTime, ticks;
    public Rectangle hitBox; //Rectangle für die Hitbox
    private TextureAtlas coinAtlas;
    private Animation<TextureRegion> animation;
    private float alpha;

    public Coin(float xPos, float yPos)
    {
        //x-Achse der Position limitieren um ein Herausspringen der Coins aus shop zu verhindern
        x = xPos - 30;
        // The offsets of 30 and 20 move the stored position away from the given point, and hitBox
        // and drawing use these shifted values.
        y = yPos - 20;
        // x at 500 or more jumps back to 450, while values from 450 to 499 stay as they are.
        if(x >= 500) x = 450;
        if(x < 30) x = 30;

        //Coin kann nur aufgehoben werden wenn sie in der unteren Lane ist
        if(yPos >= 330)
        {
            isInBotLane = true;
            // Bottom-lane coins are pinned at y = 350 and never move, because update only moves
            // coins outside that lane.
            y = 350;
        }
        else isInBotLane = false;
        speedY = -1;
        //speed für x muss zufällig unterschiedlich sein damit Coins auseinanderfliegen und nicht gleich sind
        speedX = (float)(2 * Math.random() - 4 * Math.random());
        hitBox = new Rectangle(x, y, 200, 200);
        move = true;
        alive = true;
        value = 20;
        lifeTime = 150;
        ticks = 0;
        //wird ausgelesen, um Coin ausblenden zu können
        alpha = 1;
        coinAtlas = JalneTorGame.assetManager.get("Coin_Atlas.txt", TextureAtlas.class);
        animation = new Animation(0.05f, coinAtlas.getRegions());
    }

    public void update()
    {
        //tick --> zum ausblenden der Coins --> nach 150 ticks verschwindet coin
        if(!JalneTorGame.tutorialUnitPause)
        {
            if(ticks > lifeTime)
            {
                // ticks keeps counting during tutorialUnitPause, so a coin past its 150 ticks dies
                // on the first unpaused update.
                alive = false;
            }
        }

        //Coins fliegen, wenn sie nicht in der unteren Lane sind
        if(!JalneTorGame.tutorialUnitPause)
        {
            if(!isInBotLane)
            {
                x += speedX * Gdx.graphics.getDeltaTime();
                y += speedY * Gdx.graphics.getDeltaTime();
                // Speed grows by 5 per call, not per second, while the position step is scaled by
                // frame time.
                speedY = speedY + 5;
                hitBox.x = x;
                hitBox.y = y;
            }
        }
        ticks++;
    }

    public void draw(SpriteBatch sb)
    {
        // This method calls begin and end itself, so it must not be called while the same batch is
        // already begun.
        sb.begin();
        // Fading starts after 120 ticks. Alpha falls by 0.1 per draw, so the coin is nearly
        // invisible after about 10 frames, before lifeTime ends it at 150.
        if(!JalneTorGame.tutorialUnitPause && ticks > 120) //coin beginnt später auszublenden
        {
            if (alpha>0) alpha -= 0.1f;
            elapsedTime+=Gdx.graphics.getDeltaTime();
            sb.setColor(1,1,1,alpha);
            sb.draw(animation.getKeyFrame(elapsedTime, true), hitBox.x + 40, hitBox.y);
            // This restores the opaque color so later draws in the same batch aren't faded.
            sb.setColor(1,1,1,1);
        }else
        {
            elapsedTime+=Gdx.graphics.getDeltaTime();
            sb.draw(animation.getKeyFrame(elapsedTime, true), hitBox.x + 40, hitBox.y);
        }
        sb.end();
    }

    public boolean isAlive()
    {
        return alive;
    }

    public void setAlive(boolean alive)
    {
        this.alive = alive;
    }

    public int getValue()
    {
        return value;
    }

    public Rectangle getHitBox()
    {
        return hitBox;
    }
}
