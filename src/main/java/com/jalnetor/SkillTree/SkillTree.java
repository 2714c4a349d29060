/*
 * Holds skill points and seven skills. takeSkill spends one point per skill and isSkillTaken
 * reports ownership; both use the same skill index, so their two switches must keep the same
 * order. Other code reads the public flags and the lane 1 multiplier directly.
 */
package com.jalnetor.SkillTree;

/**
 * Skills bought with the points earned by winning levels; each skill costs one point.
 */
public class SkillTree {
    public float skillUnitOnLane1Upgrade;
    public boolean skillUnlockSlowTrooper;
    public boolean skillUnlockPoisonTrooper;
    public boolean skillUnlockTankTrooper;
    public boolean skillUnlockSuicideTrooper;
    public boolean skillUnlockRocketTower;
    public boolean skillUnlockFireTower;
    public int skillPoints;

    public SkillTree() {
        // 1 means no upgrade. Taking skill 0 raises it to 1.1, and isSkillTaken treats any value
        // above 1 as taken.
        skillUnitOnLane1Upgrade = 1f;
        skillPoints = 0;
    }

    /**
     * 0 is the lane 1 upgrade, 1 to 6 the unlocks in the order of the fields.
     */
    public boolean isSkillTaken(int skill) {
        switch (skill) {
            case 0: return skillUnitOnLane1Upgrade > 1f;
            case 1: return skillUnlockSlowTrooper;
            case 2: return skillUnlockPoisonTrooper;
            case 3: return skillUnlockTankTrooper;
            case 4: return skillUnlockSuicideTrooper;
            case 5: return skillUnlockRocketTower;
            // Any index other than 0 to 5, negatives included, maps to the fire tower.
            default: return skillUnlockFireTower;
        }
    }

    public boolean takeSkill(int skill) {
        // Having no point, or owning the skill already, returns false without spending a point.
        // With 1 point, takeSkill(2) unlocks poison and leaves 0; any later call then fails.
        if (skillPoints <= 0 || isSkillTaken(skill)) {
            return false;
        }
        switch (skill) {
            case 0: skillUnitOnLane1Upgrade = 1.1f; break;
            case 1: skillUnlockSlowTrooper = true; break;
            case 2: skillUnlockPoisonTrooper = true; break;
            case 3: skillUnlockTankTrooper = true; break;
            case 4: skillUnlockSuicideTrooper = true; break;
            case 5: skillUnlockRocketTower = true; break;
            default: skillUnlockFireTower = true; break;
        }
        skillPoints--;
        return true;
    }
}
