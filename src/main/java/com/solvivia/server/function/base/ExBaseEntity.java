/*
 * Contract for response entities that report a code, a message, success and login expiry.
 */
package com.solvivia.server.function.base;

public interface ExBaseEntity {

    String getCode();

    String getMessage();

    boolean isSuccessful();

    boolean isExpireLogin();

}
