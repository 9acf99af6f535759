// Part of a small HTTP request queue standing in for Volley: performs a request through the stack.
package base;

import http.HttpRequest;
import java.io.IOException;
import nettools.UrlConnectionStack;

public class NetworkClient {
    private final UrlConnectionStack stack;

    public NetworkClient(UrlConnectionStack stack) {
        this.stack = stack;
    }

    public UrlConnectionStack.Response perform(HttpRequest request) throws IOException {
        // Only the URL is used; Volley also sends method, headers and body.
        return stack.get(request.url);
    }
}
