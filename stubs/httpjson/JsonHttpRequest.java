// Part of a small HTTP request queue standing in for Volley: a GET whose body is a JSON object.
package httpjson;

import http.HttpRequest;
import http.HttpResponse;
import http.ResponseListener;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonHttpRequest extends HttpRequest {
    public final Object listenerLock = new Object();
    public ResponseListener listener;

    protected JsonHttpRequest(String url) {
        super(url);
    }

    @Override
    public HttpResponse parseNetworkResponse(int status, byte[] body) {
        if (status / 100 != 2) {
            return new HttpResponse(null, new IOException("HTTP " + status));
        }
        try {
            // Always UTF-8; Volley reads the charset from the headers and wraps failures in
            // ParseError.
            return new HttpResponse(new JSONObject(new String(body, StandardCharsets.UTF_8)), null);
        } catch (JSONException e) {
            return new HttpResponse(null, e);
        }
    }
}
