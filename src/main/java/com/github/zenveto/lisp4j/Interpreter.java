/*
 * Turns source text into S-expression trees and evaluates them against one package holding the
 * built-in functions and variables. tokenize splits the text, read folds the tokens into ATOM and
 * LIST nodes on a stack of unfinished lists, and eval starts each node's own process method. The
 * stack and the pending prefix flag are fields that outlive a read call, so a form left open on
 * one line is finished by the next call.
 */
package com.github.zenveto.lisp4j;

import com.github.zenveto.lisp4j.ast.ATOM;
import com.github.zenveto.lisp4j.ast.FLAG;
import com.github.zenveto.lisp4j.ast.LIST;
import com.github.zenveto.lisp4j.ast.NIL;
import com.github.zenveto.lisp4j.ast.SEXP;
import com.github.zenveto.lisp4j.exceptions.ReturnException;
import com.github.zenveto.lisp4j.exceptions.SyntaxErrorException;
import com.github.zenveto.lisp4j.packages.LispPackage;
import com.github.zenveto.lisp4j.symbols.ISymbol;
import com.github.zenveto.lisp4j.symbols.Variable;
import com.github.zenveto.lisp4j.symbols.contacts.PIConstant;
import com.github.zenveto.lisp4j.symbols.functions.CONSFunction;
import com.github.zenveto.lisp4j.symbols.functions.DEFPARAMETERFunction;
import com.github.zenveto.lisp4j.symbols.functions.HELPFunction;
import com.github.zenveto.lisp4j.symbols.functions.PROGNFunction;
import com.github.zenveto.lisp4j.symbols.functions.RETURNFunction;
import com.github.zenveto.lisp4j.symbols.macros.Defun;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;

public class Interpreter {
    /**
     * Each reader prefix maps to the flag it puts on the next atom or list; ",@" arises only when
     * tokenize merges a comma with an @.
     */
    private static final Map<String, FLAG> FLAGS = Map.of("'", FLAG.QUOTE, "`", FLAG.BACKQUOTE, ",", FLAG.COMMA, ",@", FLAG.COMMA_AT);

    private final Options options;

    private final LispPackage currentPackage = new LispPackage();

    /**
     * Lists opened but not yet closed, innermost on top; a closed list joins the one below it, or
     * becomes a top-level form when none remains.
     */
    private final Deque<LIST> open = new ArrayDeque<>();

    /**
     * Stays set from a prefix until the next atom or "(" takes it.
     */
    private FLAG flag = FLAG.NONE;

    public Interpreter(Options options) {
        this.options = options;
        for (ISymbol symbol : Arrays.asList(new CONSFunction(), new DEFPARAMETERFunction(this), new HELPFunction(this),
                new PROGNFunction(), new RETURNFunction(), new Defun(this), new PIConstant())) {
            // A symbol is registered once under each name it reports, variables in the symbol
            // table and all else in the function table.
            for (String name : symbol.getNames()) {
                if (symbol instanceof Variable) {
                    currentPackage.getSymbols().put(name, (Variable) symbol);
                } else {
                    currentPackage.getFunctions().put(name, symbol);
                }
            }
        }
    }

    public LispPackage getCurrentPackage() {
        return currentPackage;
    }

    public List<LispPackage> getPackages() {
        return Collections.singletonList(currentPackage);
    }

    public List<SEXP> read(String text) {
        List<SEXP> forms = new ArrayList<>();
        for (Token token : tokenize(text)) {
            SEXP sexp;
            if (FLAGS.containsKey(token.token)) {
                flag = FLAGS.get(token.token);
                continue;
            } else if (token.token.equals("(")) {
                open.push(new LIST());
                open.peek().flag = flag;
                flag = FLAG.NONE;
                continue;
            } else if (token.token.equals(")")) {
                // A stray close parenthesis is skipped or throws; throwing discards forms already
                // completed in the same text.
                if (open.isEmpty()) {
                    if (options.isIgnoreTooManyParenthesis()) {
                        continue;
                    }
                    throw new SyntaxErrorException();
                }
                sexp = open.pop();
            } else {
                // Any case of nil becomes NIL without an id; other tokens, strings and numbers
                // included, keep their case as the id.
                ATOM atom = token.token.equalsIgnoreCase("NIL") ? new NIL() : new ATOM();
                if (!(atom instanceof NIL)) {
                    atom.setId(token.token);
                }
                atom.flag = flag;
                flag = FLAG.NONE;
                sexp = atom;
            }
            if (open.isEmpty()) {
                forms.add(sexp);
            } else {
                open.peek().getExpression().add(sexp);
            }
        }
        return forms;
    }

    /**
     * A return not caught by a user function ends here and becomes the result, so (return 5) typed
     * directly gives 5.
     */
    public SEXP eval(SEXP sexp) {
        try {
            return sexp.process(this, true, null);
        } catch (ReturnException e) {
            return e.getResult();
        }
    }

    private List<Token> tokenize(String text) {
        List<Token> tokens = new ArrayList<>();
        EnumState state = EnumState.START;
        StringBuilder builder = new StringBuilder();
        // The appended newline flushes a last token and ends a trailing comment.
        for (char c : (text + "\n").toCharArray()) {
            if (state == EnumState.COMMENT) {
                state = c == '\n' ? EnumState.START : state;
            } else if (state == EnumState.STRING) {
                builder.append(c);
                if (c == '"') {
                    tokens.add(new Token(builder.toString()));
                    builder.setLength(0);
                    state = EnumState.START;
                }
            } else if (Character.isWhitespace(c) || "()'`,;\"".indexOf(c) >= 0) {
                if (builder.length() > 0) {
                    tokens.add(new Token(builder.toString()));
                    builder.setLength(0);
                }
                if (c == ';') {
                    state = EnumState.COMMENT;
                } else if (c == '"') {
                    builder.append(c);
                    state = EnumState.STRING;
                } else if (!Character.isWhitespace(c)) {
                    tokens.add(new Token(String.valueOf(c)));
                }
            } else if (c == '@' && builder.length() == 0 && !tokens.isEmpty() && tokens.get(tokens.size() - 1).token.equals(",")) {
                tokens.get(tokens.size() - 1).token = ",@";
            } else {
                builder.append(c);
            }
        }
        return tokens;
    }
}
