// Stand-in for the Cytoscape host.
package org.cytoscape.work;

import java.util.Arrays;
import java.util.Iterator;

public class TaskIterator {

	private final Iterator<AbstractTask> tasks;

	/**
	 * Fixed list; no append as in Cytoscape.
	 */
	public TaskIterator(AbstractTask... tasks) {
		this.tasks = Arrays.asList(tasks).iterator();
	}

	public boolean hasNext() {
		return tasks.hasNext();
	}

	public AbstractTask next() {
		return tasks.next();
	}
}
