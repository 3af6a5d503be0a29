// Stand-in for the Cytoscape host.
package org.cytoscape.io.webservice.swing;

import javax.swing.JPanel;

public class WebServiceClientPanel extends JPanel {
}
