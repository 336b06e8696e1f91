package unnamed;

import java.util.Vector;

// what the table view needs of a loaded table: its lights, row by row
public final class Assets {
	public boolean ready;
	public Vector tilesA = new Vector();
	public Vector tilesB = new Vector();
	public Vector tilesC = new Vector();
	public Vector tilesD = new Vector();
}
