/*
 * Never returns normally: call always throws a ReturnException carrying the first argument, or a
 * new NIL for (RETURN) with no argument.
 */
package com.github.zenveto.lisp4j.symbols.functions;

import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.NIL;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.exceptions.ReturnException;
import com.github.zenveto.lisp4j.symbols.ISymbol;

import java.util.Arrays;
import java.util.List;

public class RETURNFunction implements ISymbol {
    @Override
    public List<String> getNames() {
        return Arrays.asList("RETURN");
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        // Any argument after the first is ignored, so (RETURN a b) carries a.
        throw new ReturnException(result.getExpression().size() > 1 ? result.getExpression().get(1) : new NIL());
    }
}
