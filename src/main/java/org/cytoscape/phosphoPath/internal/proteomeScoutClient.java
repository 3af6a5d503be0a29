/*
 * Adds kinase-to-substrate links to the network shown in the focused view, using phosphorylation
 * records read from a tab-separated resource bundled on the classpath. createTaskIterator must run
 * first, because it captures the current view that ImportTask later reads. The task's run method
 * parses each line and fills maps held in fields of the outer class. It then writes a "Kinase"
 * list column on substrate rows and adds directed, dotted kinase-to-substrate edges between
 * matching nodes. The maps are never cleared, so their contents carry over from one run to the
 * next.
 */
package org.cytoscape.phosphoPath.internal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.io.webservice.TableImportWebServiceClient;
import org.cytoscape.io.webservice.swing.AbstractWebServiceGUIClient;
import org.cytoscape.io.webservice.swing.WebServiceClientPanel;
import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNetworkManager;
import org.cytoscape.model.CyNode;
import org.cytoscape.model.CyRow;
import org.cytoscape.model.CyTable;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.View;
import org.cytoscape.view.presentation.property.BasicVisualLexicon;
import org.cytoscape.view.presentation.property.LineTypeVisualProperty;
import org.cytoscape.work.AbstractTask;
import org.cytoscape.work.TaskIterator;
import org.cytoscape.work.TaskMonitor;

public class proteomeScoutClient extends AbstractWebServiceGUIClient implements TableImportWebServiceClient {

	CyNetwork network;
	Set<CyNetwork> allNetworks = new HashSet<CyNetwork>();

	/**
	 * Maps a substrate id to its kinase genes, filled only when both nodes are found in the
	 * network; it is the source of each row's "Kinase" value.
	 */
	Map<String, List<String>> kinases = new HashMap<String, List<String>>();


	private final CyNetworkManager networkManager;
	private final CyApplicationManager applicationManager;
	/**
	 * Maps a substrate id to every distinct kinase gene parsed from the resource, whether or not
	 * the nodes exist in the network.
	 */
	Map<String,List<String>> interactions = new HashMap<String,List<String>>();
	/**
	 * Maps a kinase gene to the distinct substrate ids it was parsed with.
	 */
	Map<String,List<String>> subPerKinase = new HashMap<String,List<String>>();
	/**
	 * Holds the tab-split fields of the line being parsed; it and line are overwritten on every
	 * iteration of the read loop.
	 */
	String[] items;
	String line; 
	CyTable networkTable;
	List<String> nodeNameMap;
	List<String> ids;
	List<String> names;



	/**
	 * Appended to baseURL to build the request handed to ImportTask.
	 */
	String file = "Kinase_Substrate_Dataset.gz";
	CyNetworkView netView;

	private static final String baseURL = "http://www.phosphosite.org/downloads/";

	/**
	 * Creates an instance of <code>proteomeScoutClient</code> with parameters
	 * 
	 * @param displayName of the instance
	 * @param description of the instance
	 * @param networkManager used to look up the networks
	 * @param gui of the instance
	 * @param applicationManager used to get the current network view
	 */

	public proteomeScoutClient(String displayName, String description, CyNetworkManager networkManager, 
			WebServiceClientPanel gui, CyApplicationManager applicationManager) {
		super(baseURL, displayName, description);
		this.applicationManager = applicationManager;
		this.networkManager = networkManager;
		this.gui = gui;
	}

	/**
	 * Creates the iterator for {@link WebServiceClient#createTaskIterator(Object)}
	 */
	public TaskIterator createTaskIterator(Object query) {
		if(gui == null) throw new IllegalStateException("Could not build query because Query Builder GUI is null.");
		nodeNameMap = new ArrayList<String>();
		final ImportTask importTask = new ImportTask(new HttpGet(baseURL + file));

		//Current network view, which is the one that is currently in focus on the user interface
		netView = applicationManager.getCurrentNetworkView();

		// The task reads netView when it runs, so it works on the view that had focus when this
		// iterator was created.
		return new TaskIterator(importTask);
	}

	class ImportTask extends AbstractTask {

		private final HttpRequestBase request;
		private final CloseableHttpClient client = HttpClients.createDefault();

		public ImportTask(HttpRequestBase request) {
			this.request = request;
		}

		//Returns the network that the current view shows
		public CyNetwork getCurrentNetwork(){
			allNetworks = networkManager.getNetworkSet();
			//Since allNetworks is a set of all networks existing in the current cytoscape workspace, we need to derive our network from that set use a getter
			for(CyNetwork net : allNetworks){
				// Leaves the network field holding the last network in the set's iteration order;
				// the returned value comes from the captured view instead, and run stores that
				// into the same field.
				network = net;
			}
			return netView.getModel();
		}

