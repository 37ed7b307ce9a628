package com.talvivan.www.emperor.http;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests for the listed hosts (the fixed chat URLs in the code) to the backend instead,
 * keeping path and query: with server "http://10.0.2.2:8080" and host "chat.example",
 * https://chat.example/chat/Chatbse/getlastmeslog goes to http://10.0.2.2:8080/chat/Chatbse/getlastmeslog.
 */
public class HostInterceptor implements Interceptor {
    private final HttpUrl server;
    private final List<String> hosts;

    /**
     * @param serverUrl the backend's address
     * @param hosts     host names separated by commas
     */
    public HostInterceptor(String serverUrl, String hosts) {
        this.server = HttpUrl.get(serverUrl);
        this.hosts = Arrays.asList(hosts.trim().split("\\s*,\\s*"));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (hosts.contains(url.host())) {
            url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
