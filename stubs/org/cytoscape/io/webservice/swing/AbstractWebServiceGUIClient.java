// Stand-in for the Cytoscape host.
package org.cytoscape.io.webservice.swing;

import java.awt.Container;

public abstract class AbstractWebServiceGUIClient {

	protected Container gui;

	/**
	 * Ignores all three arguments; Cytoscape's base class keeps them for its getters.
	 */
	public AbstractWebServiceGUIClient(String uri, String displayName, String description) {
	}
}
