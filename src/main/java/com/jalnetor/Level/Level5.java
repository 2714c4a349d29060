/*
 * Supplies the fixed spawn data for one level: eight hand-written wave tables, a constructor that
 * sets the inherited Level fields for wave count and locked state, and a lookup that hands out a
 * table by its 1-based wave number. Each table is a jagged int array read row by row. The first
 * ten rows of every table hold only 0, later rows hold one to three codes, and a row holding -1
 * sits at the end. Completion state lives in the inherited levelCompleted field and is changed
 * only through the setter.
 */
package com.jalnetor.Level;

import com.jalnetor.Shop.Economy;

public class Level5 extends Level{
    int[] EnemyStatArray = {1,1,1,1};

    /**
     * Rows 0 to 9 hold only 0, so coded rows start at index 10. Row lengths vary from one to
     * three, so any reader has to check each row's own length. Indexing a fixed third slot would
     * throw ArrayIndexOutOfBoundsException on rows such as {24}.
     */
    int[][] wave1 = {{0}, //enemyNumber
        {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0},
        {0}, {0}, {0}, {0}, {0},
        {24},
        {0},
        {0},
        {220},
        {0},
        {0},
        {0, 11, 310},
        {0},
        {0, 130},
        {0},
        {0},
        {0},
        {0},
        {0},
        {0, 120, 32},
        {0},
        {230},
        {0},
        {0},
        {0},
        {0},
        {0, 11, 31},
        {0},
        {0},
        {0},
        {240},
        {0},
        {0},
        {0},
        {0, 13},
        {0},
        {21, 12,32},
        {-1}
    };

    /**
     * Shorter than wave1, with 35 rows including its closing {-1}. Rows 10 onward carry codes,
     * e.g. row 10 is {240, 110, 31}.
     */
    int[][] wave2 = {{0}, //enemyNumber
        {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0},
        {240, 110, 31},
        {0},
        {23},
        {0},
        {0},
        {0, 120, 32},
        {0},
        {210},
        {0},
        {0, 31},
        {0},
        {21},
        {0, 110},
        {24},
        {0},
        {0, 130},
        {0},
        {21},
        {0},
        {0, 32},
        {0},
        {210},
        {0, 31},
        {-1}
    };

    int[][] wave3 = {{0}, //enemyNumber
        {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0},
        {21, 110},
        {0},
        {24, 31},
        {0},
        {23},
        {210,31},
        {0},
        {0},
        {0, 12, 130},
        {0},
        {0, 31},
        {0},
        {210},
        {24,110,31},
        {0},
        {23},
        {21},
        {0},
        {210},
        {0},
        {24,110},
        {0},
        {21,31},
        {0},
        {0, 120, 13},
        {0},
        {0},
        {210, 11},
        {21},
        {-1}
    };

    int[][] wave4 = {{0}, //enemyNumber
        {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0},
        {24},
        {0},
        {0},
        {230},
        {0},
        {0},
        {21},
        {0},
        {220},
        {0},
        {21},
        {0},
        {0},
        {0, 12},
        {23,110},
        {0, 32},
        {21,310},
        {0, 11},
        {240},
        {0, 31},
        {210},
        {0, 13},
        {23},
        {0, 31},
        {210,11},
        {0},
        {23,130,32},
        {0},
        {22,310},
        {24},
        {21,110,31},
        {0},
        {21,11},
        {0},
        {21,31},
        {-1}
    };

    /**
     * The comma after the final {-1} is legal in a Java array initializer and adds no extra row,
     * so {-1} is still the last row. The same holds for wave6.
     */
    int[][] wave5 = {{0},
        {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0},
        {21, 23, 110},
        {230},
        {21, 12, 32},
        {0, 32, 12},
        {0, 11, 310},
        {24},
        {0, 120, 31},
        {23},
        {21,13,32},
        {0, 110},
        {21,12,32},
        {0, 32,12},
        {23,31,12},
        {240, 23,110},
        {21,12},
        {0},
        {22,320},
        {0},
        {21,110, 31},
        {23,31,12},
        {0, 12,31},
        {0},
        {23,13},
        {23,130},
        {0, 110,31},
        {21},
        {0},
        {240},
        {-1},
    };

