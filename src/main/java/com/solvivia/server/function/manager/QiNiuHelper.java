/*
 * Declares an empty helper class with no fields or methods.
 */
package com.solvivia.server.function.manager;

public class QiNiuHelper {
}
