package com.lanredor.bcapi;

import java.util.Comparator;
import java.util.StringTokenizer;

/**
 * Orders dotted version strings ascending, part by part as numbers, so "1.10" comes after "1.9"
 * and a missing part counts as 0. A null version (a package without version entries) sorts
 * first; two nulls are equal.
 */
public class VersionStringComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        if (o1 == null || o2 == null) {
            // Null counts 0 and any string counts 1. Null against "0.1" gives 0 - 1 = -1.
            return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
        }
        // StringTokenizer skips empty parts, so "1..2" compares like "1.2".
        StringTokenizer parts1 = new StringTokenizer((String) o1, ".");
        StringTokenizer parts2 = new StringTokenizer((String) o2, ".");
        while (parts1.hasMoreTokens() || parts2.hasMoreTokens()) {
            int part1 = parts1.hasMoreTokens() ? number(parts1.nextToken()) : 0;
            int part2 = parts2.hasMoreTokens() ? number(parts2.nextToken()) : 0;
            if (part1 != part2) {
                return part1 < part2 ? -1 : 1;
            }
        }
        return 0;
    }

    /** The number that a part starts with, as in "1-SNAPSHOT"; 0 when it starts with none. */
    private static int number(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        // A run of digits beyond int range makes parseInt throw NumberFormatException.
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }
}
