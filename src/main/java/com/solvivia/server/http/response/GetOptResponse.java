package com.solvivia.server.http.response;

/**
 * A response whose "data" is a string (SMS send result, upload token, IM user sig).
 */
public class GetOptResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
