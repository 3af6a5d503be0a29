// Stand-in for the Cytoscape host.
package org.cytoscape.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CyNetwork {

	private final Map<Long, CyNode> nodes = new HashMap<Long, CyNode>();
	private final List<CyEdge> edges = new ArrayList<CyEdge>();
	private final CyTable nodeTable = new CyTable("SUID");

	public CyNetwork() {
		nodeTable.createColumn("shared name");
	}

	public CyNode addNode() {
		CyNode node = new CyNode();
		nodes.put(node.getSUID(), node);
		nodeTable.getRow(node.getSUID());
		return node;
	}

	public CyNode getNode(long suid) {
		return nodes.get(suid);
	}

	public CyRow getRow(CyNode node) {
		return nodeTable.getRow(node.getSUID());
	}

	public CyTable getDefaultNodeTable() {
		return nodeTable;
	}

	/**
	 * Ignores directed and does not check that both nodes belong to this network, which Cytoscape
	 * does.
	 */
	public CyEdge addEdge(CyNode source, CyNode target, boolean directed) {
		CyEdge edge = new CyEdge(source, target);
		edges.add(edge);
		return edge;
	}

	public List<CyEdge> getEdgeList() {
		return new ArrayList<CyEdge>(edges);
	}

	/**
	 * The type argument is ignored; only edges from source to target match.
	 */
	public List<CyEdge> getConnectingEdgeList(CyNode source, CyNode target, CyEdge.Type type) {
		List<CyEdge> connecting = new ArrayList<CyEdge>();
		for(CyEdge edge : edges){
			if(edge.getSource() == source && edge.getTarget() == target){
				connecting.add(edge);
			}
		}
		return connecting;
	}

	public boolean containsEdge(CyNode source, CyNode target) {
		return !getConnectingEdgeList(source, target, CyEdge.Type.OUTGOING).isEmpty();
	}
}
