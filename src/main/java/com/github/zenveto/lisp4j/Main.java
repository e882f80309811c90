/*
 * Runs a read-eval-print loop over standard input, evaluating each form of each line and printing
 * its display lines.
 */
package com.github.zenveto.lisp4j;

import com.github.zenveto.lisp4j.ast.SEXP;

import java.util.Scanner;

public class Main {
    public static void main(String[] args) {
        Interpreter interpreter = new Interpreter(new Options());
        Scanner scanner = new Scanner(System.in);
        while (scanner.hasNextLine()) {
            try {
                for (SEXP sexp : interpreter.read(scanner.nextLine())) {
                    interpreter.eval(sexp).display().forEach(System.out::println);
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
