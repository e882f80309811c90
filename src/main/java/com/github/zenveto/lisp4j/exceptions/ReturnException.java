/*
 * Unchecked exception that carries an expression as its payload; RETURNFunction throws it, and the
 * value is read back through getResult.
 */
package com.github.zenveto.lisp4j.exceptions;

import com.github.zenveto.lisp4j.ast.SEXP;

public class ReturnException extends LispException {
    private final SEXP result;
    private static final long serialVersionUID = 3840298093679441217L;

    public ReturnException(SEXP result) {
        this.result = result;
    }

    public SEXP getResult() {
        return result;
    }
}
