package com.solvivia.server.callback;

import android.view.View;

/** Click callback of a pinned list header; override only what is needed. */
public abstract class OnHeaderClickAdapter {

    /**
     * @param view     the header view
     * @param id       id of the clicked view inside the header
     * @param position adapter position of the header
     */
    public void onHeaderClick(View view, int id, int position) {
    }
}
