/*
 * Level2 holds the spawn script for a level of six waves, with each wave a table of rows of
 * integer codes. The constructor passes the Economy up to Level, marks the level locked and
 * records the wave count. getWave maps a wave number from 1 to 6 onto one of the tables below. The
 * completion flag is kept on the inherited field through the overridden accessors. A caller is
 * expected to read getAmountOfWaves and fetch waves 1 through that count, and only the sixth table
 * carries the closing -2 row.
 */
package com.jalnetor.Level;

import com.jalnetor.Shop.Economy;

public class Level2 extends Level{
    int[] EnemyStatArray = new int[] {1, 1, 1, 1};
    // Each row is one spawn step; -1 ends a wave, -2 after it ends the last wave.
    int[][] wave1 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21}, new int[1], new int[]{210}, new int[1], new int[1], new int[]{21}, new int[1], new int[1], new int[1], new int[]{210}, new int[1], new int[1], new int[]{21}, new int[]{-1}};
    /**
     * A row written as new int[1] holds a single 0, so it equals new int[]{0}. A row may also
     * start with 0 and list more codes after it, as the twentieth row here does with {0, 310}.
     */
    int[][] wave2 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21, 110, 31}, new int[1], new int[]{21}, new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{0, 310}, new int[1], new int[]{21}, new int[]{0, 11}, new int[]{21}, new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{210}, new int[]{-1}};
    int[][] wave3 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21, 110}, new int[1], new int[1], new int[]{210, 31}, new int[1], new int[1], new int[1], new int[1], new int[]{31}, new int[]{11}, new int[1], new int[1], new int[1], new int[1], new int[]{210}, new int[1], new int[]{110}, new int[1], new int[]{31}, new int[1], new int[1], new int[1], new int[]{210, 11}, new int[1], new int[]{-1}};
    int[][] wave4 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21}, new int[1], new int[1], new int[1], new int[1], new int[]{11}, new int[]{21, 310}, new int[1], new int[]{110}, new int[]{31}, new int[]{21}, new int[1], new int[1], new int[1], new int[]{21, 11}, new int[1], new int[1], new int[1], new int[]{21, 310}, new int[1], new int[]{110}, new int[1], new int[]{0, 11}, new int[1], new int[]{21, 31}, new int[]{-1}};
    int[][] wave5 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21}, new int[1], new int[1], new int[]{210, 11}, new int[1], new int[1], new int[1], new int[]{21}, new int[1], new int[]{0, 110}, new int[1], new int[]{210}, new int[1], new int[]{0, 11}, new int[]{21}, new int[]{0, 310}, new int[1], new int[]{21}, new int[]{0, 31}, new int[1], new int[]{0, 110}, new int[]{210}, new int[1], new int[]{21}, new int[]{0, 11}, new int[]{21, 31}, new int[]{0, 110}, new int[1], new int[1], new int[]{210}, new int[1], new int[1], new int[]{0, 31}, new int[]{21, 110}, new int[1], new int[1], new int[]{21, 31}, new int[1], new int[]{-1}};
    /**
     * As the last of the six waves, this is the only table in Level2 that follows its -1 row with
     * the -2 row.
     */
    int[][] wave6 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21}, new int[1], new int[1], new int[]{210, 11}, new int[1], new int[]{21, 110}, new int[1], new int[1], new int[]{21}, new int[]{0, 110, 31}, new int[1], new int[]{21}, new int[1], new int[]{21}, new int[1], new int[1], new int[]{0, 11, 31}, new int[1], new int[1], new int[]{21, 310}, new int[1], new int[]{21}, new int[]{0, 11}, new int[]{21}, new int[1], new int[1], new int[]{21}, new int[]{0, 310}, new int[]{21}, new int[]{0, 11}, new int[]{210}, new int[1], new int[]{21}, new int[]{0, 11}, new int[]{21, 31}, new int[]{0, 11}, new int[1], new int[]{0, 31}, new int[1], new int[1], new int[1], new int[]{0, 31}, new int[]{21, 11}, new int[1], new int[1], new int[1], new int[]{21, 31}, new int[1], new int[]{0, 11}, new int[1], new int[]{21, 11}, new int[1], new int[]{21, 31}, new int[]{-1},  new int[]{-2}};

    /**
     * The count set here must match the highest number getWave answers, which is 6; otherwise a
     * caller looping up to it would receive null or skip a table.
     */
    public Level2(Economy economy) {
        super(economy);
        levelUnlocked = false;
        amountOfWaves = 6;
    }

    /**
     * Picks the table with a chain of equality tests on waveZahl. The stored array itself is
     * returned, not a copy, so writing into a row changes the script for every later call on this
     * level.
     */
    @Override
    public int[][] getWave(int waveZahl) {
        if (waveZahl == 1) {
            return wave1;
        }
        if (waveZahl == 2) {
            return wave2;
        }
        if (waveZahl == 3) {
            return wave3;
        }
        if (waveZahl == 4) {
            return wave4;
        }
        if (waveZahl == 5){
            return wave5;
        }
        if (waveZahl == 6){
            return wave6;
        }
        // Any number outside 1 to 6 gets null, for example 0 or 7 after the sixth wave, so callers
        // must stay within getAmountOfWaves.
        return null;
    }

    @Override
    public boolean isLevelCompleted() {
        return levelCompleted;
    }

    /**
     * Stores the flag that isLevelCompleted returns. Nothing here checks whether the waves were
     * actually played, so the caller decides when a level counts as done.
     */
    @Override
    public void setLevelCompleted(boolean levelCompleted){
        this.levelCompleted = levelCompleted;
    }

    /**
     * Returns the 6 set in the constructor.
     */
    @Override
    public int getAmountOfWaves() {
        return amountOfWaves;
    }
}
