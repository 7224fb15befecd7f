/*
 * Checks that InvalidDetailException keeps its message and the very cause object it was given, and
 * that an empty or null detail is refused with IllegalArgumentException.
 */
package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class InvalidDetailExceptionTest {

    @Test
    public void keepsItsDetailAndCauseAndRefusesAnEmptyDetail() {
        Throwable cause = new IllegalStateException("cause");
        InvalidDetailException withCause = new InvalidDetailException("bad detail", cause);
        assertEquals("bad detail", withCause.getMessage());
        assertSame(cause, withCause.getCause());
        assertEquals("bad detail", new InvalidDetailException("bad detail").getMessage());

        // The empty case also pins the refusal's message; the null case with a cause checks only
        // the exception type.
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class, () -> new InvalidDetailException(""));
        assertEquals("Detail message must not be empty", empty.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new InvalidDetailException(null, cause));
    }
}
