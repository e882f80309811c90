/*
 * Defines a function in the interpreter's current package from a form shaped (DEFUN name args
 * body...) and returns an ATOM holding the upper-cased name.
 */
package com.github.zenveto.lisp4j.symbols.macros;

import com.github.zenveto.lisp4j.Interpreter;
import com.github.zenveto.lisp4j.ast.ATOM;
import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.symbols.ISymbol;
import com.github.zenveto.lisp4j.symbols.functions.Function;

import java.util.Arrays;
import java.util.List;

public class Defun implements ISymbol {
    private final Interpreter interpreter;

    public Defun(Interpreter interpreter) {
        this.interpreter = interpreter;
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        ATOM atom = new ATOM();
        atom.setId(((ATOM) result.getExpression().get(1)).getId().toUpperCase());
        // The third element must be a LIST of parameters, or the cast throws ClassCastException.
        LIST args = (LIST) result.getExpression().get(2);
        // Everything from index 3 on becomes the body, which may be empty; subList is a view
        // backed by the form's list, not a copy.
        List<SEXP> body = result.getExpression().subList(3, result.getExpression().size());
        Function function = new Function(atom.getId(), args, body, interpreter);
        // put replaces any function already stored under that name, so defining foo twice keeps
        // the later definition.
        interpreter.getCurrentPackage().getFunctions().put(atom.getId(), function);
        return atom;
    }

    @Override
    public List<String> getNames() {
        return Arrays.asList("DEFUN");
    }
}
