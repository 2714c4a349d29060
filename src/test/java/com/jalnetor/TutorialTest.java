/*
 * Follows the tutorial that tap(310, 285) starts. game.tutorialState advances either through hint
 * taps while JalneTorGame.tutorialUnitPause is set or through the purchase a step asks for, and
 * some purchases are refused before their step. Lane 2 stays free of enemies until the first spell
 * is cast, which clears tutorialLevel.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Shop.Coin;
import com.jalnetor.Units.UnitOnLane2;

import org.junit.Test;

public class TutorialTest extends GameTestSupport {

    /**
     * Taps the hint at (400, 300) while the pause flag is set. If the pause drops before the step
     * is reached, the assertion fails. Once the step is reached, the pause must be off.
     */
    private void tapHintsUntil(int step) {
        while (game.tutorialState < step) {
            assertTrue(JalneTorGame.tutorialUnitPause);
            tap(400, 300);
        }
        assertEquals(step, game.tutorialState);
        assertFalse(JalneTorGame.tutorialUnitPause);
    }

    @Test
    public void tutorialWalksThroughItsStepsByTapsAndPurchases() {
        tap(310, 285);
        assertTrue(JalneTorGame.tutorialLevel);
        assertSame(game.levels[0], game.level);
        assertEquals(1, game.tutorialState);
        // 20 s pass without any lane 2 enemy.
        seconds(20);
        assertTrue(game.enemyUnitHandler.getEnemyUnitLane2ArrayList().isEmpty());

        tapHintsUntil(4);
        tap(55, 22);
        // At step 4 frame 3 is refused: no charge and no step.
        tap(game.shopOverlay.getUnitFrame(3));
        assertEquals(450, balance());
        assertEquals(4, game.tutorialState);
        // 1110 frames are 18.5 s. After the damage spell and one frame, a coin is in the list.
        frames(1110);
        game.spellManager.activateDmgSpell();
        frames(1);
        Coin coin = game.enemyUnitHandler.getCoinArrayList().get(0);
        // Frame 0 moves to step 5, and frames 3 and 6 move to step 7. Together they cost 260 (450
        // → 190).
        tap(game.shopOverlay.getUnitFrame(0));
        assertEquals(5, game.tutorialState);
        tap(game.shopOverlay.getUnitFrame(3));
        tap(game.shopOverlay.getUnitFrame(6));
        assertEquals(7, game.tutorialState);
        assertEquals(190, balance());

        UnitOnLane2 melee = game.unitHandler.getUnitLane2ArrayList().get(0);
        float meleeX = melee.hitBox.x, coinY = coin.getHitBox().y;
        // For 4 s the melee unit and the coin keep their place, the coin stays alive and lane 2
        // stays empty.
        seconds(4);
        assertEquals(meleeX, melee.hitBox.x, 0);
        assertEquals(coinY, coin.getHitBox().y, 0);
        assertTrue(coin.isAlive() && game.enemyUnitHandler.getCoinArrayList().contains(coin));
        assertTrue(game.enemyUnitHandler.getEnemyUnitLane2ArrayList().isEmpty());

        tapHintsUntil(17);
        tap(275, 75);
        // Upgrade 0 costs 60 here (190 → 130).
        tap(game.shopOverlay.getUpgradeFrame(0));
        assertEquals(130, balance());

        tapHintsUntil(23);
        tap(395, 75);
        tap(game.shopOverlay.getRec_Shop_Special_Button_Weapons());
        // At step 23 Active2 is refused, and Active3 moves to step 24 for 100 (130 → 30).
        tap(game.shopOverlay.getRec_shop_Special_Active2());
        assertEquals(23, game.tutorialState);
        tap(game.shopOverlay.getRec_shop_Special_Active3());
        assertEquals(24, game.tutorialState);
        assertEquals(30, balance());
        assertFalse(JalneTorGame.tutorialUnitPause);
        assertTrue(JalneTorGame.tutorialLevel);

        tap(650, 75);
        // Using slot 0 ends tutorialLevel. The level then keeps running, and lane 2 enemies come
        // within 4 s.
        tap(137, 22);
        assertEquals(0, game.spellManager.spellArray[0]);
        assertFalse(JalneTorGame.tutorialLevel);
        seconds(4);
        assertEquals(2, JalneTorGame.state);
        assertFalse(game.enemyUnitHandler.getEnemyUnitLane2ArrayList().isEmpty());
    }
}
