// Part of a small HTTP request queue standing in for Volley: the error-listener type.
package http;

public interface ErrorListener {
}
