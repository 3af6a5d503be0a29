// Stand-in for the Cytoscape host.
package org.cytoscape.work;

public abstract class AbstractTask {

	public abstract void run(TaskMonitor taskMonitor) throws Exception;

	public void cancel() {
	}
}
