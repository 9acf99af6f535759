// Part of a small HTTP request queue standing in for Volley: a result or an error.
package http;

public class HttpResponse {
    public Object result;
    public Object error;
    public boolean intermediate;

    public HttpResponse(Object result, Object error) {
        this.result = result;
        this.error = error;
    }
}
