/*
 * A Java-WebSocket client whose callbacks only write to the log under the tag JWebSocketClient;
 * incoming frames are handled by overriding onMessage, as the service's anonymous subclass does.
 */
package com.talvivan.www.emperor.im;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The chat socket; JWebSocketClientService handles what arrives.
 */
public class JWebSocketClient extends WebSocketClient {

    /**
     * Only stores the URI; no connection is made until connect is called.
     */
    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose() " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError() " + ex);
    }
}
