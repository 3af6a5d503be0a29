// Stand-in for the Cytoscape host.
package org.cytoscape.io.webservice;

import org.cytoscape.work.TaskIterator;

public interface TableImportWebServiceClient {

	TaskIterator createTaskIterator(Object query);
}
