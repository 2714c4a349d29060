/*
 * Runs integration tests that start the first level by a tap, add own units through the factory
 * and enemies straight into the handler's lane lists, then step frames until a condition holds.
 * They check exact life, speed and position values. Each test covers one combat rule: melee and
 * ranged attacks on the fortress, trooper target switching, slow and poison shots, rocket splash,
 * and the fortress tower.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.Lane1EnemyUnits.MeleeLowEnemyUnitLane1;
import com.jalnetor.EnemyUnits.Lane2EnemyUnits.MeleeLowEnemyUnitLane2;
import com.jalnetor.EnemyUnits.Lane2EnemyUnits.RangeNormalEnemyUnitLane2;
import com.jalnetor.EnemyUnits.Lane3EnemyUnits.MeleeLowEnemyUnitLane3;
import com.jalnetor.Units.UnitOnLane1;
import com.jalnetor.Units.UnitOnLane2;

import java.util.function.BooleanSupplier;

import org.junit.Test;

public class CombatTest extends GameTestSupport {

    private void startFirstLevel() {
        tap(95, 160);
    }

    private void runUntil(BooleanSupplier condition, float maxSeconds) {
        // Allows 60 frames per second of the limit, so 2 s gives 120 frames, and the test fails
        // once these run out before the condition holds.
        int left = Math.round(maxSeconds * 60);
        while (!condition.getAsBoolean()) {
            assertTrue("condition not reached in " + maxSeconds + " s", left-- > 0);
            frames(1);
        }
    }

    private <T extends EnemyUnit> T place(T enemy, float x) {
        // Only hitBox.x is set; y keeps the constructor's value.
        enemy.hitBox.x = x;
        game.enemyUnitHandler.getEnemyUnitLaneArrayList(enemy.lane).add(enemy);
        return enemy;
    }

    private UnitOnLane1 buyTrooperInPosition(int code) {
        game.unitFactory.newUnit(code);
        // get(0) is the new trooper only while no earlier trooper is on lane 1.
        UnitOnLane1 trooper = game.unitHandler.getUnitLane1ArrayList().get(0);
        // Waits until the trooper has walked past myXToStop, then runs one more frame.
        runUntil(() -> trooper.hitBox.x < trooper.myXToStop, 5);
        frames(1);
        return trooper;
    }

    @Test
    public void meleeEnemyFightsTheFirstLane2UnitThenTheFortress() {
        startFirstLevel();
        game.unitFactory.newUnit(21);
        UnitOnLane2 unit = game.unitHandler.getUnitLane2ArrayList().get(0);
        runUntil(() -> !game.enemyUnitHandler.getEnemyUnitLane2ArrayList().isEmpty(), 20);
        EnemyUnit enemy = game.enemyUnitHandler.getEnemyUnitLane2ArrayList().get(0);

        runUntil(() -> !enemy.move, 15);
        assertSame(unit, enemy.target);
        assertTrue(enemy.hitBox.x + enemy.hitBox.width >= unit.hitBox.x);
        runUntil(() -> unit.life < 80, 2);
        // Exactly one blow has landed on the unit.
        assertEquals(80 - enemy.attackDamage, unit.life, 0.001f);
        assertEquals(300, game.fortress.getLife(), 0);

        runUntil(() -> !game.unitHandler.getUnitLane2ArrayList().contains(unit), 40);
        runUntil(() -> game.fortress.getLife() < 300, 20);
        // One fortress hit takes 15 of the 300 life.
        assertEquals(285, game.fortress.getLife(), 0.001f);
        EnemyUnit attacker = game.enemyUnitHandler.getEnemyUnitLane2ArrayList().stream().filter(e -> e.attackingFortress).findFirst().get();
        assertFalse(attacker.move);
        assertTrue(attacker.hitBox.x + attacker.hitBox.width >= game.fortress.getHitBox().x);
    }

    @Test
    public void rangeEnemyShootsTheFortressFromAfar() {
        startFirstLevel();
        RangeNormalEnemyUnitLane2 enemy = place(new RangeNormalEnemyUnitLane2(game.enemyUnitHandler, false, game.soundManager), 500);
        runUntil(() -> game.fortress.getLife() < 300, 3);
        // The first ranged shot takes 8 life.
        assertEquals(300 - 8, game.fortress.getLife(), 0.001f);
        assertTrue(enemy.attackingFortress);
        assertTrue(enemy.hitBox.x + enemy.hitBox.width < game.fortress.getHitBox().x);
    }

    @Test
    public void trooperKillsLane1EnemyThenShootsLane2ForHalfDamage() {
        startFirstLevel();
        UnitOnLane1 trooper = buyTrooperInPosition(11);
        EnemyUnit walker = place(new MeleeLowEnemyUnitLane1(game.enemyUnitHandler, false, game.soundManager), 350);
        runUntil(() -> walker.life < 20, 2);
        // One trooper shot takes 20 - 12 = 8 life.
        assertEquals(12, walker.life, 0.001f);
        runUntil(() -> !game.enemyUnitHandler.getEnemyUnitLane1ArrayList().contains(walker), 5);
        assertTrue(walker.life <= 0);

        // The tap switches lane 1 troopers to shooting at lane 2.
        tap(360, 22);
        assertEquals(2, game.unitHandler.getLane1ShootAtLane());
        EnemyUnit lane2 = place(new MeleeLowEnemyUnitLane2(game.enemyUnitHandler, false, game.soundManager), 350);
        EnemyUnit lane1 = place(new MeleeLowEnemyUnitLane1(game.enemyUnitHandler, false, game.soundManager), 350);
        runUntil(() -> lane2.life < 30, 3);
        // On lane 2 a shot takes 30 - 26 = 4, half of 8.
        assertEquals(26, lane2.life, 0.001f);
        assertEquals(26, lane2.hiddenLife, 0.001f);
        // The lane 1 enemy at the same x is left alone.
        assertEquals(20, lane1.life, 0);
        assertSame(lane2, trooper.target);
    }

    @Test
    public void slowShotSlowsItsTargetForAWhile() {
        startFirstLevel();
        buyTrooperInPosition(12);
        EnemyUnit enemy = place(new MeleeLowEnemyUnitLane1(game.enemyUnitHandler, false, game.soundManager), 330);
        runUntil(() -> enemy.life < 20, 2);
        assertEquals(12, enemy.life, 0.001f);
        // The slow shot lowers the speed from 60 to 36.
        assertEquals(36, enemy.speed, 0.001f);
        float x = enemy.hitBox.x;
        frames(30);
        // 30 frames are 0.5 s, and 36 × 0.5 = 18 px.
        assertEquals(18, enemy.hitBox.x - x, 0.01f);
        frames(45);
        // After 75 frames in all, the speed is back to 60.
        assertEquals(60, enemy.speed, 0);
    }

    @Test
    public void dotShotPoisonsItsTargetOverTime() {
        startFirstLevel();
        buyTrooperInPosition(13);
        EnemyUnit enemy = place(new MeleeLowEnemyUnitLane1(game.enemyUnitHandler, false, game.soundManager), 330);
        runUntil(() -> enemy.life < 20, 2);
        float afterHit = enemy.life;
        // Besides the shot's 8, one tick of 8 / 120 has already been taken.
        assertEquals(12 - 8 / 120f, afterHit, 0.001f);
        frames(60);
        // 60 frames at 8 / 120 per frame take 4 more.
        assertEquals(afterHit - 4, enemy.life, 0.01f);
        assertEquals(enemy.life, enemy.hiddenLife, 0.01f);
        // The poison shot leaves the speed unchanged.
        assertEquals(60, enemy.speed, 0);
    }

    @Test
    public void rocketSplashHitsTheNeighbourOnly() {
        startFirstLevel();
        // Code 312 builds a rocket turret in slot 1.
        game.unitFactory.newUnit(312);
        EnemyUnit first = place(new MeleeLowEnemyUnitLane3(game.enemyUnitHandler, false, game.soundManager), 330);
        EnemyUnit neighbour = place(new MeleeLowEnemyUnitLane3(game.enemyUnitHandler, false, game.soundManager), 290);
        EnemyUnit far = place(new MeleeLowEnemyUnitLane3(game.enemyUnitHandler, false, game.soundManager), 150);
        runUntil(() -> first.life < 28, 3);
        assertEquals(28 - 15, first.life, 0.001f);
        assertEquals(28 - 15, neighbour.life, 0.001f);
        assertEquals(neighbour.life, neighbour.hiddenLife, 0.001f);
        // The enemy at x 150 takes no damage.
        assertEquals(28, far.life, 0);
    }

    @Test
    public void towerKillsAnEnemyAttackingTheFortress() {
        startFirstLevel();
        runUntil(() -> !game.enemyUnitHandler.getEnemyUnitLane2ArrayList().isEmpty(), 20);
        EnemyUnit enemy = game.enemyUnitHandler.getEnemyUnitLane2ArrayList().get(0);
        // Moved right up to the fortress so that it starts attacking it.
        enemy.hitBox.x = 560;
        runUntil(() -> enemy.attackingFortress, 1);
        assertSame(enemy, game.fortressSelfDefenseTower.getTarget());
        runUntil(() -> !game.enemyUnitHandler.getEnemyUnitLane2ArrayList().contains(enemy), 5);
        assertTrue(enemy.life <= 0);
        assertTrue(game.fortress.getLife() > 0);
        // After the kill, the tower no longer targets that enemy.
        assertNotSame(enemy, game.fortressSelfDefenseTower.getTarget());
    }
}
