// Part of a small HTTP request queue standing in for Volley: posts results and errors to the main looper.
package netdelivery;

import android.os.Handler;
import android.os.Looper;
import app.startup.DispatchTask;
import http.HttpRequest;
import http.HttpResponse;

public class ResponseDelivery {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(HttpRequest request, HttpResponse response) {
        handler.post(new DispatchTask(request, response, null, 10, 0));
    }
}
