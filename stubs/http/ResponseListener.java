// Part of a small HTTP request queue standing in for Volley: the response-listener type.
package http;

public interface ResponseListener {
}