    int[][] wave6 = {{0},
        {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0},
        {21,12},
        {0},
        {21,23},
        {0, 11,310},
        {23},
        {24},
        {0, 120,31},
        {22},
        {21},
        {0, 11,31},
        {21},
        {23},
        {0},
        {21},
        {0, 32,12},
        {0, 110,31},
        {23},
        {0, 11,310},
        {24},
        {0, 120,31},
        {0},
        {22,31,12},
        {210,12,32},
        {0, 11,31},
        {21},
        {13},
        {0, 11,310},
        {23},
        {0, 32,12},
        {24,32,11},
        {0, 120,31},
        {21},
        {0},
        {21,31,12},
        {230},
        {0, 11,310},
        {23},
        {24},
        {0, 120,31},
        {13},
        {22},
        {21,32},
        {0, 110,31},
        {-1},
    };

    /**
     * Unlike waves 1 to 6 this table is private, but getWave still returns it for wave number 7.
     */
    private int[][] wave7 = {{0},
        {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0},
        {22},
        {21,32},
        {0, 110,31},
        {21},
        {0, 32,12},
        {0, 11,310},
        {23},
        {24},
        {0},
        {21,23,110},
        {22},
        {0, 32,12},
        {21},
        {0, 11,31},
        {21},
        {0},
        {21},
        {0, 110,31},
        {23},
        {0, 11,310},
        {21,23,11},
        {0},
        {22},
        {0, 11,310},
        {24},
        {23},
        {0, 32,12},
        {13},
        {230},
        {21,32},
        {0, 110,31},
        {0},
        {13},
        {22},
        {13},
        {0, 11,310},
        {24},
        {0, 120,31},
        {21},
        {0},
        {0, 11,310},
        {23},
        {0, 32,12},
        {24},
        {13},
        {0, 11,310},
        {24},
        {21},
        {0, 32,12},
        {21,23,11},
        {21,120},
        {0},
        {21,23},
        {13},
        {0},
        {21},
        {-1}
    };

    /**
     * Ends with {-1} followed by {-2}, so this is the only table whose last row is not -1. The
     * trailing comma adds nothing after {-2}.
     */
    private int[][] wave8 = {{0},
        {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0}, {0},
        {24},
        {0, 120,31},
        {0, 32,12},
        {0},
        {22},
        {210,12,32},
        {0, 11,31},
        {21},
        {240,23,110},
        {21,12},
        {0},
        {13},
        {0, 11,310},
        {0, 32,12},
        {24},
        {0, 120,31},
        {21},
        {0},
        {240,23,110},
        {21,12},
        {0},
        {0, 11,310},
        {0, 32,12},
        {24},
        {0, 120,31},
        {22},
        {21},
        {0, 11,31},
        {21},
        {0},
        {240,23,110},
        {21,12},
        {0, 32,12},
        {0},
        {23},
        {0, 11,310},
        {21},
        {240,23,110},
        {21,12},
        {0},
        {230},
        {0, 32,12},
        {0, 11,310},
        {24},
        {0, 120,31},
        {13},
        {0, 32,12},
        {22},
        {240,23,110},
        {21,12},
        {0},
        {21,32},
        {0, 110,31},
        {-1}, {-2},
    };

    public Level5(Economy playerEconomy) {
        // Passes the economy up unchanged, and any use of it happens in Level.
        super(playerEconomy);
        // Matches the eight branches in getWave, so every wave number from 1 to getAmountOfWaves()
        // resolves to a table rather than null.
        amountOfWaves = 8;
        // Starts the level locked. Nothing in this class unlocks it.
        levelUnlocked = false;
    }

    /**
     * Maps wave numbers 1 to 8 straight onto the fields. It returns the stored array itself, not a
     * copy, so a caller that writes into a row changes that wave for every later call on this
     * Level5 object.
     */
    public int[][] getWave(int wavenumber) {

        if (wavenumber == 1) {
            return wave1;
        } else if (wavenumber == 2) {
            return wave2;
        } else if (wavenumber == 3) {
            return wave3;
        }else if (wavenumber == 4) {
            return wave4;
        }else if (wavenumber == 5) {
            return wave5;
        }else if(wavenumber == 6){
            return wave6;
        }else if(wavenumber == 7){
            return wave7;
        }else if(wavenumber == 8){
            return wave8;
        }

        // Reached for any number outside 1 to 8, for example 0 or 9. Callers that loop from 1 up
        // to getAmountOfWaves() never hit it, but other callers must handle null.
        return null;
    }

    public boolean isLevelCompleted() {
        // Reads the inherited flag, which only changes through setLevelCompleted in this class.
        return levelCompleted;
    }

    public void setLevelCompleted(boolean levelCompleted) {
        // Overwrites the flag with whatever is passed. Calling it with false clears an earlier
        // completion.
        this.levelCompleted = levelCompleted;
    }

    /**
     * Returns 8 as set by the constructor, unless Level code changes amountOfWaves later.
     */
    public int getAmountOfWaves() {return amountOfWaves;}
}
