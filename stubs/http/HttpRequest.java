// Part of a small HTTP request queue standing in for Volley: a request.
package http;

public abstract class HttpRequest implements Comparable<HttpRequest> {
    public final String url;
    public int sequence;

    protected HttpRequest(String url) {
        this.url = url;
    }

    public abstract HttpResponse parseNetworkResponse(int status, byte[] body);

    public abstract void deliverError();

    // Markers and delivery state are not recorded.
    public void beginDelivery() {
    }

    public void addMarker(String marker) {
    }

    public void finish(String marker) {
    }

    @Override
    public int compareTo(HttpRequest other) {
        // Only the sequence orders requests; Volley compares priority first.
        return Integer.compare(sequence, other.sequence);
    }
}
