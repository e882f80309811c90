/*
 * Drives the whole interpreter through Main, feeding lines as standard input and comparing
 * everything printed. run swaps System.in and System.out, runs the loop until input ends and puts
 * both streams back even if it throws; each call builds a fresh Interpreter, so tests share no
 * state. Expected text uses \n, which matches println only where the line separator is \n.
 */
package com.github.zenveto.lisp4j;

import com.github.zenveto.lisp4j.ast.SEXP;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainTest {
    private static String run(String... lines) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(bytes));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    public void defparameterBindsWithoutRegardToCase() {
        // defparameter prints the value it binds, and x and X name the same variable.
        assertEquals("5\n5\n5\n5\n(1 2)\n(1 2)\n", run("(defparameter x 5)", "x", "X", "(defparameter y x)", "(defparameter l '(1 2))", "l"));
    }

    @Test
    public void piIsAConstant() {
        assertEquals("3.141592653589793\n", run("pi"));
    }

    @Test
    public void prognGivesItsLastValueOrNil() {
        // (progn) and an empty list both print NIL, as does nil itself.
        assertEquals("5\n5\n2\nNIL\nNIL\nNIL\n", run("(defparameter x 5)", "(progn 1 2 x)", "(PROGN 1 2)", "(progn)", "nil", "()"));
    }

    @Test
    public void stringsKeepSpacesAndSemicolonsAndCommentsAreSkipped() {
        assertEquals("\"a b ; c\"\n7\n", run("\"a b ; c\"", "7 ; a comment"));
    }

    @Test
    public void formsOnOneLineAreEvaluatedInOrder() {
        assertEquals("1\n2\n", run("(defparameter a 1) (progn a 2)"));
    }

    @Test
    public void openFormGoesOnInTheNextLine() {
        assertEquals("2\n", run("(progn 1", "2)"));
    }

    @Test
    public void helpListsTheFunctions() {
        String help = run("(help)");
        for (String name : new String[]{"CONS", "DEFPARAMETER", "DEFUN", "HELP", "PROGN", "RETURN"}) {
            assertTrue(help.contains("[" + name + "]\n"));
        }
    }

    @Test
    public void errorsArePrintedAndTheReplGoesOn() {
        // The extra parenthesis throws before the line's forms are returned, so (progn 1) never
        // prints, and the empty line prints nothing.
        assertEquals("Error: variable Z unbound\nFunction FOO not defined\nERROR: too many close parenthesis\n1\n",
                run("z", "(foo 1)", "(progn 1))", "", "1"));
    }

    @Test
    public void tooManyParenthesisCanBeIgnored() {
        Options options = new Options();
        options.setIgnoreTooManyParenthesis(true);
        Interpreter interpreter = new Interpreter(options);
        // With the option set the stray close parenthesis is skipped and the form is read
        // normally.
        SEXP sexp = interpreter.read("(progn 1))").get(0);
        assertEquals("1", interpreter.eval(sexp).display().get(0));
    }

    @Test
    public void userFunctionsGiveTheirBodysValue() {
        // defun prints the upper-cased name; g passes its own x to second-of, which returns pi,
        // and k's body returns its last form.
        assertEquals("SECOND-OF\n2\nFIVE\n5\nG\n3.141592653589793\nK\n3\n", run("(defun second-of (a b) (progn a b))",
                "(second-of 1 2)", "(defun five () (progn 5))", "(five)", "(defun g (x) (second-of x pi))", "(g 3)", "(defun k (x) (progn 1) x)", "(k 3)"));
    }

    @Test
    public void returnEndsTheFunctionOrTheForm() {
        // The return inside progn ends first-of with 1, and at top level eval catches it; a bare
        // return gives NIL.
        assertEquals("FIRST-OF\n1\n5\nNIL\n", run("(defun first-of (a b) (progn (return a) b))", "(first-of 1 2)", "(return 5)", "(return)"));
    }

    @Test
    public void defunGoesOnInTheNextLineAndHelpListsIt() {
        String output = run("(defun h (x)", "(progn x))", "(h 4)", "(help)");
        assertTrue(output.startsWith("H\n4\n") && output.contains("[H]\n"));
    }

    @Test
    public void wrongArgumentCountNamesTheFunction() {
        assertEquals("SECOND-OF\nSECOND-OF\n2\n", run("(defun second-of (a b) (progn a b))", "(second-of 1)", "(second-of 1 2)"));
    }

    @Test
    public void parametersAreRestoredAfterTheCall() {
        // After the call a is unbound again, and once a global a exists the call leaves its value
        // 10 in place.
        assertEquals("SECOND-OF\n2\nError: variable A unbound\n10\n2\n10\n", run("(defun second-of (a b) (progn a b))", "(second-of 1 2)",
                "a", "(defparameter a 10)", "(second-of 1 2)", "a"));
    }

    @Test
    public void consBuildsListsAndDottedPairs() {
        assertEquals("(1)\n(1 2)\n((1) . 2)\n(1 . 2)\n", run("(cons 1 nil)", "(cons 1 (cons 2 nil))", "(cons (cons 1 nil) 2)", "(cons 1 2)"));
    }

    @Test
    public void quotedFormsStandForThemselves() {
        // Quoted atoms keep the case they were typed in, and '() prints as NIL.
        assertEquals("a\n(a b (c))\nNIL\n5\nx\na\na\n(1 2 3)\n",
                run("'a", "'(a b (c))", "'()", "(defparameter x 5)", "'x", "(defparameter q 'a)", "q", "(cons 1 '(2 3))"));
    }

    @Test
    public void backquoteEvaluatesCommaAndSplicesCommaAt() {
        // With x at 5, ,x is replaced but bare x stays; ,@ splices the list's elements, and
        // splicing nil adds none.
        assertEquals("5\n(x 5)\n(a (b 5))\nWRAP\n(start 1 2 end)\n(start end)\n", run("(defparameter x 5)", "`(x ,x)", "`(a (b ,x))",
                "(defun wrap (l) `(start ,@l end))", "(wrap '(1 2))", "(wrap nil)"));
    }
}
