// Stand-in for the Cytoscape host: starts Felix and the app, then runs its web service import on one network.
package org.cytoscape;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.io.webservice.TableImportWebServiceClient;
import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNetworkManager;
import org.cytoscape.model.CyRow;
import org.cytoscape.phosphoPath.internal.CyActivator;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.View;
import org.cytoscape.view.presentation.property.BasicVisualLexicon;
import org.cytoscape.work.TaskIterator;
import org.cytoscape.work.TaskMonitor;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

/**
 * Starts Felix, builds one node per argument, starts the app's activator, runs its import tasks,
 * then prints edges and Kinase lists.
 */
public class StandInHost {

	public static void main(String[] args) throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, "target/felix-cache");
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		Felix framework = new Felix(config);
		framework.start();
		BundleContext context = framework.getBundleContext();

		// In Cytoscape, CyNetwork, CyNetworkManager, CyApplicationManager, CyNetworkView and
		// TaskMonitor are interfaces and cannot be created with new as here.
		CyNetwork network = new CyNetwork();
		network.getDefaultNodeTable().createColumn("Symbol");
		for(String symbol : args){
			CyRow row = network.getRow(network.addNode());
			row.set("shared name", symbol);
			row.set("Symbol", symbol);
		}
		CyNetworkManager networkManager = new CyNetworkManager();
		networkManager.addNetwork(network);
		CyApplicationManager applicationManager = new CyApplicationManager();
		CyNetworkView view = new CyNetworkView(network);
		applicationManager.setCurrentNetworkView(view);
		context.registerService(CyNetworkManager.class, networkManager, null);
		context.registerService(CyApplicationManager.class, applicationManager, null);

		new CyActivator().start(context);
		TableImportWebServiceClient client = context.getService(context.getServiceReference(TableImportWebServiceClient.class));
		TaskIterator tasks = client.createTaskIterator(null);
		while(tasks.hasNext()){
			tasks.next().run(new TaskMonitor());
		}

		for(CyEdge edge : network.getEdgeList()){
			View<CyEdge> edgeView = view.getEdgeView(edge);
			System.out.println(network.getRow(edge.getSource()).get("Symbol", String.class) + " -> "
					+ network.getRow(edge.getTarget()).get("Symbol", String.class) + " "
					+ edgeView.getVisualProperty(BasicVisualLexicon.EDGE_LINE_TYPE) + " "
					+ edgeView.getVisualProperty(BasicVisualLexicon.EDGE_TRANSPARENCY));
		}
		for(CyRow row : network.getDefaultNodeTable().getAllRows()){
			List<?> kinases = row.get("Kinase", List.class);
			if(kinases != null){
				System.out.println(row.get("Symbol", String.class) + " Kinase " + kinases);
			}
		}
		framework.stop();
		framework.waitForStop(0);
	}
}
