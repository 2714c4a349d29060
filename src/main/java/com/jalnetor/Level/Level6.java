/*
 * Builds eight fixed jagged int tables in the constructor, one per wave of this level, and returns
 * them one at a time through getWave. Each table is a list of rows, and each row is a short int
 * array of one to five codes. Every table opens with at least ten rows holding a single 0 and
 * closes with a row holding only -1; the eighth table has one more row holding -2 after that. The
 * constructor also sets the inherited wave count to 8 and the unlock flag to false, and the
 * completion flag is read and written through the overridden accessors.
 */
package com.jalnetor.Level;

import com.jalnetor.Shop.Economy;

/**
 * Keeps no state of its own beyond the wave tables and one small array; the wave count, unlock
 * flag and completion flag are fields inherited from Level.
 */
public class Level6 extends Level {
    /**
     * Four entries, each set to 1. Nothing in this class reads or writes it, and it has package
     * access, so code in the same package can reach it directly.
     */
    int[] EnemyStatArray = {1, 1, 1, 1};
    /**
     * These six tables have package access, so other classes in this package can read or replace
     * them directly, not only through getWave.
     */
    int[][] wave1, wave2, wave3, wave4, wave5, wave6;
    /**
     * Unlike the first six, wave7 and wave8 are private, so outside this class they can only be
     * reached through getWave.
     */
    private int wave7[][];
    private int wave8[][];

