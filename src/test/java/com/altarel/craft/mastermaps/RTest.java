/*
 * Checks the generated resource-id class by reflection, in two independent tests that share no
 * state. The first walks each nested id class except styleable and requires every constant to
 * carry package byte 0x7f, one type byte per class and an id no other class uses. The second
 * matches each styleable index constant to its array and checks that the indexed element equals
 * the attr constant it names.
 */
package com.altarel.craft.mastermaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    /** Job 1: every id is distinct, in package 0x7f, and shares its type byte with its nested class. */
    @Test
    public void idsAreDistinctAndTypedByClass() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            // Reset for each class and set by its first field, so every later field in that class
            // must match it; for 0x7f0b0003 the type byte is 0x0b.
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(name + " type byte", (int) typeByte, (id >>> 16) & 0xff);
                // The map spans all classes, so put returns the earlier name whenever any id
                // repeats.
                String other = seen.put(id, name);
                assertTrue(name + " repeats the id of " + other, other == null);
            }
        }
    }

    /** Job 2: for each index constant X_y, R.styleable.X[R.styleable.X_y] is R.attr.y. */
    @Test
    public void styleableIndexesPointAtTheirAttributes() throws Exception {
        for (Field index : R.styleable.class.getDeclaredFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            Field array = null;
            for (Field candidate : R.styleable.class.getDeclaredFields()) {
                String prefix = candidate.getName() + "_";
                // The longest matching prefix wins: for Map_Camera_zoom, arrays Map and Map_Camera
                // both fit, and Map_Camera is chosen.
                if (candidate.getType() == int[].class && index.getName().startsWith(prefix)
                        && (array == null || candidate.getName().length() > array.getName().length())) {
                    array = candidate;
                }
            }
            assertNotNull(index.getName() + " has no array", array);
            // Strips the array name and underscore, so MapAttrs_cameraZoom gives cameraZoom.
            String attr = index.getName().substring(array.getName().length() + 1);
            int[] values = (int[]) array.get(null);
            int at = index.getInt(null);
            assertTrue(index.getName() + " is out of range", at >= 0 && at < values.length);
            // getField throws when no attr has that name, which also fails the test.
            assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), values[at]);
        }
    }
}
