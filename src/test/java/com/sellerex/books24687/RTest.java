/*
 * Uses reflection to check the ints in each nested class of R: each must carry 0x7f in its top
 * byte, share its top sixteen bits with its own class but no other class, and be unique within its
 * class.
 */
package com.sellerex.books24687;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowTheResourceIdLayout() throws IllegalAccessException {
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      int typeByte = -1;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        if (typeByte == -1) {
          // The first field fixes the key for the whole class, for example 0x7f020005 gives
          // 0x7f02; -1 marks it as not yet set.
          typeByte = id >>> 16;
          assertTrue(name + " shares its type byte with another class", typeBytes.add(typeByte));
        }
        assertEquals(name + " type byte", typeByte, id >>> 16);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
  }
}
