/*
 * Fetches four sounds from the shared asset manager once, which throws unless they are already
 * loaded. Each play call then starts a new instance of its sound.
 */
package com.jalnetor.Sound;

import com.badlogic.gdx.audio.Sound;
import com.jalnetor.Main.JalneTorGame;

public class SoundManager {
    private Sound hitUnit;
    private Sound shotLaser;
    private Sound buttonBuy;
    private Sound buttonClick;

    public SoundManager() {
        hitUnit = JalneTorGame.assetManager.get("sounds/hit_unit.wav", Sound.class);
        shotLaser = JalneTorGame.assetManager.get("sounds/shot_laser.wav", Sound.class);
        buttonBuy = JalneTorGame.assetManager.get("sounds/button_buy.wav", Sound.class);
        buttonClick = JalneTorGame.assetManager.get("sounds/button_click.wav", Sound.class);
    }

    public void play_Hit_Unit() {
        // The hit and laser sounds play at volume 0.3, the button sounds at full volume.
        hitUnit.play(0.3f);
    }

    public void play_Shot_Laser() {
        shotLaser.play(0.3f);
    }

    public void play_Button_Buy() {
        buttonBuy.play();
    }

    public void play_Button_Click() {
        buttonClick.play();
    }
}
