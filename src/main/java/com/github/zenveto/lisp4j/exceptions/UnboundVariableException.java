/*
 * Unchecked error built from a variable id; the message wraps it, so id X reads "Error: variable X
 * unbound".
 */
package com.github.zenveto.lisp4j.exceptions;

public class UnboundVariableException extends LispException {
    private static final long serialVersionUID = 1931413519953786018L;
    private String msg;

    @Override
    public String getMessage() {
        return "Error: variable " + msg + " unbound";
    }

    public UnboundVariableException(String id) {
        msg = id;
    }
}
