// Stand-in for the Google Mobile Ads SDK: a client component.
package adclient;

public class ClientComponent {
}
