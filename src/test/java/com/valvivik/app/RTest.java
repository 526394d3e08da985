/*
 * Uses reflection to check each id constant in two R classes: its top byte must be 0x7f, each
 * nested class must use exactly one type byte that no other nested class uses, and entry numbers
 * must not repeat within a nested class.
 */
package com.valvivik.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHavePackageOneTypePerClassAndUniqueEntries() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, io.sylavik.starterb.R.class}) {
            Set<Integer> types = new HashSet<>();
            for (Class<?> kind : r.getDeclaredClasses()) {
                Set<Integer> type = new HashSet<>();
                Set<Integer> entries = new HashSet<>();
                for (Field field : kind.getDeclaredFields()) {
                    // getInt(null) reads a static field; for example, 0x7f0a0003 splits into type
                    // 0x0a and entry 0x0003.
                    int id = field.getInt(null);
                    String name = kind.getName() + "." + field.getName();
                    assertEquals(name, 0x7f, id >>> 24);
                    type.add((id >> 16) & 0xff);
                    assertTrue(name + " shares its entry", entries.add(id & 0xffff));
                }
                assertEquals(kind.getName(), 1, type.size());
                assertTrue(kind.getName() + " shares its type", types.addAll(type));
            }
        }
    }
}
