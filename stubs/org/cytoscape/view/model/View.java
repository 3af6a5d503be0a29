// Stand-in for the Cytoscape host.
package org.cytoscape.view.model;

import java.util.HashMap;
import java.util.Map;

public class View<S> {

	private final Map<VisualProperty<?>, Object> lockedValues = new HashMap<VisualProperty<?>, Object>();

	public <T> void setLockedValue(VisualProperty<T> property, T value) {
		lockedValues.put(property, value);
	}

	/**
	 * Returns only locked values; Cytoscape falls back to defaults, not null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getVisualProperty(VisualProperty<T> property) {
		return (T) lockedValues.get(property);
	}
}
