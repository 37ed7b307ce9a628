package com.talvivan.www.emperor.http;

/**
 * The answer to one HttpSplicing call, on the main thread.
 */
public interface HttpInterface {
    /**
     * The server answered with code 0; msg is its message.
     */
    void ok(String msg, DataBean data);

    /**
     * A network failure, a refused request or a non-zero code, with the reason.
     */
    void error(int code, String msg);
}
