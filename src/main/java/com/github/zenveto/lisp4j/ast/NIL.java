/*
 * An ATOM whose id is set to "NIL" when it is constructed.
 */
package com.github.zenveto.lisp4j.ast;

public class NIL extends ATOM {

    public NIL() {
        setId("NIL");
    }

}
