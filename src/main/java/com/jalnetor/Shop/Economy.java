/*
 * Holds the level's money balance as a plain int; the setter stores any value as given, negatives
 * included.
 */
package com.jalnetor.Shop;

/**
 * The player's money during a level.
 */
public class Economy {
    private int aktualEconomyBalance;

    public int getAktualEconomyBalance() {
        return aktualEconomyBalance;
    }

    public void setAktualEconomyBalance(int aktualEconomyBalance) {
        this.aktualEconomyBalance = aktualEconomyBalance;
    }
}
