// Part of a small HTTP request queue standing in for Volley: performs queued requests.
package netqueue;

import base.NetworkClient;
import http.HttpRequest;
import http.HttpResponse;
import java.util.concurrent.PriorityBlockingQueue;
import netdelivery.ResponseDelivery;
import nettools.DiskCache;
import nettools.UrlConnectionStack;

public class NetworkDispatcher extends Thread {
    public volatile boolean quitRequested;
    private final PriorityBlockingQueue<HttpRequest> queue;
    private final NetworkClient network;
    private final ResponseDelivery delivery;

    public NetworkDispatcher(PriorityBlockingQueue<HttpRequest> queue, NetworkClient network, DiskCache cache,
            ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            HttpRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quitRequested) {
                    return;
                }
                continue;
            }
            HttpResponse response;
            try {
                // Unlike Volley, canceled requests are still performed and responses are never
                // written to the cache.
                UrlConnectionStack.Response raw = network.perform(request);
                response = request.parseNetworkResponse(raw.status, raw.body);
            } catch (Exception e) {
                response = new HttpResponse(null, e);
            }
            delivery.post(request, response);
        }
    }
}
