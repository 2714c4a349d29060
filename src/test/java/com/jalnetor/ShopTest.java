/*
 * Checks the shop inside a running level. It covers buying lane units and towers, locked entries,
 * lane upgrades, passive and weapon specials, and the spell slots that weapons fill.
 * startAndOpenShop starts level 0, opens the shop and then sets the balance, so every price here
 * is read from a balance difference. Unlocks come from setting skillTree flags directly.
 */
package com.jalnetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.Units.Lane1Units.RangeSlowUnit;
import com.jalnetor.Units.UnitOnLane1;
import com.jalnetor.Units.UnitOnLane3;

import java.util.ArrayList;

import org.junit.Test;

public class ShopTest extends GameTestSupport {

    /**
     * tap(95, 160) starts level 0 and tap(55, 22) opens the shop. The balance is set last, so it
     * replaces whatever the level started with.
     */
    private void startAndOpenShop(int balance) {
        tap(95, 160);
        frames(2);
        tap(55, 22);
        frames(2);
        game.economy.setAktualEconomyBalance(balance);
    }

    @Test
    public void boughtTrooperCostsItsPriceAndWalksIn() {
        startAndOpenShop(450);
        assertTrue(game.shopOpen);
        tap(game.shopOverlay.getUnitFrame(0));
        // Unit frame 0 costs 120 (450 → 330) and adds one trooper on lane 1.
        assertEquals(330, balance());
        ArrayList<UnitOnLane1> troopers = game.unitHandler.getUnitLane1ArrayList();
        assertEquals(1, troopers.size());
        // The trooper starts at x 860, right of the 800-wide screen, and walks left to below 850
        // within 30 frames.
        assertEquals(860, troopers.get(0).hitBox.x, 0.001f);
        frames(30);
        assertTrue(troopers.get(0).hitBox.x < 850);
        tap(game.shopOverlay.rec_Shop_Close);
        assertFalse(game.shopOpen);
    }

    @Test
    public void shortBalanceAndLockedUnitsBuyNothing() {
        // 119 is one short of the trooper's 120, so nothing is bought.
        startAndOpenShop(119);
        tap(game.shopOverlay.getUnitFrame(0));
        assertEquals(119, balance());
        assertTrue(game.unitHandler.getUnitLane1ArrayList().isEmpty());

        game.economy.setAktualEconomyBalance(1000);
        // Frames 1 and 7 are locked until their skill is unlocked, so neither charges nor adds a
        // unit.
        tap(game.shopOverlay.getUnitFrame(1));
        tap(game.shopOverlay.getUnitFrame(7));
        assertEquals(1000, balance());
        assertTrue(game.unitHandler.getUnitLane1ArrayList().isEmpty());
        assertTrue(game.unitHandler.getUnitLane3ArrayList().isEmpty());

        game.skillTree.skillUnlockSlowTrooper = true;
        frames(1);
        // Once unlocked, frame 1 buys a RangeSlowUnit for 140 (1000 → 860).
        tap(game.shopOverlay.getUnitFrame(1));
        assertEquals(860, balance());
        assertTrue(game.unitHandler.getUnitLane1ArrayList().get(0) instanceof RangeSlowUnit);
    }

    @Test
    public void laserUnlocksNextSlotAndRocketReplacesIt() {
        startAndOpenShop(1000);
        // Frame 9 buys nothing while its slot is still locked.
        tap(game.shopOverlay.getUnitFrame(9));
        assertEquals(1000, balance());

        // Frame 6 costs 100, puts type 1 into slot 1 and unlocks slot 2, while slot 3 stays
        // locked. Frame 9 then takes slot 2 for another 100.
        tap(game.shopOverlay.getUnitFrame(6));
        assertEquals(900, balance());
        assertEquals(1, game.unitFactory.getTypeSlot1());
        assertFalse(game.unitFactory.tower2SlotLocked);
        assertTrue(game.unitFactory.tower3SlotLocked);
        tap(game.shopOverlay.getUnitFrame(9));
        assertEquals(800, balance());
        assertTrue(game.unitFactory.tower2SlotTaken);

        UnitOnLane3 laser = game.unitFactory.getTurretSlot1();
        game.skillTree.skillUnlockRocketTower = true;
        // With the rocket unlocked, frame 7 costs 150 (800 → 650) and switches slot 1 to type 2.
        // The laser leaves the lane 3 list, which then holds two units including the new turret.
        tap(game.shopOverlay.getUnitFrame(7));
        frames(1);
        assertEquals(650, balance());
        assertEquals(2, game.unitFactory.getTypeSlot1());
        assertEquals(2, game.unitHandler.getUnitLane3ArrayList().size());
        assertFalse(game.unitHandler.getUnitLane3ArrayList().contains(laser));
        assertTrue(game.unitHandler.getUnitLane3ArrayList().contains(game.unitFactory.getTurretSlot1()));
    }

