// Stand-in for the Google Mobile Ads SDK: receives a generated query.
package query;

import adrequest.BuiltRequest;

public interface QueryCallback {
    void onGenerated(BuiltRequest request);
}
