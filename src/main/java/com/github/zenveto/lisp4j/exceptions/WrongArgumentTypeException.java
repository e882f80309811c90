/*
 * Unchecked error whose getMessage returns the string passed to the constructor as it is, so
 * callers supply the whole message text.
 */
package com.github.zenveto.lisp4j.exceptions;

public class WrongArgumentTypeException extends LispException {
    private static final long serialVersionUID = 1521418779213724993L;
    private String function;

    @Override
    public String getMessage() {
        return function;
    }

    public WrongArgumentTypeException(String function) {
        this.function = function;
    }
}
