// Stand-in for the Cytoscape host.
package org.cytoscape.work;

public class TaskMonitor {
}