    //alle Gegner werden in Arrays gespeichert
    public Level6(Economy economy) {
        // Must come first in a Java constructor; the economy object goes only to Level and is not
        // kept in a field here.
        super(economy);
        // The declared size must match the number of rows filled below: 48 slots for indices 0 to
        // 47. Adding a row without raising the size throws ArrayIndexOutOfBoundsException, and
        // raising the size without filling the slot leaves a null row in the table.
        wave1 = new int[48][];
        wave1[0] = new int[]{0};
        wave1[1] = new int[]{0};
        wave1[2] = new int[]{0};
        wave1[3] = new int[]{0};
        wave1[4] = new int[]{0};
        wave1[5] = new int[]{0};
        wave1[6] = new int[]{0};
        wave1[7] = new int[]{0};
        wave1[8] = new int[]{0};
        wave1[9] = new int[]{0};
        wave1[10] = new int[]{0};
        wave1[11] = new int[]{0};
        wave1[12] = new int[]{0};
        wave1[13] = new int[]{0};
        wave1[14] = new int[]{0};
        // Index 15 is the first row in this table with a nonzero code, after fifteen single-0
        // rows. The other seven tables have their first nonzero row at index 10.
        wave1[15] = new int[]{21};
        wave1[16] = new int[]{0};
        wave1[17] = new int[]{0};
        wave1[18] = new int[]{220, 12, 32};
        wave1[19] = new int[]{0};
        wave1[20] = new int[]{0};
        wave1[21] = new int[]{0, 310};
        wave1[22] = new int[]{0};
        wave1[23] = new int[]{0, 130};
        wave1[24] = new int[]{0};
        wave1[25] = new int[]{0};
        wave1[26] = new int[]{0};
        wave1[27] = new int[]{0};
        wave1[28] = new int[]{0};
        wave1[29] = new int[]{0, 120, 32};
        wave1[30] = new int[]{0};
        wave1[31] = new int[]{230};
        wave1[32] = new int[]{0};
        wave1[33] = new int[]{0, 12};
        wave1[34] = new int[]{0};
        wave1[35] = new int[]{0, 32};
        wave1[36] = new int[]{0, 31};
        wave1[37] = new int[]{0};
        wave1[38] = new int[]{0};
        wave1[39] = new int[]{0};
        wave1[40] = new int[]{240};
        wave1[41] = new int[]{0};
        wave1[42] = new int[]{0};
        wave1[43] = new int[]{0};
        wave1[44] = new int[]{0, 13};
        wave1[45] = new int[]{0};
        wave1[46] = new int[]{0, 12, 32};
        // The single -1 is the closing row of the table. No other row in this table holds a
        // negative value, and each of the eight tables ends the same way.
        wave1[47] = new int[]{-1};

        // 33 slots, indices 0 to 32, with the closing -1 at index 32.
        wave2 = new int[33][];
        wave2[0] = new int[]{0};
        wave2[1] = new int[]{0};
        wave2[2] = new int[]{0};
        wave2[3] = new int[]{0};
        wave2[4] = new int[]{0};
        wave2[5] = new int[]{0};
        wave2[6] = new int[]{0};
        wave2[7] = new int[]{0};
        wave2[8] = new int[]{0};
        wave2[9] = new int[]{0};
        // Rows can hold several codes at once; this one holds three, while plain rows hold a
        // single 0.
        wave2[10] = new int[]{230, 110, 31};
        wave2[11] = new int[]{24};
        wave2[12] = new int[]{23};
        wave2[13] = new int[]{0};
        wave2[14] = new int[]{0, 120, 32};
        wave2[15] = new int[]{0};
        wave2[16] = new int[]{210, 11};
        wave2[17] = new int[]{0};
        wave2[18] = new int[]{0, 32};
        wave2[19] = new int[]{0, 31};
        wave2[20] = new int[]{21};
        wave2[21] = new int[]{0, 110};
        wave2[22] = new int[]{24};
        wave2[23] = new int[]{0};
        wave2[24] = new int[]{0, 130};
        wave2[25] = new int[]{0};
        wave2[26] = new int[]{21};
        wave2[27] = new int[]{0};
        wave2[28] = new int[]{0, 32};
        wave2[29] = new int[]{0};
        wave2[30] = new int[]{210};
        wave2[31] = new int[]{0, 310};
        wave2[32] = new int[]{-1};

        // 38 slots, indices 0 to 37. The ten opening single-0 rows at indices 0 to 9 follow the
        // same layout as in the other tables.
        wave3 = new int[38][];
        wave3[0] = new int[]{0};
        wave3[1] = new int[]{0};
        wave3[2] = new int[]{0};
        wave3[3] = new int[]{0};
        wave3[4] = new int[]{0};
        wave3[5] = new int[]{0};
        wave3[6] = new int[]{0};
        wave3[7] = new int[]{0};
        wave3[8] = new int[]{0};
        wave3[9] = new int[]{0};
        wave3[10] = new int[]{24};
        wave3[11] = new int[]{0};
        wave3[12] = new int[]{21};
        wave3[13] = new int[]{0, 12, 130};
        wave3[14] = new int[]{24, 31};
        wave3[15] = new int[]{0, 110};
        wave3[16] = new int[]{0};
        wave3[17] = new int[]{210, 31};
        wave3[18] = new int[]{0};
        wave3[19] = new int[]{0, 32};
        wave3[20] = new int[]{0, 11, 12};
        wave3[21] = new int[]{210};
        wave3[22] = new int[]{24, 110, 31};
        wave3[23] = new int[]{0};
        wave3[24] = new int[]{23, 13};
        wave3[25] = new int[]{0, 32};
        wave3[26] = new int[]{0};
        wave3[27] = new int[]{210, 13, 32};
        wave3[28] = new int[]{0};
        wave3[29] = new int[]{24, 110};
        wave3[30] = new int[]{0};
        wave3[31] = new int[]{21, 31};
        wave3[32] = new int[]{0};
        wave3[33] = new int[]{0, 120, 13};
        wave3[34] = new int[]{0};
        wave3[35] = new int[]{0};
        wave3[36] = new int[]{210, 11};
        wave3[37] = new int[]{-1};

        // 51 slots, indices 0 to 50, the longest of the first six tables. Many of its rows start
        // with 0 followed by one or two further codes.
        wave4 = new int[51][];
        wave4[0] = new int[]{0};
        wave4[1] = new int[]{0};
        wave4[2] = new int[]{0};
        wave4[3] = new int[]{0};
        wave4[4] = new int[]{0};
        wave4[5] = new int[]{0};
        wave4[6] = new int[]{0};
        wave4[7] = new int[]{0};
        wave4[8] = new int[]{0};
        wave4[9] = new int[]{0};
        wave4[10] = new int[]{0, 12, 320};
        wave4[11] = new int[]{0, 13};
        wave4[12] = new int[]{0, 12, 32};
        wave4[13] = new int[]{0};
        wave4[14] = new int[]{0, 110, 31};
        wave4[15] = new int[]{0, 130};
        wave4[16] = new int[]{0};
        wave4[17] = new int[]{0, 11, 31};
        wave4[18] = new int[]{0};
        wave4[19] = new int[]{0, 12, 320};
        wave4[20] = new int[]{0};
        wave4[21] = new int[]{0, 11, 31};
        wave4[22] = new int[]{0};
        wave4[23] = new int[]{0, 32};
        wave4[24] = new int[]{0};
        wave4[25] = new int[]{0, 310};
        wave4[26] = new int[]{0};
        wave4[27] = new int[]{0};
        wave4[28] = new int[]{0};
        wave4[29] = new int[]{23, 130, 32};
        wave4[30] = new int[]{0};
        wave4[31] = new int[]{22, 310};
        wave4[32] = new int[]{0, 12};
        wave4[33] = new int[]{23, 110};
        wave4[34] = new int[]{0, 32};
        wave4[35] = new int[]{21, 310};
        wave4[36] = new int[]{0, 11};
        wave4[37] = new int[]{240};
        wave4[38] = new int[]{0, 31};
        wave4[39] = new int[]{210};
        wave4[40] = new int[]{0, 13};
        wave4[41] = new int[]{23};
        wave4[42] = new int[]{0, 31};
        wave4[43] = new int[]{210, 11};
        wave4[44] = new int[]{24};
        wave4[45] = new int[]{21, 11, 31};
        wave4[46] = new int[]{0};
        wave4[47] = new int[]{21, 11};
        wave4[48] = new int[]{0};
        wave4[49] = new int[]{21, 31};
        wave4[50] = new int[]{-1};

        // 43 slots, indices 0 to 42. Rows from index 10 on are denser than in the earlier tables,
        // and several hold three or more codes.
        wave5 = new int[43][];
        wave5[0] = new int[]{0};
        wave5[1] = new int[]{0};
        wave5[2] = new int[]{0};
        wave5[3] = new int[]{0};
        wave5[4] = new int[]{0};
        wave5[5] = new int[]{0};
        wave5[6] = new int[]{0};
        wave5[7] = new int[]{0};
        wave5[8] = new int[]{0};
        wave5[9] = new int[]{0};
        wave5[10] = new int[]{22, 24, 310};
        wave5[11] = new int[]{0};
        wave5[12] = new int[]{210, 120, 13};
        wave5[13] = new int[]{0};
        // Holds five codes, the most any row in these tables has. The same five-code row appears
        // again in wave6 and wave7, and in wave6 and wave7 it has the same rows before and after
        // it.
        wave5[14] = new int[]{23, 21, 11, 310, 32};
        wave5[15] = new int[]{21};
        wave5[16] = new int[]{13};
        wave5[17] = new int[]{0, 11, 310};
        wave5[18] = new int[]{23};
        wave5[19] = new int[]{0, 32, 12};
        wave5[20] = new int[]{24, 320};
        wave5[21] = new int[]{0, 120, 31};
        wave5[22] = new int[]{0};
        wave5[23] = new int[]{0};
        wave5[24] = new int[]{210, 31, 12};
        wave5[25] = new int[]{230};
        wave5[26] = new int[]{0, 11, 310};
        wave5[27] = new int[]{23};
        wave5[28] = new int[]{24};
        wave5[29] = new int[]{0, 120, 31};
        wave5[30] = new int[]{13};
        wave5[31] = new int[]{0};
        wave5[32] = new int[]{21, 32};
        wave5[33] = new int[]{0, 110, 31};
        wave5[34] = new int[]{210, 13, 32};
        wave5[35] = new int[]{0};
        wave5[36] = new int[]{23, 210, 12, 31};
        wave5[37] = new int[]{24, 32, 11};
        wave5[38] = new int[]{0, 120, 31};
        wave5[39] = new int[]{21};
        wave5[40] = new int[]{0};
        wave5[41] = new int[]{21, 31, 12};
        wave5[42] = new int[]{-1};

        // 46 slots, indices 0 to 45. Several rows here repeat rows from wave5.
        wave6 = new int[46][];
        wave6[0] = new int[]{0};
        wave6[1] = new int[]{0};
        wave6[2] = new int[]{0};
        wave6[3] = new int[]{0};
        wave6[4] = new int[]{0};
        wave6[5] = new int[]{0};
        wave6[6] = new int[]{0};
        wave6[7] = new int[]{0};
        wave6[8] = new int[]{0};
        wave6[9] = new int[]{0};
        // The row {23, 210, 11, 31, 32} appears three times in this table, at indices 10, 25 and
        // 40, and it recurs in wave8.
        wave6[10] = new int[]{23, 210, 11, 31, 32};
        wave6[11] = new int[]{24, 32, 11};
        wave6[12] = new int[]{0, 120, 31};
        wave6[13] = new int[]{21};
        wave6[14] = new int[]{0};
        wave6[15] = new int[]{21, 31, 12};
        wave6[16] = new int[]{23, 21, 11, 310, 32};
        wave6[17] = new int[]{21};
        wave6[18] = new int[]{13};
        wave6[19] = new int[]{0, 11, 310};
        wave6[20] = new int[]{23};
        wave6[21] = new int[]{0, 32, 12};
        wave6[22] = new int[]{0};
        wave6[23] = new int[]{210, 31, 12};
        wave6[24] = new int[]{0};
        wave6[25] = new int[]{23, 210, 11, 31, 32};
        wave6[26] = new int[]{24, 32, 11};
        wave6[27] = new int[]{230};
        wave6[28] = new int[]{0, 11, 310};
        wave6[29] = new int[]{24, 320, 11};
        wave6[30] = new int[]{0, 120, 31};
        wave6[31] = new int[]{0};
        wave6[32] = new int[]{210, 31, 12};
        wave6[33] = new int[]{230};
        wave6[34] = new int[]{0, 11, 310};
        wave6[35] = new int[]{22};
        wave6[36] = new int[]{21, 32};
        wave6[37] = new int[]{0, 110, 31};
        wave6[38] = new int[]{21};
        wave6[39] = new int[]{0};
        wave6[40] = new int[]{23, 210, 11, 31, 32};
        wave6[41] = new int[]{24, 32, 11};
        wave6[42] = new int[]{22};
        wave6[43] = new int[]{21, 32};
        wave6[44] = new int[]{0, 110, 31};
        wave6[45] = new int[]{-1};

        // 78 slots, indices 0 to 77. The table is built largely from one recurring run of rows.
        wave7 = new int[78][];
        wave7[0] = new int[]{0};
        wave7[1] = new int[]{0};
        wave7[2] = new int[]{0};
        wave7[3] = new int[]{0};
        wave7[4] = new int[]{0};
        wave7[5] = new int[]{0};
        wave7[6] = new int[]{0};
        wave7[7] = new int[]{0};
        wave7[8] = new int[]{0};
        wave7[9] = new int[]{0};
        wave7[10] = new int[]{22};
        wave7[11] = new int[]{21, 32};
        wave7[12] = new int[]{0, 110, 31};
        wave7[13] = new int[]{21};
        // Indices 14 to 20 hold the seven-row run {21,31,12}, {23,21,11,310,32}, {21}, {13},
        // {0,11,310}, {23}, {0,32,12}. The same run appears again at 42 to 48, 56 to 62 and 66 to
        // 72, so a change meant for every copy must be made four times.
        wave7[14] = new int[]{21, 31, 12};
        wave7[15] = new int[]{23, 21, 11, 310, 32};
        wave7[16] = new int[]{21};
        wave7[17] = new int[]{13};
        wave7[18] = new int[]{0, 11, 310};
        wave7[19] = new int[]{23};
        wave7[20] = new int[]{0, 32, 12};
        wave7[21] = new int[]{0};
        wave7[22] = new int[]{21, 23, 110};
        wave7[23] = new int[]{22};
        wave7[24] = new int[]{0, 32, 12};
        wave7[25] = new int[]{21};
        wave7[26] = new int[]{0, 11, 31};
        wave7[27] = new int[]{21};
        wave7[28] = new int[]{0};
        wave7[29] = new int[]{21};
        wave7[30] = new int[]{0, 110, 31};
        wave7[31] = new int[]{23};
        wave7[32] = new int[]{0, 11, 310};
        wave7[33] = new int[]{21, 23, 11};
        wave7[34] = new int[]{0};
        wave7[35] = new int[]{22};
        wave7[36] = new int[]{0, 11, 310};
        wave7[37] = new int[]{24};
        wave7[38] = new int[]{23};
        wave7[39] = new int[]{0, 32, 12};
        wave7[40] = new int[]{13};
        wave7[41] = new int[]{230};
        wave7[42] = new int[]{21, 31, 12};
        wave7[43] = new int[]{23, 21, 11, 310, 32};
        wave7[44] = new int[]{21};
        wave7[45] = new int[]{13};
        wave7[46] = new int[]{0, 11, 310};
        wave7[47] = new int[]{23};
        wave7[48] = new int[]{0, 32, 12};
        wave7[49] = new int[]{0};
        wave7[50] = new int[]{13};
        wave7[51] = new int[]{22};
        wave7[52] = new int[]{13};
        wave7[53] = new int[]{0, 11, 310};
        wave7[54] = new int[]{24};
        wave7[55] = new int[]{0, 120, 31};
        wave7[56] = new int[]{21, 31, 12};
        wave7[57] = new int[]{23, 21, 11, 310, 32};
        wave7[58] = new int[]{21};
        wave7[59] = new int[]{13};
        wave7[60] = new int[]{0, 11, 310};
        wave7[61] = new int[]{23};
        wave7[62] = new int[]{0, 32, 12};
        wave7[63] = new int[]{0};
        wave7[64] = new int[]{13};
        wave7[65] = new int[]{0, 11, 310};
        wave7[66] = new int[]{21, 31, 12};
        wave7[67] = new int[]{23, 21, 11, 310, 32};
        wave7[68] = new int[]{21};
        wave7[69] = new int[]{13};
        wave7[70] = new int[]{0, 11, 310};
        wave7[71] = new int[]{23};
        wave7[72] = new int[]{0, 32, 12};
        wave7[73] = new int[]{0};
        wave7[74] = new int[]{13};
        wave7[75] = new int[]{0};
        wave7[76] = new int[]{21};
        wave7[77] = new int[]{-1};

        // 91 slots, indices 0 to 90, the longest table. It is the only one with two closing rows,
        // -1 at index 89 and -2 at index 90.
        wave8 = new int[91][];
        wave8[0] = new int[]{0};
        wave8[1] = new int[]{0};
        wave8[2] = new int[]{0};
        wave8[3] = new int[]{0};
        wave8[4] = new int[]{0};
        wave8[5] = new int[]{0};
        wave8[6] = new int[]{0};
        wave8[7] = new int[]{0};
        wave8[8] = new int[]{0};
        wave8[9] = new int[]{0};
        wave8[10] = new int[]{0, 110, 31};
        wave8[11] = new int[]{21};
        wave8[12] = new int[]{0};
        // Indices 13 to 16 hold the four-row run {23,210,11,31,32}, {24,32,11}, {22}, {21,32}. The
        // same run repeats at 24 to 27, 39 to 42, 56 to 59 and 72 to 75, five copies in all.
        wave8[13] = new int[]{23, 210, 11, 31, 32};
        wave8[14] = new int[]{24, 32, 11};
        wave8[15] = new int[]{22};
        wave8[16] = new int[]{21, 32};
        wave8[17] = new int[]{0};
        wave8[18] = new int[]{22};
        wave8[19] = new int[]{210, 12, 32};
        wave8[20] = new int[]{0, 11, 31};
        wave8[21] = new int[]{0, 110, 31};
        wave8[22] = new int[]{21};
        wave8[23] = new int[]{0};
        wave8[24] = new int[]{23, 210, 11, 31, 32};
        wave8[25] = new int[]{24, 32, 11};
        wave8[26] = new int[]{22};
        wave8[27] = new int[]{21, 32};
        // The row {240, 23, 110} occurs four times in this table, at indices 28, 43, 60 and 84,
        // the last three following the copies of the run above. Its fourth copy, at 67, follows
        // other rows.
        wave8[28] = new int[]{240, 23, 110};
        wave8[29] = new int[]{21, 12};
        wave8[30] = new int[]{0};
        wave8[31] = new int[]{13};
        wave8[32] = new int[]{0, 11, 310};
        wave8[33] = new int[]{0, 32, 12};
        wave8[34] = new int[]{24};
        wave8[35] = new int[]{0, 120, 31};
        wave8[36] = new int[]{0, 110, 31};
        wave8[37] = new int[]{21};
        wave8[38] = new int[]{0};
        wave8[39] = new int[]{23, 210, 11, 31, 32};
        wave8[40] = new int[]{24, 32, 11};
        wave8[41] = new int[]{22};
        wave8[42] = new int[]{21, 32};
        wave8[43] = new int[]{240, 23, 110};
        wave8[44] = new int[]{21, 12};
        wave8[45] = new int[]{0};
        wave8[46] = new int[]{0, 11, 310};
        wave8[47] = new int[]{0, 32, 12};
        wave8[48] = new int[]{24};
        wave8[49] = new int[]{0, 120, 31};
        wave8[50] = new int[]{22};
        wave8[51] = new int[]{21};
        wave8[52] = new int[]{0, 11, 31};
        wave8[53] = new int[]{0, 110, 31};
        wave8[54] = new int[]{21};
        wave8[55] = new int[]{0};
        wave8[56] = new int[]{23, 210, 11, 31, 32};
        wave8[57] = new int[]{24, 32, 11};
        wave8[58] = new int[]{22};
        wave8[59] = new int[]{21, 32};
        wave8[60] = new int[]{240, 23, 110};
        wave8[61] = new int[]{21, 12};
        wave8[62] = new int[]{0, 32, 12};
        wave8[63] = new int[]{0};
        wave8[64] = new int[]{23};
        wave8[65] = new int[]{0, 11, 310};
        wave8[66] = new int[]{21};
        wave8[67] = new int[]{240, 23, 110};
        wave8[68] = new int[]{21, 12};
        wave8[69] = new int[]{0, 110, 31};
        wave8[70] = new int[]{21};
        wave8[71] = new int[]{0};
        wave8[72] = new int[]{23, 210, 11, 31, 32};
        wave8[73] = new int[]{24, 32, 11};
        wave8[74] = new int[]{22};
        wave8[75] = new int[]{21, 32};
        wave8[76] = new int[]{230};
        wave8[77] = new int[]{0, 32, 12};
        wave8[78] = new int[]{0, 11, 310};
        wave8[79] = new int[]{24};
        wave8[80] = new int[]{0, 120, 31};
        wave8[81] = new int[]{13};
        wave8[82] = new int[]{0, 32, 12};
        wave8[83] = new int[]{22};
        wave8[84] = new int[]{240, 23, 110};
        wave8[85] = new int[]{21, 12};
        wave8[86] = new int[]{0};
        wave8[87] = new int[]{21, 32};
        wave8[88] = new int[]{0, 110, 31};
        // As in the other tables, -1 is written as a single-code row.
        wave8[89] = new int[]{-1};
        // This extra row holding only -2 sits after the -1 row and appears in no other table, so
        // this table has one more row after its -1 than the others.
        wave8[90] = new int[]{-2};

        // These assignments run after super(economy) returns, so any values Level's constructor
        // gave these two fields are replaced here. The count 8 matches the numbers that getWave
        // maps to a table.
        amountOfWaves = 8;
        // The level starts locked each time an instance is built, whatever else changes the flag
        // later.
        levelUnlocked = false;

    }


