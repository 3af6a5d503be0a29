// Stand-in for the Cytoscape host.
package org.cytoscape.model;

public class CyNode {

	private static long nextSUID = 1;
	private final Long suid = nextSUID++;

	public Long getSUID() {
		return suid;
	}
}
