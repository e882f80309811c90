/*
 * A Variable named PI whose value is an ATOM holding the decimal text of Math.PI.
 */
package com.github.zenveto.lisp4j.symbols.contacts;

import com.github.zenveto.lisp4j.ast.ATOM;
import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.symbols.Variable;

import java.util.Arrays;
import java.util.List;

public class PIConstant extends Variable {
    public PIConstant() {
        super(null);
        // The constructor computes the value once through call and stores it. Call ignores both of
        // its arguments, so the null arguments have no effect.
        setValue(call(null,null));
    }

    @Override
    public List<String> getNames() {
        return Arrays.asList("PI");
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        ATOM atom = new ATOM();
        atom.setId(String.valueOf(Math.PI));
        return atom;
    }
}
