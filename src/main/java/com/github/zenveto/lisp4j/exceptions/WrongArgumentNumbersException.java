/*
 * Unchecked error whose getMessage returns the stored string unchanged, with no prefix added, so a
 * caller must pass the complete message text.
 */
package com.github.zenveto.lisp4j.exceptions;

public class WrongArgumentNumbersException extends LispException {
    private static final long serialVersionUID = 1521418779213724993L;
    private String function;


    @Override
    public String getMessage() {
        return function;
    }

    public WrongArgumentNumbersException(String function) {
        this.function = function;
    }

    // The count is ignored; the message stays unset
    public WrongArgumentNumbersException(int count) {
    }
}
