/*
 * Level3 holds the spawn script for a level of seven waves, built the same way as the six-wave
 * level but with longer and denser tables. Its rows often carry two or three codes, and codes such
 * as 12, 23, 32, 120, 230 and 320 appear here that the six-wave level does not use. The
 * constructor passes the Economy up to Level, leaves the level locked and sets the wave count to
 * 7. getWave hands out the tables for numbers 1 to 7, and the completion flag is read and written
 * through the overridden accessors. Only wave7 ends with the -2 row, so a caller walking the waves
 * in order reaches that marker in the final wave.
 */
package com.jalnetor.Level;

import com.jalnetor.Shop.Economy;

public class Level3 extends Level{
    int[] EnemyStatArray = new int[] {1, 1, 1, 1};

    // Each row is one spawn step; -1 ends a wave, -2 after it ends the last wave.
    int[][] wave1 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21}, new int[1], new int[1], new int[]{23}, new int[1], new int[]{110}, new int[]{21}, new int[1], new int[1], new int[1], new int[]{120}, new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21}, new int[]{-1}};
    /**
     * Single-slot rows written as new int[1] hold a single 0, the same value that opens rows such
     * as {0, 320}.
     */
    int[][] wave2 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21}, new int[]{0, 320}, new int[]{21}, new int[1], new int[1], new int[]{21}, new int[1], new int[]{0, 120}, new int[]{0, 31}, new int[1], new int[1], new int[]{230}, new int[]{0, 11}, new int[]{0, 31}, new int[1], new int[]{21, 120}, new int[1], new int[1], new int[]{210, 11}, new int[]{-1}};
    int[][] wave3 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{23}, new int[1], new int[]{23}, new int[1], new int[1], new int[1], new int[]{210, 110}, new int[1], new int[]{21, 32}, new int[]{0, 31}, new int[]{23}, new int[1], new int[]{12}, new int[1], new int[]{21}, new int[1], new int[]{21}, new int[]{0, 120}, new int[1], new int[1], new int[1],  new int[]{110}, new int[]{21}, new int[1], new int[]{0, 110}, new int[]{23, 32}, new int[1], new int[]{21, 310}, new int[1], new int[1], new int[]{31}, new int[]{-1}};
    int[][] wave4 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{210}, new int[1], new int[1], new int[]{23}, new int[]{0, 120, 320}, new int[]{21}, new int[]{0, 32}, new int[]{0, 110, 310}, new int[]{230}, new int[]{21}, new int[1], new int[]{0, 11, 31}, new int[]{21}, new int[1], new int[1], new int[1], new int[] {0, 120}, new int[]{0, 32}, new int[]{23, 11}, new int[1], new int[1], new int[]{0, 120, 31}, new int[]{23}, new int[]{0, 11}, new int[]{21, 31}, new int[1], new int[1], new int[]{0, 110, 310}, new int[1], new int[]{230}, new int[]{21}, new int[]{-1}};
    /**
     * Several rows in this wave hold three codes without a leading 0, such as {12, 11, 32} in the
     * eleventh row.
     */
    int[][] wave5 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{12, 11, 32}, new int[1], new int[]{11, 32}, new int[1], new int[]{120, 31}, new int[]{11, 31}, new int[]{230}, new int[]{12, 310}, new int[1], new int[]{11, 23}, new int[1], new int[]{23}, new int[1], new int[]{230}, new int[1], new int[]{0, 12, 32}, new int[] {21}, new int[]{21, 120, 32}, new int[]{0, 11, 31}, new int[1], new int[1], new int[]{21},  new int[]{210}, new int[1], new int[]{23}, new int[1], new int[]{210}, new int[1], new int[]{12, 11, 320}, new int[1], new int[]{23}, new int[]{11, 32}, new int[1], new int[]{12, 31}, new int[]{11}, new int[1], new int[]{12, 31}, new int[1], new int[]{23}, new int[]{11, 23}, new int[]{-1}};
    int[][] wave6 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21, 23, 11}, new int[1], new int[]{0, 310, 32}, new int[]{12}, new int[1], new int[]{21, 23}, new int[1], new int[]{21}, new int[]{120, 32}, new int[]{0, 11, 31}, new int[]{21}, new int[1], new int[]{21}, new int[]{0, 110, 31}, new int[]{23}, new int[]{21}, new int[1], new int[]{21}, new int[] {230}, new int[]{21, 12, 32}, new int[1], new int[]{0, 11, 310}, new int[1], new int[1], new int[1], new int[]{21}, new int[]{0, 11, 31}, new int[1], new int[]{210, 23}, new int[1], new int[]{21, 230, 11}, new int[1], new int[]{0, 23, 110}, new int[1], new int[]{210, 12}, new int[1], new int[]{21, 23},  new int[]{-1}};
    /**
     * The last of the seven tables, and the only one here that follows its -1 row with -2. A 0 can
     * sit later in a row, as in {21, 0, 32} and {21, 0}, not only in the first slot.
     */
    int[][] wave7 = new int[][] {new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[]{21, 23, 11}, new int[]{230}, new int[]{0, 12, 32}, new int[]{0, 11, 310}, new int[]{21}, new int[]{21, 0, 32}, new int[]{210, 23, 11}, new int[]{21, 12}, new int[1], new int[]{0, 110, 31}, new int[]{21}, new int[1], new int[]{210}, new int[]{21, 0}, new int[]{21, 230, 11}, new int[1], new int[]{21}, new int[]{0, 110, 31}, new int[]{21, 23, 11}, new int[1], new int[]{21, 23, 11}, new int[1], new int[]{0, 310, 32}, new int[]{21, 12}, new int[1], new int[]{21, 23}, new int[]{0, 230, 11}, new int[1], new int[]{21, 0, 11}, new int[1], new int[]{21, 12}, new int[1], new int[]{21}, new int[]{0, 110, 31}, new int[]{23}, new int[]{21}, new int[1], new int[]{21}, new int[1], new int[]{21, 23, 11}, new int[1], new int[]{21, 23}, new int[]{-1},  new int[]{-2}};
    /**
     * The wave count of 7 must match the wave1 to wave7 cases in getWave, or a caller looping up
     * to it would get null or miss a table.
     */
    public Level3(Economy economy) {
        super(economy);
        levelUnlocked = false;
        amountOfWaves = 7;
    }

    /**
     * Tests waveZahl against each number from 1 to 7 in turn and returns that stored table
     * directly. Changes a caller makes to the rows persist across later calls on the same Level3
     * instance.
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
        if (waveZahl == 7){
            return wave7;
        }
        // Any number outside 1 to 7 gets null, for example 8 after the last wave, or 0.
        return null;
    }

    @Override
    public boolean isLevelCompleted() {
        return levelCompleted;
    }

    /**
     * Stores the flag that isLevelCompleted returns, with no check against how many waves were
     * played.
     */
    @Override
    public void setLevelCompleted(boolean levelCompleted){
        this.levelCompleted = levelCompleted;
    }

    /**
     * Returns the 7 set in the constructor, the highest number getWave answers with a table.
     */
    @Override
    public int getAmountOfWaves() {
        return amountOfWaves;
    }
}
