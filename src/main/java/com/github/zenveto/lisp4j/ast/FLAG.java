/*
 * Lists five markers an expression can carry, where NONE means no marker.
 */
package com.github.zenveto.lisp4j.ast;

public enum FLAG {
    NONE, QUOTE, BACKQUOTE, COMMA, COMMA_AT
}
