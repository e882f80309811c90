/*
 * Declares four named states, START, COMMENT, NO_EVAL and STRING, with no attached behavior.
 */
package com.github.zenveto.lisp4j;

public enum EnumState {
    START, COMMENT, NO_EVAL, STRING;
}
