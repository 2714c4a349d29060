/*
 * Compares Sqrt.sqrt with the floored Math.sqrt, mostly at powers of two and their neighbours up
 * to Integer.MAX_VALUE, and checks that negative input gives -1.
 */
package com.jalnetor.MathStuff;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SqrtTest {

    @Test
    public void everyBranchGivesTheFlooredRoot() {
        int[] inputs = {0, 1, 15, 16, 200, 255, 256, 1000, 1023, 1024, 4095, 4096, 5000, 16383, 16384, 65535, 65536,
                100000, 262143, 262144, 1000000, 1048575, 1048576, 4194303, 4194304, 16777215, 16777216, 67108863,
                67108864, 268435455, 268435456, 1073741823, 1073741824, 2000000000, 2147395599, 2147395600,
                2147441940, Integer.MAX_VALUE};
        for (int x : inputs) {
            // The message names the input that failed.
            assertEquals("sqrt(" + x + ")", (int) Math.sqrt(x), Sqrt.sqrt(x));
        }
    }

    @Test
    public void negativeInputGivesMinusOne() {
        assertEquals(-1, Sqrt.sqrt(-1));
        assertEquals(-1, Sqrt.sqrt(Integer.MIN_VALUE));
    }
}
