// Stand-in for the Cytoscape host.
package org.cytoscape.view.presentation.property;

import org.cytoscape.view.model.VisualProperty;

public class BasicVisualLexicon {

	public static final VisualProperty<Integer> EDGE_TRANSPARENCY = new VisualProperty<Integer>();
	/**
	 * String-typed here; Cytoscape uses LineType.
	 */
	public static final VisualProperty<String> EDGE_LINE_TYPE = new VisualProperty<String>();
}
