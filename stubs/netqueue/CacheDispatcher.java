// Part of a small HTTP request queue standing in for Volley: no cache, forwards to the network queue.
package netqueue;

import http.HttpRequest;
import java.util.concurrent.PriorityBlockingQueue;
import netdelivery.ResponseDelivery;
import nettools.DiskCache;

public class CacheDispatcher extends Thread {
    private final PriorityBlockingQueue<HttpRequest> cacheQueue;
    private final PriorityBlockingQueue<HttpRequest> networkQueue;
    private volatile boolean quit;

    public CacheDispatcher(PriorityBlockingQueue<HttpRequest> cacheQueue, PriorityBlockingQueue<HttpRequest> networkQueue,
            DiskCache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Forwards every request to the network queue, unlike Volley, which first answers
                // unexpired cache hits itself.
                networkQueue.add(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}
