/*
 * Unchecked error built from a function name; the message embeds it, so the name FOO reads
 * "Function FOO not defined".
 */
package com.github.zenveto.lisp4j.exceptions;

public class UndefinedFunctionException extends LispException {
    private static final long serialVersionUID = 1521418779213724993L;
    private String function;

    @Override
    public String getMessage() {
        return "Function " + function + " not defined";
    }

    public UndefinedFunctionException(String function) {
        this.function = function;
    }
}
