package com.solvivia.server.function.report;

/**
 * Dispatch (order) types; content is the code the server uses.
 * D01 fault repair, D02 inspection, D03 site survey, D04 training, D05 delivery and power-on,
 * D06 installation, D07 dismantle, D08 medicine delivery, D09 third-party order, D10 install/dismantle.
 */
public enum DispatchType {
    D01("D01"),
    D02("D02"),
    D03("D03"),
    D04("D04"),
    D05("D05"),
    D06("D06"),
    D07("D07"),
    D08("D08"),
    D09("D09"),
    D10("D10");

    private final String content;

    DispatchType(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
