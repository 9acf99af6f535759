// A small HTTP request queue standing in for Volley (KeyEventCompat.newRequestQueue starts its dispatchers).
package netqueue;

import base.NetworkClient;
import http.HttpRequest;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import netdelivery.ResponseDelivery;
import nettools.DiskCache;

public class RequestQueue {
    public Thread cacheDispatcher;
    public NetworkDispatcher[] dispatchers = new NetworkDispatcher[4];
    public PriorityBlockingQueue<HttpRequest> cacheQueue = new PriorityBlockingQueue<>();
    public PriorityBlockingQueue<HttpRequest> networkQueue = new PriorityBlockingQueue<>();
    public DiskCache cache;
    public ResponseDelivery delivery = new ResponseDelivery();
    public NetworkClient network;
    private final AtomicInteger sequence = new AtomicInteger();

    public RequestQueue(DiskCache cache, NetworkClient network) {
        this.cache = cache;
        this.network = network;
    }

    public HttpRequest add(HttpRequest request) {
        request.sequence = sequence.incrementAndGet();
        // Every request goes to the cache queue, unlike Volley, which sends uncacheable ones
        // straight to the network queue.
        cacheQueue.add(request);
        return request;
    }
}
