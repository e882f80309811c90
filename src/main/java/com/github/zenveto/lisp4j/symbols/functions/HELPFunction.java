/*
 * Produces one ATOM whose id lists the names of every function in every package the interpreter
 * holds, with one symbol's name list on each line.
 */
package com.github.zenveto.lisp4j.symbols.functions;

import com.github.zenveto.lisp4j.Interpreter;
import com.github.zenveto.lisp4j.ast.ATOM;
import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.packages.LispPackage;
import com.github.zenveto.lisp4j.symbols.ISymbol;

import java.util.Arrays;
import java.util.List;

public class HELPFunction implements ISymbol {
    private Interpreter interpreter;

    public HELPFunction(Interpreter interpreter) {
        this.interpreter = interpreter;
    }

    @Override
    public List<String> getNames() {
        return Arrays.asList("HELP");
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        ATOM atom = new ATOM();
        StringBuilder builder = new StringBuilder();
        for (LispPackage p : interpreter.getPackages()) {
            for (ISymbol f : p.getFunctions().values()) {
                // getNames returns a List, so its toString form is appended, such as [CONS]
                // followed by a newline. Lines follow the map's iteration order, and a symbol with
                // several names shows all of them on one line.
                builder.append(f.getNames()).append("\n");
            }
        }
        atom.setId(builder.toString());
        return atom;
    }
}
