/*
 * Leaf node of the tree: evaluating it yields either itself or the value of the variable its
 * upper-cased id names.
 */
package com.github.zenveto.lisp4j.ast;

import com.github.zenveto.lisp4j.Interpreter;
import com.github.zenveto.lisp4j.exceptions.UnboundVariableException;
import com.github.zenveto.lisp4j.symbols.Variable;

import java.util.Collections;
import java.util.List;

public class ATOM extends SEXP {
    private String id;

    @Override
    public SEXP process(Interpreter interpreter, boolean eval, LIST parent) {
        // Quoted atoms, unflagged atoms inside a backquote, NIL, strings and numbers such as 7 or
        // -3.5 stand for themselves; NIL is tested before id, which it never has set.
        if (flag == FLAG.QUOTE || flag == FLAG.BACKQUOTE || !eval && flag == FLAG.NONE
                || this instanceof NIL || id.startsWith("\"") || id.matches("-?\\d+(\\.\\d+)?")) {
            return this;
        }
        Variable variable = interpreter.getCurrentPackage().getSymbols().get(id.toUpperCase());
        if (variable == null) {
            throw new UnboundVariableException(id.toUpperCase());
        }
        return variable.getValue();
    }

    @Override
    public List<String> display() {
        return Collections.singletonList(id);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
