/*
 * Holds one mutable value that is reached through getValue and setValue. Its own call and getNames
 * both return null, so a subclass that needs names or a computed value overrides them.
 */
package com.github.zenveto.lisp4j.symbols;

import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.SEXP;

import java.util.List;

public class Variable implements ISymbol {
    private SEXP value;

    public Variable(SEXP value) {
        this.value = value;
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        return null;
    }

    @Override
    public List<String> getNames() {
        return null;
    }

    public SEXP getValue() {
        return value;
    }

    public void setValue(SEXP value) {
        this.value = value;
    }
}