		public void run(TaskMonitor taskMonitor) throws Exception {
			network = getCurrentNetwork();
			networkTable = network.getDefaultNodeTable();

			ids = networkTable.getColumn("shared name").getValues(String.class);
			String primaryKeyColname = networkTable.getPrimaryKey().getName();


			// The column is created only when absent, so a repeated run reuses it and overwrites
			// row values instead of failing on a duplicate column.
			if(networkTable.getColumn("Kinase") == null){
				networkTable.createListColumn("Kinase", String.class, false, null);
			}

			ClassLoader classLoader = getClass().getClassLoader();
			InputStream resource = classLoader.getResourceAsStream("file/data_proteome_scout.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(resource));


			// Checking cancelled before each read lets a cancel stop the import between lines.
			while (!cancelled && (line = reader.readLine()) != null) {
				items = line.split("\t");

				// Column 15 holds the ';'-separated kinase entries and column 2 the substrate
				// gene; rows with 15 or fewer fields are skipped.
				if (items.length > 15){
					String[] kinaseList = items[15].split(";");
					String substrateGene = items[2].toUpperCase();

					for (int i = 0; i < kinaseList.length; i++){
						String entry = kinaseList[i];
						if (entry.contains("kinase")){
							// For an entry "S 10-x-ab_cd:1 kinase", the site becomes "S10"
							// (whitespace removed) and the gene becomes "AB", taken from the third
							// '-' part before ':' and then before '_'.
							String modificationSite = entry.split("-")[0].replaceAll("\\s","");
							String kinaseGene =  entry.split("-")[2].split(":")[0];
							kinaseGene = kinaseGene.split("_")[0].toUpperCase();
							// With substrate gene "abc1" and site "S10", this gives "ABC1-S10",
							// which must equal a node's Symbol value exactly for that node to be
							// linked.
							String substrateID = substrateGene + "-" + modificationSite;

							// Lists are created on a key's first sighting and grown only with
							// unseen values, so every list stays free of duplicates.
							if (interactions.containsKey(substrateID)){
								if(!interactions.get(substrateID).contains(kinaseGene)){
									interactions.get(substrateID).add(kinaseGene);
								}

							}
							else{
								interactions.put(substrateID, new ArrayList<String>());
								interactions.get(substrateID).add(kinaseGene);
							}

							if (subPerKinase.containsKey(kinaseGene)){
								if(!subPerKinase.get(kinaseGene).contains(substrateID)){
									subPerKinase.get(kinaseGene).add(substrateID);
								}
							}
							else{
								subPerKinase.put(kinaseGene, new ArrayList<String>());
								subPerKinase.get(kinaseGene).add(substrateID);
							}


							// Every matching kinase row is paired with every matching substrate
							// row, so no edge is added unless both lookups return rows.
							Collection<CyRow> networkKinase = networkTable.getMatchingRows("Symbol", kinaseGene);
							Collection<CyRow> networkSubstrate = networkTable.getMatchingRows("Symbol", substrateID);

							Long kinaseLongId, substrateLongId;
							for (CyRow protRow: networkKinase){
								kinaseLongId = protRow.get(primaryKeyColname, Long.class);
								for(CyRow subRow: networkSubstrate){
									substrateLongId = subRow.get(primaryKeyColname, Long.class);

									CyNode substrateNetworkNode = network.getNode(substrateLongId);
									CyNode kinaseNetworkNode = network.getNode(kinaseLongId);


									if (kinases.containsKey(substrateID)){
										if(!kinases.get(substrateID).contains(kinaseGene)){
											kinases.get(substrateID).add(kinaseGene);
										}
									}
									else{
										kinases.put(substrateID, new ArrayList<String>());
										kinases.get(substrateID).add(kinaseGene);
									}

									subRow.set("Kinase", kinases.get(substrateID));

									// The check prevents a second kinase-to-substrate edge from
									// being added when the same pair appears again or the task is
									// run again.
									if(!network.containsEdge(kinaseNetworkNode, substrateNetworkNode)){
										network.addEdge(kinaseNetworkNode, substrateNetworkNode, true);//add an new edge between two nodes if there isn't one already
										List<CyEdge> edges = network.getConnectingEdgeList(kinaseNetworkNode, substrateNetworkNode, CyEdge.Type.OUTGOING);

										netView.updateView();

										for (CyEdge edge : edges){

											View<CyEdge> edgeView = netView.getEdgeView(edge);
											// Locked values override the visual style, so these
											// edges stay fully opaque and dotted whatever style is
											// applied.
											edgeView.setLockedValue(BasicVisualLexicon.EDGE_TRANSPARENCY, 255);
											edgeView.setLockedValue(BasicVisualLexicon.EDGE_LINE_TYPE, LineTypeVisualProperty.DOT);
											netView.updateView();
										}
									}
								}

							}
						}
					}
				}

			}
			reader.close();
			client.close();
		}

		//Handles clicking cancel.
		public void cancel() {
			// super.cancel sets the cancelled flag that the read loop checks.
			super.cancel();
			request.abort();
		}
	}

	public CyNetwork[] getNetworks() {
		// Returns the network from the latest run; it is null until a task has run.
		return new CyNetwork[] { network };
	}

}
