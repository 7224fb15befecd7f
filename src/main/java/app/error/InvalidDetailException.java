/*
 * Checked exception carrying a detail message. Both message constructors call super first and then
 * pass the message to Checks.checkNotEmpty, so the check runs after the superclass already holds
 * it.
 */
package app.error;

import util.Checks;

public class InvalidDetailException extends Exception {

    @Deprecated
    public InvalidDetailException() {
    }

    public InvalidDetailException(String detailMessage) {
        super(detailMessage);
        Checks.checkNotEmpty(detailMessage, "Detail message must not be empty");
    }

    public InvalidDetailException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        Checks.checkNotEmpty(detailMessage, "Detail message must not be empty");
    }

}
