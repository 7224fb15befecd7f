/*
 * Tests the toArray and toArrayWith functions of CollectionToArrayKt against collections whose
 * reported size and iterated elements can disagree. In each case checked, the iterator is what
 * counts: the result holds exactly what it yielded and grows or is trimmed past the reported size.
 */
package collections.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class CollectionToArrayTest {

    /** A collection whose size says one thing while its iterator yields the elements given. */
    private static AbstractCollection<Object> sized(int size, Object... elements) {
        // size() returns the given number while iterator() walks the given elements, so sized(3,
        // "a") claims three elements but yields one.
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(elements).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void toArrayCopiesWhatTheIteratorYields() {
        assertSame(CollectionToArrayKt.EMPTY_ARRAY, CollectionToArrayKt.toArray(Collections.emptyList()));
        // An empty iterator gives the shared EMPTY_ARRAY even when size() claims 2.
        assertSame(CollectionToArrayKt.EMPTY_ARRAY, CollectionToArrayKt.toArray(sized(2)));
        assertArrayEquals(new Object[] {"a", "b", "c"}, CollectionToArrayKt.toArray(List.of("a", "b", "c")));
        // the collection changed while it was copied: fewer, or more, elements than its size
        assertArrayEquals(new Object[] {"a"}, CollectionToArrayKt.toArray(sized(3, "a")));
        assertArrayEquals(new Object[] {"a", "b", "c", "d", "e"}, CollectionToArrayKt.toArray(sized(2, "a", "b", "c", "d", "e")));
    }

    @Test
    public void toArrayWithFillsTheGivenArrayOrANewOneOfItsType() {
        Object[] roomy = {"x", "x", "x", "x"};
        assertSame(roomy, CollectionToArrayKt.toArrayWith(List.of("a", "b"), roomy));
        // When the array has room to spare, the slot right after the last element is set to null
        // and the rest is left alone; here index 3 stays "x".
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, roomy);

        Object[] exact = new Object[2];
        assertSame(exact, CollectionToArrayKt.toArrayWith(List.of("a", "b"), exact));
        assertArrayEquals(new Object[] {"a", "b"}, exact);

        String[] small = new String[1];
        Object[] grown = CollectionToArrayKt.toArrayWith(List.of("a", "b", "c"), small);
        assertNotSame(small, grown);
        // A too-small array is replaced by a new one of the same runtime type, String[] here, not
        // Object[].
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[] {"a", "b", "c"}, grown);
        assertArrayEquals(new Object[] {"a", "b", "c"}, CollectionToArrayKt.toArrayWith(sized(1, "a", "b", "c"), new String[1]));
        // The reported size does not fix the length: sized(1, ...) grows to three elements and
        // sized(3, "a") ends with one.
        assertArrayEquals(new Object[] {"a"}, CollectionToArrayKt.toArrayWith(sized(3, "a"), new String[0]));

        Object[] cleared = {"x", "x"};
        assertSame(cleared, CollectionToArrayKt.toArrayWith(Collections.emptyList(), cleared));
        assertNull(cleared[0]);
        assertEquals("x", cleared[1]);
    }
}
