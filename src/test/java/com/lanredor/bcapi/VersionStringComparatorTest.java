/*
 * Checks that VersionStringComparator compares dotted versions part by part as numbers, counts
 * missing trailing parts as zero, and orders null before any version.
 */
package com.lanredor.bcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionStringComparatorTest {
    private final VersionStringComparator comparator = new VersionStringComparator();

    @Test
    public void comparesPartsAsNumbers() {
        // As numbers, 10 > 9, while a plain string comparison would put "1.10" before "1.9".
        assertTrue(comparator.compare("1.10", "1.9") > 0);
        assertTrue(comparator.compare("1.9", "2.0") < 0);
        assertEquals(0, comparator.compare("1.6", "1.6"));
    }

    @Test
    public void countsMissingPartsAsZero() {
        assertTrue(comparator.compare("1.6", "1.6.1") < 0);
        assertTrue(comparator.compare("1.6.1", "1.6") > 0);
        assertEquals(0, comparator.compare("1.6", "1.6.0"));
    }

    @Test
    public void sortsNullFirst() {
        assertTrue(comparator.compare(null, "0.1") < 0);
        assertTrue(comparator.compare("0.1", null) > 0);
        assertEquals(0, comparator.compare(null, null));
    }
}
