package com.solvivia.server;

/**
 * Written by hand in place of the class the data-binding compiler generates. No layout declares
 * variables, so only the catch-all id exists.
 */
public class BR {
  public static final int _all = 0;
}
