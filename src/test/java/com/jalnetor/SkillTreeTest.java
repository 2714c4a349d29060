/*
 * Checks the skill tree. takeSkills opens it with tap(490, 285) (state 1), taps the rows of the
 * given skills, renders a frame and leaves with tap(70, 440). A skill costs the one point that a
 * first win gives. Taken skills change what the shop sells and the trooper's stats.
 */
package com.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Units.Lane1Units.RangeNormalUnit;
import com.jalnetor.Units.Lane1Units.RangeSlowUnit;
import com.jalnetor.Units.UnitOnLane1;

import java.util.List;

import org.junit.Test;

public class SkillTreeTest extends GameTestSupport {

    private void takeSkills(int... skills) {
        tap(490, 285);
        assertEquals(1, JalneTorGame.state);
        for (int skill : skills) {
            // Row y is 80 + 50 × skill, so skill 0 is at 80 and skill 1 at 130.
            tap(400, 80 + skill * 50);
        }
        frames(1);
        tap(70, 440);
    }

    private void buy(int frame) {
        tap(game.shopOverlay.getUnitFrame(frame));
    }

    private List<UnitOnLane1> troopers() {
        return game.unitHandler.getUnitLane1ArrayList();
    }

    @Test
    public void aWonLevelBuysOneSkillOnceWhichTheShopThenSells() {
        // With no points, neither tap takes anything.
        takeSkills(0, 1);
        assertFalse(game.skillTree.isSkillTaken(0) || game.skillTree.isSkillTaken(1));

        tap(95, 160);
        tap(55, 22);
        // Frame 1 is locked without its skill, and the plain trooper has attackSpeed 1.76.
        buy(1);
        assertTrue(troopers().isEmpty());
        buy(0);
        assertEquals(1.76f, troopers().get(0).attackSpeed, 1e-4f);
        tap(650, 75);
        GameFlowTest.winLevel(this);
        tap(400, 240);
        assertEquals(1, game.skillTree.skillPoints);

        // The one point goes to skill 1, so the tap on skill 0 finds none left.
        takeSkills(1, 0);
        assertTrue(game.skillTree.isSkillTaken(1));
        assertFalse(game.skillTree.isSkillTaken(0));
        assertEquals(0, game.skillTree.skillPoints);

        game.skillTree.skillPoints = 1;
        // Skill 1 is already taken and costs nothing again, so the new point goes to skill 0.
        takeSkills(1, 0);
        assertTrue(game.skillTree.isSkillTaken(0));
        assertEquals(0, game.skillTree.skillPoints);

        tap(95, 160);
        tap(55, 22);
        buy(1);
        buy(0);
        assertTrue(troopers().get(0) instanceof RangeSlowUnit);
        assertTrue(troopers().get(1) instanceof RangeNormalUnit);
        // The balance is never set in this test and ends at 450 − 140 − 120.
        assertEquals(450 - 140 - 120, balance());
        // With both skills, the trooper's attackSpeed is 1.584, which is 0.9 × 1.76.
        assertEquals(1.584f, troopers().get(1).attackSpeed, 1e-4f);
    }
}
