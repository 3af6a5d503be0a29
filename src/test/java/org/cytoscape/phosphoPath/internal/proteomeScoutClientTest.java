package org.cytoscape.phosphoPath.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.cytoscape.StandInHost;
import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.io.webservice.swing.WebServiceClientPanel;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNetworkManager;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.work.TaskMonitor;
import org.junit.Test;

public class proteomeScoutClientTest {

	@Test
	public void importAddsDottedEdgesAndKinaseColumn() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer before the assertion reads it.
		System.setOut(new PrintStream(out, true));
		try {
			StandInHost.main(new String[] {"MAPK1", "MAPK3", "ELK1-S383", "EGFR", "ATM", "TP53-S15"});
		} finally {
			// Restored in finally so that a failing host run cannot leave stdout redirected for
			// later tests.
			System.setOut(console);
		}
		// Edge lines come first, then Kinase lines in node order, matching StandInHost's print
		// order. ELK1-S383 should get one dotted edge from each of MAPK1 and MAPK3, and EGFR none.
		// The pattern \R splits on any line break, so the check does not depend on the platform.
		assertEquals(Arrays.asList("MAPK1 -> ELK1-S383 DOT 255", "MAPK3 -> ELK1-S383 DOT 255",
				"ATM -> TP53-S15 DOT 255", "ELK1-S383 Kinase [MAPK1, MAPK3]", "TP53-S15 Kinase [ATM]"), Arrays.asList(out.toString().trim().split("\\R")));
	}

	@Test
	public void importGoesIntoTheNetworkOfTheCurrentView() throws Exception {
		CyNetworkManager networkManager = new CyNetworkManager();
		CyNetwork[] networks = {new CyNetwork(), new CyNetwork()};
		for(CyNetwork network : networks){
			// No Symbol column is created; the stub row stores the value anyway.
			network.getRow(network.addNode()).set("Symbol", "MAPK8");
			network.getRow(network.addNode()).set("Symbol", "JUN-S63");
			networkManager.addNetwork(network);
		}
		CyApplicationManager applicationManager = new CyApplicationManager();
		// Only networks[0] has a view, so edges are expected in it alone.
		applicationManager.setCurrentNetworkView(new CyNetworkView(networks[0]));
		proteomeScoutClient client = new proteomeScoutClient("", "", networkManager, new WebServiceClientPanel(), applicationManager);
		client.createTaskIterator(null).next().run(new TaskMonitor());
		assertEquals(1, networks[0].getEdgeList().size());
		assertEquals(0, networks[1].getEdgeList().size());
		assertSame(networks[0], client.getNetworks()[0]);
	}

	@Test(expected = Exception.class)
	public void importWithoutCurrentViewFailsBeforeChangingAnyNetwork() throws Exception {
		CyNetworkManager networkManager = new CyNetworkManager();
		CyNetwork network = new CyNetwork();
		network.getRow(network.addNode()).set("Symbol", "MAPK8");
		network.getRow(network.addNode()).set("Symbol", "JUN-S63");
		networkManager.addNetwork(network);
		try {
			// This application manager never had a view set, so its current view is null.
			new proteomeScoutClient("", "", networkManager, new WebServiceClientPanel(), new CyApplicationManager()).createTaskIterator(null).next().run(new TaskMonitor());
		} finally {
			// This runs while the exception propagates. A failing assertion here raises an
			// AssertionError, which is an Error rather than an Exception, so it fails the test
			// despite the expected clause.
			assertEquals(0, network.getEdgeList().size());
		}
	}

	@Test(expected = IllegalStateException.class)
	public void clientWithoutQueryPanelRefusesToBuildTasks() {
		// The exception must come from createTaskIterator itself, before any task is built or run.
		new proteomeScoutClient("", "", new CyNetworkManager(), null, new CyApplicationManager()).createTaskIterator(null);
	}
}
