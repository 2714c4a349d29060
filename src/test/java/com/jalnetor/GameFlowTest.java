/*
 * Plays whole levels through the tap and frame helpers of GameTestSupport. The tests cover
 * starting a level, its first row of enemies, locked levels, units dropped onto lanes, winning,
 * losing and collecting coins. Time passes only through render calls. Enemies are cleared by
 * calling spellManager.activateDmgSpell once per simulated second. The assertions show that
 * JalneTorGame.state is 2 while a level runs, 3 once it is won or lost, and 0 after tap(400, 240).
 * winLevel is static so SkillTreeTest can reuse it.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.Lane1EnemyUnits.MeleeLowEnemyUnitLane1;
import com.jalnetor.EnemyUnits.Lane2EnemyUnits.MeleeLowEnemyUnitLane2;
import com.jalnetor.EnemyUnits.Lane3EnemyUnits.MeleeLowEnemyUnitLane3;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Shop.Coin;

import org.junit.Test;

public class GameFlowTest extends GameTestSupport {

    /**
     * Steps one simulated second at a time while the level runs and fires the damage spell each
     * step so the waves are cleared. The 600-step cap ends the loop, and the assertion then fails
     * if the level has not ended.
     */
    static void winLevel(GameTestSupport test) {
        for (int s = 0; s < 600 && JalneTorGame.state == 2; s++) {
            test.seconds(1);
            test.game.spellManager.activateDmgSpell();
        }
        assertEquals(3, JalneTorGame.state);
    }

    private int enemies() {
        return game.enemyUnitHandler.getEnemyUnitLane1ArrayList().size() + game.enemyUnitHandler.getEnemyUnitLane2ArrayList().size()
                + game.enemyUnitHandler.getEnemyUnitLane3ArrayList().size();
    }

    /**
     * Renders single frames until at least count enemies are on the lanes. It gives up silently
     * after 1200 frames (20 s), so the caller's own assertions report the failure.
     */
    private void framesUntilEnemies(int count) {
        for (int f = 0; f < 1200 && enemies() < count; f++) {
            frames(1);
        }
    }

    /**
     * Asserts that the lane, numbered 1 to 3, holds exactly one enemy and returns it.
     */
    private EnemyUnit only(int lane) {
        assertEquals(1, game.enemyUnitHandler.getEnemyUnitLaneArrayList(lane).size());
        return game.enemyUnitHandler.getEnemyUnitLaneArrayList(lane).get(0);
    }

    @Test
    public void levelFromMenuSpawnsARowOfCodesOnTheirLanes() {
        tap(95, 160);
        assertEquals(2, JalneTorGame.state);
        assertSame(game.levels[0], game.level);
        verify(actionResolver).hideButton();
        // This loop has no cap: if the wave number never leaves 1, the test hangs instead of
        // failing.
        while (game.enemyUnitHandler.getWaveNumber() == 1) {
            seconds(1);
            game.spellManager.activateDmgSpell();
        }
        framesUntilEnemies(1);

        EnemyUnit lane1 = only(1), lane2 = only(2), lane3 = only(3);
        // Of the row, only the lane 1 unit carries a coin.
        assertTrue(lane1 instanceof MeleeLowEnemyUnitLane1 && lane1.hasCoin);
        assertTrue(lane2 instanceof MeleeLowEnemyUnitLane2 && !lane2.hasCoin);
        assertTrue(lane3 instanceof MeleeLowEnemyUnitLane3 && !lane3.hasCoin);
    }

    @Test
    public void lockedLevelDoesNotStartAndDroppedUnitsFallOntoTheirLane() {
        // While levels[5] is locked, this tap leaves the state at 0.
        tap(720, 160);
        assertEquals(0, JalneTorGame.state);

        game.levels[5].levelUnlocked = true;
        tap(720, 160);
        assertSame(game.levels[5], game.level);
        framesUntilEnemies(2);
        EnemyUnit lane1 = only(1), lane2 = only(2);
        for (EnemyUnit enemy : new EnemyUnit[] {lane1, lane2}) {
            // droppedUnit set with unitIsDropped still false means the unit is falling, and its
            // hit box has not yet reached its lane y.
            assertTrue(enemy.droppedUnit && !enemy.unitIsDropped);
            assertTrue(enemy.hitBox.y < enemy.y && enemy.hitBox.x >= 0 && enemy.hitBox.x < 400);
        }
        // A falling unit does not move along x; 0.5 s is 30 frames.
        float x = lane1.hitBox.x;
        seconds(0.5f);
        assertEquals(x, lane1.hitBox.x, 0);

        // Another 1.6 s (2.1 s in all) lands both units, puts the hit box on the lane y and lets
        // them walk.
        seconds(1.6f);
        assertTrue(lane1.unitIsDropped && lane2.unitIsDropped);
        assertEquals(lane1.y, lane1.hitBox.y, 0);
        assertTrue(lane1.hitBox.x > x);
        // The lane 3 unit of the row appears only now and is itself still falling.
        EnemyUnit lane3 = only(3);
        assertTrue(lane3.droppedUnit && !lane3.unitIsDropped);
    }

    @Test
    public void wonLevelUnlocksTheNextAndGivesOnePointTheFirstTimeOnly() {
        tap(95, 160);
        winLevel(this);
        assertEquals(game.level.getAmountOfWaves(), game.enemyUnitHandler.getWaveNumber());
        // Winning shows the button and an interstitial, but checkUpAd is not called until the tap
        // that leaves the finished level.
        verify(actionResolver).showButton();
        verify(actionResolver).showOrLoadInterstital();
        verify(actionResolver, never()).checkUpAd();
        assertTrue(game.levels[0].isLevelCompleted() && game.levels[1].levelUnlocked);
        assertFalse(game.levels[2].levelUnlocked);
        assertEquals(1, game.skillTree.skillPoints);

        tap(400, 240);
        assertEquals(0, JalneTorGame.state);
        verify(actionResolver).checkUpAd();

        // Winning levels[0] a second time gives no second skill point.
        tap(95, 160);
        winLevel(this);
        assertEquals(1, game.skillTree.skillPoints);
    }

    @Test
    public void fortressAtZeroLosesTheLevel() {
        tap(95, 160);
        // 299 damage leaves the level running and one more point ends it. The frame is needed
        // because the end is only noticed during render.
        game.fortress.takeDamage(299);
        frames(1);
        assertEquals(2, JalneTorGame.state);

        game.fortress.takeDamage(1);
        frames(1);
        assertEquals(3, JalneTorGame.state);
        verify(actionResolver).showOrLoadInterstital();
        // A lost level is not completed, unlocks nothing and gives no skill point.
        assertFalse(game.levels[0].isLevelCompleted() || game.levels[1].levelUnlocked);
        assertEquals(0, game.skillTree.skillPoints);
        tap(400, 240);
        assertEquals(0, JalneTorGame.state);
    }

    @Test
    public void tapOnABottomLaneCoinPaysTwentyAndBesideItNothing() {
        tap(95, 160);
        int balance = balance();
        Coin coin = null;
        // Coins not on the bottom lane are tapped 100 px right of and below their box. The
        // unchanged balance after the loop shows that nothing in it paid out.
        for (int s = 0; s < 120 && coin == null; s++) {
            seconds(1);
            game.spellManager.activateDmgSpell();
            frames(1);
            for (Coin c : game.enemyUnitHandler.getCoinArrayList()) {
                if (c.isInBotLane) {
                    coin = c;
                } else {
                    tap(c.getHitBox().x + 100, c.getHitBox().y + 100);
                }
            }
        }
        assertNotNull(coin);
        assertEquals(balance, balance());

        Rectangle box = coin.getHitBox();
        // A tap 20 px right of the box misses, while one at (x + 100, y + 50) collects 20.
        tap(box.x + box.width + 20, box.y + 50);
        assertEquals(balance, balance());
        tap(box.x + 100, box.y + 50);
        assertEquals(balance + 20, balance());
        // The collected coin leaves the coin list only on the next frame.
        frames(1);
        assertFalse(game.enemyUnitHandler.getCoinArrayList().contains(coin));
    }
}
