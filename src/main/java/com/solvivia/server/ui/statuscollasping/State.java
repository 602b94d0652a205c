package com.solvivia.server.ui.statuscollasping;

/** State of a collapsing header. */
public enum State {
    EXPANDED,
    COLLAPSED,
    COLLAPSING,
    IDLE
}
