/*
 * Builds a new list from a form's second and third elements, with the third element treated as an
 * existing list to prepend to.
 */
package com.github.zenveto.lisp4j.symbols.functions;

import com.github.zenveto.lisp4j.ast.ATOM;
import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.NIL;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.symbols.ISymbol;

import java.util.Arrays;
import java.util.List;

public class CONSFunction implements ISymbol {
    @Override
    public List<String> getNames() {
        return Arrays.asList("CONS");
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        // Index 2 must exist, so a form with fewer than two arguments throws
        // IndexOutOfBoundsException.
        SEXP second = result.getExpression().get(2);
        LIST list = new LIST();
        list.getExpression().add(result.getExpression().get(1));
        // A list second argument is spliced in, so (CONS 1 (2 3)) gives (1 2 3). A NIL adds
        // nothing and gives (1). Any other value gives the dotted form (1 . 2), built with a
        // literal dot atom.
        if (second instanceof LIST) {
            list.getExpression().addAll(((LIST) second).getExpression());
        } else if (!(second instanceof NIL)) {
            ATOM dot = new ATOM();
            dot.setId(".");
            list.getExpression().add(dot);
            list.getExpression().add(second);
        }
        return list;
    }
}
