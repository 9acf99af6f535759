/*
 * Immutable snapshot of four network flags fixed at construction; notRoaming is phrased
 * positively, so true means not roaming.
 */
package constraints;

/**
 * The network as the network tracker saw it.
 */
public final class NetworkState {
    public final boolean connected, validated, metered, notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }
}
