package thermalexpansion.transport;

/**
 * The client proxy. The conduits need nothing on the client that a server does not do.
 */
public class ProxyTransportClient extends ProxyTransport {

}
