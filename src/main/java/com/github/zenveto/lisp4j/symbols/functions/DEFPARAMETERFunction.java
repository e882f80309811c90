/*
 * Binds a name to a value in the interpreter's current package. The form's second element supplies
 * the name, upper-cased, and the third supplies the value, which is also returned.
 */
package com.github.zenveto.lisp4j.symbols.functions;

import com.github.zenveto.lisp4j.Interpreter;
import com.github.zenveto.lisp4j.ast.ATOM;
import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.symbols.ISymbol;
import com.github.zenveto.lisp4j.symbols.Variable;

import java.util.Arrays;
import java.util.List;

public class DEFPARAMETERFunction implements ISymbol {
    private Interpreter interpreter;

    public DEFPARAMETERFunction(Interpreter interpreter) {
        this.interpreter = interpreter;
    }

    @Override
    public List<String> getNames() {
        return Arrays.asList("DEFPARAMETER");
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        // Unless both a name and a value are present, nothing is stored and a fresh empty ATOM is
        // returned.
        SEXP value = new ATOM();
        if (result.getExpression().size() > 2) {
            String name = ((ATOM) result.getExpression().get(1)).getId().toUpperCase();
            value = result.getExpression().get(2);
            // put replaces any earlier binding under the same name, so redefining a name
            // overwrites it; (defparameter x 5) stores Variable(5) under X.
            interpreter.getCurrentPackage().getSymbols().put(name, new Variable(value));
        }
        return value;
    }
}
