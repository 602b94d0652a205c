package com.solvivia.server.http.response;

/**
 * A response whose "data" is of the requested type.
 */
public class CommonResponse<T> extends BaseResponse {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
