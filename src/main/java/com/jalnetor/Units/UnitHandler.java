/*
 * Owns the three lane lists of own units and the stat templates that new and existing units read
 * from, and runs them every frame. The fortress tower goes first, then lanes 1, 2 and 3 in order,
 * and units whose life fell to 0 or below are removed. upgradeUnits writes a lane's template from
 * its untouched base copy, then has every unit on that lane call updateStats. The enemy handler,
 * fortress tower and unit factory are set after construction through setters. updateAndDraw and
 * removeUnit need the tower and the factory to be set first.
 */
package com.jalnetor.Units;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Fortress.FortressSelfDefenseTower;
import com.jalnetor.SkillTree.SkillTree;

import java.util.ArrayList;

/**
 * Holds the own units of the three lanes, their stat templates and the fortress tower.
 */
public class UnitHandler {
    private EnemyUnitHandler enemyUnitHandler;
    private FortressSelfDefenseTower fortressSelfDefenseTower;
    private UnitFactory unitFactory;

    private ArrayList<UnitOnLane1> unitLane1ArrayList;
    private ArrayList<UnitOnLane2> unitLane2ArrayList;
    private ArrayList<UnitOnLane3> unitLane3ArrayList;

    /**
     * The templates new units read their stats from; the base templates keep the stats before
     * any upgrade.
     */
    public UnitOnLane1 unitOnLane1Stats;
    public UnitOnLane2 unitOnLane2Stats;
    public UnitOnLane3 unitOnLane3Stats;
    /**
     * Never written after construction, so each upgrade is computed from the stats before any
     * upgrade.
     */
    private UnitOnLane1 baseUnitOnLane1Stats;
    private UnitOnLane2 baseUnitOnLane2Stats;
    private UnitOnLane3 baseUnitOnLane3Stats;

    /**
     * Always 1 or 2; switchLane1ShootAtLane toggles it.
     */
    private int lane1ShootAtLane;

    public UnitHandler(SkillTree skillTree) {
        unitLane1ArrayList = new ArrayList<>();
        unitLane2ArrayList = new ArrayList<>();
        unitLane3ArrayList = new ArrayList<>();
        unitOnLane1Stats = new UnitOnLane1(skillTree);
        unitOnLane2Stats = new UnitOnLane2();
        unitOnLane3Stats = new UnitOnLane3();
        baseUnitOnLane1Stats = new UnitOnLane1(skillTree);
        baseUnitOnLane2Stats = new UnitOnLane2();
        baseUnitOnLane3Stats = new UnitOnLane3();
        lane1ShootAtLane = 1;
    }

    public void updateAndDraw(float delta, SpriteBatch spriteBatch) {
        fortressSelfDefenseTower.updateAndDraw(delta, spriteBatch);
        updateAndDrawLane(unitLane1ArrayList, delta, spriteBatch);
        updateAndDrawLane(unitLane2ArrayList, delta, spriteBatch);
        updateAndDrawLane(unitLane3ArrayList, delta, spriteBatch);
    }

    private void updateAndDrawLane(ArrayList<? extends Unit> units, float delta, SpriteBatch spriteBatch) {
        for (int i = 0; i < units.size(); i++) {
            Unit unit = units.get(i);
            unit.updateAndDraw(delta, spriteBatch);
            // A unit is checked only after its own update, and removing it shifts the next unit
            // into index i, so i-- keeps that unit from being skipped.
            if (unit.life <= 0) {
                removeUnit(unit);
                i--;
            }
        }
    }

    /**
     * Removes a unit from its lane; a turret also frees its slot.
     */
    public void removeUnit(Unit unit) {
        // A unit sits in only one list; remove on the other two returns false and changes nothing.
        unitLane1ArrayList.remove(unit);
        unitLane2ArrayList.remove(unit);
        // Only a unit that was found in the lane 3 list frees a slot.
        if (unitLane3ArrayList.remove(unit)) {
            unitFactory.freeSlot(((UnitOnLane3) unit).slot);
        }
    }

