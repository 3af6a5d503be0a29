/*
 * At bundle start, looks up the host's network manager and application manager in the OSGi
 * registry, wraps them with a new query panel in one proteomeScoutClient, and registers that
 * client as a TableImportWebServiceClient so the host can fetch its import tasks.
 */
package org.cytoscape.phosphoPath.internal;

import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.io.webservice.TableImportWebServiceClient;
import org.cytoscape.io.webservice.swing.WebServiceClientPanel;
import org.cytoscape.model.CyNetworkManager;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Starts the app: hands the ProteomeScout client to the host's web service import.
 */
public class CyActivator implements BundleActivator {

	public void start(BundleContext bc) {
		CyNetworkManager networkManager = bc.getService(bc.getServiceReference(CyNetworkManager.class));
		CyApplicationManager applicationManager = bc.getService(bc.getServiceReference(CyApplicationManager.class));
		proteomeScoutClient client = new proteomeScoutClient("ProteomeScout", "Kinase-substrate predictions from ProteomeScout",
				networkManager, new WebServiceClientPanel(), applicationManager);
		// Registered with no properties, so the service is found by its interface alone, which is
		// how StandInHost looks it up.
		bc.registerService(TableImportWebServiceClient.class, client, null);
	}

	/**
	 * Left empty because an OSGi framework unregisters a bundle's services itself when the bundle
	 * stops.
	 */
	public void stop(BundleContext bc) {
	}
}
