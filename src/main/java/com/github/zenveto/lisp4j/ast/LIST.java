/*
 * List node, evaluated as itself, as a template or as a call. Quoted or empty it is returned
 * unchanged; under a backquote, or unflagged inside one, it is rebuilt element by element;
 * otherwise its head names a function whose arguments are evaluated first.
 */
package com.github.zenveto.lisp4j.ast;

import com.github.zenveto.lisp4j.Interpreter;
import com.github.zenveto.lisp4j.exceptions.UndefinedFunctionException;
import com.github.zenveto.lisp4j.symbols.ISymbol;
import com.github.zenveto.lisp4j.symbols.functions.DEFPARAMETERFunction;
import com.github.zenveto.lisp4j.symbols.macros.Defun;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;

public class LIST extends SEXP {
    private final List<SEXP> expression = new ArrayList<>();

    @Override
    public SEXP process(Interpreter interpreter, boolean eval, LIST parent) {
        if (flag == FLAG.QUOTE || expression.isEmpty()) {
            return this;
        }
        LIST result = new LIST();
        if (flag == FLAG.BACKQUOTE || !eval && flag == FLAG.NONE) {
            for (SEXP sexp : expression) {
                // Elements run with eval false: plain ones stay template, comma-marked ones are
                // evaluated, so `(a (b ,x)) with x at 5 gives (a (b 5)).
                SEXP value = sexp.process(interpreter, false, this);
                if (sexp.flag == FLAG.COMMA_AT) {
                    // A ,@ value is spliced: NIL adds nothing and anything else must be a LIST.
                    result.expression.addAll(value instanceof NIL ? Collections.emptyList() : ((LIST) value).expression);
                } else {
                    result.expression.add(value);
                }
            }
            return result;
        }
        String name = ((ATOM) expression.get(0)).getId().toUpperCase();
        ISymbol function = interpreter.getCurrentPackage().getFunctions().get(name);
        if (function == null) {
            throw new UndefinedFunctionException(name);
        }
        result.expression.add(expression.get(0));
        for (int i = 1; i < expression.size(); i++) {
            SEXP sexp = expression.get(i);
            // DEFUN gets all arguments as written and DEFPARAMETER its first, the name, so
            // (defparameter y x) with x at 5 arrives as (defparameter y 5).
            boolean asWritten = function instanceof Defun || function instanceof DEFPARAMETERFunction && i == 1;
            result.expression.add(asWritten ? sexp : sexp.process(interpreter, true, this));
        }
        return function.call(result, parent);
    }

    @Override
    public List<String> display() {
        if (expression.isEmpty()) {
            return Collections.singletonList("NIL");
        }
        StringJoiner joiner = new StringJoiner(" ", "(", ")");
        for (SEXP sexp : expression) {
            joiner.add(String.join(" ", sexp.display()));
        }
        return Collections.singletonList(joiner.toString());
    }

    public List<SEXP> getExpression() {
        return expression;
    }
}
