/*
 * Unchecked Lisp error whose message is the given text with "Error: " in front, so "bad" reads
 * "Error: bad".
 */
package com.github.zenveto.lisp4j.exceptions;

public class ErrorException extends LispException {
    private static final long serialVersionUID = 1521418779213724993L;
    private String msg;

    @Override
    public String getMessage() {
        return "Error: " + msg;
    }

    public ErrorException(String msg) {
        this.msg = msg;
    }
}
