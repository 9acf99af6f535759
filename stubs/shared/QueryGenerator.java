// Stand-in for the Google Mobile Ads SDK: the signal query generator; hands the request back.
package shared;

import adrequest.BuiltRequest;
import android.content.Context;
import query.QueryCallback;

public class QueryGenerator {
    public static void generate(Context context, BuiltRequest request, QueryCallback callback) {
        callback.onGenerated(request);
    }
}
