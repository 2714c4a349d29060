/*
 * Turns shop codes into units and keeps the bookkeeping for the turret slots. newUnit picks the
 * unit class from the code, builds it with the handler's current template and adds it to that
 * lane's list. For turrets it also records the turret in turretSlots and updates the taken and
 * locked flags through setSlot. The constructor registers the factory with the handler, which
 * calls freeSlot when it removes a turret.
 */
package com.jalnetor.Units;

import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Sound.SoundManager;
import com.jalnetor.Units.Lane1Units.RangeDOTUnit;
import com.jalnetor.Units.Lane1Units.RangeNormalUnit;
import com.jalnetor.Units.Lane1Units.RangeSlowUnit;

/**
 * Builds the unit a shop code names and registers it with the UnitHandler: 11 to 13 troopers, 21
 * to 23 lane 2 units, 3·slot·type turrets. Slot N+1 unlocks once slot N first holds a turret.
 */
public class UnitFactory {
    private UnitHandler unitHandler;
    private SoundManager soundManager;
    private EnemyUnitHandler enemyUnitHandler;
    /**
     * Counts every trooper ever built and is never decremented, so the places keep advancing after
     * troopers die.
     */
    private int counterLane1;

    public boolean tower1SlotTaken, tower2SlotTaken, tower3SlotTaken, tower4SlotTaken;
    /**
     * The locked flags only ever go from true to false.
     */
    public boolean tower2SlotLocked, tower3SlotLocked, tower4SlotLocked;
    private UnitOnLane3[] turretSlots;

    public UnitFactory(UnitHandler unitHandler, SoundManager soundManager, EnemyUnitHandler enemyUnitHandler) {
        this.unitHandler = unitHandler;
        this.soundManager = soundManager;
        this.enemyUnitHandler = enemyUnitHandler;
        unitHandler.setUnitFactory(this);
        counterLane1 = 0;
        // Slots 2 to 4 start locked and slot 1 starts open.
        tower2SlotLocked = true;
        tower3SlotLocked = true;
        tower4SlotLocked = true;
        turretSlots = new UnitOnLane3[4];
    }

    public void newUnit(int code) {
        if (code == 11 || code == 12 || code == 13) {
            // The n-th trooper stands in row n / 5 at place n % 5 of that row.
            UnitOnLane1 trooper;
            if (code == 11) {
                trooper = new RangeNormalUnit(counterLane1 % 5, counterLane1 / 5, unitHandler, unitHandler.unitOnLane1Stats, soundManager, enemyUnitHandler);
            } else if (code == 12) {
                trooper = new RangeSlowUnit(counterLane1 % 5, counterLane1 / 5, unitHandler, unitHandler.unitOnLane1Stats, soundManager, enemyUnitHandler);
            } else {
                trooper = new RangeDOTUnit(counterLane1 % 5, counterLane1 / 5, unitHandler, unitHandler.unitOnLane1Stats, soundManager, enemyUnitHandler);
            }
            // Incremented after the trooper is built, so the first one gets place 0 in row 0 and
            // the seventh (counter 6) gets place 1 in row 1.
            counterLane1++;
            unitHandler.getUnitLane1ArrayList().add(trooper);
        } else if (code >= 21 && code <= 23) {
            // code - 20 gives the type 1 to 3; 22, for example, builds a bomber.
            unitHandler.getUnitLane2ArrayList().add(new UnitOnLane2(unitHandler, unitHandler.unitOnLane2Stats, code - 20, soundManager, enemyUnitHandler));
        } else {
            // The tens digit is the slot and the last digit is the type: 312 gives slot 1 and type
            // 2, a rocket. Every code outside 11–13 and 21–23 lands here, so its slot must be 1 to
            // 4 for turretSlots to be indexed.
            int slot = code / 10 % 10;
            UnitOnLane3 turret = new UnitOnLane3(unitHandler, unitHandler.unitOnLane3Stats, slot, code % 10, soundManager, enemyUnitHandler);
            unitHandler.getUnitLane3ArrayList().add(turret);
            setSlot(slot, turret);
        }
    }

    /**
     * A removed or destroyed turret frees its slot.
     */
    public void freeSlot(int slot) {
        setSlot(slot, null);
    }

    private void setSlot(int slot, UnitOnLane3 turret) {
        // Slots are numbered 1 to 4, and the array is indexed 0 to 3.
        turretSlots[slot - 1] = turret;
        boolean taken = turret != null;
        if (slot == 1) {
            tower1SlotTaken = taken;
            // Once slot 1 has held a turret, slot 2 stays unlocked even after freeSlot(1), since
            // false && anything stays false.
            tower2SlotLocked = tower2SlotLocked && !taken;
        } else if (slot == 2) {
            tower2SlotTaken = taken;
            tower3SlotLocked = tower3SlotLocked && !taken;
        } else if (slot == 3) {
            tower3SlotTaken = taken;
            tower4SlotLocked = tower4SlotLocked && !taken;
        } else {
            // Slot 4 unlocks no further slot.
            tower4SlotTaken = taken;
        }
    }

    /**
     * The turret type in a slot: 1 laser, 2 rocket, 3 fire, 0 for an empty slot.
     */
    public int getTypeSlot(int slot) {
        // Reads the type of the turret currently stored in the slot.
        return turretSlots[slot - 1] == null ? 0 : turretSlots[slot - 1].type;
    }

    public int getTypeSlot1() {
        return getTypeSlot(1);
    }

    public int getTypeSlot2() {
        return getTypeSlot(2);
    }

    public int getTypeSlot3() {
        return getTypeSlot(3);
    }

    public int getTypeSlot4() {
        return getTypeSlot(4);
    }

    /**
     * Returns null for an empty slot.
     */
    public UnitOnLane3 getTurretSlot1() {
        return turretSlots[0];
    }

    public UnitOnLane3 getTurretSlot2() {
        return turretSlots[1];
    }

    public UnitOnLane3 getTurretSlot3() {
        return turretSlots[2];
    }

    public UnitOnLane3 getTurretSlot4() {
        return turretSlots[3];
    }
}
