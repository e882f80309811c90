/*
 * Returns the last element of the form, which stands for its last argument, or a new NIL when
 * nothing follows the operator name.
 */
package com.github.zenveto.lisp4j.symbols.functions;

import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.NIL;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.symbols.ISymbol;

import java.util.Arrays;
import java.util.List;

public class PROGNFunction implements ISymbol {
    @Override
    public List<String> getNames() {
        return Arrays.asList("PROGN");
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        SEXP sexp;
        // Index 0 holds the operator name, so a size of 1 means (PROGN) with no body; (PROGN a b)
        // returns b.
        if (result.getExpression().size() > 1) {
            sexp = result.getExpression().get(result.getExpression().size() - 1);
        } else {
            sexp = new NIL();
        }
        return sexp;
    }
}
