/*
 * Holds eight tables of integer rows, one for each wave of a level, and hands them out by wave
 * number. The constructor passes the Economy to the Level superclass and builds every table as a
 * jagged int array. It then sets the wave count to 8 and leaves the level locked. getWave maps the
 * numbers 1 to 8 onto these tables and returns null for anything else, so amountOfWaves and the
 * branches of getWave must change together. Completion state lives in the inherited levelCompleted
 * field, which the two accessor overrides read and write directly.
 */
package com.jalnetor.Level;

import com.jalnetor.Shop.Economy;

public class Level10 extends Level {
	/**
	 * Starts as four entries, each 1. The array is package-visible, so code in the same package
	 * can change its entries in place.
	 */
	int[] EnemyStatArray = { 1, 1, 1, 1 };
	/**
	 * Each wave field is a jagged table: every row is its own int array of one to five values.
	 * Because row lengths differ, readers must check each row's length rather than assume a fixed
	 * width. The fields stay null until the constructor assigns them.
	 */
	int[][] wave1;

	int[][] wave2;

	int[][] wave3;

	int[][] wave4;

	int[][] wave5;

	int[][] wave6;

	/**
	 * wave7 and wave8 are private while wave1 to wave6 are package-visible. getWave is the one
	 * route in this class that reaches all eight.
	 */
	private int[][] wave7;

	private int[][] wave8;

	/**
	 * Fills all eight tables before setting amountOfWaves and levelUnlocked, so every wave is
	 * ready as soon as the constructor returns.
	 */
	public Level10(Economy economy) {
		// Java requires the superclass constructor to run first. The Economy is passed through
		// unchanged, and this class keeps no field of its own for it.
		super(economy);

		// Row indices count from 0. The six plus four rows holding only 0 take indices 0 to 9,
		// which is why the next block is labelled 10. Like every table here it opens with ten such
		// rows, and its final row, index 28, holds only -1, giving 29 rows.
		wave1 = new int[][] {

				// Wave1 Anfang
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },

				// 10
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 211, 111 }, new int[] { 0 }, new int[] { 0, 311 }, new int[] { 22 }, new int[] { 0 },

