// Stand-in for the Cytoscape host.
package org.cytoscape.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class CyNetworkManager {

	private final Set<CyNetwork> networks = new LinkedHashSet<CyNetwork>();

	/**
	 * No NetworkAddedEvent fires here, unlike Cytoscape.
	 */
	public void addNetwork(CyNetwork network) {
		networks.add(network);
	}

	public Set<CyNetwork> getNetworkSet() {
		return new LinkedHashSet<CyNetwork>(networks);
	}
}
