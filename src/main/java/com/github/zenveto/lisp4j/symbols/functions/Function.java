/*
 * A user-defined function whose call binds each parameter in the package's shared variable table,
 * evaluates the body forms in order and then restores what each name held before. Since the
 * bindings live in that shared table, anything run during the call, other functions included, sees
 * them.
 */
package com.github.zenveto.lisp4j.symbols.functions;

import com.github.zenveto.lisp4j.Interpreter;
import com.github.zenveto.lisp4j.ast.ATOM;
import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.NIL;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.exceptions.ReturnException;
import com.github.zenveto.lisp4j.exceptions.WrongArgumentNumbersException;
import com.github.zenveto.lisp4j.symbols.ISymbol;
import com.github.zenveto.lisp4j.symbols.Variable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Function implements ISymbol {
    private final String name;
    private final LIST args;
    private final List<SEXP> body;
    private final Interpreter interpreter;

    public Function(String name, LIST args, List<SEXP> body, Interpreter interpreter) {
        this.name = name;
        this.args = args;
        this.body = body;
        this.interpreter = interpreter;
    }

    @Override
    public List<String> getNames() {
        return Arrays.asList(name);
    }

    @Override
    public SEXP call(LIST result, LIST parent) {
        // The call list still starts with the name, so (second-of 1) has 1 argument for 2
        // parameters and fails.
        if (result.getExpression().size() - 1 != args.getExpression().size()) {
            throw new WrongArgumentNumbersException(name);
        }
        Map<String, Variable> symbols = interpreter.getCurrentPackage().getSymbols();
        Map<String, Variable> saved = new HashMap<>();
        for (int i = 0; i < args.getExpression().size(); i++) {
            String arg = ((ATOM) args.getExpression().get(i)).getId().toUpperCase();
            // put hands back the previous Variable, or null when the name was unbound, and that is
            // what gets saved.
            saved.put(arg, symbols.put(arg, new Variable(result.getExpression().get(i + 1))));
        }
        try {
            // An empty body gives NIL; otherwise the last form's value, unless a return ends the
            // body first.
            SEXP value = new NIL();
            for (SEXP sexp : body) {
                value = sexp.process(interpreter, true, parent);
            }
            return value;
        } catch (ReturnException e) {
            return e.getResult();
        } finally {
            // Runs however the body ends: names unbound before are removed and the rest get their
            // old Variable back.
            saved.forEach((arg, variable) -> {
                if (variable == null) {
                    symbols.remove(arg);
                } else {
                    symbols.put(arg, variable);
                }
            });
        }
    }
}
