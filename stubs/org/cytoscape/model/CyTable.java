// Stand-in for the Cytoscape host.
package org.cytoscape.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CyTable {

	private final Map<String, CyColumn> columns = new HashMap<String, CyColumn>();
	private final Map<Object, CyRow> rows = new LinkedHashMap<Object, CyRow>();
	private final String primaryKeyName;

	public CyTable(String primaryKeyName) {
		this.primaryKeyName = primaryKeyName;
		createColumn(primaryKeyName);
	}

	/**
	 * Replaces an existing column of that name; Cytoscape throws instead.
	 */
	public void createColumn(String name) {
		columns.put(name, new CyColumn(this, name));
	}

	/**
	 * Ignores type, immutability and default list.
	 */
	public <T> void createListColumn(String name, Class<T> type, boolean immutable, List<T> defaultValue) {
		createColumn(name);
	}

	public CyColumn getColumn(String name) {
		return columns.get(name);
	}

	public CyColumn getPrimaryKey() {
		return columns.get(primaryKeyName);
	}

	public CyRow getRow(Object key) {
		if(!rows.containsKey(key)){
			CyRow row = new CyRow();
			row.set(primaryKeyName, key);
			rows.put(key, row);
		}
		return rows.get(key);
	}

	public Collection<CyRow> getAllRows() {
		return new ArrayList<CyRow>(rows.values());
	}

	public Collection<CyRow> getMatchingRows(String column, Object value) {
		List<CyRow> matching = new ArrayList<CyRow>();
		for(CyRow row : rows.values()){
			if(Objects.equals(row.get(column, Object.class), value)){
				matching.add(row);
			}
		}
		return matching;
	}
}
