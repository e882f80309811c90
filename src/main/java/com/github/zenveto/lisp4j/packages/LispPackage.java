/*
 * Two separate name tables, one for functions and one for variables, returned live so callers add
 * and rebind entries in place.
 */
package com.github.zenveto.lisp4j.packages;

import com.github.zenveto.lisp4j.symbols.ISymbol;
import com.github.zenveto.lisp4j.symbols.Variable;

import java.util.HashMap;
import java.util.Map;

public class LispPackage {
    private final Map<String, ISymbol> functions = new HashMap<>();

    private final Map<String, Variable> symbols = new HashMap<>();

    public Map<String, ISymbol> getFunctions() {
        return functions;
    }

    public Map<String, Variable> getSymbols() {
        return symbols;
    }
}
