package com.solvivia.server.http.response;

/**
 * Answer of the WeChat pay order request; only code and message are used.
 */
public class WeChatPayResponse extends BaseResponse {
}