				// 20
				new int[] { 211 }, new int[] { 0 }, new int[] { 0, 111 }, new int[] { 211 }, new int[] { 0 },
				new int[] { 0, 311 }, new int[] { 0 }, new int[] { 0 }, new int[] { -1 } }; // Wave1 Ende
		// Same layout as wave1: ten rows of 0 first, then rows of one to three values, closed by a
		// row holding only -1. The label 36 does not match the row index, which starts again at 0
		// for this array.
		wave2 = new int[][] {
				// Wave2 Anfang

				// 36
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 23 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 211, 33 }, new int[] { 0 }, new int[] { 0, 32 }, new int[] { 0 },
				new int[] { 2110 }, new int[] { 0, 3110 }, new int[] { 25, 14, 33 }, new int[] { 0, 14 },

				new int[] { 210, 111, 33 }, new int[] { 0 }, new int[] { 0, 32 }, new int[] { 0, 31 },
				new int[] { 211, 33 }, new int[] { 0, 120, 32 }, new int[] { 25 }, new int[] { 0, 110 },
				new int[] { 24 }, new int[] { 0 }, new int[] { 0, 130 }, new int[] { 230, 1110 },
				new int[] { 0, 14, 33 }, new int[] { 24 }, new int[] { -1 }

		};// Wave2 Ende

		// The row { 23, 110, } ends in a trailing comma. Java permits this and adds no element, so
		// that row has length 2. The label 49 is likewise not a row index in this array.
		wave3 = new int[][] {
				// Wave3 Anfang

				// 49
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0, 33 },
				new int[] { 25, 3110 }, new int[] { 0, 111 }, new int[] { 240 }, new int[] { 0, 31 },
				new int[] { 210 }, new int[] { 0, 13 }, new int[] { 23 }, new int[] { 0, 33 }, new int[] { 2110, 14 },

				new int[] { 24 }, new int[] { 23, 130, 32 }, new int[] { 0 }, new int[] { 22, 3110 },
				new int[] { 0, 12 }, new int[] { 25, 140 }, new int[] { 0, 32 }, new int[] { 21, 330 },
				new int[] { 0, 111 }, new int[] { 240 }, new int[] { 0, 31 }, new int[] { 250 },
				new int[] { 23, 130, 32 }, new int[] { 0 }, new int[] { 22, 3110 }, new int[] { 0, 14 },
				new int[] { 23, 110, }, new int[] { 25, 111, 31 },

				new int[] { 0, 13 }, new int[] { 23 }, new int[] { 0, 33 }, new int[] { 210, 111 }, new int[] { 24 },
				new int[] { 211, 11, 311 }, new int[] { 0 }, new int[] { 25, 14 }, new int[] { 0 },
				new int[] { 25, 33 }, new int[] { -1 }

		};// Wave3 Ende

		// Rows grow up to five values here, as in { 23, 211, 111, 3110, 32 } near the end. The
		// table still opens with ten rows of 0 and closes with a single -1 row.
		wave4 = new int[][] {
				// Wave4 Anfang

				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 23 },
				new int[] { 0, 32, 12 }, new int[] { 24, 320 }, new int[] { 25 }, new int[] { 33 }, new int[] { 230 },
				new int[] { 25 }, new int[] { 0, 111, 3110 }, new int[] { 14 }, new int[] { 23, 14, 33 },

				new int[] { 210, 13, 32 }, new int[] { 0 }, new int[] { 33 }, new int[] { 23, 210, 12, 31 },
				new int[] { 14 }, new int[] { 211, 32, 111 }, new int[] { 25 }, new int[] { 33 },
				new int[] { 0, 120, 31 }, new int[] { 14 }, new int[] { 33, 21 }, new int[] { 33 }, new int[] { 0 },
				new int[] { 211, 31, 12 }, new int[] { 25, 14 }, new int[] { 25 }, new int[] { 24 },
				new int[] { 0, 120, 311 }, new int[] { 13 }, new int[] { 33 },

				new int[] { 14 }, new int[] { 0 }, new int[] { 21, 32 }, new int[] { 33 }, new int[] { 25 },
				new int[] { 0, 110, 311 }, new int[] { 14 }, new int[] { 0, 120 }, new int[] { 0 },
				new int[] { 25, 33 }, new int[] { 0 }, new int[] { 2110, 12 }, new int[] { 14 },
				new int[] { 22, 24, 310 }, new int[] { 0 }, new int[] { 2110, 120, 13 }, new int[] { 0 },
				new int[] { 33 },

				new int[] { 23, 211, 111, 3110, 32 }, new int[] { 21 }, new int[] { 25, 14, 33 }, new int[] { 13 },
				new int[] { 0, 11, 310 }, new int[] { 25 }, new int[] { 14 }, new int[] { 33 }, new int[] { 33 },
				new int[] { -1 }

		};// Wave4 Ende

		// From here on the labels 10, 20 and so on match row indices, because each block between
		// them holds exactly ten rows. After the block labelled 70, four more rows follow, so the
		// -1 row sits at index 74.
		wave5 = new int[][] {
				// Wave5 Anfang

				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },

				// 10
				new int[] { 13 }, new int[] { 0, 111, 3110 }, new int[] { 33 }, new int[] { 24 },
				new int[] { 0, 120, 31 }, new int[] { 13 }, new int[] { 33 }, new int[] { 24 },
				new int[] { 0, 120, 311 }, new int[] { 13 },

				// 20
				new int[] { 33 }, new int[] { 24, 32, 11 }, new int[] { 230 }, new int[] { 0, 111, 310 },
				new int[] { 25 }, new int[] { 0, 120, 311 }, new int[] { 25 }, new int[] { 14 }, new int[] { 23 },
				new int[] { 0, 32, 12 },

				// 30
				new int[] { 0 }, new int[] { 2110, 31, 12 }, new int[] { 0 }, new int[] { 2110, 11, 32 },
				new int[] { 33 }, new int[] { 33 }, new int[] { 21 }, new int[] { 0 }, new int[] { 21, 31, 12 },
				new int[] { 23, 111, 3110, 32 },

				// 40
				new int[] { 25 }, new int[] { 33 }, new int[] { 21 }, new int[] { 0 }, new int[] { 210, 11, 31, 32 },
				new int[] { 24, 32, 111 }, new int[] { 25 }, new int[] { 21 }, new int[] { 23, 111, 31, 32 },
				new int[] { 24, 32, 11 },

				// 50
				new int[] { 33 }, new int[] { 14 }, new int[] { 24 }, new int[] { 0, 120, 311 }, new int[] { 13 },
				new int[] { 33 }, new int[] { 22 }, new int[] { 211, 32 }, new int[] { 0, 110, 311 },
				new int[] { 25 },

				// 60
				new int[] { 14 }, new int[] { 33 }, new int[] { 320, 111 }, new int[] { 0, 120, 311 },
				new int[] { 0 }, new int[] { 2110, 311, 12 }, new int[] { 230 }, new int[] { 0, 11, 310 },
				new int[] { 22 }, new int[] { 0, 32 },

				// 70
				new int[] { 0, 1110, 31 }, new int[] { 33 },

				new int[] { 14 }, new int[] { 33 },

				new int[] { -1 } };

		// Uses the same ten-row blocks. After the row labelled 70 only the -1 row remains, so the
		// table has 72 rows and -1 at index 71.
		wave6 = new int[][] {
				// Wave6

				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },

				// 10
				new int[] { 14 }, new int[] { 33 }, new int[] { 0, 120, 311 }, new int[] { 0 },
				new int[] { 2110, 311, 12 }, new int[] { 230 }, new int[] { 0, 111, 310 }, new int[] { 25 },
				new int[] { 14 }, new int[] { 33 },

				// 20
				new int[] { 22 }, new int[] { 32 }, new int[] { 0, 1110, 311 }, new int[] { 25 }, new int[] { 33 },
				new int[] { 230 }, new int[] { 0, 111, 310 }, new int[] { 33 }, new int[] { 2110, 31, 12 },
				new int[] { 0 },

				// 30
				new int[] { 23, 210, 11, 31, 32 }, new int[] { 14 }, new int[] { 33 }, new int[] { 211 },
				new int[] { 2110, 111, 31, 32 }, new int[] { 24, 32, 11 }, new int[] { 14 }, new int[] { 33 },
				new int[] { 22 }, new int[] { 211, 32 },

				// 40
				new int[] { 14 }, new int[] { 33 }, new int[] { 0, 110, 31 }, new int[] { 14 }, new int[] { 33 },
				new int[] { 24, 32, 111 }, new int[] { 25 }, new int[] { 14 }, new int[] { 33 },
				new int[] { 0, 120, 311 },

				// 50
				new int[] { 0 }, new int[] { 0 }, new int[] { 211, 31, 12 }, new int[] { 25 }, new int[] { 14 },
				new int[] { 23, 2110, 11, 31, 32 }, new int[] { 25 }, new int[] { 33 },
				new int[] { 23, 211, 111, 3110, 32 }, new int[] { 0 },

				// 60
				new int[] { 13 }, new int[] { 0, 111, 310 }, new int[] { 23 }, new int[] { 0, 32, 12 },
				new int[] { 25 }, new int[] { 0 }, new int[] { 14 }, new int[] { 24, 32, 111 }, new int[] { 25 },
				new int[] { 24, 320, 111 },

				// 70
				new int[] { 25 },

				new int[] { -1 } };

		// Keeps the ten-row blocks. Four rows follow the label 70, so -1 sits at index 74 in a
		// table of 75 rows.
		wave7 = new int[][] {
				// Wave7

				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },

				// 10
				new int[] { 0, 111, 3110 }, new int[] { 211, 23, 111 }, new int[] { 0, 25 }, new int[] { 22 },
				new int[] { 0, 111, 310 }, new int[] { 24, 33 }, new int[] { 22 }, new int[] { 32 },
				new int[] { 0, 1110, 31 }, new int[] { 211, 25 },

				// 20
				new int[] { 31, 12 }, new int[] { 23, 211, 3110, 32 }, new int[] { 21, 14, 33 }, new int[] { 13 },
				new int[] { 0, 111, 310 }, new int[] { 23 }, new int[] { 0, 32, 12 }, new int[] { 13 },
				new int[] { 23 }, new int[] { 0, 32, 12 },

				// 30
				new int[] { 0, 14 }, new int[] { 211, 23, 1110 }, new int[] { 22 }, new int[] { 0, 32, 12 },
				new int[] { 211, 25 }, new int[] { 0, 11, 311 }, new int[] { 211 }, new int[] { 0, 33 },
				new int[] { 211 }, new int[] { 0, 110, 31 },

				// 40
				new int[] { 23, 14 }, new int[] { 230, 25 }, new int[] { 13, 33 }, new int[] { 22 }, new int[] { 13 },
				new int[] { 0, 111, 310 }, new int[] { 24, 33 }, new int[] { 0, 120, 31, 14 },
				new int[] { 211, 311, 12 }, new int[] { 23, 21, 111, 310, 32 },

				// 50
				new int[] { 21 }, new int[] { 13, 25 }, new int[] { 0, 111, 310 }, new int[] { 23 },
				new int[] { 0, 32, 12 }, new int[] { 0, 33 }, new int[] { 211, 311, 12 }, new int[] { 31, 12, 14 },
				new int[] { 23, 111, 310, 32 }, new int[] { 21 },

				// 60
				new int[] { 13, 25 }, new int[] { 0, 111, 310 }, new int[] { 23, 211, 111, 310, 32 },
				new int[] { 211 }, new int[] { 13, 14 }, new int[] { 0, 111, 310 }, new int[] { 23, 33 },
				new int[] { 0, 32, 12 }, new int[] { 0 }, new int[] { 13 },

				// 70
				new int[] { 0, 111, 310 }, new int[] { 23, 25, 33 }, new int[] { 0, 32, 12 }, new int[] { 0, 14 },
				new int[] { -1 } };

		// The longest table, with 120 rows. After the usual ten-row blocks, indices 98 to 117
		// repeat the same row { 111, 211, 311 } twenty times. Index 118 holds -1 and index 119
		// holds -2; this is the only table with a row after its -1 row.
		wave8 = new int[][] {
				// Wave8

				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },
				new int[] { 0 }, new int[] { 0 }, new int[] { 0 }, new int[] { 0 },

				// 10
				new int[] { 22 }, new int[] { 211, 32 }, new int[] { 240, 23, 1110 }, new int[] { 211, 12, 14, 33 },
				new int[] { 0, 12 }, new int[] { 0 }, new int[] { 22, 25 }, new int[] { 211, 32, 33 },
				new int[] { 230 }, new int[] { 0, 32 },

				// 20
				new int[] { 0, 111, 3110, 33 }, new int[] { 24 }, new int[] { 0, 120, 311 }, new int[] { 13, 14 },
				new int[] { 0, 32, 12, 33 }, new int[] { 22, 25 }, new int[] { 240, 23, 1110 },
				new int[] { 0, 111, 3110, 33 }, new int[] { 0, 32, 12, 25 }, new int[] { 24 },

				// 30
				new int[] { 0, 120, 311 }, new int[] { 22 }, new int[] { 211, 14 }, new int[] { 111, 211, 311 },
				new int[] { 1110, 2110, 311 }, new int[] { 111, 211, 3110 }, new int[] { 0, 1110, 311 },
				new int[] { 21 }, new int[] { 21 }, new int[] { 0 },

				// 40
				new int[] { 210, 111, 31, 32 }, new int[] { 24, 32, 111 }, new int[] { 22, 14 },
				new int[] { 211, 32, 25, 33 }, new int[] { 240, 23, 110 }, new int[] { 21, 12 }, new int[] { 0, 14 },
				new int[] { 13 }, new int[] { 0, 111, 310 }, new int[] { 0, 1110, 31 },

				// 50
				new int[] { 21, 14 }, new int[] { 0 }, new int[] { 23, 2110, 111, 31, 32 }, new int[] { 24, 32, 11 },
				new int[] { 22 }, new int[] { 32, 25 }, new int[] { 0 }, new int[] { 22, 14, 33 },
				new int[] { 210, 12, 32 }, new int[] { 0, 111, 31 },
				// 60
				new int[] { 23, 25 }, new int[] { 0, 111, 310 }, new int[] { 21 }, new int[] { 240, 23, 1110 },
				new int[] { 21, 12 }, new int[] { 0, 1110, 311, 33 }, new int[] { 21 }, new int[] { 0 },
				new int[] { 23, 2110, 111, 31 }, new int[] { 24, 32, 11 },

				// 70
				new int[] { 0, 1110, 311, 14 }, new int[] { 0, 32, 12, 33 }, new int[] { 24, 25 },
				new int[] { 0, 120, 31 }, new int[] { 0, 1110, 311 }, new int[] { 211 }, new int[] { 0 },
				new int[] { 23, 2110, 31, 32 }, new int[] { 23, 25 }, new int[] { 0, 111, 310, 33 },

				// 80
				new int[] { 21, 14 }, new int[] { 240, 23, 110 }, new int[] { 21, 12 }, new int[] { 0, 1110, 31, 33 },
				new int[] { 21 }, new int[] { 0, 25 }, new int[] { 23, 2110, 31, 32 }, new int[] { 24, 32, 11 },
				new int[] { 32, 111, 33 }, new int[] { 22 },

				// 90
				new int[] { 211, 32, 14 }, new int[] { 240, 23, 110 }, new int[] { 2110, 120 }, new int[] { 0, 250 },
				new int[] { 230, 2110, 1110 }, new int[] { 240, 320, 1110, 330 }, new int[] { 0 }, new int[] { 0 },

				new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 },
				// 100
				new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 },
				new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 },
				new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 },
				new int[] { 111, 211, 311 },
				// 110
				new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 },
				new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 },
				new int[] { 111, 211, 311 }, new int[] { 111, 211, 311 }, new int[] { -1 },
				new int[] { -2 } };

		// Must equal the highest number getWave answers. Raising it without adding a matching
		// branch there would make getWave return null for the new number.
		amountOfWaves = 8;

		// The level starts locked, and no method in this class sets the flag to true.
		levelUnlocked = false;
	}

	/**
	 * Compares waveZahl with each number in turn: 1 gives wave1 and 8 gives wave8, while 0, 9 or
	 * any negative number falls through to null, so callers must check for null. The array
	 * returned is the field itself, so any change a caller makes to its rows alters this level's
	 * table for every later call.
	 */
	@Override
	public int[][] getWave(int waveZahl) {
		if (waveZahl == 1) {
			return wave1;
		} else
		if (waveZahl == 2) {
			return wave2;
		} else
		if (waveZahl == 3) {
			return wave3;
		} else
		if (waveZahl == 4) {
			return wave4;
		} else
		if (waveZahl == 5) {
			return wave5;
		}else
		if (waveZahl == 6) {
			return wave6;
		} else
		if (waveZahl == 7) {
			return wave7;
		} else
		if (waveZahl == 8) {
			return wave8;
		}
		else
			return null;
	}

	/**
	 * Reports the inherited levelCompleted flag as it currently stands, with no other check.
	 */
	@Override
	public boolean isLevelCompleted() {
		return this.levelCompleted;
	}

	/**
	 * Overwrites the flag with whatever is passed, so it can also be set back to false after the
	 * level was completed.
	 */
	@Override
	public void setLevelCompleted(boolean levelCompleted) {
		this.levelCompleted = levelCompleted;
	}

	/**
	 * Returns the count set in the constructor, 8 unless something has changed it since.
	 */
	@Override
	public int getAmountOfWaves() {
		return amountOfWaves;
	}

}
