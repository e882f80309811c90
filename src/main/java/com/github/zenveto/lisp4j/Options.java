/*
 * Holds one mutable switch, ignoreTooManyParenthesis, which is off by default and is read and
 * written through a plain getter and setter.
 */
package com.github.zenveto.lisp4j;

public class Options {
    private boolean ignoreTooManyParenthesis = false;

    public boolean isIgnoreTooManyParenthesis() {
        return ignoreTooManyParenthesis;
    }

    public void setIgnoreTooManyParenthesis(boolean ignoreTooManyParenthesis) {
        this.ignoreTooManyParenthesis = ignoreTooManyParenthesis;
    }
}
