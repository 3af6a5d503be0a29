// Stand-in for the Cytoscape host.
package org.cytoscape.model;

import java.util.HashMap;
import java.util.Map;

public class CyRow {

	private final Map<String, Object> values = new HashMap<String, Object>();

	public <T> T get(String column, Class<T> type) {
		return type.cast(values.get(column));
	}

	/**
	 * Accepts any column name; Cytoscape throws for a missing column.
	 */
	public void set(String column, Object value) {
		values.put(column, value);
	}
}
