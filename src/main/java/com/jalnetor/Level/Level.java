/*
 * Abstract level: subclasses supply their waves as rows of spawn codes, their wave count and their
 * completed flag, while the game sets levelUnlocked.
 */
package com.jalnetor.Level;

import com.jalnetor.Shop.Economy;

/**
 * A level hands out its waves by number; each row of a wave is one second of play.
 */
public abstract class Level {
    protected Economy economy;
    public boolean levelUnlocked;
    public boolean levelCompleted;
    public int amountOfWaves;

    public Level(Economy economy) {
        this.economy = economy;
    }

    /**
     * waveZahl counts from 1, the wave EnemyUnitHandler starts with.
     */
    public abstract int[][] getWave(int waveZahl);

    public abstract boolean isLevelCompleted();

    public abstract void setLevelCompleted(boolean levelCompleted);

    public abstract int getAmountOfWaves();
}
