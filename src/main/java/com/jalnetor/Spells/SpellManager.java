/*
 * Casts three spells over all three lanes at once. The damage spell sets life and hiddenLife to
 * zero on every enemy. The stun spell tags every enemy with a 0.4 slow for stunSpellTime. The buff
 * spell buffs every friendly unit by 1.5 for buffSpellTime. The per-lane lists are read from the
 * two handlers at call time, so only units present when a spell is activated are affected.
 */
package com.jalnetor.Spells;

import com.jalnetor.EnemyUnits.EnemyUnit;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Units.UnitHandler;
import com.jalnetor.Units.UnitOnLane1;
import com.jalnetor.Units.UnitOnLane2;
import com.jalnetor.Units.UnitOnLane3;

public class SpellManager
{
    /**
     * Handlers passed to the constructor are kept as references; their lists are fetched again on
     * every activation.
     */
    private EnemyUnitHandler enemyUnitHandler;
    private UnitHandler unitHandler;
    /**
     * Public and read on each stun activation, so a change made from outside applies to the next
     * cast, not to enemies already tagged.
     */
    public float stunSpellTime;
    private float buffSpellTime;

    public int[] spellArray;

    public SpellManager(EnemyUnitHandler enemyUnitHandler, UnitHandler unitHandler)
    {
        this.enemyUnitHandler = enemyUnitHandler;
        this.unitHandler = unitHandler;
        // Both durations are passed unchanged to the units, which interpret them.
        stunSpellTime = 10;
        buffSpellTime = 20;
        spellArray = new int[3];
    }

    public void activateDmgSpell()
    {
        // The loops only assign fields and never add or remove list elements, so iterating the
        // lists directly does not modify them.
        for (EnemyUnit enemyUnitLane1: enemyUnitHandler.getEnemyUnitLane1ArrayList())
        {
            enemyUnitLane1.hiddenLife = 0;
            enemyUnitLane1.life = 0;
        }
        for (EnemyUnit enemyUnitLane2: enemyUnitHandler.getEnemyUnitLane2ArrayList())
        {
            enemyUnitLane2.hiddenLife = 0;
            enemyUnitLane2.life = 0;
        }
        for (EnemyUnit enemyUnitLane3: enemyUnitHandler.getEnemyUnitLane3ArrayList())
        {
            enemyUnitLane3.hiddenLife = 0;
            enemyUnitLane3.life = 0;
        }
    }

    public void activateStunSpell()
    {
        for (EnemyUnit enemyUnitLane1: enemyUnitHandler.getEnemyUnitLane1ArrayList())
        {
            // The same factor and duration go to every enemy on every lane.
            enemyUnitLane1.tagFromSlowProjectile(0.4f, stunSpellTime); //0.4 slowFactor
        }
        for (EnemyUnit enemyUnitLane2: enemyUnitHandler.getEnemyUnitLane2ArrayList())
        {
            enemyUnitLane2.tagFromSlowProjectile(0.4f, stunSpellTime);
        }
        for (EnemyUnit enemyUnitLane3: enemyUnitHandler.getEnemyUnitLane3ArrayList())
        {
            enemyUnitLane3.tagFromSlowProjectile(0.4f, stunSpellTime);
        }
    }

    public void activateBuffSpell()
    {
        for (UnitOnLane1 unitOnLane1: unitHandler.getUnitLane1ArrayList())
        {
            // The buff value and buffSpellTime are applied identically on all three lanes.
            unitOnLane1.buffThisUnit(1.5f, buffSpellTime); //1.5f is buff value
        }
        for (UnitOnLane2 unitOnLane2: unitHandler.getUnitLane2ArrayList())
        {
            unitOnLane2.buffThisUnit(1.5f, buffSpellTime);
        }
        for (UnitOnLane3 unitOnLane3: unitHandler.getUnitLane3ArrayList())
        {
            unitOnLane3.buffThisUnit(1.5f, buffSpellTime);
        }
    }

    public float getStunSpellTime()
    {
        return stunSpellTime;
    }

    public float getBuffSpellTime()
    {
        return  buffSpellTime;
    }
}
