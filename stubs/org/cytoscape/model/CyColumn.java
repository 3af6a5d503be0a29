// Stand-in for the Cytoscape host.
package org.cytoscape.model;

import java.util.ArrayList;
import java.util.List;

public class CyColumn {

	private final CyTable table;
	private final String name;

	/**
	 * Stub columns carry no type; Cytoscape columns have one.
	 */
	public CyColumn(CyTable table, String name) {
		this.table = table;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public <T> List<T> getValues(Class<T> type) {
		List<T> values = new ArrayList<T>();
		for(CyRow row : table.getAllRows()){
			values.add(row.get(name, type));
		}
		return values;
	}
}
