// Stand-in for the Cytoscape host.
package org.cytoscape.model;

public class CyEdge {

	/**
	 * Only OUTGOING here; Cytoscape's enum has more values.
	 */
	public enum Type { OUTGOING }

	private final CyNode source;
	private final CyNode target;

	public CyEdge(CyNode source, CyNode target) {
		this.source = source;
		this.target = target;
	}

	public CyNode getSource() {
		return source;
	}

	public CyNode getTarget() {
		return target;
	}
}