    @Test
    public void upgradeNeedsAUnitRaisesTheLaneAndStopsAtTen() {
        startAndOpenShop(2000);
        tap(game.shopOverlay.rec_Shop_Tab_Upgrade);
        // Without a lane 1 unit, the upgrade neither charges nor raises the level.
        tap(game.shopOverlay.getUpgradeFrame(0));
        assertEquals(2000, balance());
        assertEquals(0, game.shopHandler.getUpgradeLevel(0));

        tap(game.shopOverlay.rec_Shop_Tab_Unit);
        tap(game.shopOverlay.getUnitFrame(0));
        tap(game.shopOverlay.rec_Shop_Tab_Upgrade);
        frames(1);
        UnitOnLane1 trooper = game.unitHandler.getUnitLane1ArrayList().get(0);
        float damage = trooper.attackDamage;
        // After eleven taps the level stops at 10. The ten upgrades cost 600 together, so the last
        // tap charges nothing.
        for (int i = 0; i < 11; i++) {
            tap(game.shopOverlay.getUpgradeFrame(0));
        }
        frames(1);
        assertEquals(10, game.shopHandler.getUpgradeLevel(0));
        assertEquals(2000 - 120 - 600, balance());
        // Level 10 doubles attackDamage both on the existing trooper and in unitOnLane1Stats.
        assertEquals(2 * damage, trooper.attackDamage, 0.001f);
        assertEquals(2 * damage, game.unitHandler.unitOnLane1Stats.attackDamage, 0.001f);
    }

    @Test
    public void passiveSellsOnce() {
        startAndOpenShop(500);
        game.skillTree.skillUnlockSlowTrooper = true;
        tap(game.shopOverlay.getUnitFrame(1));
        RangeSlowUnit slowTrooper = (RangeSlowUnit) game.unitHandler.getUnitLane1ArrayList().get(0);
        float slowTime = slowTrooper.slowFaktorTime;

        tap(game.shopOverlay.rec_Shop_Tab_Special);
        tap(game.shopOverlay.getRec_Shop_Special_Button_Upgrades());
        frames(1);
        assertEquals(1, game.shopHandler.getSpecialState());
        // The slow trooper cost 140 (500 → 360), and opening the upgrades section sets special
        // state 1.
        assertEquals(360, balance());
        tap(game.shopOverlay.getRec_shop_Special_Passive1());
        // The second tap on the sold passive charges nothing. The single purchase costs 100 and
        // multiplies the existing unit's slowFaktorTime by 1.5.
        tap(game.shopOverlay.getRec_shop_Special_Passive1());
        frames(1);
        assertEquals(260, balance());
        assertTrue(game.shopOverlay.isSpecialPassiv1Sold());
        assertEquals(1.5f * slowTime, slowTrooper.slowFaktorTime, 0.001f);
    }

    @Test
    public void weaponFillsFirstFreeSlotAndNoneWhenFull() {
        startAndOpenShop(2000);
        tap(game.shopOverlay.rec_Shop_Tab_Special);
        tap(game.shopOverlay.getRec_Shop_Special_Button_Weapons());
        frames(1);
        assertEquals(2, game.shopHandler.getSpecialState());
        assertEquals(2000, balance());

        // Each weapon goes into the first slot holding 0: Active2 gives 3, Active1 gives 1 and
        // Active3 gives 2, for 550 together.
        tap(game.shopOverlay.getRec_shop_Special_Active2());
        tap(game.shopOverlay.getRec_shop_Special_Active1());
        tap(game.shopOverlay.getRec_shop_Special_Active3());
        assertArrayEquals(new int[] {3, 1, 2}, game.spellManager.spellArray);
        assertEquals(2000 - 150 - 300 - 100, balance());
        // With all slots full, Active3 charges nothing.
        tap(game.shopOverlay.getRec_shop_Special_Active3());
        assertEquals(1450, balance());

        game.spellManager.spellArray[1] = 0;
        // After slot 1 is emptied, Active1 leaves it free and Active3 fills it with 2. The two
        // taps cost 100 together (1450 → 1350).
        tap(game.shopOverlay.getRec_shop_Special_Active1());
        tap(game.shopOverlay.getRec_shop_Special_Active3());
        frames(1);
        assertArrayEquals(new int[] {3, 2, 2}, game.spellManager.spellArray);
        assertEquals(1350, balance());
    }

    @Test
    public void spellSlotsSlowBuffAndKillThenEmpty() {
        startAndOpenShop(1000);
        tap(game.shopOverlay.getUnitFrame(0));
        tap(game.shopOverlay.rec_Shop_Close);
        // 19 s of play brings two enemies onto lane 2.
        seconds(19);
        ArrayList<EnemyUnit> enemies = game.enemyUnitHandler.getEnemyUnitLane2ArrayList();
        assertEquals(2, enemies.size());
        UnitOnLane1 trooper = game.unitHandler.getUnitLane1ArrayList().get(0);
        float damage = trooper.attackDamage;
        // Taps at x 137, 197 and 257 use slots 0, 1 and 2.
        game.spellManager.spellArray = new int[] {2, 3, 1};

        // Spell 2 slows every lane 2 enemy to 0.6 × its normalSpeed.
        tap(137, 22);
        for (EnemyUnit enemy : enemies) {
            assertEquals(0.6f * enemy.normalSpeed, enemy.speed, 0.001f);
        }
        // Spell 3 raises the trooper's attackDamage by half, and each used slot is set to 0.
        tap(197, 22);
        assertEquals(1.5f * damage, trooper.attackDamage, 0.001f);
        assertArrayEquals(new int[] {0, 0, 1}, game.spellManager.spellArray);
        // An empty slot does nothing, so the buff does not stack.
        tap(137, 22);
        assertEquals(1.5f * damage, trooper.attackDamage, 0.001f);

        // Spell 1 clears lane 2, which shows after one frame.
        tap(257, 22);
        frames(1);
        assertTrue(enemies.isEmpty());
        assertArrayEquals(new int[] {0, 0, 0}, game.spellManager.spellArray);
        // The buff is gone 21 s later, and the same trooper is still on lane 1.
        seconds(21);
        assertEquals(damage, trooper.attackDamage, 0.001f);
        assertSame(trooper, game.unitHandler.getUnitLane1ArrayList().get(0));
    }
}
