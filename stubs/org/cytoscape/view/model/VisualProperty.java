// Stand-in for the Cytoscape host.
package org.cytoscape.view.model;

public class VisualProperty<T> {
}
