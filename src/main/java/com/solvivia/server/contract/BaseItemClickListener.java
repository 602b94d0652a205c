/*
 * Single-method callback that receives the integer position of a clicked item.
 */
package com.solvivia.server.contract;

public interface BaseItemClickListener {
    void onClick(int position);
}
