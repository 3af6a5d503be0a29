package org.cytoscape.phosphoPath.internal;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.cytoscape.StandInHost;
import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.model.CyNetworkManager;
import org.junit.Test;

public class proteomeScoutClientTest {

	@Test
	public void importAddsDottedEdgesAndKinaseColumn() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			StandInHost.main(new String[] {"MAPK1", "MAPK3", "ELK1-S383", "EGFR"});
		} finally {
			System.setOut(console);
		}
		assertEquals(Arrays.asList("MAPK1 -> ELK1-S383 DOT 255", "MAPK3 -> ELK1-S383 DOT 255",
				"ELK1-S383 Kinase [MAPK1, MAPK3]"), Arrays.asList(out.toString().trim().split("\\R")));
	}

	@Test(expected = IllegalStateException.class)
	public void clientWithoutQueryPanelRefusesToBuildTasks() {
		new proteomeScoutClient("", "", new CyNetworkManager(), null, new CyApplicationManager()).createTaskIterator(null);
	}
}
