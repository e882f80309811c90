package com.github.zenveto.lisp4j.symbols.functions;

import com.github.zenveto.lisp4j.ast.LIST;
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
        throw new UnsupportedOperationException();
    }
}
