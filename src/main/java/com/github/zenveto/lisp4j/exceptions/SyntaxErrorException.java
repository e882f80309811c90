/*
 * Unchecked error whose message is always the fixed text about too many close parenthesis.
 */
package com.github.zenveto.lisp4j.exceptions;

public class SyntaxErrorException extends LispException {
    private static final long serialVersionUID = 8791504311168308045L;

    @Override
    public String getMessage() {
        return "ERROR: too many close parenthesis";
    }
}