    /**
     * Returns the stored table itself, not a copy, so any change a caller makes to its rows alters
     * this level's data for later calls.
     */
    @Override
    public int[][] getWave(int WaveZahl) {
        // The ternary chain compares the argument to 1 through 8 in order and returns the matching
        // table. For example, getWave(3) returns wave3 and getWave(8) returns wave8, while 0,
        // negative numbers or 9 and above fall through to null, so a caller looping past the wave
        // count gets null rather than an exception.
        return WaveZahl == 1 ? wave1 : WaveZahl == 2 ? wave2 : WaveZahl == 3
                ? wave3 : WaveZahl == 4 ? wave4 : WaveZahl == 5 ? wave5 : WaveZahl == 6 ? wave6 : WaveZahl == 7 ? wave7 : WaveZahl == 8 ? wave8 : null;
    }

    /**
     * Reads the flag inherited from Level, which setLevelCompleted writes; this class never sets
     * it, so its starting value comes from Level.
     */
    @Override
    public boolean isLevelCompleted() {
        return levelCompleted;
    }

    /**
     * Writes the inherited flag directly with no checks, so both true and false are accepted, and
     * a completed level can be marked incomplete again.
     */
    @Override
    public void setLevelCompleted(boolean levelCompleted) {
        this.levelCompleted = levelCompleted;
    }

    /**
     * Returns the inherited count, which the constructor sets to 8. If other code changes the
     * field, this getter and getWave can disagree, since getWave maps only 1 through 8.
     */
    @Override
    public int getAmountOfWaves() {
        return amountOfWaves;
    }
}
