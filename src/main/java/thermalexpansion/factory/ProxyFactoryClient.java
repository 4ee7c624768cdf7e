/*
 * The client proxy, which inherits the empty hooks unchanged.
 */
package thermalexpansion.factory;

public class ProxyFactoryClient extends ProxyFactory {

}
