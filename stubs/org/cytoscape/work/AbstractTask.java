// Stand-in for the Cytoscape host.
package org.cytoscape.work;

public abstract class AbstractTask {

	protected volatile boolean cancelled;

	public abstract void run(TaskMonitor taskMonitor) throws Exception;

	public void cancel() {
		cancelled = true;
	}
}
