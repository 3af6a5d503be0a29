// Stand-in for the Cytoscape host.
package org.cytoscape.application;

import org.cytoscape.view.model.CyNetworkView;

/**
 * A concrete class here; in Cytoscape this is an interface.
 */
public class CyApplicationManager {

	private CyNetworkView currentNetworkView;

	public CyNetworkView getCurrentNetworkView() {
		return currentNetworkView;
	}

	public void setCurrentNetworkView(CyNetworkView view) {
		currentNetworkView = view;
	}
}
