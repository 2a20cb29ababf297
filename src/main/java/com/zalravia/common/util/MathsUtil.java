/*
 * Draws n distinct integers from min to max inclusive, in random order, or returns null when max <
 * min or n exceeds the count of values.
 */
package com.zalravia.common.util;

import java.util.Random;

public class MathsUtil {

    public static int[] randomArray(int min, int max, int n) {
        int range = max - min + 1;
        if (max < min || n > range) return null;

        int[] source = new int[range];
        for (int i = min; i < min + range; i++) {
            source[i - min] = i;
        }

        int result[] = new int[n];
        Random rd = new Random();
        int index = 0;
        // Each picked value is replaced by the last unpicked one and the pool shrinks: for 1..3,
        // picking index 0 leaves the pool {3, 2}, so no value repeats.
        for (int i = 0; i < result.length; i++) {
            index = rd.nextInt();
            index = Math.abs(index % range);
            result[i] = source[index];
            source[index] = source[range - 1];
            range--;
        }
        return result;
    }

}
