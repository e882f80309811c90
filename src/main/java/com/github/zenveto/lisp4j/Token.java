/*
 * Wraps one string in a public, mutable field set at construction.
 */
package com.github.zenveto.lisp4j;

public class Token {
    public String token;

    public Token(String token) {
        this.token = token;
    }
}