    /**
     * Raises the lane's template by the bought level and refreshes the lane's units. attackSpeed is
     * the time between shots, so it shortens. The passives pass level 0.
     */
    public void upgradeUnits(int lane, String stat, int level) {
        // Any lane other than 1 or 2 is treated as lane 3.
        Unit stats = lane == 1 ? unitOnLane1Stats : lane == 2 ? unitOnLane2Stats : unitOnLane3Stats;
        Unit base = lane == 1 ? baseUnitOnLane1Stats : lane == 2 ? baseUnitOnLane2Stats : baseUnitOnLane3Stats;
        if (stat.equals("attackDamage")) {
            // Because this is computed from the base, level is the total bought level and levels
            // do not compound: base damage 10 at level 3 gives 13.
            stats.attackDamage = base.attackDamage * (1 + 0.1f * level);
        } else if (stat.equals("attackSpeed")) {
            // attackSpeed is the time between shots: 1.5 at level 4 gives 1.5 × 0.8 = 1.2.
            stats.attackSpeed = base.attackSpeed * (1 - 0.05f * level);
        } else if (stat.equals("attackRange")) {
            stats.attackRange = base.attackRange * (1 + 0.05f * level);
        } else if (stat.equals("life")) {
            stats.life = base.life * (1 + 0.1f * level);
        } else if (stat.equals("slow")) {
            // These passives always write the lane 1 template and ignore level, and buying one
            // again still gives base × 1.5; only the units of the lane passed in are refreshed
            // below.
            unitOnLane1Stats.slowFaktorTime = baseUnitOnLane1Stats.slowFaktorTime * 1.5f;
        } else if (stat.equals("posion")) {
            unitOnLane1Stats.dotTime = baseUnitOnLane1Stats.dotTime * 1.5f;
        } else if (stat.equals("stunFaktorTime")) {
            // Turret hits stun once this passive is bought.
            unitOnLane3Stats.stunFaktorTime = 0.5f;
        }
        // Existing units take the new values only through updateStats, so a stat that their
        // updateStats does not copy stays as it was.
        ArrayList<? extends Unit> units = lane == 1 ? unitLane1ArrayList : lane == 2 ? unitLane2ArrayList : unitLane3ArrayList;
        for (Unit unit : units) {
            unit.updateStats();
        }
    }

    public void switchLane1ShootAtLane() {
        lane1ShootAtLane = lane1ShootAtLane == 1 ? 2 : 1;
    }

    public int getLane1ShootAtLane() {
        return lane1ShootAtLane;
    }

    /**
     * The leftmost trooper, the first one a lane 1 enemy meets.
     */
    public UnitOnLane1 getFirstUnitOnLane1() {
        return getLeftmostUnit(unitLane1ArrayList);
    }

    public UnitOnLane2 getFirstMeleeUnitOnLane2() {
        return getLeftmostUnit(unitLane2ArrayList);
    }

    public UnitOnLane3 getFirstMeleeUnitOnLane3() {
        return getLeftmostUnit(unitLane3ArrayList);
    }

    /**
     * Returns the unit with the smallest hitBox.x, keeps the earlier unit on a tie, and returns
     * null for an empty list.
     */
    private <T extends Unit> T getLeftmostUnit(ArrayList<T> units) {
        T first = null;
        for (T unit : units) {
            if (first == null || unit.hitBox.x < first.hitBox.x) {
                first = unit;
            }
        }
        return first;
    }

    public ArrayList<UnitOnLane1> getUnitLane1ArrayList() {
        return unitLane1ArrayList;
    }

    public ArrayList<UnitOnLane2> getUnitLane2ArrayList() {
        return unitLane2ArrayList;
    }

    public ArrayList<UnitOnLane3> getUnitLane3ArrayList() {
        return unitLane3ArrayList;
    }

    public EnemyUnitHandler getEnemyUnitHandler() {
        return enemyUnitHandler;
    }

    public void setEnemyUnitHandler(EnemyUnitHandler enemyUnitHandler) {
        this.enemyUnitHandler = enemyUnitHandler;
    }

    public FortressSelfDefenseTower getFortressSelfDefenseTower() {
        return fortressSelfDefenseTower;
    }

    public void setFortressSelfDefenseTower(FortressSelfDefenseTower fortressSelfDefenseTower) {
        this.fortressSelfDefenseTower = fortressSelfDefenseTower;
    }

    public void setUnitFactory(UnitFactory unitFactory) {
        this.unitFactory = unitFactory;
    }
}
