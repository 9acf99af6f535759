// Stand-in for the consent SDK: client configuration.
package client;

public class ClientConfig {
}
