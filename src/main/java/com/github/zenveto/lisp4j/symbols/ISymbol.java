/*
 * Contract for named symbols: call turns a form into a result, and getNames lists the names the
 * symbol answers to.
 */
package com.github.zenveto.lisp4j.symbols;

import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.SEXP;

import java.util.List;

public interface ISymbol {
    SEXP call(LIST result, LIST parent);

    List<String> getNames();
}
