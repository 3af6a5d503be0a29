// Stand-in for the Cytoscape host.
package org.cytoscape.view.presentation.property;

public class LineTypeVisualProperty {

	public static final String DOT = "DOT";
}
