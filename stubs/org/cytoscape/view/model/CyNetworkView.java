// Stand-in for the Cytoscape host.
package org.cytoscape.view.model;

import java.util.HashMap;
import java.util.Map;

import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;

public class CyNetworkView {

	private final CyNetwork network;
	private final Map<CyEdge, View<CyEdge>> edgeViews = new HashMap<CyEdge, View<CyEdge>>();

	public CyNetworkView(CyNetwork network) {
		this.network = network;
	}

	public CyNetwork getModel() {
		return network;
	}

	/**
	 * Creates edge views here; Cytoscape's updateView only redraws.
	 */
	public void updateView() {
		for(CyEdge edge : network.getEdgeList()){
			if(!edgeViews.containsKey(edge)){
				edgeViews.put(edge, new View<CyEdge>());
			}
		}
	}

	public View<CyEdge> getEdgeView(CyEdge edge) {
		return edgeViews.get(edge);
	}
}
