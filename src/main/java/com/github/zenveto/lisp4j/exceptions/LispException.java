/*
 * Common unchecked base for the interpreter's exceptions, built without a message.
 */
package com.github.zenveto.lisp4j.exceptions;

public class LispException extends RuntimeException {
    private static final long serialVersionUID = 5076854476308013411L;
    public LispException() {
    }
}
