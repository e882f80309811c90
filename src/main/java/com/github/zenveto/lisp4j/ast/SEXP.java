/*
 * Base type for expressions: each one carries an eval switch that defaults to true and a FLAG that
 * defaults to NONE.
 */
package com.github.zenveto.lisp4j.ast;

import com.github.zenveto.lisp4j.Interpreter;

import java.util.List;

public abstract class SEXP {
    public boolean eval = true;

    public FLAG flag = FLAG.NONE;


    public abstract SEXP process(Interpreter interpreter, boolean eval, LIST parent);

    public abstract List<String> display();
}
